/*
 * Holds a list of apps inside rsm, each AppInfoBean giving a name, description, icon and url.
 * Readers go through getRsm().getList(), and either step may be null.
 */
package com.telririo.future.main.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 官方应用
 */
public class OfficialAppBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private List<AppInfoBean> list;

        public List<AppInfoBean> getList() {
            return list;
        }
    }

    /**
     * Declared beside RsmBean rather than inside it, so its name is OfficialAppBean.AppInfoBean.
     */
    public static class AppInfoBean {
        private String name;
        private String desc;
        private String icon;
        private String url;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }
}
