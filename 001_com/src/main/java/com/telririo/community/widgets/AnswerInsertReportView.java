/*
 * Report card shown above the reply input. For a GeneDataBean with an "ANCESTRY" case it shows the
 * nested ancestry view; any other case gets a generic card with description, result text and a
 * color swatch. Its insert button forwards to OnInsertClickListener, and its delete button hides
 * the whole view.
 */
package com.telririo.community.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.community.R;

/**
 * 在点击回复时，评论框上面会出现点击插入报告所显示的view
 */
public class AnswerInsertReportView extends FrameLayout {


    private TextView mDescTv;
    private TextView mResultTv;
    private ImageView mStatusIv;
    private OnInsertClickListener mListener;
    private LinearLayout mReportCaseLl;
    private NestedAncestryCaseView mAncestryCaseV;

    public interface OnInsertClickListener {
        void onClick();
    }

    public AnswerInsertReportView(Context context) {
        this(context, null);
    }

    public AnswerInsertReportView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerInsertReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Fills the parent's width and wraps the height. Inflating with this view as the parent
        // makes the layout's children direct children of this FrameLayout.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View root = LayoutInflater.from(context).inflate(R.layout.view_answer_insert_report, this);
        mDescTv = root.findViewById(R.id.tv_desc);
        mResultTv = root.findViewById(R.id.tv_result);
        mStatusIv = root.findViewById(R.id.iv_status);
        mReportCaseLl = root.findViewById(R.id.ll_report_case);
        mAncestryCaseV = root.findViewById(R.id.v_case_ancestry);

        // Delete only hides the view; the data and listener stay set, so showing it again shows
        // the same card.
        root.findViewById(R.id.iv_delete).setOnClickListener(v -> setVisibility(GONE));
        root.findViewById(R.id.tv_insert_report).setOnClickListener(v -> {
            // Insert clicks do nothing until setInsertClickListener is called.
            if (mListener != null) mListener.onClick();
        });
    }

    /**
     * data must be non-null. The ancestry branch passes false to handleData, where
     * AnswerHeaderView passes true.
     */
    public void setGeneData(GeneDataBean data) {
        if (TextUtils.equals("ANCESTRY", data.getCaseId())) {
            mAncestryCaseV.setVisibility(VISIBLE);
            mAncestryCaseV.handleData(data, false);
        } else {
            mReportCaseLl.setVisibility(VISIBLE);
            mReportCaseLl.setOnClickListener(v -> {

            });
            setData(data);
        }
    }

    public void setInsertClickListener(OnInsertClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 设置数据
     */
    private void setData(GeneDataBean data) {
        mDescTv.setText(data.getDescription());
        // The result is shown only when it is a JSON primitive, such as a string or number;
        // objects and arrays leave mResultTv unchanged.
        if (data.getResult() instanceof JsonPrimitive) {
            mResultTv.setText(data.getResult().getAsString());
        }
        // An empty color hides the status swatch. Otherwise the string goes through
        // Color.parseColor, e.g. "#FF0000" gives red.
        if (TextUtils.isEmpty(data.getColor())) {
            mStatusIv.setVisibility(GONE);
        } else {
            mStatusIv.setVisibility(VISIBLE);
            mStatusIv.setBackgroundColor(Color.parseColor(data.getColor()));
        }
    }
}
