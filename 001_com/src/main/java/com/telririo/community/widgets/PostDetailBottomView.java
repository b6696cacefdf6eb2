/*
 * Bottom bar of a post detail screen that opens a reply input dialog, keeps an unsent draft in the
 * bar, and hands finished text to an OnInputInfoCommitListener as a SaveAnswerCommentEvent.
 * Callers set the question id, gene data and flags through the setters; setComment fills in the
 * reply target and opens the input at once. The input targets either the question, optionally as
 * an article comment, or an answer. getEvent builds the event's id and message from the same
 * isQuestionComment flag. handleAppeal and handleUnLock swap the bar between its normal controls
 * and a locked tip.
 */
package com.telririo.community.widgets;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.mvp.comment.BaseBottomView;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.community.event.SaveAnswerCommentEvent;
import com.telririo.community.mvp.appeal.AppealActivity;

public class PostDetailBottomView extends BaseBottomView {
    /**
     * Non-null only while an input dialog exists; the dismiss listener clears it.
     */
    private AnswerInputFragment mInputFragment;
    private String mAnswerId;
    private int mUid;

    /**
     * Serialized to JSON only for question replies that are not article comments.
     */
    private GeneDataBean mDataBean;
    private boolean mNeedInsertReport;
    private String mQuestionId;
    private boolean mArticleComment;

    public PostDetailBottomView(Context context) {
        this(context, null);
    }

