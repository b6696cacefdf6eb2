/*
 * A non-cancellable dialog with only a confirm button, whose message depends on whether
 * ReportEnterManager is in sample mode. Confirming dismisses it and either starts the activity for
 * the manager's jump action with FLAG_ACTIVITY_CLEAR_TOP, or finishes the host activity when
 * nothing resolves that action.
 */
package com.telririo.report.widgets;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportEnterManager;

public class ReportDisableDialog extends StandardDialog {

    public ReportDisableDialog(Activity activity) {
        super(activity);
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.hideCancelBtn();
        this.setConfirmMessage(getContext().getResources().getString(R.string.confirm));
        if (ReportEnterManager.getInstance().isShowSample()) {
            this.setMessage(activity.getResources().getString(com.telririo.report.R.string.sample_report_disable_tip));
        } else {
            this.setMessage(activity.getResources().getString(R.string.report_disable_tip));
        }
        this.setConfirmClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(ReportEnterManager.getInstance().getJumpActionName());
            PackageManager pm = activity.getPackageManager();
            // The action is resolved first because startActivity with an intent that nothing
            // handles throws ActivityNotFoundException.
            if (pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                dismiss();
                activity.finish();
                return;
            }
            dismiss();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        });
    }
}
