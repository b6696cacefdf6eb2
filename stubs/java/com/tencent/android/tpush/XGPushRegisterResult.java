// Stand-in for the Tencent push SDK (com.tencent.android.tpush.XGPushRegisterResult): the result of
// a registration.
package com.tencent.android.tpush;

public class XGPushRegisterResult {

    private String token;

    public String getToken() {
        return token;
    }
}
