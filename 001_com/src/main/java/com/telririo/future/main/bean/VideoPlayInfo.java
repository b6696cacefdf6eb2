/*
 * Gson model of one playable stream of a video; @SerializedName maps the server's capitalized
 * keys, such as PlayURL and Width, onto camelCase fields. Values that may carry decimals (Fps,
 * Duration, Bitrate) are kept as text, while Size is a long and Width and Height are ints. Only
 * getDefinition turns null into ""; every other object getter can return null.
 */
package com.telririo.future.main.bean;

import com.google.gson.annotations.SerializedName;

public class VideoPlayInfo {
    /**
     * Status : Normal
     * NarrowBandType : 1
     * Size : 43067243
     * StreamType : video
     * Fps : 25.000
     * Duration : 349.160000
     * ModificationTime : 2018-03-07T11:02:53Z
     * Specification : HD
     * Bitrate : 967
     * PreprocessStatus : success
     * Format : mp4
     * PlayURL : http://video.example/xxxxxx.mp4
     * CreationTime : 2018-03-06T09:47:52Z
     * Width : 1280
     * Height : 720
     * Definition : SHLD
     */

    @SerializedName("Status")
    private String status;
    /**
     * Kept as text even though the sample value is "1", so compare it as a string.
     */
    @SerializedName("NarrowBandType")
    private String narrowBandType;
    /**
     * Primitive long, 0 when absent, so values above int's limit of 2147483647 still fit.
     */
    @SerializedName("Size")
    private long size;
    @SerializedName("StreamType")
    private String streamType;
    /**
     * Kept as text, e.g. "25.000"; Double.parseDouble("25.000") gives 25.0, but a missing key
     * leaves null, which parseDouble rejects with NullPointerException.
     */
    @SerializedName("Fps")
    private String fps;
    /**
     * Text such as "349.160000"; parse it before doing arithmetic, as with fps.
     */
    @SerializedName("Duration")
    private String duration;
    /**
     * ISO-8601 text ending in Z, stored unparsed; creationTime has the same form.
     */
    @SerializedName("ModificationTime")
    private String modificationTime;
    @SerializedName("Specification")
    private String specification;
    @SerializedName("Bitrate")
    private String bitrate;
    @SerializedName("PreprocessStatus")
    private String preprocessStatus;
    @SerializedName("Format")
    private String format;
    /**
     * The JSON key is "PlayURL" with this exact case; Gson matches names case-sensitively, so a
     * key with different casing would leave this null.
     */
    @SerializedName("PlayURL")
    private String playURL;
    @SerializedName("CreationTime")
    private String creationTime;
    /**
     * Primitive ints default to 0 when absent. With the sample 1280 by 720 the ratio is 16:9, but
     * a missing Height leaves 0, so check it before dividing.
     */
    @SerializedName("Width")
    private int width;
    @SerializedName("Height")
    private int height;
    @SerializedName("Definition")
    private String definition;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFps() {
        return fps;
    }

    public void setFps(String fps) {
        this.fps = fps;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(String modificationTime) {
        this.modificationTime = modificationTime;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getBitrate() {
        return bitrate;
    }

    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }

    public String getPreprocessStatus() {
        return preprocessStatus;
    }

    public void setPreprocessStatus(String preprocessStatus) {
        this.preprocessStatus = preprocessStatus;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getPlayURL() {
        return playURL;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public String getNarrowBandType() {
        return narrowBandType;
    }

    public void setNarrowBandType(String narrowBandType) {
        this.narrowBandType = narrowBandType;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The only null-safe getter in this class: a missing Definition reads as "", while the sample
     * carries "SHLD".
     */
    public String getDefinition() {
        return definition == null ? "" : definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }
}
