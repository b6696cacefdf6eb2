/*
 * Event carrying the new login state, true when the user is logged in.
 */
package com.telririo.commonlibrary.event;

/**
 * 登录状态改变的事件
 */

public class LoginEvent {

    public boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
