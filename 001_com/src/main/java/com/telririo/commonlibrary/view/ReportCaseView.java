/*
 * Card for one report result, inflated from view_report_case. setData fills a description line and
 * a result line from a GeneDataBean. The card can then be set up with a delete button or as a link
 * to the report detail screen. The delete button starts hidden, and setDeleteListener shows it and
 * hides the right arrow.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.utils.IntentUtil;

/**
 * 插入的单条报告结果：描述、结果，可删除、可点击进入报告详情
 */
public class ReportCaseView extends FrameLayout {

    private final TextView mDescTv;
    private final TextView mResultTv;

    public ReportCaseView(Context context) {
        this(context, null);
    }

    public ReportCaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportCaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_report_case, this);
        mDescTv = findViewById(R.id.tv_desc);
        mResultTv = findViewById(R.id.tv_result);
        findViewById(R.id.iv_delete).setVisibility(GONE);
    }

    public void setData(GeneDataBean data) {
        if (data == null) {
            return;
        }
        // Prefix and description are joined as CharSequences, so spans on either part are kept.
        mDescTv.setText(TextUtils.concat(data.getPrefix(), data.getDescription()));
        JsonElement result = data.getResult();
        // Only a JSON primitive (string, number or boolean) is shown; an object, array, JSON null
        // or missing result leaves the line empty.
        mResultTv.setText(result != null && result.isJsonPrimitive() ? result.getAsString() : "");
    }

    /**
     * 点删除隐藏本View
     */
    public void setDeleteListener() {
        // The default delete action only hides the card; it stays in its parent.
        setDeleteListener(v -> setVisibility(GONE));
    }

    public void setDeleteListener(OnClickListener listener) {
        findViewById(R.id.iv_delete).setVisibility(VISIBLE);
        findViewById(R.id.iv_arrow_right).setVisibility(GONE);
        findViewById(R.id.iv_delete).setOnClickListener(listener);
    }

    /**
     * 点击进入该结果的报告详情
     */
    public void setGotoOnclick(String caseId) {
        // caseId is captured when the listener is set, and the third argument to goToReportDetail
        // is passed as null.
        setOnClickListener(v -> IntentUtil.goToReportDetail(getContext(), caseId, null));
    }
}
