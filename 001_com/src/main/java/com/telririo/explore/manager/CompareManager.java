/*
 * Keeps one process-wide holder for a CategoryItem list, created lazily on the first getInstance
 * call.
 */
package com.telririo.explore.manager;

import com.telririo.explore.bean.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public class CompareManager {
    /**
     * volatile makes the double-checked lock publish a fully built instance to other threads.
     */
    private static volatile CompareManager instance = null;

    private List<CategoryItem> mCaseList;

    public static CompareManager getInstance() {
        if (instance == null) {
            synchronized (CompareManager.class) {
                if (instance == null) {
                    instance = new CompareManager();
                }
            }
        }

        return instance;
    }

    public List<CategoryItem> getCaseList() {
        // An unset list yields a fresh empty list on each call, so items added to it are not kept.
        return mCaseList == null ? new ArrayList<>() : mCaseList;
    }

    public void setCaseList(List<CategoryItem> caseList) {
        mCaseList = caseList;
    }
}
