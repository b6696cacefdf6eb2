/*
 * Bottom sheet for sending a link request to one person. The caller sets the id, name and listener
 * through chained setters, and the send button passes the id and the trimmed message to the
 * listener. The dialog stays open after sending, so the caller decides when to close it.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.explore.R;

/**
 * 发送关联请求：对方名字 + 留言，点击发送后交给监听者（由调用方决定何时关闭）
 */
public class SendRequestDialog extends BaseBtmDialog {

    private TextView mNameTv;
    private EditText mMessageEt;
    /**
     * Target id; it starts at 0, so setId(0) on a new dialog keeps the field's text.
     */
    private int mId;
    private OnRequestListener mRequestListener;

    public SendRequestDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_send_request;
    }

    @Override
    public void initView(View contentView) {
        mNameTv = contentView.findViewById(R.id.tv_name);
        mMessageEt = contentView.findViewById(R.id.et_message);
        mMessageEt.setHint(R.string.send_request_hint);
        ((TextView) contentView.findViewById(R.id.tv_tip)).setText(R.string.send_request_tip);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        contentView.findViewById(R.id.tv_send).setOnClickListener(v -> {
            if (mRequestListener != null) {
                // The message is trimmed, and an empty message is still passed on; with no
                // listener, a tap does nothing.
                mRequestListener.onRequest(mId, mMessageEt.getText().toString().trim());
            }
        });
    }

    /**
     * A different person clears the message typed for the one before.
     */
    public SendRequestDialog setId(int id) {
        // The same id keeps the draft, so reopening for the same person shows what was typed.
        if (id != mId) {
            mMessageEt.setText("");
        }
        mId = id;
        return this;
    }

    public SendRequestDialog setName(String name) {
        mNameTv.setText(name);
        return this;
    }

    public SendRequestDialog setRequestListener(OnRequestListener listener) {
        mRequestListener = listener;
        return this;
    }

    public interface OnRequestListener {
        void onRequest(int id, String message);
    }
}
