/*
 * Declares Retrofit endpoints for a profile directory API; each method returns an RxJava
 * Observable that carries out the request when subscribed to. Each POST method sends its parameter
 * object as the request body through the Retrofit instance's converter.
 */
package group.find.telechannel.webservice;

import group.find.telechannel.model.ModelHome;
import group.find.telechannel.model.ModelProfileSimilar;
import group.find.telechannel.model.ModelProfilesList;
import group.find.telechannel.model.ParaAddProfile;
import group.find.telechannel.model.ParaProfileList;
import group.find.telechannel.model.ParaUserProfile;
import group.find.telechannel.model.ParaUserProfileSimilar;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface WebServiceGetCollection {

    /**
     * Paths lack a leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    @GET("api/TeleApi/GetHomeProfile")
    Observable<ModelHome> getHomeData();

    @POST("api/TeleApi/GetTeleCollection")
    Observable<List<ModelProfilesList>> getProfileListData(@Body ParaProfileList para);

    @POST("api/TeleApi/GetLikeProfile")
    Observable<List<ModelProfilesList>> getLikeProfileData(@Body ParaUserProfile para);

    @POST("api/TeleApi/GetProfile2")
    Observable<ModelProfileSimilar> getUserProfileData(@Body ParaUserProfileSimilar para);

    /**
     * The String results need a converter on the Retrofit instance that can produce a String from
     * the response body.
     */
    @POST("api/TeleApi/userLike")
    Observable<String> userLike(@Body ParaUserProfile para);

    @POST("api/TeleApi/userUnLike")
    Observable<String> userUnLike(@Body ParaUserProfile para);

    @POST("api/TeleApi/addProfileNew")
    Observable<String> addProfile(@Body ParaAddProfile para);

    @POST("api/TeleApi/userReport")
    Observable<String> userReport(@Body ParaUserProfile para);
}
