// Stand-in for the Qiyu customer-service SDK (com.qiyukf.nimlib.sdk.NimIntent): the extra that
// marks an intent opened from a customer-service notification.
package com.qiyukf.nimlib.sdk;

public final class NimIntent {

    public static final String EXTRA_NOTIFY_CONTENT = "com.qiyukf.nimlib.sdk.EXTRA_NOTIFY_CONTENT";

    private NimIntent() {
    }
}
