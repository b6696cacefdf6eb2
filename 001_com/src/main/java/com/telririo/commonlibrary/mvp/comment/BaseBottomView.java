/*
 * A white comment bar with three parts: a right-aligned send label, a one-line preview of the
 * draft that fills the rest of the width, and a 1-pixel divider along the top. Tapping the preview
 * calls showInputFragment and tapping the send label calls handleCommentClick; subclasses
 * implement both. The protected fields hold the target id, the draft text, the replied-to user
 * name and flags that subclasses fill while a comment is being written. commentSuc resets them to
 * a fresh top-level comment.
 */
package com.telririo.commonlibrary.mvp.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;

/**
 * 评论公用的View
 */
public abstract class BaseBottomView extends FrameLayout {
    /**
     * mCommentTv is the send label and mShowTv the draft preview; both share the same frame.
     */
    protected TextView mCommentTv, mShowTv;
    protected Boolean isQuestionComment = true;//是否是帖子的回复
    protected Boolean mCommentSuc = false;//是否评论成功
    /**
     * Target id, current draft and replied-to user; all are null until a subclass sets them, and
     * null again after commentSuc.
     */
    protected String mId, mContent, mUserName;
    /**
     * Whether the replied-to user's name is put in front of the text when it is sent.
     */
    protected boolean mNeedUserName;

    public BaseBottomView(@NonNull Context context) {
        this(context, null);
    }

    public BaseBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs inside this constructor, before any subclass field initialisers, so
        // overrides must not rely on subclass fields.
        initView(context);
    }

    protected void initView(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
        // 15 dp converted to pixels, used both as the send label's right margin and as the
        // preview's left margin.
        int padding = DensityUtil.dip2px(context, 15);
        mCommentTv = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.rightMargin = padding;
        mCommentTv.setLayoutParams(layoutParams);
        mCommentTv.setTextSize(16);
        mCommentTv.setTextColor(getResources().getColor(R.color.theme_grey_3));
        mCommentTv.setGravity(Gravity.CENTER_VERTICAL);
        addView(mCommentTv);
        mShowTv = new TextView(context);
        LayoutParams layoutParamsShow = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParamsShow.gravity = Gravity.CENTER_VERTICAL;
        layoutParamsShow.leftMargin = padding;
        // The 60 dp right margin keeps the preview text clear of the send label drawn over the
        // same frame.
        layoutParamsShow.rightMargin = DensityUtil.dip2px(context, 60);
        mShowTv.setLayoutParams(layoutParamsShow);
        mShowTv.setTextColor(getResources().getColor(R.color.theme_grey_3));
        mShowTv.setTextSize(15);
        mShowTv.setMaxLines(1);
        mShowTv.setEllipsize(TextUtils.TruncateAt.END);
        mShowTv.setGravity(Gravity.CENTER_VERTICAL);
        addView(mShowTv);
        View view = new View(context);
        // A height of 1 means raw pixels, not dp; with no gravity set, the line sits at the top of
        // the frame.
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        view.setBackgroundColor(getResources().getColor(R.color.color_line));
        addView(view);
        mCommentTv.setOnClickListener(v -> handleCommentClick());
        mShowTv.setOnClickListener(v -> showInputFragment());
    }

    /**
     * 设置发表评论，输入评论的提示
     */
    protected void setCommentTip() {
        // Guards against a call made before initView has built the views.
        if (mCommentTv == null || mShowTv == null) {
            return;
        }
        mCommentTv.setText(R.string.comment);
        mShowTv.setText(R.string.input_comment_content);
    }

    public abstract void showInputFragment();

    protected abstract void handleCommentClick();


    /**
     * Resets the draft after a send: isQuestionComment goes back to true, so the next draft is a
     * top-level comment, and mCommentSuc marks the draft as finished.
     */
    public void commentSuc() {
        mCommentTv.setTextColor(getResources().getColor(R.color.theme_grey_3));
        mId = null;
        mUserName = null;
        mContent = null;
        mNeedUserName = false;
        mCommentSuc = isQuestionComment = true;
    }
}
