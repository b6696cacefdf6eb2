/*
 * Models the ancestry composition response: BaseBean supplies the base response fields and the
 * payload sits under rsm. The nested RsmBean keeps block and area as untyped Gson JsonObject
 * trees, so callers read their contents by key.
 */
package com.telririo.explore.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class AncestryCompositionBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        private JsonObject block;
        private JsonObject area;
        private String id;
        private String title;
        /**
         * SerializedName maps the server's snake_case keys onto the camelCase fields.
         */
        @SerializedName(value = "unique_id")
        private String uniqueId;
        @SerializedName(value = "update_time")
        private long updateTime;

        public String getId() {
            // The string getters turn a missing value into an empty string, so id, uniqueId and
            // title never come back null, while getBlock and getArea can still return null.
            return id==null?"":id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUniqueId() {
            return uniqueId==null?"":uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public JsonObject getBlock() {
            return block;
        }

        public void setBlock(JsonObject block) {
            this.block = block;
        }

        public JsonObject getArea() {
            return area;
        }

        public void setArea(JsonObject area) {
            this.area = area;
        }

        public String getTitle() {
            return title==null?"":title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
