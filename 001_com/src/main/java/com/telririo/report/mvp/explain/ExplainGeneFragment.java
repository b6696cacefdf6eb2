/*
 * Renders one introduction page from the arguments written by getInstance: its text, its icon, and
 * the first-page and last-page labels, each shown only when flagged. Clicking the last-page label
 * finishes the hosting activity. When ReportManager holds no report, the label instead prompts the
 * user to view the sample report and posts a SeeReportEvent before finishing. initData reads the
 * arguments directly, so it relies on getInstance having set them.
 */
package com.telririo.report.mvp.explain;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.report.R;
import com.telririo.report.event.SeeReportEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 基因简介
 */
public class ExplainGeneFragment extends BaseFragment {
    private TextView mExplainTv;
    private ImageView mExplainIv;
    private TextView mFirstTv;
    private TextView mLastTv;

    /**
     * The bundle keys written here must match the ones initData reads.
     */
    public static ExplainGeneFragment getInstance(String title, int iconRes, boolean isFirst, boolean isLast) {
        ExplainGeneFragment fragment = new ExplainGeneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("explain", title);
        bundle.putInt("iconResId", iconRes);
        bundle.putBoolean("isFirst", isFirst);
        bundle.putBoolean("isLast", isLast);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void updateView() {

    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_explain_gene;
    }

    @Override
    public LifecycleTransformer bindUntilEvent(Object event) {
        return null;
    }

    @Override
    protected void initView() {
        mExplainTv = (TextView) findViewById(R.id.tv_explain);
        mExplainIv = (ImageView) findViewById(R.id.iv_explain);
        mFirstTv = (TextView) findViewById(R.id.tv_first);
        mLastTv = (TextView) findViewById(R.id.tv_last);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        String title = bundle.getString("explain");
        int iconRes = bundle.getInt("iconResId");
        boolean isFirst = bundle.getBoolean("isFirst");
        boolean isLast = bundle.getBoolean("isLast");
        mExplainTv.setText(title);
        mExplainIv.setImageResource(iconRes);
        mFirstTv.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        mLastTv.setVisibility(isLast ? View.VISIBLE : View.GONE);
        // Only the text changes here; visibility was already set from isLast above.
        if (ReportManager.getInstance().isReportEmpty()) {
            mLastTv.setText(getString(R.string.view_the_sample_report));
        }
        mLastTv.setOnClickListener(view -> {
            // With no report loaded, a SeeReportEvent is posted for other subscribers; in both
            // cases the hosting activity is then finished.
            if (ReportManager.getInstance().isReportEmpty()) {
                EventBus.getDefault().post(new SeeReportEvent());
            }
            getActivity().finish();
        });
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }
}
