// Stand-in for the Ping++ payment SDK (com.pingplusplus.android.PaymentActivity): the payment
// screen. It takes no payment and at once answers Pingpp.payResult ("cancel").
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("pay_result", Pingpp.payResult);
        data.putExtra("error_msg", "");
        data.putExtra("extra_msg", "");
        setResult(RESULT_OK, data);
        finish();
    }
}
