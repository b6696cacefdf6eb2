/*
 * Input dialog for answering or commenting. The factory methods pack arguments into a Bundle, and
 * initView reads them back once the view exists. User actions either return the typed text through
 * OnReplyListener or hand off to ReplyDiscussActivity and dismiss. Answer mode can show a report
 * card parsed from geneData JSON, plus insert-report, full-reply and picture buttons; other modes
 * only address the reply to userName. The listener is cleared on dismiss.
 */
package com.telririo.community.widgets;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.mvp.comment.BaseInputFragment;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.MultiLinEditText;
import com.telririo.community.R;
import com.telririo.community.mvp.discuss.ReplyDiscussActivity;

import java.lang.reflect.Type;

public class AnswerInputFragment extends BaseInputFragment implements View.OnClickListener {
    private OnReplyListener mListener;
    // 是否是社区文章评论
    private boolean mArticleComment;

    /**
     * Answer-mode factory. geneData is a GeneDataBean as JSON, and needInsertReport shows a dimmed
     * insert button when no report case is present. articleComment is not stored here, so initView
     * reads it as false.
     */
    public static AnswerInputFragment getInstance(String id, boolean isAnswer, String commentText, String userName, String geneData, boolean needInsertReport) {
        AnswerInputFragment fragment = new AnswerInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("isAnswer", isAnswer);
        bundle.putString("content", commentText);
        bundle.putString("userName", userName);
        bundle.putString("geneData", geneData);
        bundle.putBoolean("needInsertReport", needInsertReport);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This factory stores articleComment but no geneData or needInsertReport. The insert-report
     * views therefore stay hidden, and gotoReply takes the article branch when articleComment is
     * true.
     */
    public static AnswerInputFragment getInstance(String id, boolean isAnswer, String commentText, String userName, boolean articleComment) {
        AnswerInputFragment fragment = new AnswerInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("isAnswer", isAnswer);
        bundle.putString("content", commentText);
        bundle.putString("userName", userName);
        bundle.putBoolean("articleComment", articleComment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_comment_input, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // vRoot must be assigned before initView, because every child lookup goes through it.
        vRoot = view;
        initView();
    }

    private void initView() {
        // Setup is skipped when there is no context. getArguments is expected to be filled by one
        // of the getInstance factories.
        if (getContext() == null) {
            return;
        }
        Bundle arguments = getArguments();
        String id = arguments.getString("id");
        boolean isAnswer = arguments.getBoolean("isAnswer");
        String userName = arguments.getString("userName");
        String content = arguments.getString("content");
        mArticleComment = arguments.getBoolean("articleComment", false);
        mCommentTv = vRoot.findViewById(R.id.tv_reply);
        mCommentEt = vRoot.findViewById(R.id.et_reply);
        if (isAnswer) {
            String geneData = arguments.getString("geneData");
            GeneDataBean data = null;
            // geneData is parsed only when it is non-empty; otherwise data stays null.
            if (!TextUtils.isEmpty(geneData)) {
                Type type = new TypeToken<GeneDataBean>() {
                }.getType();
                data = new Gson().fromJson(geneData, type);
            }
            // With a report case, the parsed card is shown and its insert click opens the reply
            // screen with insertion on, next to a fully opaque insert button. Without one, but
            // with needInsertReport, the insert button is shown at 40% alpha, and its click warns
            // instead of replying if geneData is empty.
            if (data != null && !TextUtils.isEmpty(data.getCaseId())) {
                AnswerInsertReportView insertReportView = vRoot.findViewById(R.id.v_ancestry_case);
                insertReportView.setVisibility(View.VISIBLE);
                insertReportView.setGeneData(data);
                insertReportView.setInsertClickListener(() -> {
                    gotoReply(false, id, true, geneData);
                    dismiss();
                });
                // 显示插入报告的view
                View insertView = vRoot.findViewById(R.id.v_insert_report);
                insertView.setVisibility(View.VISIBLE);
                insertView.setOnClickListener(this);
            } else if (arguments.getBoolean("needInsertReport")) {
                // 显示插入报告的view
                View insertView = vRoot.findViewById(R.id.v_insert_report);
                insertView.setVisibility(View.VISIBLE);
                insertView.setOnClickListener(this);
                insertView.setAlpha(0.40f);
            }
            // 跳转回复页面
            View v4 = vRoot.findViewById(R.id.iv_go_reply);
            v4.setVisibility(View.VISIBLE);
            v4.setOnClickListener(this);

            View v5 = vRoot.findViewById(R.id.tv_select_pic);
            v5.setVisibility(View.VISIBLE);
            v5.setOnClickListener(this);
            // Article comments relabel mCommentTv with the shared comment string.
            if (mArticleComment) {
                mCommentTv.setText(getContext().getString(com.telririo.commonlibrary.R.string.comment));
            }

        } else {
            // Outside answer mode the reply is only addressed to userName, and the extra buttons
            // stay hidden.
            setCommentByUserName(userName);
        }

        addListener();
        setCommentText(content);
    }

    @Override
    protected void handleDone() {
        // Empty text is ignored. Text is sent and the dialog dismissed only when a listener is
        // set; without one the dialog stays open.
        if (!TextUtils.isEmpty(getContent())) {
            if (mListener != null) {
                mListener.onReplyContent(getContent());
                this.dismiss();
            }
        }
    }

    /**
     * Article comments use the overload without report data, while all others pass geneData and
     * the insertReport flag. Both forward the current typed text.
     */
    private void gotoReply(Boolean selectPic, String id, boolean insertReport, String geneData) {
        if (mArticleComment) {
            ReplyDiscussActivity.goToReplyDiscussActivity(getActivity(), id, getContent(), selectPic, mArticleComment);
        } else {
            ReplyDiscussActivity.goToReplyDiscussActivity(getActivity(), id, getContent(), geneData, selectPic, insertReport);
        }
    }

    @Override
    public void onClick(View v) {
        Bundle arguments;
        // Insert-report needs non-empty geneData and otherwise warns while keeping the dialog
        // open. Full-reply and picture clicks differ only in selectPic, and any other clicked view
        // just dismisses.
        if (v.getId() == R.id.v_insert_report) {
            arguments = getArguments();
            String geneData = arguments.getString("geneData");
            if (TextUtils.isEmpty(geneData)) {
                ToastUtils.showWarnToast(getString(R.string.insert_report_enable));
                return;
            }
            gotoReply(false, arguments.getString("id"), true, geneData);
            dismiss();
        } else if (v.getId() == R.id.iv_go_reply) {
            arguments = getArguments();
            gotoReply(false, arguments.getString("id"), false, arguments.getString("geneData"));
            dismiss();
        } else if (v.getId() == R.id.tv_select_pic) {
            arguments = getArguments();
            gotoReply(true, arguments.getString("id"), false, arguments.getString("geneData"));
            dismiss();
        } else {
            dismiss();
        }
    }

    public interface OnReplyListener {
        void onReplyContent(String reply);
    }

    public void setOnReplyListener(OnReplyListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the listener means a closed dialog can no longer deliver text through
        // handleDone.
        mListener = null;
    }
}
