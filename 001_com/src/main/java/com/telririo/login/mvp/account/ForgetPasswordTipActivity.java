/*
 * Shows a screen telling the user which address a reset link went to. The address comes from the
 * email intent extra and is coloured in the theme blue inside the formatted message. The cancel
 * icon closes the screen, and the send_verification_code_tv text opens the main activity through
 * IntentUtil.
 */
package com.telririo.login.mvp.account;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.login.R;

public class ForgetPasswordTipActivity extends AppCompatActivity implements View.OnClickListener {
    TextView mDataTypeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password_tip);
        String email = getIntent().getStringExtra("email");
        String phoneStr = getString(R.string.password_reset_link_email, email);
        // The span is placed by finding the address inside the already formatted string. For
        // example, an address that starts at index 12 and has length 10 colours characters 12
        // through 21, since the end index 22 is exclusive.
        int start = phoneStr.indexOf(email);
        SpannableString spannableString = new SpannableString(phoneStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        spannableString.setSpan(foregroundColorSpan, start, start + email.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mDataTypeTv = findViewById(R.id.data_type_tv);
        mDataTypeTv.setText(spannableString);

        findViewById(R.id.cancel_iv).setOnClickListener(this);
        findViewById(R.id.send_verification_code_tv).setOnClickListener(this);
        StatusBarUtil.setFullScreenStatusBarTextColor(this, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_iv) {
            finish();
        } else if (id == R.id.send_verification_code_tv) {
            IntentUtil.gotoMainActivity(this);
        }
    }
}
