/*
 * Shows a MethyGeneDataFragment inside a slide-menu activity and manages the shared report-entry
 * state for it. onCreate stores this instance's toString in the static tag and sets
 * ReportEnterManager's jump action and show-sample flag before calling super.onCreate. initData
 * then adds the fragment, built from the intent's barcode, name and categoryId extras. onNewIntent
 * passes a new categoryId to the existing fragment, and a SwitchSampleEvent with a sample type
 * index other than 2 hands off to the general sample report. finish and onDestroy both call
 * releaseReportIfActive, which resets the manager only for the instance whose tag is current.
 */
package com.telririo.user.mvp.genedata;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.user.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SampleMethyReportActivity extends BaseSlideActivity {
    // toString() of the instance that set up the report entry; null once released
    public static String activeInstanceTag = "";

    @Override
    public int getContentLayout() {
        return R.layout.activity_sample_methy_report;
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A later instance overwrites this tag, so releasing an older instance afterwards leaves
        // the newer instance's report entry in place.
        activeInstanceTag = this.toString();
        ReportEnterManager.getInstance().setJumpActionName("report.SampleReprotActivity");

        ReportEnterManager.getInstance().setShowSample(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        initSlideMenuView();
        initSlideMenuViewWithData();
    }

    @Override
    public void initData() {
        String barcode = getIntent().getStringExtra("barcode");
        String linkName = getIntent().getStringExtra("name");
        String categoryId = getIntent().getStringExtra("categoryId");

        // Only add the fragment once; a restored instance already holds it
        MethyGeneDataFragment fragment = (MethyGeneDataFragment) getSupportFragmentManager().findFragmentByTag("methy_gene_data");
        if (fragment == null) {
            fragment = new MethyGeneDataFragment();
            Bundle args = new Bundle();
            // Missing extras become empty strings so the fragment always gets all three keys; the
            // intent's name extra is stored under methy_link_name.
            args.putString("barcode", barcode == null ? "" : barcode);
            args.putString("methy_link_name", linkName == null ? "" : linkName);
            args.putString("categoryId", categoryId == null ? "" : categoryId);
            fragment.setArguments(args);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_methy_report_container, fragment, "methy_gene_data")
                    .commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchSampleEvent(SwitchSampleEvent event) {
        // Any sample type other than index 2 leaves this screen; finish also releases the report
        // entry.
        if (SampleManager.getInstance().getTypeIndex() != 2) {
            IntentUtil.startSampleReport(SampleMethyReportActivity.this);
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls read the new extras.
        setIntent(intent);
        String categoryId = intent.getStringExtra("categoryId");
        MethyGeneDataFragment fragment = (MethyGeneDataFragment) getSupportFragmentManager().findFragmentByTag("methy_gene_data");
        // A missing or empty categoryId keeps the fragment's current one, and nothing is forwarded
        // if the fragment has not been added yet.
        if (fragment != null && !TextUtils.isEmpty(categoryId)) {
            fragment.setCategoryId(categoryId);
        }
    }

    @Override
    public boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return false;
    }

    public boolean isImmersiveEnabled() {
        return false;
    }

    public boolean isSlideEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        releaseReportIfActive();
        super.onDestroy();
    }

    @Override
    public void finish() {
        releaseReportIfActive();
        super.finish();
    }

    public void releaseReportIfActive() {
        // After the first release the tag is null, so when finish and then onDestroy both run,
        // resetSample happens only once.
        if (TextUtils.equals(this.toString(), activeInstanceTag)) {
            ReportEnterManager.getInstance().resetSample();
            activeInstanceTag = null;
        }
    }
}
