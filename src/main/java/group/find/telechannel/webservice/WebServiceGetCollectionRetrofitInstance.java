package group.find.telechannel.webservice;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client of the TeleApi web service. The base URL is the setting
 * "teleapi.baseUrl" (a system property), read on every call; by default it is the TeleApi
 * stand-in on this machine.
 */
public class WebServiceGetCollectionRetrofitInstance {

    public static final String BASE_URL_SETTING = "teleapi.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    public static WebServiceGetCollection getService() {
        // Scalars comes before Gson so that plain-text replies such as "true" or "Exist" are read
        // as Strings; the models go through Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(WebServiceGetCollection.class);
    }
}
