/*
 * Gson-mapped result of a collect or uncollect action; getRsm().getType() returns the server's
 * string saying which of the two happened.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

/**
 * 收藏或取消收藏的结果
 */
public class FocusPostBean extends BaseBean {
    private Rsm rsm;

    public Rsm getRsm() {
        return rsm;
    }

    public static class Rsm {
        /** "add" 收藏，"remove" 取消收藏 */
        private String type;

        public String getType() {
            return type;
        }
    }
}
