/*
 * A text view that passes touches on its text to LinkMovementMethod, so ClickableSpan and URL
 * spans in the text respond to taps.
 */
package com.telririo.user.widgets;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可点击链接的私信内容
 */
public class SpannableTextView extends AppCompatTextView {

    public SpannableTextView(Context context) {
        this(context, null);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
