/*
 * Holds one listed profile as Gson reads it from a web service reply: each field is filled from
 * the JSON key named in its SerializedName, and the getters only hand those values back, so a key
 * missing from the reply leaves its field null.
 */
package group.find.telechannel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the home lists ("Channel" and "Group" in ModelHome); Gson fills it by the
 * SerializedName keys.
 */
public class Item implements Serializable {

    /**
     * Fixes the version of the Java-serialized form, so stored Item objects still read back while
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 4120382916735001342L;
    @SerializedName("ProfileId")
    @Expose
    private Integer profileId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Members")
    @Expose
    private Integer members;
    @SerializedName("ImgPath")
    @Expose
    private String ImgPath;
    @SerializedName("Img")
    @Expose
    private String img;

    public Integer getProfileId() {
        return profileId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Boxed, so this returns null rather than 0 when the reply had no Members key.
     */
    public Integer getMembers() {
        return members;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public String getImg() {
        return img;
    }
}
