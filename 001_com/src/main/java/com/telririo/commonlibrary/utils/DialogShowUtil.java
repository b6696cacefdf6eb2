package com.telririo.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;

/**
 * 功能入口前的登录与报告检查。
 */
public class DialogShowUtil {

    /**
     * True when the user is logged in and has a report. Otherwise the screen is blocked: a user
     * who is not logged in is sent to login, and one without a report is told so; false.
     */
    public static boolean checkLoginAndReport(Context context) {
        if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(context);
            return false;
        }
        if (ReportManager.getInstance().isReportEmpty()) {
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                StandardDialog dialog = new StandardDialog(context);
                dialog.hideCancelBtn();
                dialog.setConfirmMessage(context.getString(R.string.confirm));
                dialog.setMessage(context.getString(R.string.no_report_alert_msg));
                dialog.setConfirmClickListener(v -> dialog.dismiss());
                dialog.show();
            } else {
                ToastUtils.showWarnToast(context.getString(R.string.cannot_use_function_without_report));
            }
            return false;
        }
        return true;
    }
}
