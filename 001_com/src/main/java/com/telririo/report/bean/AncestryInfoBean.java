/*
 * Plain holder for one ancestry entry's index, title, link and favorite flag; the constructor sets
 * all but favorite, which stays 0.
 */
package com.telririo.report.bean;

public class AncestryInfoBean {
    public int index;
    public String scientificUrl;
    public String title;
    public int favorite;

    public AncestryInfoBean(int index, String title, String scientificUrl) {
        this.index = index;
        this.scientificUrl = scientificUrl;
        this.title = title;
    }
}
