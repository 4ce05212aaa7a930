/*
 * Holds one entry of a profile listing as read from JSON, with more fields than ModelProfile, such
 * as Id, IsAccept, InsertDate and sort_id. Gson binds each field to the key named in its
 * @SerializedName, and the getters and setters only read and replace the stored values without
 * checks. It is Serializable with its own fixed serialVersionUID, and ModelProfileSimilar holds
 * lists of it under the Similar key.
 */
package group.find.telechannel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ModelProfilesList implements Serializable {

    /**
     * Keep this value unchanged while the field layout stays compatible, or instances serialized
     * earlier will fail to load.
     */
    private static final long serialVersionUID = -6403945552276048624L;
    @SerializedName("IsBoost")
    @Expose
    private Integer IsBoost;
    @SerializedName("AppVersion")
    @Expose
    private Integer AppVersion;
    @SerializedName("ImgPath")
    @Expose
    private String ImgPath;
    @SerializedName("IsImg")
    @Expose
    private Integer IsImg;
    /**
     * Id is an Integer, so a response without it leaves null, and unboxing that into an int, for
     * example when passing it to setProfileId of ParaUserProfileSimilar, throws
     * NullPointerException.
     */
    @SerializedName("Id")
    @Expose
    private Integer id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Link")
    @Expose
    private String link;
    @SerializedName("Type")
    @Expose
    private String type;
    /**
     * TypeInt and LangInt arrive as separate keys beside the Type and Lang strings, and nothing
     * here keeps each pair consistent.
     */
    @SerializedName("TypeInt")
    @Expose
    private Integer typeInt;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Lang")
    @Expose
    private String lang;
    @SerializedName("LangInt")
    @Expose
    private Integer langInt;
    @SerializedName("Img")
    @Expose
    private String img;
    @SerializedName("IsAccept")
    @Expose
    private Integer isAccept;
    /**
     * The insert date stays as the raw JSON string; no parsing or format check happens here.
     */
    @SerializedName("InsertDate")
    @Expose
    private String insertDate;
    /**
     * The JSON key is snake_case while the field is camelCase, and only the annotation links them,
     * so the key must stay sort_id.
     */
    @SerializedName("sort_id")
    @Expose
    private Integer sortId;
    @SerializedName("Members")
    @Expose
    private Integer members;
    @SerializedName("LikeTotal")
    @Expose
    private Integer likeTotal;
    @SerializedName("ReportTotal")
    @Expose
    private Integer reportTotal;

    public Integer getIsBoost() {
        return IsBoost;
    }

    public void setIsBoost(Integer isBoost) {
        IsBoost = isBoost;
    }

    public Integer getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(Integer appVersion) {
        AppVersion = appVersion;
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public Integer getTypeInt() {
        return typeInt;
    }

    public void setTypeInt(Integer typeInt) {
        this.typeInt = typeInt;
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

    public Integer getLangInt() {
        return langInt;
    }

    public void setLangInt(Integer langInt) {
        this.langInt = langInt;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(Integer isAccept) {
        this.isAccept = isAccept;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public void setInsertDate(String insertDate) {
        this.insertDate = insertDate;
    }

    public Integer getSortId() {
        return sortId;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public Integer getMembers() {
        return members;
    }

    public void setMembers(Integer members) {
        this.members = members;
    }

    public Integer getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(Integer likeTotal) {
        this.likeTotal = likeTotal;
    }

    public Integer getReportTotal() {
        return reportTotal;
    }

    public void setReportTotal(Integer reportTotal) {
        this.reportTotal = reportTotal;
    }
}
