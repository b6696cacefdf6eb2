// Stand-in for the Ping++ payment SDK (com.pingplusplus.android.Pingpp): billing. No payment is
// made: the payment screen answers "cancel", so the app never reads "success".
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 0x5050;

    /**
     * The pay_result that the payment screen answers. Only a test in this package may change it.
     */
    static String payResult = "cancel";

    /**
     * Opens the payment screen, whose answer comes back to the activity's onActivityResult with
     * REQUEST_CODE_PAYMENT.
     */
    public static void createPayment(Activity activity, String charge) {
        activity.startActivityForResult(new Intent(activity, PaymentActivity.class), REQUEST_CODE_PAYMENT);
    }
}
