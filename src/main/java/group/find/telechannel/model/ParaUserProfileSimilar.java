/*
 * Holds the same six settings as ParaProfileList plus an int ProfileId, all read and written
 * through plain accessors with no checks.
 */
package group.find.telechannel.model;

public class ParaUserProfileSimilar {
    /**
     * The fields are copied rather than inherited from ParaProfileList, so a field added or
     * renamed there must be changed here by hand to keep the two alike.
     */
    private int CollectionType;
    private int SortType;
    private int LastCount;
    private int Lang;
    private String CategoryType;
    private String Search;
    /**
     * ProfileId defaults to 0 when never set, like the other int fields.
     */
    private int ProfileId;

    public int getProfileId() {
        return ProfileId;
    }

    public void setProfileId(int profileId) {
        ProfileId = profileId;
    }

    public String getSearch() {
        return Search;
    }

    public void setSearch(String search) {
        Search = search;
    }

    public int getCollectionType() {
        return CollectionType;
    }

    public void setCollectionType(int collectionType) {
        CollectionType = collectionType;
    }

    public String getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(String categoryType) {
        CategoryType = categoryType;
    }

    public int getLang() {
        return Lang;
    }

    public void setLang(int lang) {
        Lang = lang;
    }

    public int getSortType() {
        return SortType;
    }

    public void setSortType(int sortType) {
        SortType = sortType;
    }

    public int getLastCount() {
        return LastCount;
    }

    public void setLastCount(int lastCount) {
        LastCount = lastCount;
    }
}
