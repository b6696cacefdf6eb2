/*
 * Three-level picker tree: each SfAreaBean lists CityBean children, each CityBean lists CountyBean
 * children, and CountyBean ends the tree with null children. At every level both the value and the
 * label are the full name, with null replaced by an empty string.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

import java.util.List;

public class SfAreaBean implements OptionDataSet {

    private String locationCode;
    private String areaCode;
    private String level;
    private String fullName;
    private List<CityBean> city;

    public String getFullName() {
        // Null becomes an empty string, so both getValue and getCharSequence never return null.
        return fullName == null ? "" : fullName;
    }

    @Override
    public List<? extends OptionDataSet> getSubs() {
        // Returns the stored list itself, or null when none was set.
        return city;
    }

    @Override
    public String getValue() {
        return getFullName();
    }

    @Override
    public CharSequence getCharSequence() {
        return getFullName();
    }

    public static class CityBean implements OptionDataSet {

        private String locationCode;
        private String areaCode;
        private String level;
        private String fullName;
        private List<CountyBean> county;

        public String getFullName() {
            return fullName == null ? "" : fullName;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            // Null when unset, which looks the same to a caller as having no counties.
            return county;
        }

        @Override
        public String getValue() {
            return getFullName();
        }

        @Override
        public CharSequence getCharSequence() {
            return getFullName();
        }

    }

    public static class CountyBean implements OptionDataSet {

        private String locationCode;
        private String areaCode;
        private String level;
        private String fullName;

        public String getFullName() {
            return fullName == null ? "" : fullName;
        }

        @Override
        public String getValue() {
            return getFullName();
        }

        @Override
        public CharSequence getCharSequence() {
            return getFullName();
        }


        @Override
        public List<? extends OptionDataSet> getSubs() {
            // Always null: county is the deepest level.
            return null;
        }

    }
}
