/*
 * Immutable pair of a sort order and a sort key, set once in the constructor; both getters return
 * an empty string instead of null.
 */
package com.telririo.community.event;

public class SortAnswerEvent {

    private String mSort;
    private String mSortKey;

    public SortAnswerEvent(String sort, String sortKey) {
        mSort = sort;
        mSortKey = sortKey;
    }

    public String getSort() {
        if (mSort == null) {
            return "";
        }
        return mSort;
    }

    public String getSortKey() {
        if (mSortKey == null) {
            return "";
        }
        return mSortKey;
    }
}
