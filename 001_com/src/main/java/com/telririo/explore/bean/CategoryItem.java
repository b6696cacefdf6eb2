/*
 * Supplies two-level option data for a picker. Each CategoryItem is a top-level entry whose subs
 * are its cases, and each CaseBean is a leaf. Both levels return an empty string rather than null
 * for their value and display text.
 */
package com.telririo.explore.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

public class CategoryItem implements OptionDataSet {
    public String name;
    public List<CaseBean> cases;

    public static class CaseBean implements OptionDataSet {
        @SerializedName(value = "case_id")
        public String caseId;
        public String description;

        @Override
        public String getValue() {
            return caseId==null?"":caseId;
        }

        @Override
        public CharSequence getCharSequence() {
            return description==null?"":description;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            // Returning null marks a case as a leaf with no further level.
            return null;
        }
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // cases is returned as it stands, so it is null when the response left it out.
        return cases;
    }

    @Override
    public String getValue() {
        return name==null?"":name;
    }

    @Override
    public CharSequence getCharSequence() {
        return name==null?"":name;
    }
}
