/*
 * Header above a question's answer list. It shows the answer count and three sort radio buttons,
 * and can also show a gene report card with a button for answering with that report inserted. The
 * header stays invisible until handleData runs. Sort changes flow from the radio group through
 * setRb, which bolds the checked button and builds a SortAnswerEvent for the registered
 * SortChangedListener. Only setDefaultCheck installs the group's change listener, so no sort
 * callbacks happen before it is called.
 */
package com.telririo.community.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.view.ReportCaseView;
import com.telririo.community.R;
import com.telririo.community.event.SortAnswerEvent;
import com.telririo.community.mvp.discuss.ReplyDiscussActivity;

public class AnswerHeaderView extends ConstraintLayout {
    // 回答总数
    private TextView mAnswerCountTv;
    // 排序的radio group
    private RadioGroup mOrderRg;
    private RadioButton mRb1;
    private RadioButton mRb2;
    private RadioButton mRb3;
    private View mLine1;
    private View mLine2;
    private View mLine3;
    private View mLine4;
    // 姓名
    private TextView mNameTv;
    // 插入报告
    private View mInsertAnswer;
    private ReportCaseView mReportCaseV;
    private NestedAncestryCaseView mAncestryCaseV;
    /**
     * Holds the last count given to handleData, lowered by one on each setDeleteAnswerCount and
     * read back through getAnswerCount.
     */
    private int answerCount;
    private String mQuestionId;
    private SortChangedListener mListener;

    public interface SortChangedListener {
        void onChanged(SortAnswerEvent event);

    }

    public AnswerHeaderView(Context context) {
        this(context, null);
    }

    public AnswerHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Stays hidden until handleData runs; INVISIBLE, unlike GONE, still keeps the view's space
        // in the layout.
        setVisibility(INVISIBLE);

