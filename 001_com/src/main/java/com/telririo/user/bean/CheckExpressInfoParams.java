/*
 * Wraps the tracking number given to the constructor in the public field mail_no.
 */
package com.telririo.user.bean;

public class CheckExpressInfoParams {
    public String mail_no; // 快递单号
    public CheckExpressInfoParams(String mailNo){
        mail_no = mailNo;
    }
}
