/*
 * A bottom reply bar whose text row opens an UnscrambleInputFragment dialog and whose send button
 * passes the typed text to an OnSendReplyListener. On dismiss, the dialog's draft is copied back
 * into the bar, so text typed but not sent stays visible. The bar shares its target fields
 * (isQuestionComment, mId, mUserName) and draft state (mContent, mNeedUserName, mCommentSuc) with
 * BaseBottomView. setComment fills the target fields and opens the dialog at once. commentSuc puts
 * the bar back to its placeholder.
 */
package com.telririo.unscramble.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatActivity;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.comment.BaseBottomView;

public class AnswerBottomView extends BaseBottomView {
    public UnscrambleInputFragment mInputFragment;
    private OnSendReplyListener mListener;

    public AnswerBottomView(Context context) {
        this(context, null);
    }

    public AnswerBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        mCommentTv.setOnClickListener(view -> {
            handleCommentClick();
        });
        mShowTv.setOnClickListener(view -> {
            showInputFragment();
        });
        setCommentTip();
    }

    @Override
    public void showInputFragment() {
        // When UserManager reports commenting disabled for this context, no dialog is created and
        // the bar stays as it is.
        if (UserManager.getInstance().isDisableComment(getContext())) {
            return;
        }
        // The need-user-name flag survives only while there is a draft, so an empty draft always
        // starts without it.
        mNeedUserName = !TextUtils.isEmpty(mContent) && mNeedUserName;
        // A question comment passes null instead of mUserName, so the dialog gets no reply-to name
        // in that case.
        mInputFragment = UnscrambleInputFragment.getInstance(isQuestionComment, isQuestionComment ? null : mUserName, mContent, mNeedUserName);
        mInputFragment.setOnReplyListener(content -> {
            if (mListener != null) {
                mListener.sendReply(isQuestionComment, mId, content);
            }
        });
        // On close, the draft and flag are read back before mInputFragment is set to null. Later
        // commentSuc calls then skip setContentNull on a dialog that is gone.
        mInputFragment.setDismissListener(dialog -> {
            if (mInputFragment != null) {
                handleContent(mInputFragment.getContent());
                mNeedUserName = mInputFragment.isNeedUserName();
                mInputFragment = null;
            }
        });
        mInputFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "dialog");
        // The flag is cleared each time the dialog opens, so handleContent treats the draft as
        // unsent unless mCommentSuc is set again before dismissal.
        mCommentSuc = false;
    }

    private void handleContent(String content) {
        // An empty draft, or one already sent, resets the bar through commentSuc instead of
        // showing leftover text.
        if (TextUtils.isEmpty(content) || mCommentSuc) {
            commentSuc();
            return;
        }
        // A draft equal to the formatted reply-to prompt for mUserName leaves the bar unchanged.
        if (TextUtils.equals(content, String.format(getContext().getString(R.string.relative_tip), mUserName))) {
            return;
        }
        mShowTv.setText(content);
        mCommentTv.setTextColor(getResources().getColor(R.color.theme_blue));
        mCommentTv.setText(R.string.comment);
        mContent = content;
    }

    @Override
    protected void handleCommentClick() {
        // Nothing is sent while the shown text still equals the placeholder string, which means
        // nothing was typed.
        if (!TextUtils.equals(mShowTv.getText().toString(), getContext().getString(R.string.input_comment_content))) {
            if (mListener != null) {
                mListener.sendReply(isQuestionComment, mId, mShowTv.getText().toString());
            }
        }
    }

    /**
     * 快速创建输入框
     */
    public void setComment(boolean isQuestionComment, String id, String commentTo) {
        // Sets the reply target that showInputFragment and the reply callback read, then opens the
        // dialog straight away.
        this.isQuestionComment = isQuestionComment;
        mId = id;
        mUserName = commentTo;
        showInputFragment();
    }

    @Override
    public void commentSuc() {
        // After the base reset, the bar goes back to the placeholder, and an open dialog has its
        // content cleared too.
        super.commentSuc();
        mShowTv.setText(R.string.input_comment_content);
        mCommentTv.setText(R.string.comment);
        if (mInputFragment != null) {
            mInputFragment.setContentNull();
        }
    }

    public void setOnSendReplyListener(OnSendReplyListener listener) {
        mListener = listener;
    }

    public interface OnSendReplyListener {
        public void sendReply(boolean isQuestionComment, String id, String content);
    }

}
