// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api.Unicorn): there is no
// customer-service server, so the chat screen it opens (ServiceMessageActivity) is empty, and the
// user's identity is not sent anywhere.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Unicorn {

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceMessageActivity.class);
        intent.putExtra(ServiceMessageActivity.EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
    }

    public static void logout() {
    }
}