        // Inflating with this view as the parent attaches the layout to the header itself, so the
        // lookups below search the header's own children.
        View root = LayoutInflater.from(context).inflate(R.layout.view_answer_header, this);
        mAnswerCountTv = root.findViewById(R.id.tv_answer_count);
        mOrderRg = root.findViewById(R.id.rg_post_state);
        mRb1 = root.findViewById(R.id.rb1);
        mRb2 = root.findViewById(R.id.rb2);
        mRb3 = root.findViewById(R.id.rb3);
        mLine1 = root.findViewById(R.id.line1);
        mLine2 = root.findViewById(R.id.line2);
        mLine3 = root.findViewById(R.id.line3);
        mLine4 = root.findViewById(R.id.line4);
        mNameTv = root.findViewById(R.id.tv_name);
        mInsertAnswer = root.findViewById(R.id.tv_insert_answer);
        mReportCaseV = root.findViewById(R.id.v_report_case);
        mAncestryCaseV = root.findViewById(R.id.v_ancestry_case);

    }

    /**
     * isAgree true checks rb2 (add_time descending, per setRb) and false checks rb1 (agree_count
     * descending). The bold is set by hand because the check happens before the change listener
     * exists, so this first choice sends no SortChangedListener callback.
     */
    public void setDefaultCheck(boolean isAgree) {
        if (isAgree) {
            mRb2.getPaint().setFakeBoldText(true);
            mRb2.setChecked(true);
        } else {
            mRb1.getPaint().setFakeBoldText(true);
            mRb1.setChecked(true);
        }
        mOrderRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (mListener != null) {
                mListener.onChanged(setRb(checkedId));
            }
        });
    }

    /**
     * Shows a report only when data has a non-empty case id. "ANCESTRY" uses the nested ancestry
     * view and gives mLine4 a 10dp goneTopMargin, which applies when the view it is constrained to
     * is gone. Any other id fills the generic report case view. Both paths then show mLine1 to
     * mLine3 and the insert button.
     */
    public void handleAnswerInsertReportData(GeneDataBean data) {
        if (data == null || TextUtils.isEmpty(data.getCaseId())) {
            return;
        }
        if (TextUtils.equals("ANCESTRY", data.getCaseId())) {
            mAncestryCaseV.setVisibility(VISIBLE);
            mAncestryCaseV.handleData(data, true);
            ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mLine4.getLayoutParams();
            layoutParams.goneTopMargin = DensityUtil.dip2px(getContext(), 10);
            mLine4.setLayoutParams(layoutParams);
        } else {
            mReportCaseV.setVisibility(VISIBLE);
            mReportCaseV.setData(data);
            mReportCaseV.setGotoOnclick(data.getCaseId());
        }
        mLine1.setVisibility(VISIBLE);
        mLine2.setVisibility(VISIBLE);
        mLine3.setVisibility(VISIBLE);
        // The name line is shown only when a master report name exists; otherwise mNameTv keeps
        // the visibility set in the layout.
        if (ReportManager.getInstance() != null && !TextUtils.isEmpty(ReportManager.getInstance().getMasterReportName())) {
            mNameTv.setVisibility(VISIBLE);
            mNameTv.setText(String.format(getContext().getString(R.string.person_result),
                    ReportManager.getInstance().getMasterReportName()));
        }
        mInsertAnswer.setVisibility(VISIBLE);
        // The click turns data back into JSON and opens the reply screen for mQuestionId with
        // empty text, picture picking off and report insertion on. So setQuestionId should run
        // before the tap, and the context must be an Activity for the cast.
        mInsertAnswer.setOnClickListener(v -> {
            ReplyDiscussActivity.goToReplyDiscussActivity(((Activity) getContext()), mQuestionId, "",
                    new Gson().toJson(data), false, true);
        });
    }

    /**
     * This only ever shows the sort group, and only when answers exist and agree is true;
     * handleData(0, true) leaves it as it was. Hiding is done by setRadioGroupVisible.
     */
    public void handleData(int answerCount, boolean agree) {
        this.answerCount = answerCount;
        setVisibility(VISIBLE);
        mAnswerCountTv.setText(String.format(getContext().getString(com.telririo.commonlibrary.R.string.answer_count), answerCount));
        if (answerCount > 0 && agree) {
            mOrderRg.setVisibility(VISIBLE);
        }
    }

    public void setRadioGroupVisible(boolean agree) {
        mOrderRg.setVisibility(agree ? VISIBLE : GONE);
    }

    /**
     * Clears bold on all three buttons, then bolds the checked one and maps it to a sort. rb1
     * gives DESC by agree_count, rb2 gives DESC by add_time, and any other id gives ASC by
     * add_time.
     */
    public SortAnswerEvent setRb(int checkedId) {
        mRb1.getPaint().setFakeBoldText(false);
        mRb2.getPaint().setFakeBoldText(false);
        mRb3.getPaint().setFakeBoldText(false);
        if (checkedId == R.id.rb1) {
            mRb1.getPaint().setFakeBoldText(true);
            return new SortAnswerEvent("DESC", "agree_count");
        } else if (checkedId == R.id.rb2) {
            mRb2.getPaint().setFakeBoldText(true);
            return new SortAnswerEvent("DESC", "add_time");
        } else {
            mRb3.getPaint().setFakeBoldText(true);
            return new SortAnswerEvent("ASC", "add_time");
        }
    }

    /**
     * Any id other than rb1 or rb2 checks rb3. Once setDefaultCheck has run, a change made here
     * notifies the listener through setRb, just as a tap would.
     */
    public void setRbChecked(int checkedId) {
        if (checkedId == R.id.rb1) {
            mRb1.setChecked(true);
        } else if (checkedId == R.id.rb2) {
            mRb2.setChecked(true);
        } else {
            mRb3.setChecked(true);
        }
    }

    public void setQuestionId(String mQuestionId) {
        this.mQuestionId = mQuestionId;
    }

    /**
     * True whenever rb2 is not checked, including when no button is checked and the group reports
     * -1.
     */
    public boolean checkNotRb2State() {
        return mOrderRg.getCheckedRadioButtonId() != R.id.rb2;
    }

    /**
     * Lowers the stored count and redraws the same formatted text as handleData, e.g. 5 becomes 4.
     */
    public void setDeleteAnswerCount() {
        answerCount--;
        mAnswerCountTv.setText(String.format(getContext().getString(com.telririo.commonlibrary.R.string.answer_count), (answerCount)));
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setSortChangeListener(SortChangedListener listener) {
        this.mListener = listener;
    }
}
