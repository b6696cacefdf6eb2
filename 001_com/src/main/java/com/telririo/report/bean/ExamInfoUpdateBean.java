/*
 * Wraps a map from string keys to raw Gson JsonObjects in the public exam_data field, which the
 * constructor sets.
 */
package com.telririo.report.bean;

import com.google.gson.JsonObject;

import java.util.Map;

public class ExamInfoUpdateBean {
    public Map<String, JsonObject> exam_data;

    public ExamInfoUpdateBean(Map<String, JsonObject> exam_data) {
        this.exam_data = exam_data;
    }
}
