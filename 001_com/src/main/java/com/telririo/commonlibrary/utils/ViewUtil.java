/*
 * Groups view and dialog helpers used across screens: bottom-sheet window setup, badge counters,
 * blocking and login dialogs, image sizing, a captcha launcher, countdown text, tab and margin
 * tweaks, and divider views. Each method acts only on the views and dialogs passed in and keeps no
 * state. Two of the dialogs can finish their activity when closed.
 */
package com.telririo.commonlibrary.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.captcha.CaptchaFragment;

public class ViewUtil {
    /**
     * 从底部弹出的talogDialog
     *
     * @param dlgListPhotos
     */
    public static void initBottomWindow(Dialog dlgListPhotos) {
        // Docks the dialog to the bottom at full screen width and content height. Clearing the
        // decor view's padding, margins and offsets lets it reach the screen edges, and the
        // attributes only take effect once they are set back on the window.
        final Window window = dlgListPhotos.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlmp = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        wlmp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlmp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlmp.horizontalMargin = 0;
        wlmp.verticalMargin = 0;
        wlmp.y = 0;
        wlmp.x = 0;
        wlmp.windowAnimations = R.style.popTipDialogAnim;
        window.setAttributes(wlmp);
        dlgListPhotos.setCancelable(true);
        dlgListPhotos.setCanceledOnTouchOutside(true);
    }

