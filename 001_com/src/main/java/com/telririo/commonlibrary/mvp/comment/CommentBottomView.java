/*
 * A comment bar that opens a CommentInputFragment for typing and keeps the finished draft shown in
 * the bar until it is sent. handleInputEvent records the target id, the user name and whether this
 * is a top-level comment; showInputFragment then builds the dialog with those values and the
 * feature flags. Text sent from inside the dialog goes straight to the OnSendCommentListener. When
 * the dialog closes, its text is copied into the bar, or the state is reset if the text is empty
 * or the comment has been marked successful. Tapping the send label sends the kept draft, with
 * @name in front when needed.
 */
package com.telririo.commonlibrary.mvp.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.manager.UserManager;

public class CommentBottomView extends BaseBottomView {
    /**
     * Non-null only while a dialog is open; the dismiss listener clears it.
     */
    public CommentInputFragment mInputFragment;
    private OnSendCommentListener mListener;
    /**
     * Extra values from the dialog, kept with the draft and sent with it from the bar; both are
     * reset to 0 when a new dialog opens.
     */
    private int mAppendGeneData;
    private int mAnonymous;
    private boolean mNeedPic = true;
    private boolean mNeedAnonymous;
    private boolean mNeedInsertReport;

    /**
     * Passed to the comment permission check in showInputFragment.
     */
    private boolean isCircle = false;

    public CommentBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommentBottomView(@NonNull Context context) {
        this(context, null);
    }

    public CommentBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs inside the base constructor, before this class's field initialisers, and touches only
     * the base views.
     */
    @Override
    protected void initView(Context context) {
        super.initView(context);
        setCommentTip();
    }

    public void setNeedInsertReport(boolean needInsertReport) {
        this.mNeedInsertReport = needInsertReport;
    }

    public void setNeedAnonymous(boolean needAnonymous) {
        this.mNeedAnonymous = needAnonymous;
    }

    public void setCircle(boolean circle) {
        isCircle = circle;
    }

    /**
     * This overload also sets whether the name is put in front; the other overload keeps the
     * previous setting.
     */
    public void handleInputEvent(boolean questionComment, String id, String userName, boolean needUserName) {
        mNeedUserName = needUserName;
        handleInputEvent(questionComment, id, userName);
    }

    public void handleInputEvent(boolean questionComment, String id, String userName) {
        mUserName = userName;
        mId = id;
        // false makes this a reply, and the dialog then receives mUserName.
        isQuestionComment = questionComment;
        showInputFragment();
    }

    @Override
    public void showInputFragment() {
        // Returns without opening a dialog when UserManager reports that commenting is disabled.
        if (UserManager.getInstance().isDisableComment(getContext(), isCircle)) {
            return;
        }
        // A top-level comment passes no user name; the kept draft mContent is passed along.
        mInputFragment = CommentInputFragment.getInstance(isQuestionComment, isQuestionComment ? null : mUserName, mContent, mNeedUserName, mNeedInsertReport, mNeedAnonymous, mNeedPic);
        mInputFragment.setOnCommentListener(new CommentInputFragment.OnCommentListener() {
            @Override
            public void onCommentContent(String commentContent, int appendGeneData, int anonymous) {
                if (mListener != null) {
                    mListener.sendComment(isQuestionComment, mId, commentContent, appendGeneData, anonymous);
                }
            }

            @Override
            public void onCommentInsertPic(String picPath, boolean isNeedTrack, boolean isNeedSaveToAlbum) {
                if (mListener != null) {
                    mListener.onCommentInsertPic(picPath, isNeedTrack, isNeedSaveToAlbum);
                }
            }
        });
        // When the dialog closes, its text, extras and name flag are copied back before the
        // reference is dropped.
        mInputFragment.setDismissListener(dialog -> {
            if (mInputFragment != null) {
                handleComment(mInputFragment.getContent(), mInputFragment.getAppendGeneData(), mInputFragment.getAnonymous());
                mNeedUserName = mInputFragment.isNeedUserName();
                mInputFragment = null;
            }
        });
        // The context must be an AppCompatActivity; otherwise the cast throws.
        mInputFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), null);
        // Reset after show, so a new dialog starts unsent and with no extras; the dismiss listener
        // later restores them from the dialog.
        mCommentSuc = false;
        mAppendGeneData = 0;
        mAnonymous = 0;
    }

    public void dismissInputDialog() {
        if (mInputFragment != null && mInputFragment.isShowing()) {
            mInputFragment.dismiss();
        }
    }

    private void handleComment(String content, int appendGeneData, int anonymous) {
        // Empty text, or a comment already marked successful, clears the bar and the state instead
        // of keeping a draft.
        if (TextUtils.isEmpty(content) || mCommentSuc) {
            commentSuc();
            return;
        }
        // Text equal to the formatted reply hint for mUserName is not kept as a draft and leaves
        // the bar unchanged.
        if (TextUtils.equals(content, String.format(getContext().getString(R.string.relative_tip), mUserName))) {
            return;
        }
        mShowTv.setText(content);
        mCommentTv.setTextColor(getResources().getColor(R.color.theme_blue));
        mContent = content;
        mAppendGeneData = appendGeneData;
        mAnonymous = anonymous;
    }

    @Override
    protected void handleCommentClick() {
        // While the preview still shows the placeholder, there is nothing to send.
        if (TextUtils.equals(mShowTv.getText().toString(), getContext().getString(R.string.input_comment_content))) {
            return;
        }
        if (mListener != null) {
            // A reply with the name flag goes out as "@" + name + " " + text; for name x and text
            // hi, that is "@x hi".
            if (mNeedUserName && mUserName != null) {
                mListener.sendComment(isQuestionComment, mId, "@" + mUserName + " " + mShowTv.getText().toString(), mAppendGeneData, mAnonymous);
            } else {
                mListener.sendComment(isQuestionComment, mId, mShowTv.getText().toString(), mAppendGeneData, mAnonymous);
            }
        }
    }

    @Override
    public void commentSuc() {
        // Besides clearing the state, this restores the placeholder and send labels.
        super.commentSuc();
        mShowTv.setText(R.string.input_comment_content);
        mCommentTv.setText(R.string.comment);
    }

    public void setNeedPic(boolean needPic) {
        this.mNeedPic = needPic;
    }

    public void setListener(OnSendCommentListener listener) {
        this.mListener = listener;
    }


    /**
     * Implemented by the owner of the bar; sendComment receives the target id and the final text.
     */
    public interface OnSendCommentListener {
        void sendComment(boolean isQuestion, String id, String commentContent, int appendGeneData, int anonymous);

        void onCommentInsertPic(String picPath, boolean isNeedTrack, boolean isNeedSaveToAlbum);
    }
}
