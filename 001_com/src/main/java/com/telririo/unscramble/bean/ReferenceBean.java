package com.telririo.unscramble.bean;

/**
 * One reference of a case: a title and the link it opens.
 */
public class ReferenceBean {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