    public static void initBottomWindowWithMaxHeight(Dialog dlgListPhotos, int height) {
        final Window window = dlgListPhotos.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlmp = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);
        wlmp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Same as initBottomWindow, but the height given in pixels becomes the exact window
        // height.
        wlmp.height = height;
        wlmp.horizontalMargin = 0;
        wlmp.verticalMargin = 0;
        wlmp.y = 0;
        wlmp.x = 0;
        wlmp.windowAnimations = R.style.popTipDialogAnim;
        window.setAttributes(wlmp);
        dlgListPhotos.setCancelable(true);
        dlgListPhotos.setCanceledOnTouchOutside(true);
    }

    public static void setReddot(TextView tv, int num) {
        // Zero or negative counts hide the badge. From 10 on, a rounded-rectangle background fits
        // the wider text, and from 1000 on the text is capped at "999+".
        tv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        tv.setBackgroundResource(num >= 10 ? R.drawable.shape_reddots_rectround : R.drawable.shape_reddots_circle);
        String numStr = String.valueOf(num);
        tv.setText(num >= 1000 ? "999+" : numStr);
    }


    public static void showDisableDialog(Activity activity, String message) {
        StandardDialog dialog = new StandardDialog(activity)
                .hideCancelBtn()
                .setConfirmMessage(activity.getResources().getString(R.string.confirm))
                .setMessage(message);
        // The dialog has no cancel button and cannot be dismissed by back or outside touch.
        // Confirming is the only way out, and it finishes the activity.
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            activity.finish();
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void setImageViewParams(int screenWidth, Bitmap bitmap, ImageView imageView) {
        // The scale maps the bitmap's width onto the screen width, and the same factor is used for
        // height to keep the aspect ratio.
        float widthScale = Float.valueOf(screenWidth) * 1f / bitmap.getWidth();
        // 设置按照相同的放大比例对图片进行放大或者缩小
        Matrix matrix = new Matrix();
        matrix.postScale(widthScale, widthScale);
        // 按照放大或者缩小的尺寸重新设定ImageView控件的大小
        int serviceImageViewHeight = (int) (bitmap.getHeight() * screenWidth * 1d / bitmap.getWidth()) + 1;
        ViewGroup.MarginLayoutParams imageParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        imageParams.width = screenWidth;
        imageParams.height = serviceImageViewHeight;
        imageView.setLayoutParams(imageParams);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(matrix);
        imageView.setImageBitmap(bitmap);
    }

    public static void showCaptcha(BaseActivity baseActivity, ICaptchaValidate iCaptchaValidate) {
        // Nothing opens for a missing or finishing activity, or for a rapid second tap as judged
        // by NoDoubleClickUtils.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        new CaptchaFragment(iCaptchaValidate)
                .show(baseActivity.getSupportFragmentManager(), "captcha");
    }

    public interface ICaptchaValidate {

        void onValidateSuccess(String validateCode, String validateExtra);
    }

    public static void setSwitchReportTv(Context mContext, TextView switchTv) {
        switchTv.setTextSize(14);
        // The length filter also applies to setText, so at most one character is shown. The view
        // must already have layout params, since height and width are set on them.
        switchTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        switchTv.setCompoundDrawablePadding(DensityUtil.dip2px(mContext, 6));
        switchTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_switch_arrow, 0);
        switchTv.setBackgroundResource(R.drawable.shape_report_switch_blue);
        ViewGroup.LayoutParams layoutParams = switchTv.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(mContext, 24);
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        switchTv.setLayoutParams(layoutParams);
        switchTv.setPadding(DensityUtil.dip2px(mContext, 10), 0, DensityUtil.dip2px(mContext, 10), 0);
        switchTv.setVisibility(View.VISIBLE);
        switchTv.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    public static CountDownTimer getVerifyTimer(Context mContext, TextView timeTv, long millisInFuture) {

        // Ticks every second, keeping the view disabled and showing whole seconds left. At the end
        // it enables the view and shows the request-code text. The timer is returned unstarted.
        CountDownTimer timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeTv.setEnabled(false);
                timeTv.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timeTv.setEnabled(true);
                timeTv.setText(mContext.getResources().getString(R.string.get_phone_verification_code));
            }
        };
        return  timer;
    }

    public static void setTabText(TabLayout.Tab tab, boolean isSelect) {
        TabLayout.Tab tabAt = tab;
        if (tabAt != null && tabAt.getText() != null) {
            String title = tabAt.getText().toString().trim();
            SpannableString ss = new SpannableString(title);
            // The title is trimmed before styling, so leading and trailing spaces are dropped from
            // the tab text. The span covers the whole title.
            ss.setSpan(isSelect ? new StyleSpan(Typeface.BOLD) : new StyleSpan(Typeface.NORMAL), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tabAt.setText(ss);
        }
    }

    public static void addStatusBarTop(Context context, View titleBar) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
        // Adds the status bar height to the current top margin, so each call adds it again.
        marginLayoutParams.topMargin += StatusBarUtil.getStatusBarHeight(context);
        titleBar.setLayoutParams(marginLayoutParams);
    }

    /**
     * content View的背景 跟 empty View 的背景 互斥
     */
    public static void setBackgroundByEmptyLayout(Context context, View contentView, View emptyView) {
        if(null == contentView || null == emptyView){
            return;
        }
        // The content view gets a white background only while the empty view is visible. The empty
        // view's own background is always cleared.
        contentView.setBackground(emptyView.getVisibility() == View.VISIBLE ? context.getDrawable(R.color.white) : null);
        emptyView.setBackground(null);
    }

    /**
     * 没登陆时点击登录按钮可以跳到登录页的 登录对话框
     */
    public static StandardDialog getLoginTipDialog(Activity activity) {
        StandardDialog dialog = new StandardDialog(activity);
        // Confirm opens the login screen. When the dialog is dismissed for any reason and the user
        // is still not logged in, the activity finishes. The dialog is returned without being
        // shown.
        dialog.setConfirmMessage(activity.getString(R.string.login))
                .setMessage(activity.getString(R.string.no_login_alert_msg_1))
                .setConfirmClickListener(v -> {
                    IntentUtil.gotoLogin(activity, true);
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(dialog1 -> {
            if (!UserManager.getInstance().isLogin()) {
                activity.finish();
            }
        });

        return dialog;
    }

    public static boolean isShowView(View view) {
        // A null view counts as not shown.
        return ((null != view) && (view.getVisibility() == View.VISIBLE));
    }

    public static View makeCommonDivider10(Context context) {
        return createDividerView(context, R.color.color_div_line, DensityUtil.dip2px(context, 10f));
    }

    public static View createDividerView(Context context, @ColorRes int dividerColor, int height) {
        View dividerView = new View(context);
        // The view spans the full width at the given height in pixels; dividerColor is a color
        // resource resolved through the context.
        ViewGroup.LayoutParams dividerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height
        );
        dividerView.setLayoutParams(dividerParams);
        dividerView.setBackgroundColor(context.getResources().getColor(dividerColor));
        return dividerView;
    }
}
