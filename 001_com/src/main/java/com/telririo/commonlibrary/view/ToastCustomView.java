/*
 * Shows one line of toast-style message text, with an optional icon above it for success or error.
 * Every constructor inflates the layout into this view. The three setters then rewrite the text
 * and top drawable of the same text view.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.R;

public class ToastCustomView extends LinearLayout {

  private TextView messageTv;

  public ToastCustomView(Context context) {
    super(context);
    initView(context);
  }

  public ToastCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ToastCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    setOrientation(LinearLayout.VERTICAL);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflating with this as the root attaches the layout's children here, so the returned view is
    // this layout and the text view is found among its children.
    View mView = inflater.inflate(R.layout.toast_custum_layout, this);
    messageTv = mView.findViewById(R.id.tv_message);
  }

  public void setOkMessage(String message) {
    messageTv.setText(message);
    // The second argument is the top slot, so the icon sits above the text. Each setter overwrites
    // it, and setPlainMessage removes it by passing 0 in every slot.
    messageTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.correctcircle3x, 0, 0);
  }

  public void setErrMessage(String message) {
    messageTv.setText(message);
    messageTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.warn3x, 0, 0);
  }

  public void setPlainMessage(String message) {
    messageTv.setText(message);
    messageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
  }
}
