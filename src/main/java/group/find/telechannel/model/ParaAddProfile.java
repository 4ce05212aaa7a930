/*
 * Groups seven values behind plain getters and setters that store them without checks: a user
 * name, a link, a category, and type and language each as both a string and an int.
 */
package group.find.telechannel.model;

public class ParaAddProfile {
    private String UserName;
    private String Link;
    private String Type;
    /**
     * The String fields start null, but the int fields start at 0 when never set, so an unset
     * value cannot be told apart from an explicit 0.
     */
    private int TypeInt;
    private String Category;
    private String Lang;
    private int LangInt;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getTypeInt() {
        return TypeInt;
    }

    public void setTypeInt(int typeInt) {
        TypeInt = typeInt;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getLang() {
        return Lang;
    }

    public void setLang(String lang) {
        Lang = lang;
    }

    public int getLangInt() {
        return LangInt;
    }

    public void setLangInt(int langInt) {
        LangInt = langInt;
    }
}
