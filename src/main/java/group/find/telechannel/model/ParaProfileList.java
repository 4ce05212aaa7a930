/*
 * Holds four int settings and two strings, CategoryType and Search, each stored and returned by
 * plain getters and setters with no checks.
 */
package group.find.telechannel.model;

public class ParaProfileList {
    /**
     * The int fields default to 0 and the strings to null until set, so a caller reading them sees
     * 0 or null for anything never assigned.
     */
    private int CollectionType;
    private int SortType;
    private int LastCount;
    private int Lang;
    private String CategoryType;
    private String Search;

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
