/*
 * Collects a push notification's message id, title, content, update time, action type and target
 * activity. The class has setters but no getters, so code here can write these fields but cannot
 * read them back.
 */
package com.telririo.future.bean;

/**
 * 推送通知信息
 */
public class XGNotificBean {

    private long msg_id;
    private String title;
    private String content;
    private String update_time;
    private int notificationActionType;
    private String activity;

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The update time is kept as a raw String, and nothing in this class parses it.
     */
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setNotificationActionType(int notificationActionType) {
        this.notificationActionType = notificationActionType;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
