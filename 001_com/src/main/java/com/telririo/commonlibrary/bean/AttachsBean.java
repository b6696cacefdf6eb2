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
}
