/*
 * Holds the request body for RelationApible.sendFamilyLinkRequest. The caller fills its five
 * string fields through setters before making the call. The fields are named in snake_case, so a
 * serializer that works from field names, such as Gson by default, writes them as the request keys
 * without extra annotations.
 */
package com.telririo.explore.bean;

public class AddFamilyReqParams {
    /**
     * Every field stays null until it is set, and the getters return it unchanged with no default
     * put in its place.
     */
    private String relation_en;
    private String connect_unique_id;
    private String connect_user_name;
    private String relation_extra;
    private String message;

    public String getRelation_en() {
        return relation_en;
    }

    public void setRelation_en(String relation_en) {
        this.relation_en = relation_en;
    }

    public String getConnect_unique_id() {
        return connect_unique_id;
    }

    public void setConnect_unique_id(String connect_unique_id) {
        this.connect_unique_id = connect_unique_id;
    }

    public String getConnect_user_name() {
        return connect_user_name;
    }

    public void setConnect_user_name(String connect_user_name) {
        this.connect_user_name = connect_user_name;
    }

    public String getRelation_extra() {
        return relation_extra;
    }

    public void setRelation_extra(String relation_extra) {
        this.relation_extra = relation_extra;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
