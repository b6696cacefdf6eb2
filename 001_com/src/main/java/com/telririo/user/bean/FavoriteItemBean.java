/*
 * Holds a list of groups, each with a name, an id, a flag and its own list of favourite entries
 * made of a title, a case id and an item type. Gson's @SerializedName maps snake_case keys such as
 * unique_id onto camelCase fields. Fields without the annotation use their own name as the key.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class FavoriteItemBean extends BaseBean {
    private List<ItemBean> rsm;

    public List<ItemBean> getRsm() {
        return rsm;
    }

    public void setRsm(List<ItemBean> rsm) {
        this.rsm = rsm;
    }

    public static class ItemBean {
        private String name;
        @SerializedName("unique_id")
        private String uniqueId;
        /**
         * A primitive boolean, so a missing key reads as false.
         */
        @SerializedName("master_report")
        private boolean masterReport;
        /**
         * Stays null when the key is absent, so callers must check it before iterating.
         */
        private List<FavoriteBean> items;

        public String getName() {
            return name;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public boolean isMasterReport() {
            return masterReport;
        }

        public List<FavoriteBean> getItems() {
            return items;
        }

        public static class FavoriteBean {
            private String title;
            @SerializedName("case_id")
            private String caseId;
            @SerializedName("item_type")
            private String itemType;

            public String getTitle() {
                return title;
            }

            public String getCaseId() {
                return caseId;
            }

            public String getItemType() {
                return itemType;
            }
        }
    }
}
