/*
 * Models a JSON response whose rsm payload holds one insurance history: an id, a uid, an update
 * time and a list of products, with Gson mapping the snake_case keys through SerializedName. The
 * history getters never return null and give an empty string or an empty list instead. The history
 * setters return the bean, so calls can be chained.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class InsuranceRecordsBean extends BaseBean {
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {
        public InsuranceHistoryBean history;

        public InsuranceHistoryBean getHistory() {
            return history;
        }

        public RsmBean setHistory(InsuranceHistoryBean history) {
            this.history = history;
            return this;
        }
    }

    public static class InsuranceHistoryBean {
        private String id;
        private String uid;
        @SerializedName("update_time")
        private String updateTime;
        @SerializedName("product_list")
        private List<InsuranceBean> productList;

        public String getId() {
            return id != null ? id : "";
        }

        public InsuranceHistoryBean setId(String id) {
            this.id = id;
            return this;
        }

        public String getUid() {
            return uid != null ? uid : "";
        }

        public InsuranceHistoryBean setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public List<InsuranceBean> getProductList() {
            // When no list was parsed, each call returns a new empty list that is not stored, so
            // items added to it are lost; attach a list with setProductList instead.
            return productList != null ? productList : new ArrayList<>();
        }

        public InsuranceHistoryBean setProductList(List<InsuranceBean> productList) {
            this.productList = productList;
            return this;
        }

        public String getUpdateTime() {
            return updateTime != null ? updateTime : "";
        }

        public InsuranceHistoryBean setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
            return this;
        }
    }
}
