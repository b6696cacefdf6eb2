/*
 * Dialog that explains why a permission is needed, with a title, an explanation, an OK button and
 * two optional controls: a link and a refuse button. Both optional controls start hidden in
 * initView and become visible only when their setters are called. Every setter writes to views
 * found in initView, so all of them must run after it.
 */
package com.telririo.commonlibrary.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telririo.commonlibrary.BaseDialog;
import com.telririo.commonlibrary.R;

public class PermissionExplainDialog extends BaseDialog {
    private TextView titleTv;
    private TextView okBtn;
    private TextView explainTv;
    private TextView linkTv;
    private TextView refuseBtn;


    public PermissionExplainDialog(@NonNull Context context) {
        this(context, R.style.dialog_default_style);
    }

    public PermissionExplainDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_permission_explain);
        titleTv = findViewById(R.id.tv_title);
        okBtn = findViewById(R.id.tv_ok);
        explainTv = findViewById(R.id.tv_explain);
        // Plain explanation text can scroll inside its own TextView when it is longer than the
        // view.
        explainTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        linkTv = findViewById(R.id.tv_link);
        linkTv.setVisibility(View.GONE);
        refuseBtn = findViewById(R.id.tv_refuse);
        refuseBtn.setVisibility(View.GONE);
    }

    /**
     * A Spannable message swaps in LinkMovementMethod so clickable spans respond to taps.
     * LinkMovementMethod extends ScrollingMovementMethod, so scrolling still works, while plain
     * messages keep scrolling only.
     */
    public void setExplainMessage(CharSequence message) {
        explainTv.setText(message);
        if (message instanceof Spannable) {
            explainTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setOKBtnListener(View.OnClickListener listener) {
        this.okBtn.setOnClickListener(listener);
    }

    /**
     * Sets the listener and the button text together, whereas setOKBtnListener keeps the layout's
     * text.
     */
    public void setOK(String value, View.OnClickListener listener) {
        this.okBtn.setOnClickListener(listener);
        this.okBtn.setText(value);
    }

    /**
     * Overrides Dialog.setTitle so the title goes into the layout's own TextView rather than the
     * window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.titleTv.setText(title);
    }

    public void setLink(String text, View.OnClickListener listener) {
        this.linkTv.setVisibility(View.VISIBLE);
        this.linkTv.setText(text);
        this.linkTv.setOnClickListener(listener);
    }

    public void setRefuseListener(View.OnClickListener listener) {
        this.refuseBtn.setVisibility(View.VISIBLE);
        this.refuseBtn.setOnClickListener(listener);
    }

    public void setRefuse(String value, View.OnClickListener listener) {
        this.refuseBtn.setVisibility(View.VISIBLE);
        this.refuseBtn.setOnClickListener(listener);
        this.refuseBtn.setText(value);
    }
}
