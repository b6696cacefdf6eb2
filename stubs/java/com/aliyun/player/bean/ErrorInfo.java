// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.ErrorInfo): a player error.
package com.aliyun.player.bean;

public class ErrorInfo {

    private ErrorCode code;
    private String msg;

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
