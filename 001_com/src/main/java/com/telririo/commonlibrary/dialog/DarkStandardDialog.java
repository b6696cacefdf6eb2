/*
 * Builds a themed two-button dialog whose window is sized to 70% of the display width. The
 * constructor inflates the layout, finds the four text views, then wires both buttons to dismiss;
 * the chained setters only change those views, so they work only after construction. show does not
 * show over a finishing activity, and show and dismiss catch and print exceptions from the
 * framework calls.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telririo.commonlibrary.R;

public class DarkStandardDialog extends Dialog {

    /**
     * Assigned last in the constructor; show reads it to decide whether to check isFinishing.
     */
    public Context context;

    public DarkStandardDialog(Context context) {
        this(context, R.style.dialog_default_style);
    }

    public DarkStandardDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The layout must be set before initViews, whose findViewById calls would otherwise return
        // null, and initViews must run before bindDismissListeners, which dereferences the
        // buttons.
        setContentView(R.layout.dark_standard_dialog);
        initViews();
        bindDismissListeners();
        this.context = context;
    }

    public final void bindDismissListeners() {
        // These defaults are replaced by setCancelListener and setConfirmListener, so a custom
        // listener must call dismiss itself if the dialog should close.
        cancelTv.setOnClickListener(v -> dismiss());
        confirmTv.setOnClickListener(v -> dismiss());
    }

    //宽度设置
    public final void initViews() {
        WindowManager windowManager = DarkStandardDialog.this.getWindow().getWindowManager();

        Display defaultDisplay = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams attributes = DarkStandardDialog.this.getWindow().getAttributes();
        Point point = new Point();

        defaultDisplay.getSize(point);

        // Example: a 1080-pixel-wide display gives 756; the cast truncates any fraction.
        attributes.width = (int) (point.x * 0.7);

        DarkStandardDialog.this.getWindow().setAttributes(attributes);

        titleTv = findViewById(R.id.title_dialog_tv);
        contentTv = findViewById(R.id.content_dialog_tv);
        cancelTv = findViewById(R.id.cancel_dialog_tv);
        confirmTv = findViewById(R.id.confirm_dialog_tv);

        cancelTv.setTextColor(getContext().getResources().getColor(R.color.theme_blue));
        confirmTv.setTextColor(getContext().getResources().getColor(R.color.theme_blue));

    }

    public TextView titleTv, contentTv;
    public TextView cancelTv, confirmTv;

    @Override
    public void dismiss() {
        try {
            super.dismiss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DarkStandardDialog setCancelListener(View.OnClickListener listener) {
        cancelTv.setOnClickListener(listener);
        return this;
    }

    public DarkStandardDialog setCancelText(String info) {
        cancelTv.setText(info);
        return this;
    }

    public DarkStandardDialog setConfirmListener(View.OnClickListener confirmListener) {
        confirmTv.setOnClickListener(confirmListener);
        return this;
    }

    public DarkStandardDialog setConfirmText(String info) {
        confirmTv.setText(info);
        return this;
    }

    public DarkStandardDialog setContentText(String info) {
        contentTv.setText(info);
        return this;
    }

    public DarkStandardDialog applyDefaultButtons() {
        cancelTv.setText(R.string.cancel);
        // Overrides the blue colour initViews gave the cancel button; confirm keeps blue.
        cancelTv.setTextColor(getContext().getResources().getColor(R.color.color_B8C2D1));
        confirmTv.setText(R.string.confirm);
        confirmTv.setTextColor(getContext().getResources().getColor(R.color.theme_blue));
        return this;
    }

    @Override
    public void show() {
        // For an Activity context the dialog is shown only while the activity is not finishing,
        // and exceptions there are not caught; any other context gets a guarded show whose
        // exceptions are printed and dropped.
        if (context instanceof Activity) {
            Activity activity = (Activity) DarkStandardDialog.this.context;
            if (activity == null) {
                return;
            }
            if (!activity.isFinishing()) {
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

}
