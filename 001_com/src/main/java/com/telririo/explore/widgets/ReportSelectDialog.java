/*
 * Bottom sheet that lists the user's reports for a study. setReportList switches between the list
 * and a buy prompt. setInformedConsentText decides whether the adapter starts in the agreed state
 * or waits until the user confirms the consent dialog. Both setters use views and the adapter
 * created in initView.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.explore.R;
import com.telririo.explore.adapter.SurveyStatusAdapter;
import com.telririo.explore.bean.SurveyStatusBean;

import java.util.List;

/**
 * 问卷：选择参与研究的报告。每个报告一行（参与 / 查看结果由 SurveyStatusAdapter 发出 QuestionEvent）；
 * 有知情同意书时须先阅读并同意才能参与；没有可参与的报告时提示去购买
 */
public class ReportSelectDialog extends BaseBtmDialog {

    private SurveyStatusAdapter mAdapter;
    private TextView mTipsTv;
    private TextView mBuyTv;
    private TextView mConsentTv;
    /**
     * Read each time the consent link is tapped, so a later setInformedConsentText changes what
     * the next tap shows.
     */
    private String mConsentText;

    public ReportSelectDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_research_report;
    }

    @Override
    public void initView(View contentView) {
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(R.string.related_reports);
        mTipsTv = contentView.findViewById(R.id.tv_tips);
        mBuyTv = contentView.findViewById(R.id.tv_buy);
        mConsentTv = contentView.findViewById(R.id.tv_informed_consent);
        contentView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SurveyStatusAdapter();
        recyclerView.setAdapter(mAdapter);
        // Dismisses first, so the sheet is gone before the shop opens.
        mBuyTv.setOnClickListener(v -> {
            dismiss();
            IntentUtil.goToShop(getContext());
        });
        // Each tap builds a new StandardDialog showing the current consent text.
        mConsentTv.setOnClickListener(v -> new StandardDialog(getContext())
                .setTitle(getContext().getString(R.string.informed_consent_title))
                .setMessage(mConsentText)
                .setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        // The selected state marks the consent link as agreed, and the adapter is
                        // told so that joining becomes possible; cancelling leaves both unchanged.
                        mConsentTv.setSelected(true);
                        mAdapter.setAgree(true);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show());
    }

    public void setReportList(List<SurveyStatusBean.RsmBean> list) {
        // A null or empty list shows the no-report tip and the buy button and leaves the adapter
        // untouched, so it keeps whatever rows it already held.
        boolean empty = AppUtil.isCollectionEmpty(list);
        mTipsTv.setText(empty ? R.string.no_report_join : R.string.select_research);
        mBuyTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (!empty) {
            mAdapter.refreshData(list);
        }
    }

    /**
     * Without a consent text every joinable report can be joined at once; with one, only after
     * the user has read and agreed to it.
     */
    public void setInformedConsentText(String text) {
        mConsentText = text;
        boolean hasConsent = !TextUtils.isEmpty(text);
        mConsentTv.setVisibility(hasConsent ? View.VISIBLE : View.GONE);
        mConsentTv.setText(R.string.informed_consent_click);
        // Empty or null text hides the link and marks everything agreed. Any non-empty text shows
        // the link and resets both the link and the adapter to not agreed, even if the user had
        // agreed before; calling twice with the same text means agreeing again.
        mConsentTv.setSelected(!hasConsent);
        mAdapter.setAgree(!hasConsent);
    }
}
