/*
 * Holder for the two identifiers sent during third-party authorization. Both are preset by field
 * initializers and can be replaced through setters. Unlike AuthAnswerBean, it carries no result,
 * token or expiry.
 */
package com.telririo.commonlibrary.bean;

/**
 * 用于第三方授权中同步回参
 *
 */
public class AuthDataBean {

    /*
    业务中wegene用于识别三方的标志，暂时为固定值（“10000”）
     */
    String appID = "10000";
    /*
    用于wegene识别三方合法性的token标识，暂时为固定值（“com.telririo.future”）
     */
    String bundleID = "com.telririo.future";

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getBundleID() {
        return bundleID;
    }

    public void setBundleID(String bundleID) {
        this.bundleID = bundleID;
    }
}
