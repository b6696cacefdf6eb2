/*
 * Screen that shows the sample report. Before the base activity is created, it puts
 * ReportEnterManager into sample mode and records the jump action name, so base setup already sees
 * sample mode. Leaving the screen through finish or destroy undoes sample mode.
 */
package com.telririo.future.main.mvp.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.future.main.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SampleReportActivity extends BaseSlideActivity {

    /**
     * Static, so all instances share it; it holds the toString value of the most recently created
     * instance.
     */
    private static String activityString = "";

    public static void goToSampleReport(Context context) {
        Intent intent = new Intent(context, SampleReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This is recorded before super.onCreate so that resetSample can match this instance even
        // if setup fails.
        activityString = toString();
        ReportEnterManager.getInstance().setJumpActionName("report.SampleReprotActivity");
        ReportEnterManager.getInstance().setShowSample(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        resetSample();
        super.onDestroy();
    }

    /**
     * Only the instance matching the stored string resets sample mode. An older instance destroyed
     * after a newer one was created therefore leaves the newer one's mode in place. Clearing the
     * string to null makes the call after finish a no-op when onDestroy follows.
     */
    public void resetSample() {
        if (TextUtils.equals(toString(), activityString)) {
            ReportEnterManager.getInstance().resetSample();
            activityString = null;
        }
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sample_report;
    }

    @Override
    protected void initView() {
        super.initView();
        initSlideMenuView();
        initSlideMenuViewWithData();
    }


    @Override
    public boolean isHasDemoSampleActivity() {
        return true;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchSampleEvent(SwitchSampleEvent event) {
    }

    @Override
    public void updateData(Object object) {
    }

    @Override
    public void finish() {
        // This clears sample mode as soon as finish is called; onDestroy then finds the string
        // cleared and skips the reset.
        resetSample();
        super.finish();
    }
}
