/*
 * Maps one page of the home feed response, whose rsm payload holds an int next and the list of
 * HomeInfoItemBean entries for that page.
 */
package com.telririo.future.main.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class InfoFlowBean extends BaseBean {

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public static class RsmBean {

        /**
         * An int copied from the response key next; it is 0 when the key is missing.
         */
        private int next;
        private List<HomeInfoItemBean> list;

        public int getNext() {
            return next;
        }

        public void setNext(int next) {
            this.next = next;
        }

        public List<HomeInfoItemBean> getList() {
            // May return null when the response has no list key.
            return list;
        }

        public void setList(List<HomeInfoItemBean> list) {
            this.list = list;
        }

    }
}
