/*
 * Plain Gson model of one article on the home page, read-only through getters; unlike the answer
 * beans it carries no BaseBean fields and appears as list entries in ArticleListBean.
 */
package com.telririo.explore.bean;

/**
 * 首页文章
 */
public class HomeBean {
    private int id;
    private String title;
    private String desc;
    private String content;
    private String author;
    private String modified;
    private String featuredimage;
    private String featuredicon;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getModified() {
        return modified;
    }

    public String getFeaturedimage() {
        return featuredimage;
    }

    /**
     * The getter name differs in case from the field featuredicon; Gson maps by field name, so the
     * JSON key stays featuredicon.
     */
    public String getFeaturedIcon() {
        return featuredicon;
    }
}
