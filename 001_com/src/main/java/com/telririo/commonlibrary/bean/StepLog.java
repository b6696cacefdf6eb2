/*
 * Step record that serves both as a local table row and as an upload item: id is transient, so
 * Gson leaves it out of the JSON, and start_time and end_time are renamed through SerializedName.
 */
package com.telririo.commonlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 步数记录，存于 STEP_LOG 表，上传时逐条转成 JSON。
 */
public class StepLog {
    /**
     * 表主键，只在本地使用，不随 JSON 上传。
     */
    private transient Long id;
    /**
     * 两次记录之间的步数
     */
    private int step;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    /**
     * 步数来源
     */
    private String source;

    /**
     * No-argument constructor so reflective creators such as Gson can build an instance before
     * filling the fields.
     */
    public StepLog() {
    }

    /**
     * For a record that has no row key yet: it passes a null id through to the full constructor.
     */
    public StepLog(int step, long startTime, long endTime, String source) {
        this(null, step, startTime, endTime, source);
    }

    /**
     * Full constructor, used when the row's key is already known.
     */
    public StepLog(Long id, int step, long startTime, long endTime, String source) {
        this.id = id;
        this.step = step;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
