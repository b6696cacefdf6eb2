package com.telririo.circle.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The card of a thread: an interpretation or a pasted link, shown as an image and a title.
 */
public class ImageTextBean {
    /**
     * image_url
     */
    @SerializedName("image_url")
    private String imageUrl;
    private String title;
    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
