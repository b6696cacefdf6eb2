/*
 * Generic response with an int result in rsm, plus an identityID and a request code that the app
 * sets itself. setRequestCode creates rsm when it is null, so after that call getRsm is non-null
 * even if the response had no rsm.
 */
package com.telririo.commonlibrary.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class CommonBean  extends BaseBean {
    public int identityID = 0;

    public int getIdentityID() {
        return identityID;
    }

    public void setIdentityID(int identityID) {
        this.identityID = identityID;
    }

    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    /**
     * A later setRsm replaces the whole object and drops any request code stored here first.
     */
    public void setRequestCode(int requestCode){
        if (rsm==null){
            rsm=new RsmBean();
        }
        rsm.setRequestCode(requestCode);
    }

    /**
     * result and requestCode default to 0. The one-argument constructor sets only requestCode.
     */
    public static class RsmBean {
        private int result;
        private int requestCode;

        public RsmBean(){}
        public RsmBean(int requestCode){
            this.requestCode = requestCode;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }
    }
}
