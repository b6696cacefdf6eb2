/*
 * Request body for binding a sample barcode to a person. The caller sets each field, and Gson
 * sends the fields under their Java names, underscores included. The birthday goes as three
 * separate Strings for year, month and day.
 */
package com.telririo.user.bean;

public class BindBarCodeParams {
    private String barcode;
    private String name;
    /**
     * The int fields are always sent, so an unset sex, research_project or methy_link_id goes out
     * as 0, while unset Strings are left out under Gson's default.
     */
    private int sex;
    private String birthday_y;
    private String birthday_m;
    private String birthday_d;
    private String live_province;
    private String live_city;
    private int research_project;
    private int methy_link_id;
    private String methy_link_name;

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Only name and the methy_link pair have getters, so these are the only values code can read
     * back from a filled object.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday_y(String birthday_y) {
        this.birthday_y = birthday_y;
    }

    public void setBirthday_m(String birthday_m) {
        this.birthday_m = birthday_m;
    }

    public void setBirthday_d(String birthday_d) {
        this.birthday_d = birthday_d;
    }

    public void setLive_province(String live_province) {
        this.live_province = live_province;
    }

    public void setLive_city(String live_city) {
        this.live_city = live_city;
    }

    public void setResearch_project(int research_project) {
        this.research_project = research_project;
    }

    public int getMethy_link_id() {
        return methy_link_id;
    }

    public void setMethy_link_id(int methy_link_id) {
        this.methy_link_id = methy_link_id;
    }

    public String getMethy_link_name() {
        return methy_link_name;
    }

    public void setMethy_link_name(String methy_link_name) {
        this.methy_link_name = methy_link_name;
    }
}
