/*
 * Plain holder for the reply returned to a third party after authorization. It carries agree, a
 * token, an expiry in seconds, and appID and bundleID preset by field initializers. The presets
 * hold until a setter replaces them, and agree and expireTime stay 0 if never set. With no
 * annotations, a serializer uses the field names as keys.
 */
package com.telririo.commonlibrary.bean;

/**
 * 用于第三方授权中同步回参
 *
 */
public class AuthAnswerBean {

    /*
    返回状态
     */
    int agree;
    /*
    wegene分配给三方的appid，暂时为固定值（“10000”）
     */
    String appID = "10000";
    /*
    包名，暂时为固定值（“com.telririo.future”）,作为安全验证的一种手段，以防止他人仿冒../applink
     */
    String bundleID = "com.telririo.future";
    /*
    返回的加密token，0不成功为“ 无”，1成功为固定16位字母或数字字符串;
     */
    String authorizeToken;
    /*
    返回的超时时间（s），到达超时时间三方会认为该token已经失效，
    不再向wegene进行通信，理论上讲该时限内，该token可以无限次使用，。
    0不成功为 3，1成功为 timestamps() + 86400
     */
    long expireTime;

    public int getAgree() {
        return agree;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }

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

    public String getAuthorizeToken() {
        return authorizeToken;
    }

    public void setAuthorizeToken(String authorizeToken) {
        this.authorizeToken = authorizeToken;
    }

    /**
     * The 86400 in the field comment is one day in seconds.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
