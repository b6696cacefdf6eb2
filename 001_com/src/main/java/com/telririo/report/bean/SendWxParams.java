/*
 * Public fields with no accessors; the field names double as serialized keys.
 */
package com.telririo.report.bean;

public class SendWxParams {

    public String openid;
    public int scene;
    public String template_id;
}
