/*
 * Models a three-level option tree for a picker: top entries hold a name and a CBean list, and
 * each CBean holds a name and an ABean list. Each level implements OptionDataSet, giving its name
 * as both text and value and its children through getSubs, so a picker can walk down the levels
 * generically.
 */
package com.telririo.commonlibrary.bean;

import java.util.ArrayList;
import java.util.List;

import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;

/**
 * 三级地区选择数据：WeAreaBean -> CBean -> ABean
 */

public class WeAreaBean implements OptionDataSet {
    private List<CBean> c;
    private String p;

    public List<CBean> getC() {
        // A null list yields a fresh empty list that is not stored, so adding to it leaves this
        // entry unchanged.
        return c == null ? new ArrayList<>() : c;
    }

    @Override
    public CharSequence getCharSequence() {
        return getP();
    }

    public String getP() {
        // A null name reads as the empty string, so the text and value are never null.
        return p == null ? "" : p;
    }

    /**
     * Unlike getC, this returns the field itself, so it is null when no list was set.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return c;
    }

    @Override
    public String getValue() {
        return getP();
    }

    public void setC(List<CBean> c) {
        this.c = c;
    }

    public void setP(String p) {
        this.p = p;
    }

    public static class ABean implements OptionDataSet {
        private String s;

        @Override
        public CharSequence getCharSequence() {
            return getS();
        }

        public String getS() {
            return s == null ? "" : s;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            // Null children mark the bottom level of the tree.
            return null;
        }

        @Override
        public String getValue() {
            return getS();
        }

        public void setS(String s) {
            this.s = s;
        }
    }

    public static class CBean implements OptionDataSet {
        private List<ABean> a;
        private String n;

        public List<ABean> getA() {
            return a == null ? new ArrayList<>() : a;
        }

        @Override
        public CharSequence getCharSequence() {
            return getN();
        }

        public String getN() {
            return n == null ? "" : n;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return a;
        }

        @Override
        public String getValue() {
            return getN();
        }

        public void setA(List<ABean> a) {
            this.a = a;
        }

        public void setN(String n) {
            this.n = n;
        }
    }
}
