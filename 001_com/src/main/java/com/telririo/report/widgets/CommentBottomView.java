/*
 * A comment bar that opens a CommentInputFragment for a question comment or a reply to a user.
 * When the fragment closes, unsent text is kept as a draft on the bar. Text sent from the
 * fragment, or the draft sent by clicking the bar, goes to the OnSendReplyListener together with
 * the question flag, id, gene-data flag and anonymous flag.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.comment.BaseBottomView;
import com.telririo.report.mvp.comment.CommentInputFragment;

public class CommentBottomView extends BaseBottomView {
    private OnSendReplyListener mListener;

    public CommentInputFragment mInputFragment;

    private int mAppendGeneData;

    private int mAnonymous;

    private boolean mCanInsertReport;

    public CommentBottomView(Context context) {
        this(context, null);
    }

    public CommentBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        setCommentTip();
    }

    public void handleInputEvent() {
        // Opens a question comment with no target id or user name and no @ prefix.
        mNeedUserName = false;
        handleInputEvent(true, null, null);
    }

    public void handleInputEvent(boolean isQuestion, String id, String userName, boolean needUserNme) {
        mNeedUserName = needUserNme;
        handleInputEvent(isQuestion, id, userName);
    }

    public void handleInputEvent(boolean isQuestion, String id, String userName) {
        mUserName = userName;
        mId = id;
        isQuestionComment = isQuestion;
        showInputFragment();
    }

    @Override
    public void showInputFragment() {
        // 禁止评论时
        if (UserManager.getInstance().isDisableComment(getContext())) {
            // When UserManager says commenting is disabled, no fragment is opened.
            return;
        }

        // Question comments get no user name; the last draft and the insert-report flag are passed
        // in.
        mInputFragment = CommentInputFragment.getInstance(isQuestionComment, isQuestionComment ? null : mUserName,
                mContent, mNeedUserName, isCanInsertReport());
        // The question flag and id are read when the send happens, not when the fragment was
        // created.
        mInputFragment.setOnCommentListener((content, appendGeneData, anonymous) -> {
            if (mListener != null) {
                mListener.sendComment(isQuestionComment, mId, content, appendGeneData, anonymous);
            }
        });
        // Closing the fragment hands its text to handleComment, copies back its need-user-name
        // choice, and drops the reference.
        mInputFragment.setDismissListener(dialog -> {
            if (mInputFragment != null) {
                handleComment(mInputFragment.getContent(), mInputFragment.getAppendGeneData(),
                        mInputFragment.getAnonymous());
                mNeedUserName = mInputFragment.isNeedUserName();
                mInputFragment = null;
            }
        });
        // The context must be an AppCompatActivity, or this cast throws.
        mInputFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), null);
        // The draft extras start at 0 for each opening; handleComment sets them again if a draft
        // is kept.
        mCommentSuc = false;
        mAppendGeneData = 0;
        mAnonymous = 0;
    }

    private void handleComment(String content, int appendGeneData, int anonymous) {
        // Empty text, or a comment already sent, resets the bar to its hint.
        if (TextUtils.isEmpty(content) || mCommentSuc) {
            commentSuc();
        } else {
            // Text equal to the formatted reply tip for this user is not kept, so the bar stays
            // unchanged.
            if (!TextUtils.equals(content, String.format(getContext().getString(R.string.relative_tip), mUserName))) {
                mShowTv.setText(content);
                mCommentTv.setTextColor(getResources().getColor(R.color.theme_blue));
                mContent = content;
                mAppendGeneData = appendGeneData;
                mAnonymous = anonymous;
            }
        }
    }

    @Override
    protected void handleCommentClick() {
        // Sends only when the bar shows something other than the default hint. With a user name it
        // adds an @ prefix; for example, name "abc" and text "hi" become "@abc hi".
        if (!TextUtils.equals(mShowTv.getText().toString(), getContext().getString(R.string.input_comment_content))) {
            if (mListener != null) {
                if (mNeedUserName && mUserName != null) {
                    mListener.sendComment(isQuestionComment, mId, "@" + mUserName + " " + mShowTv.getText().toString(), mAppendGeneData, mAnonymous);
                } else {
                    mListener.sendComment(isQuestionComment, mId, mShowTv.getText().toString(), mAppendGeneData, mAnonymous);
                }
            }
        }
    }

    @Override
    public void commentSuc() {
        super.commentSuc();
        // Puts back the default hint and button label after a successful send.
        mShowTv.setText(R.string.input_comment_content);
        mCommentTv.setText(R.string.comment);
    }

    public boolean isCanInsertReport() {
        return mCanInsertReport;
    }

    public void setCanInsertReport(boolean canInsertReport) {
        mCanInsertReport = canInsertReport;
    }

    public void setOnSendReplyListener(OnSendReplyListener listener) {
        mListener = listener;
    }

    public interface OnSendReplyListener {
        /**
         * 发送评论
         */
        void sendComment(boolean isQuestionComment, String id, String
                content, int appendGeneData, int anonymous);
    }
}
