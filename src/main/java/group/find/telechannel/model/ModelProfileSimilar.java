/*
 * Pairs a Profile list of ModelProfile with a Similar list of ModelProfilesList, so one JSON
 * response yields two lists with different element types.
 */
package group.find.telechannel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelProfileSimilar implements Serializable {

    private static final long serialVersionUID = 582702794009910476L;
    /**
     * Both lists start null and stay null when their key is absent, so callers must check them
     * before reading elements.
     */
    @SerializedName("Profile")
    @Expose
    private List<ModelProfile> profile = null;
    @SerializedName("Similar")
    @Expose
    private List<ModelProfilesList> similar = null;

    public List<ModelProfile> getProfile() {
        return profile;
    }

    public void setProfile(List<ModelProfile> profile) {
        this.profile = profile;
    }

    public List<ModelProfilesList> getSimilar() {
        return similar;
    }

    public void setSimilar(List<ModelProfilesList> similar) {
        this.similar = similar;
    }

}
