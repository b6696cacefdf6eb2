/*
 * Builds its views in the constructor, so setters can be chained straight after construction, and
 * sets the window width once there from the display size. Each button handler is just a click
 * listener on its TextView, so whichever of setConfirmClickListener, setCancelClickListener and
 * setOnDialogBtnClickListener runs last decides that button's behavior. show skips a finishing
 * Activity and dismiss swallows exceptions.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telririo.commonlibrary.R;

/**
 * 标准对话框：标题、内容、取消与确定两个按钮，宽度为屏幕的70%。按钮默认只关闭对话框；
 * setConfirmClickListener/setCancelClickListener替换默认行为（需自行dismiss），
 * setOnDialogBtnClickListener回调后关闭。
 */
public class StandardDialog extends Dialog {

    /**
     * Assigned after initViews; show uses it to check whether the host Activity is finishing.
     */
    public Context context;
    public TextView titleTv, contentTv;
    public TextView cancelTv, confirmTv;
    private View lineVertical;

    public StandardDialog(Context context) {
        this(context, R.style.dialog_default_style);
    }

    public StandardDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.standard_dialog);
        initViews();
        cancelTv.setOnClickListener(v -> dismiss());
        confirmTv.setOnClickListener(v -> dismiss());
        this.context = context;
    }

    private void initViews() {
        WindowManager windowManager = getWindow().getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // Example: a display 1080 pixels wide gives a dialog 756 pixels wide, with the fraction
        // truncated by the cast.
        attributes.width = (int) (point.x * 0.7);
        getWindow().setAttributes(attributes);

        titleTv = findViewById(R.id.title_dialog_tv);
        contentTv = findViewById(R.id.content_dialog_tv);
        cancelTv = findViewById(R.id.cancel_dialog_tv);
        confirmTv = findViewById(R.id.confirm_dialog_tv);
        lineVertical = findViewById(R.id.line_vertical_dialog);
    }

    public StandardDialog setTitle(String title) {
        titleTv.setText(title);
        // A null or empty title hides the title row instead of leaving blank space.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public StandardDialog setMessage(CharSequence message) {
        contentTv.setText(message);
        return this;
    }

    public StandardDialog setHtmlMessage(String message) {
        // The two-argument Html.fromHtml needs API level 24 or higher.
        return setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
    }

    public StandardDialog setContent(String content) {
        return setMessage(content);
    }

    public StandardDialog setConfirmMessage(String message) {
        confirmTv.setText(message);
        return this;
    }

    public StandardDialog setCancelMessage(String message) {
        cancelTv.setText(message);
        return this;
    }

    public StandardDialog hideCancelBtn() {
        cancelTv.setVisibility(View.GONE);
        // Checked because findViewById returns null when the layout has no such view.
        if (lineVertical != null) {
            lineVertical.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 只留确定按钮
     */
    public StandardDialog setSingleButton() {
        return hideCancelBtn();
    }

    /**
     * 删除类确认：确定按钮用红色
     */
    public StandardDialog setDeleteStyle() {
        confirmTv.setTextColor(getContext().getResources().getColor(R.color.theme_red_1));
        return this;
    }

    /**
     * 普通确认：确定按钮用主题蓝
     */
    public StandardDialog setNormalStyle() {
        confirmTv.setTextColor(getContext().getResources().getColor(R.color.theme_blue));
        return this;
    }

    public StandardDialog setConfirmClickListener(View.OnClickListener listener) {
        confirmTv.setOnClickListener(listener);
        return this;
    }

    public StandardDialog setCancelClickListener(View.OnClickListener listener) {
        cancelTv.setOnClickListener(listener);
        return this;
    }

    public StandardDialog setOnDialogBtnClickListener(OnDialogBtnClickListener listener) {
        // Closes first, then calls back; with a null listener, both buttons only close the dialog.
        confirmTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        cancelTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        return this;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity已结束时不显示
     */
    @Override
    public void show() {
        // For an Activity context, show is skipped if the Activity is finishing, and exceptions
        // are not caught; for any other context, every exception from show is printed and
        // swallowed.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                super.show();
            }
        } else {
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Callbacks for setOnDialogBtnClickListener, each run after the dialog has been dismissed.
     */
    public interface OnDialogBtnClickListener {
        void onConfirm();

        void onCancel();
    }
}
