/*
 * Holds the home-page announcements. rsm is a list of entries, each with an id, an image and
 * content text, all read through getters.
 */
package com.telririo.future.main.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

/**
 * 首页公告
 */
public class AnnouncementNoticeBean extends BaseBean {

    /**
     * Stays null when the response has no rsm key, so iterating needs a null check.
     */
    private List<RsmBean> rsm;

    public List<RsmBean> getRsm() {
        return rsm;
    }

    public static class RsmBean {
        private int id;
        private String image;
        private String content;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }
    }
}
