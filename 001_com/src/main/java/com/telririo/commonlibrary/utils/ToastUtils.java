/*
 * Shows short messages as toasts on the main thread, in a plain style or in success and warning
 * styles built from a custom view. The three public show methods post to one main-looper handler
 * and share the last message and its display time. As a result, an identical message repeated
 * within three seconds is dropped whatever its style. The alias methods route to these three.
 */
package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.view.ToastCustomView;

/**
 * toast工具类
 */
public class ToastUtils {

    /**
     * Posting here lets callers on any thread show toasts, and it keeps oldMsg and time touched
     * only on the main thread.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static String oldMsg;
    private static long time;

    //普通提示（无图标）
    public static void showNormalToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        sHandler.post(() -> {
            BaseApplication.getInstance();
            // A new message is always shown. A repeat is shown again only once more than 3000 ms
            // have passed since it was last shown, because time is not updated when a repeat is
            // dropped. For example, after a show at 0, repeats at 1 s and 2.5 s are dropped and
            // one at 3.5 s is shown.
            if (!msg.equals(oldMsg)) {
                showNormal(msg);
                time = System.currentTimeMillis();
            } else {
                if (System.currentTimeMillis() - time > 3000) {
                    showNormal(msg);
                    time = System.currentTimeMillis();
                }
            }
            // The last message is recorded whether or not it was shown.
            oldMsg = msg;
        });
    }

    //成功提示
    public static void showOkToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        sHandler.post(() -> {
            BaseApplication.getInstance();
            if (!msg.equals(oldMsg)) {
                showCustomToast(msg, 1);
                time = System.currentTimeMillis();
            } else {
                if (System.currentTimeMillis() - time > 3000) {
                    showCustomToast(msg, 1);
                    time = System.currentTimeMillis();
                }
            }
            oldMsg = msg;
        });
    }

    //警告提示
    public static void showWarnToast(final String msg) {
        // Messages containing the text 403 are never shown as warnings.
        if (TextUtils.isEmpty(msg) || msg.contains("403")) {
            return;
        }
        sHandler.post(() -> {
            BaseApplication.getInstance();
            if (!msg.equals(oldMsg)) {
                showCustomToast(msg, 2);
                time = System.currentTimeMillis();
            } else {
                if (System.currentTimeMillis() - time > 3000) {
                    showCustomToast(msg, 2);
                    time = System.currentTimeMillis();
                }
            }
            oldMsg = msg;
        });
    }

    // Other screens call the same toasts by these names; the same duplicate suppression applies.
    public static void show(String msg) {
        showNormalToast(msg);
    }

    public static void showLong(String msg) {
        showNormalToast(msg);
    }

    public static void showThrottledTextToast(String msg) {
        showNormalToast(msg);
    }

    public static void showSuccess(String msg) {
        showOkToast(msg);
    }

    public static void showThrottledOkToast(String msg) {
        showOkToast(msg);
    }

    public static void showWarning(String msg) {
        showWarnToast(msg);
    }

    public static void showError(String msg) {
        showWarnToast(msg);
    }

    public static void showThrottledErrToast(String msg) {
        showWarnToast(msg);
    }

    //自定义toast
    private static void showCustomToast(String msg, int type) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context mContext = BaseApplication.getInstance();
        Toast toast = new Toast(mContext);
        // The toast is centered and shifted by 12 and 20 pixels. Type 1 shows the success style
        // and type 2 the error style; any other type leaves the view without a message.
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_LONG);
        ToastCustomView customView = new ToastCustomView(mContext);
        if (type == 1) {
            customView.setOkMessage(msg);
        } else if (type == 2) {
            customView.setErrMessage(msg);
        }
        toast.setView(customView);
        toast.show();
    }

    //普通提示
    private static void showNormal(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context mContext = BaseApplication.getInstance();
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_LONG); // 设置显示时长

        TextView textView = new TextView(mContext);
        textView.setText(msg);
        textView.setTextSize(14);
        textView.setTextColor(mContext.getResources().getColor(R.color.white));

        // Padding is 18dp left and right and 8dp top and bottom, converted to pixels.
        int vertical = DensityUtil.dip2px(mContext, 8);
        int horizontal = DensityUtil.dip2px(mContext, 18);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        textView.setBackgroundResource(R.drawable.toast_normal_bg);

        toast.setView(textView);
        toast.show();
    }
}
