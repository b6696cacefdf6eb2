// Stand-in for the Tencent push SDK (com.tencent.android.tpush.XGPushClickedResult): a notification
// that was opened or cleared.
package com.tencent.android.tpush;

public class XGPushClickedResult {

    public static final long NOTIFACTION_CLICKED_TYPE = 0;
    public static final long NOTIFACTION_DELETED_TYPE = 2;

    private long actionType;
    private String content;
    private String customContent;

    public long getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }
}
