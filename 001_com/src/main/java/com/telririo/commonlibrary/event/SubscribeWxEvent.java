/*
 * Event carrying the auth type, open id and template id from a WeChat open platform callback, all
 * set by the constructor.
 */
package com.telririo.commonlibrary.event;

/**
 * 微信开放平台消息回调
 */

public class SubscribeWxEvent {

    public String authType;
    public String openId;
    public String templateId;

    public SubscribeWxEvent(String authType, String openId, String templateId) {
        this.authType = authType;
        this.openId = openId;
        this.templateId = templateId;
    }
}
