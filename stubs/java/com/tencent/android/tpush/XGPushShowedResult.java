// Stand-in for the Tencent push SDK (com.tencent.android.tpush.XGPushShowedResult): a notification
// that was shown.
package com.tencent.android.tpush;

/**
 * Fields stay null or 0 here, unlike the SDK's, which are filled from the notification.
 */
public class XGPushShowedResult {

    private long msgId;
    private String title;
    private String content;
    private int notificationActionType;
    private String activity;

    public long getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNotificationActionType() {
        return notificationActionType;
    }

    public String getActivity() {
        return activity;
    }
}
