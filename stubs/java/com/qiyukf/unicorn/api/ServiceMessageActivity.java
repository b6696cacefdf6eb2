// Stand-in for the Qiyu customer-service SDK's chat screen: an empty screen with the title it was
// opened with, since there is no customer-service server to chat with.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;

public class ServiceMessageActivity extends Activity {

    static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
    }
}
