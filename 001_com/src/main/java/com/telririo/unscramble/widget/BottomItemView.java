/*
 * A fixed 50dp white action bar with thumbs-up, thumbs-down, reply, appreciate and share buttons.
 * Each click is sent to one OnItemClickListener as one of the ITEM_ constants. Count setters
 * format numbers into string resources. Other setters control the thumbs selection, which buttons
 * are dimmed, and whether the appreciate button is shown.
 */
package com.telririo.unscramble.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;

/**
 * 底部评论，赞等
 */
public class BottomItemView extends ConstraintLayout implements View.OnClickListener {
    private TextView mThumbsUpTv;
    private TextView mThumbsDownTv;
    private TextView mReplyTv;
    /**
     * These codes reach onItemClick as follows: 1 thumbs-up, 2 thumbs-down, 3 appreciate, 4 reply,
     * 5 share.
     */
    public static final int ITEM_1 = 1;
    public static final int ITEM_2 = 2;
    public static final int ITEM_3 = 3;
    public static final int ITEM_4 = 4;
    public static final int ITEM_5 = 5;
    private OnItemClickListener mListener;
    private View mAppreciateV;
    private View mShareV;

    public BottomItemView(Context context) {
        this(context, null);
    }

    public BottomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(R.color.white));
        // The height is 50dp converted to pixels, and the width fills the parent.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 50)));
        // The layout is inflated with this view as its root, so the buttons are added straight
        // into this ConstraintLayout.
        View view = LayoutInflater.from(context).inflate(com.telririo.unscramble.R.layout.layout_unscramble_bottom_item, this);
        mThumbsDownTv = view.findViewById(com.telririo.unscramble.R.id.tv_thumbs_down);
        mThumbsUpTv = view.findViewById(com.telririo.unscramble.R.id.tv_thumbs_up);
        mReplyTv = view.findViewById(com.telririo.unscramble.R.id.tv_reply);
        mAppreciateV = view.findViewById(com.telririo.unscramble.R.id.tv_appreciate);
        mShareV = view.findViewById(com.telririo.unscramble.R.id.tv_share);
        mThumbsUpTv.setOnClickListener(this);
        mThumbsDownTv.setOnClickListener(this);
        mReplyTv.setOnClickListener(this);
        mAppreciateV.setOnClickListener(this);
        mShareV.setOnClickListener(this);
        // The reply button is hidden whenever AppConfigManager reports the current channel as in
        // review.
        if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
            mReplyTv.setVisibility(GONE);
        }
    }

    public void setThumbsUpTv(String up) {
        mThumbsUpTv.setText(String.format(getContext().getString(com.telririo.unscramble.R.string.thumbs_up_count), transformCount(up)));
    }

    public void setThumbsDownTv(String down) {
        mThumbsDownTv.setText(String.format(getContext().getString(com.telririo.unscramble.R.string.thumbs_down_count), transformCount(down)));
    }

    public void setReplyTv(String reply) {
        mReplyTv.setText(String.format(getContext().getString(com.telririo.unscramble.R.string.reply_count), transformCount(reply)));
    }

    /**
     * Turns a count string into a suffix for the label: 0 becomes "", so only the base text shows;
     * "42" becomes " 42"; and "12345" or more becomes " 9999+". Anything MathUitl.stringToInt
     * parses as 0 also gives an empty suffix.
     */
    private String transformCount(String countStr) {
        int count = MathUitl.stringToInt(countStr);
        String str;
        if (count == 0) {
            str = "";
        } else if (count >= 10000) {
            str = " 9999+";
        } else {
            str = " " + count;
        }
        return str;
    }

    /**
     * 设置赞、踩、赞赏等按钮是否不透明
     */
    public void setOpaque(boolean enable) {
        // Dimmed buttons use alpha 0.3, and enabled ones use full opacity.
        mThumbsUpTv.setAlpha(enable ? 1f : 0.3f);
        mThumbsDownTv.setAlpha(enable ? 1f : 0.3f);
        mAppreciateV.setAlpha(enable ? 1f : 0.3f);
        // Share follows the enable flag only for logged-out users, and for logged-in users it
        // always stays fully opaque.
        if (!UserManager.getInstance().isLogin()) {
            mShareV.setAlpha(enable ? 1f : 0.3f);
        } else {
            mShareV.setAlpha(1f);
        }
    }

    public void selectThumbs(int type) {
        // Type 1 selects thumbs-up, type 2 selects thumbs-down, and any other value clears both,
        // so the two are never selected together.
        if (type == 1) {
            mThumbsUpTv.setSelected(true);
            mThumbsDownTv.setSelected(false);
        } else if (type == 2) {
            mThumbsDownTv.setSelected(true);
            mThumbsUpTv.setSelected(false);
        } else {
            mThumbsDownTv.setSelected(false);
            mThumbsUpTv.setSelected(false);
        }

    }

    public void selectAppreciate(boolean select) {
        mAppreciateV.setSelected(select);
    }

    /**
     * 显示或隐藏赏金榜
     */
    public void showAppreciate(boolean show) {
        mAppreciateV.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks on all five buttons are ignored.
        if (mListener != null) {
            int itemId = view.getId();
            if (itemId == com.telririo.unscramble.R.id.tv_thumbs_up) {
                mListener.onItemClick(ITEM_1);
            } else if (itemId == com.telririo.unscramble.R.id.tv_thumbs_down) {
                mListener.onItemClick(ITEM_2);
            } else if (itemId == com.telririo.unscramble.R.id.tv_appreciate) {
                mListener.onItemClick(ITEM_3);
            } else if (itemId == com.telririo.unscramble.R.id.tv_reply) {
                mListener.onItemClick(ITEM_4);
            } else if (itemId == com.telririo.unscramble.R.id.tv_share) {
                mListener.onItemClick(ITEM_5);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public boolean isAppreciate() {
        // A hidden appreciate button reports false even if it is still selected.
        return mAppreciateV.getVisibility() == VISIBLE && mAppreciateV.isSelected();
    }

    public void setShareTvOpaque() {
        // Forces share to full opacity whatever setOpaque last did.
        mShareV.setAlpha(1f);
    }

    public interface OnItemClickListener {
        public void onItemClick(int itemType);
    }
}
