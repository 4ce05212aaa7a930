/*
 * Carries one profile's details as read from JSON, with each field bound to a fixed key by
 * @SerializedName and plain getters and setters to read or replace it. It is Serializable with a
 * fixed serialVersionUID, so it can be written to and read back from Java serialization streams as
 * long as the field set stays compatible.
 */
package group.find.telechannel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelProfile implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3942771007609720931L;

    /**
     * Field names mix capitalized and lower-case forms, but the JSON key comes from the
     * annotation, so renaming a Java field does not change the key it binds to.
     */
    @SerializedName("LikeTotal")
    @Expose
    private Integer LikeTotal;
    @SerializedName("ReportTotal")
    @Expose
    private Integer ReportTotal;
    @SerializedName("About")
    @Expose
    private String About;
    @SerializedName("ImgPath")
    @Expose
    private String ImgPath;
    /**
     * Numeric fields use Integer, so an absent JSON key leaves null, and unboxing that into an int
     * throws NullPointerException.
     */
    @SerializedName("IsImg")
    @Expose
    private Integer IsImg;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Link")
    @Expose
    private String link;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Lang")
    @Expose
    private String lang;
    @SerializedName("Img")
    @Expose
    private String img;
    @SerializedName("Members")
    @Expose
    private Integer members;

    public Integer getLikeTotal() {
        return LikeTotal;
    }

    /**
     * Writes the capitalized field without this, because the parameter name differs from it in
     * case.
     */
    public void setLikeTotal(Integer likeTotal) {
        LikeTotal = likeTotal;
    }

    public Integer getReportTotal() {
        return ReportTotal;
    }

    public void setReportTotal(Integer reportTotal) {
        ReportTotal = reportTotal;
    }

    public String getAbout() {
        return About;
    }

    public void setAbout(String about) {
        About = about;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public Integer getIsImg() {
        return IsImg;
    }

    public void setIsImg(Integer isImg) {
        IsImg = isImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getMembers() {
        return members;
    }

    public void setMembers(Integer members) {
        this.members = members;
    }
}
