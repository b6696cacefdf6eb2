// Stand-in for the Tencent push SDK (com.tencent.android.tpush.XGPushTextMessage): a pass-through
// message.
package com.tencent.android.tpush;

public class XGPushTextMessage {

    private String customContent;

    public String getCustomContent() {
        return customContent;
    }
}
