/*
 * Six-character verification code box: the inflated layout supplies an EditText that takes the
 * input and six TextViews that display it. A TextWatcher on the EditText redraws all six TextViews
 * after every edit. It also notifies the registered listener whenever the text becomes exactly six
 * characters long.
 */
package com.telririo.login.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telririo.login.databinding.ViewVerifyCodeBinding;

/**
 * 六位验证码输入框
 */
public class VerifyCodeView extends RelativeLayout {
    private static final int CODE_LENGTH = 6;
    private final ViewVerifyCodeBinding mBinding;
    private final TextView[] mTextViews;
    private InputCompleteListener mInputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this);
        // The array order decides placement: the character at index i of the typed text is shown
        // in mTextViews[i].
        mTextViews = new TextView[]{mBinding.tv0, mBinding.tv1, mBinding.tv2, mBinding.tv3, mBinding.tv4, mBinding.tv5};
        mBinding.editTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Cells past the current length are cleared, so deleting from "1234" to "123"
                    // empties the fourth cell. Characters beyond the sixth are never displayed
                    // because the loop stops at CODE_LENGTH.
                    mTextViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // This fires on every edit that leaves exactly six characters, so deleting one
                // digit and typing it again calls the listener a second time. Nothing happens
                // while no listener is set.
                if (code.length() == CODE_LENGTH && mInputCompleteListener != null) {
                    mInputCompleteListener.inputComplete(code);
                }
            }
        });
    }

    /**
     * The listener can be replaced at any time, or set to null to stop notifications.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.mInputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete(String code);
    }
}
