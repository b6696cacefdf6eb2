/*
 * Carries the fields of an event to be saved (id, title, a year range, a list of areas and
 * content) as a Gson-mappable object whose annotated fields use snake_case keys. Every getter,
 * including AreaBean's, swaps null for an empty value, so callers never see null. The setters
 * store whatever they are given, null included.
 */
package com.telririo.ancestry.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SaveEventParams {

    private String id;
    private String title;
    @SerializedName("start_year")
    private String startYear;
    @SerializedName("end_year")
    private String endYear;
    @SerializedName("area_list")
    private List<AreaBean> areaList;
    private String content;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartYear() {
        return startYear == null ? "" : startYear;
    }

    public void setStartYear(String startYear) {
        this.startYear = startYear;
    }

    public String getEndYear() {
        return endYear == null ? "" : endYear;
    }

    public void setEndYear(String endYear) {
        this.endYear = endYear;
    }

    public List<AreaBean> getAreaList() {
        // A null list yields a fresh empty ArrayList that is not stored back, so items added to it
        // are lost unless setAreaList is called. A list that was set is returned itself, not a
        // copy.
        return areaList == null ? new ArrayList<>() : areaList;
    }

    public void setAreaList(List<AreaBean> areaList) {
        this.areaList = areaList;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class AreaBean {

        private String province;

        public AreaBean(String province) {
            this.province = province;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}
