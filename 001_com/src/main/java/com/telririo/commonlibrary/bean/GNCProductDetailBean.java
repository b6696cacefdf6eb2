/*
 * Plain holder for a supplement detail popup, filled either by Gson from JSON, with wxapp_link and
 * img_list renamed through SerializedName, or by the constructor.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 营养品详情弹窗的数据：可来自网页传入的 JSON，也可由营养品列表构造
 */
public class GNCProductDetailBean {
    private String id;
    private String price;
    private String link;
    @SerializedName("wxapp_link")
    private String wxappLink;
    /**
     * The constructor stores the given list itself rather than a copy, so later changes by the
     * caller show through getImgList().
     */
    @SerializedName("img_list")
    private List<String> imgList;

    public GNCProductDetailBean(String id, String price, String link, String wxappLink,
            List<String> imgList) {
        this.id = id;
        this.price = price;
        this.link = link;
        this.wxappLink = wxappLink;
        this.imgList = imgList;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getLink() {
        return link;
    }

    public String getWxappLink() {
        return wxappLink;
    }

    public List<String> getImgList() {
        return imgList;
    }
}