    public PostDetailBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostDetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        mCommentTv.setText(R.string.reply);
        mShowTv.setText(R.string.input_reply_content);
    }

    /**
     * showInputFragment reads this flag when choosing the dialog, so set it before the input
     * opens.
     */
    public void setArticleComment(boolean article) {
        mArticleComment = article;
        setCommentTip();
    }

    @Override
    public void showInputFragment() {
        // Opens nothing when the user is barred from commenting.
        if (UserManager.getInstance().isDisableComment(getContext())) {
            return;
        }
        // question
        if (isQuestionComment) {
            if (mArticleComment) {
                // mContent carries any saved draft back into the new dialog.
                mInputFragment = AnswerInputFragment.getInstance(mQuestionId, true, mContent, null, mArticleComment);
            } else {
                mInputFragment = AnswerInputFragment.getInstance(mQuestionId, true, mContent, null,
                        mDataBean == null ? null : new Gson().toJson(mDataBean), mNeedInsertReport);
            }
        } else {
            // answer
            mInputFragment = AnswerInputFragment.getInstance(mAnswerId, false, mContent, mUserName, null, mNeedInsertReport);
        }
        // Text sent from inside the dialog goes through getEvent, just like the bar's own comment
        // button.
        mInputFragment.setOnReplyListener(message -> {
            if (mListener != null) {
                mListener.infoCommit(getEvent(message));
            }
        });

        // The draft is read before the reference is dropped; the null check keeps it from being
        // handled twice.
        mInputFragment.setDismissListener(dialog -> {
            if (mInputFragment != null) {
                handleContent(mInputFragment.getContent());
                mInputFragment = null;
            }
        });

        mInputFragment.show((((AppCompatActivity) getContext()).getSupportFragmentManager()), null);
        // Cleared for each new dialog; handleContent treats a true value on dismiss as a sent
        // comment and resets the bar.
        mCommentSuc = false;
    }

    private void handleContent(String content) {
        if (TextUtils.isEmpty(content) || mCommentSuc) {
            commentSuc();
        } else {
            if (!TextUtils.equals(content, String.format(getContext().getString(R.string.relative_tip), mUserName))) {
                mShowTv.setText(content);
                mCommentTv.setTextColor(getResources().getColor(R.color.theme_blue));
                // Only a non-article question reply keeps the reply label; answer replies and
                // article comments show the comment label.
                if (isQuestionComment && !mArticleComment) {
                    mCommentTv.setText(R.string.reply);
                } else {
                    mCommentTv.setText(R.string.comment);
                }
                mContent = content;
            }
        }
    }

    @Override
    protected void handleCommentClick() {
        // Commits only when mShowTv holds a draft, that is, text other than either input
        // placeholder.
        if (!TextUtils.equals(mShowTv.getText().toString(), getContext().getString(R.string.input_reply_content))
                && !TextUtils.equals(mShowTv.getText().toString(), getContext().getString(R.string.input_comment_content))) {
            if (mListener != null) {
                mListener.infoCommit(getEvent(mShowTv.getText().toString()));
            }
        }
    }

    private SaveAnswerCommentEvent getEvent(String content) {
        SaveAnswerCommentEvent event = new SaveAnswerCommentEvent();
        event.answer = isQuestionComment;
        event.id = isQuestionComment ? mQuestionId : mAnswerId;
        if (isQuestionComment) {
            event.message = content;
        } else {
            if (mNeedUserName && mUserName != null) {
                event.message = "@" + mUserName + " " + content;
                event.commentMessage = "<a href=\"https://community.example/people/user\" class=\"aw-user-name\" data-id=\"" + mUid + "\">@"
                        + mUserName + "</a> " + content;
            } else {
                event.message = content;
            }
        }
        return event;
    }

    /**
     * Hides both normal controls and appends a full-size centred tip. Type 1 shows the locked text
     * with a tappable appeal link for mQuestionId; any other type shows the discussion_detail
     * text. Each call appends another tip view.
     */
    public void handleAppeal(int type) {
        mCommentTv.setVisibility(GONE);
        mShowTv.setVisibility(GONE);
        TextView tipTv = new TextView(getContext());
        tipTv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tipTv.setTextColor(getResources().getColor(R.color.theme_grey_3));
        tipTv.setTextSize(16);
        tipTv.setGravity(Gravity.CENTER);
        addView(tipTv);
        if (type == 1) {
            SpannableString spannableString = new SpannableString(getContext().getString(R.string.post_locked_tip));
            // The link covers the last appealText.length() characters, so post_locked_tip must end
            // with the appeal text. For example, a 20-char tip with a 2-char appeal spans 18 to 20.
            int tipEnd = spannableString.length();
            String appealText = getContext().getString(R.string.appeal);
            spannableString.setSpan(new TextClickSpan() {
                @Override
                public void onClick(View widget) {
                    AppealActivity.gotoAppeal(getContext(), "question", mQuestionId);
                }
            }, tipEnd - appealText.length(), tipEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tipTv.setText(spannableString);
            // Without a LinkMovementMethod the TextView does not pass taps to the click span.
            tipTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tipTv.setText(com.telririo.community.R.string.discussion_detail);
        }
    }

    public void handleUnLock() {
        // Treats a fourth child as the tip appended by handleAppeal; that tip sits at index 3 and
        // is removed once the normal controls are visible again.
        if (getChildCount() == 4) {
            mCommentTv.setVisibility(VISIBLE);
            mShowTv.setVisibility(VISIBLE);
            removeViewAt(3);
        }
    }

    /**
     * Stores the reply target and opens the input dialog at once. bean replaces mDataBean only for
     * question replies, so answer replies keep whatever setGeneData stored.
     */
    public void setComment(String answerId, String userName, int uid, boolean question, GeneDataBean bean, boolean needUserName) {
        mAnswerId = answerId;
        isQuestionComment = question;
        mUserName = userName;
        mUid = uid;
        mNeedUserName = needUserName;
        if (question) {
            mDataBean = bean;
        }
        showInputFragment();
    }

    public void setGeneData(GeneDataBean mDataBean) {
        this.mDataBean = mDataBean;
    }

    public void setNeedInsertReport(boolean mNeedInsertReport) {
        this.mNeedInsertReport = mNeedInsertReport;
    }

    public void setId(String question) {
        mQuestionId = question;
    }

    @Override
    public void commentSuc() {
        super.commentSuc();
        // Restores both labels to the placeholder wording for the current mode, which
        // handleCommentClick recognises as no draft.
        mShowTv.setText(mArticleComment ? R.string.input_comment_content : R.string.input_reply_content);
        mCommentTv.setText(mArticleComment ? R.string.comment : R.string.reply);
    }

    /**
     * Turns the bar into a 'see all' summary, with count substituted into the format string, and
     * hides the comment button; mArticleComment picks comment or answer wording.
     */
    public void setAnswerCount(int count) {
        mShowTv.setText(String.format(getContext().getString(mArticleComment ?
                R.string.see_all_comment : R.string.see_all_answer), count));
        mShowTv.setTextColor(getResources().getColor(R.color.theme_blue));
        mCommentTv.setVisibility(GONE);
    }

    private OnInputInfoCommitListener mListener;

    public void setInputInfoCommitListener(OnInputInfoCommitListener listener) {
        mListener = listener;
    }

    public interface OnInputInfoCommitListener {
        void infoCommit(SaveAnswerCommentEvent content);
    }
}
