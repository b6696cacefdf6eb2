/*
 * Attachment record filled by Gson. is_image, original_width and meta_data are mapped through
 * SerializedName, while attachment, width and height use their field names. width and height are
 * also written back through the setters after scaling for display.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 帖子、回答的附件
 */
public class AttachsBean {
    /** 附件地址 */
    private String attachment;
    /** 1 为图片 */
    @SerializedName("is_image")
    private int isImage;
    @SerializedName("original_width")
    private int originalWidth;
    /** 图片宽高 */
    @SerializedName("meta_data")
    private MetaDataBean metaData;
    /** 显示宽高，列表按最大宽高缩放后写回 */
    private int width;
    /**
     * Paired with width; both are 0 until set or read from JSON.
     */
    private int height;

    public String getAttachment() {
        return attachment;
    }

    public int getIsImage() {
        return isImage;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public MetaDataBean getMetaData() {
        return metaData;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
