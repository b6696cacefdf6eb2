/*
 * Opens the report screen through static starters that pack report identifiers into Intent extras.
 * It then hosts one ReportShowFragment, which gets those extras as its arguments. The gene and
 * methy starters share launch, while the focus starter hands off to FocusReportNavigation and
 * never reaches this activity's launch. initView adds the slide menu. initData creates the
 * fragment only when no fragment tagged "report_show" exists yet.
 */
package com.telririo.future.main.mvp.gene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.manager.ReportEnterManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.utils.FocusReportNavigation;
import com.telririo.future.main.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分析结果顶层Activity。
 */
public class ReportShowActivity extends BaseSlideActivity {

    /**
     * Gene reports carry an empty categoryId. Through launch, world, country and region end up
     * under the extras unique_id, name and format.
     */
    public static void startGeneReport(Context context, String world, String country,
                                       String region, String barcode) {
        launch(context, "gene", world, country, region, barcode, "");
    }

    public static void startFocusReport(Context context, String barcode, String linkName, String deviceType) {
        FocusReportNavigation.startReportActivity(context, barcode, linkName, deviceType);
    }

    /**
     * The methy link name travels in the name extra with categoryId "0". unique_id and format stay
     * empty.
     */
    public static void startMethyReport(Context context, String barcode, String methyLinkName) {
        launch(context, "methy", "", methyLinkName, "", barcode, "0");
    }

    /**
     * Extra keys differ from parameter names: world is stored as unique_id, country as name and
     * region as format. initData reads them back under those same keys.
     */
    public static void launch(Context context, String showType, String world, String country,
                              String region, String barcode, String categoryId) {
        Intent intent = new Intent(context, ReportShowActivity.class);
        intent.putExtra("show_type", showType);
        intent.putExtra("unique_id", world);
        intent.putExtra("name", country);
        intent.putExtra("format", region);
        intent.putExtra("barcode", barcode);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_report_show;
    }

    @Override
    public boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();

        initSlideMenuView();
        initSlideMenuViewWithData();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate, so the jump action name is already stored when the base
        // class's creation code runs.
        ReportEnterManager.getInstance().setJumpActionName("report.SampleReprotActivity");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Looking up by tag first keeps a fragment restored after recreation, rather than adding a
        // second one on top of it.
        ReportShowFragment frag = (ReportShowFragment) getSupportFragmentManager().findFragmentByTag("report_show");
        if (frag == null) {
            frag = new ReportShowFragment();
            Bundle bundle = new Bundle();
            bundle.putString("show_type", getIntent().getStringExtra("show_type"));
            bundle.putString("unique_id", getIntent().getStringExtra("unique_id"));
            bundle.putString("name", getIntent().getStringExtra("name"));
            bundle.putString("format", getIntent().getStringExtra("format"));
            bundle.putString("barcode", getIntent().getStringExtra("barcode"));
            bundle.putString("categoryId", getIntent().getStringExtra("categoryId"));
            // focus_product_key is copied too, though launch never sets it. It stays null unless
            // the Intent carries it from another starter.
            bundle.putString("focus_product_key", getIntent().getStringExtra("focus_product_key"));
            frag.setArguments(bundle);

            // The tag "report_show" matches the lookup above, so later calls find this fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_report_show_container, frag, "report_show")
                    .commit();
        }
    }

    @Override
    public void updateData(Object o) {

    }

    /**
     * Does nothing here. ReportShowFragment's own subscriber for this event rebuilds the child
     * view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchSampleEvent(SwitchSampleEvent event) {
    }

}
