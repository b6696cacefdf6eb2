/*
 * A 50dp bottom bar with fixed collect, share, comment and circle buttons in a LinearLayout.
 * Page-entry TextViews are created on demand and inserted before the collect button.
 * setItemPageIds hides the old entries and drops the first page. It moves a dynamics page onto the
 * comment button, works out how many slots are left, and binds the remaining pages to entries
 * through view tags. A click on a fixed button reports an ITEM_ constant. A click on an entry
 * reports its child index, which getItemPage turns back into the bean stored in that child's tag.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.report.bean.DetailInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BottomItemView extends ConstraintLayout implements View.OnClickListener {
    /**
     * These values are reported for the fixed buttons; entries report their child index instead,
     * so these must not collide with any index an entry can take.
     */
    public static final int ITEM_COLLECT = 97;
    public static final int ITEM_SHARE = 98;
    public static final int ITEM_COMMENT = 99;
    public static final int ITEM_CIRCLE = 100;

    /**
     * Total slots shared by the fixed buttons and the page entries.
     */
    private static final int MAX_COUNT = 5;

    private LinearLayout mItemLl;
    private TextView mCollectBtn;
    private TextView mShareBtn;
    private TextView mCommentBtn;
    private TextView mCircleBtn;

    private OnItemClickListener mListener;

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
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 50)));
        View view = LayoutInflater.from(context).inflate(com.telririo.report.R.layout.layout_bottom_item, this);
        mItemLl = view.findViewById(com.telririo.report.R.id.ll_item);
        mCollectBtn = view.findViewById(com.telririo.report.R.id.btn_collect);
        mShareBtn = view.findViewById(com.telririo.report.R.id.btn_share);
        mCommentBtn = view.findViewById(com.telririo.report.R.id.btn_comment);
        mCircleBtn = view.findViewById(com.telririo.report.R.id.btn_circle);

        mCollectBtn.setOnClickListener(this);
        mShareBtn.setOnClickListener(this);
        mCommentBtn.setOnClickListener(this);
        mCircleBtn.setOnClickListener(this);

        // The circle button stays hidden until setItemPageIds is called with showLikeEntry.
        mCircleBtn.setVisibility(GONE);

        // In a channel under review, the comment button is hidden from the start.
        if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
            mCommentBtn.setVisibility(View.GONE);
        }
    }

    public void setAncestryItem(String text, String url) {

        mCircleBtn.setVisibility(GONE);

        // If the collect button is still the first child, no entry exists before it, so one is
        // created at the front; otherwise the existing first entry is reused.
        if (mItemLl.indexOfChild(mCollectBtn) == 0) {
            TextView textView = new TextView(new ContextThemeWrapper(getContext(), com.telririo.report.R.style.BottomItemTvStyle), null, com.telririo.report.R.style.BottomItemTvStyle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.gravity = Gravity.CENTER;
            mItemLl.addView(textView, 0, params);
        }

        View view = mItemLl.getChildAt(0);
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setText(text);
            tv.setCompoundDrawablesWithIntrinsicBounds(0, com.telririo.report.R.drawable.ic_scientific_basis, 0, 0);
            tv.setVisibility(VISIBLE);

            // The URL is kept as a String tag, which getAncestryItemUrl reads; a click falls to
            // the index branch of onClick and reports 0.
            tv.setTag(url);
            tv.setOnClickListener(this);
        }
    }

    public void setItemPageIds(List<DetailInfoBean.PageIdsBean> list, DetailInfoBean.ShowBottomItemBean bean, boolean isSample, boolean showLikeEntry) {
        // The collect button's position equals the number of entries that already sit in front of
        // it.
        int index = mItemLl.indexOfChild(mCollectBtn);
        // Every existing entry is hidden and unbound, so getItemPage cannot return a bean left
        // over from an earlier call.
        for (int i = index - 1; i >= 0; i--) {
            View view = mItemLl.getChildAt(i);
            view.setVisibility(View.GONE);
            view.setTag(null);
            view.setOnClickListener(null);
        }

        // When AppUtil reports the list empty, all entries stay hidden and the fixed buttons are
        // left unchanged.
        if (AppUtil.isCollectionEmpty(list)) {
            return;
        }

        // Works on a copy, so the removals below do not touch the caller's list.
        List<DetailInfoBean.PageIdsBean> targetList = new ArrayList<>(list);


        // 去掉第一个
        targetList.remove(0);

        // 判断是否有用户动态
        int size = targetList.size();
        int position = -1;
        for (int i = 0; i < size; i++) {
            DetailInfoBean.PageIdsBean b = targetList.get(i);
            // A dynamics page is recognised by either the literal title or the localized dynamic
            // string; only the first match is used.
            if (TextUtils.equals("用户动态", b.getTitle())
                    || TextUtils.equals(getResources().getString(com.telririo.report.R.string.dynamic), b.getTitle())) {
                position = i;
                break;
            }
        }

        // maxCount tracks the slots used by fixed buttons. It starts at 3, gains 1 when the
        // comment button shows, and loses 2 for a sample or 1 each for a hidden share or circle
        // button.
        int maxCount = MAX_COUNT - 2;
        if (position == -1) {
            mCommentBtn.setVisibility(View.GONE);
            mCommentBtn.setTag(null);
        } else {
            if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
                mCommentBtn.setVisibility(View.GONE);
                mCommentBtn.setTag(null);
            } else {
                mCommentBtn.setVisibility(View.VISIBLE);
                mCommentBtn.setTag(targetList.get(position));
                // 用户动态显示
                maxCount += 1;
            }

            // 移除用户动态
            targetList.remove(position);
        }

        // 如果是样本，分享和收藏都不占位
        if (isSample) {
            // Share visibility is not changed for samples; only the slot count drops.
            maxCount -= 2;
        } else {
            // 分享显示
            if (bean != null && bean.getShareShow() == 1) {
                mShareBtn.setVisibility(VISIBLE);
            } else {
                mShareBtn.setVisibility(GONE);
                maxCount -= 1;
            }
        }

        if (showLikeEntry) {
            mCircleBtn.setVisibility(VISIBLE);
        } else {
            mCircleBtn.setVisibility(GONE);
            maxCount -= 1;
        }

        // Free slots are MAX_COUNT minus maxCount. For example, a non-sample with share shown,
        // comment shown and circle hidden gives maxCount 3+1-1 = 3, so 2 slots; with 4 pages left,
        // realCount is 2.
        int realCount = Math.min(MAX_COUNT - maxCount, targetList.size());
        // Only the missing entries are added at the front. For example, index 1 and realCount 3
        // add 2; surplus old entries stay hidden from the loop above.
        if (realCount > index) {
            int add = realCount - index;
            for (int i = add; i > 0; i--) {
                TextView textView = new TextView(new ContextThemeWrapper(getContext(), com.telririo.report.R.style.BottomItemTvStyle), null, com.telririo.report.R.style.BottomItemTvStyle);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                params.gravity = Gravity.CENTER;
                mItemLl.addView(textView, 0, params);
            }
        }

        // The first realCount children are the entries in page order, since the fixed buttons come
        // after them.
        for (int i = 0; i < realCount; i++) {
            DetailInfoBean.PageIdsBean b = targetList.get(i);
            View view = mItemLl.getChildAt(i);
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setText(b.getTitle());

                // The icon is chosen by title text; any other title gets the scientific-basis
                // icon.
                if (TextUtils.equals(b.getTitle(), "相关讨论")) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_relate_comment, 0, 0);
                } else if (TextUtils.equals(b.getTitle(), "检测范围")) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, com.telririo.report.R.drawable.ic_test_range, 0, 0);
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, com.telririo.report.R.drawable.ic_scientific_basis, 0, 0);
                }

                tv.setVisibility(VISIBLE);
                // The bean is stored in the tag so getItemPage can return it for the index that
                // onClick reports.
                tv.setTag(b);
                tv.setOnClickListener(this);
            }
        }

    }

    /**
     * Switches the text, top icon and colour together between the selected and unselected looks.
     */
    public void setCollectBtnSelectStatus(boolean isSelect) {
        if (isSelect) {
            mCollectBtn.setText(getResources().getString(com.telririo.report.R.string.connected));
            mCollectBtn.setCompoundDrawablesWithIntrinsicBounds(0, com.telririo.report.R.drawable.ic_connected, 0, 0);
            mCollectBtn.setTextColor(getResources().getColor(R.color.theme_blue));
        } else {
            mCollectBtn.setText(getResources().getString(com.telririo.report.R.string.connection));
            mCollectBtn.setCompoundDrawablesWithIntrinsicBounds(0, com.telririo.report.R.drawable.ic_connection, 0, 0);
            mCollectBtn.setTextColor(getResources().getColor(R.color.theme_text_title));
        }
    }

    public void setCircleBtnSelectStatus(boolean isSelect) {
        if (isSelect) {
            mCircleBtn.setCompoundDrawablesWithIntrinsicBounds(0, com.telririo.report.R.drawable.ic_bottom_circle_sel, 0, 0);
            mCircleBtn.setTextColor(getResources().getColor(R.color.theme_blue));
        } else {
            mCircleBtn.setCompoundDrawablesWithIntrinsicBounds(0, com.telririo.report.R.drawable.ic_bottom_circle_nor, 0, 0);
            mCircleBtn.setTextColor(getResources().getColor(R.color.theme_text_title));
        }
    }

    public String getCollectBtnText() {
        return mCollectBtn.getText().toString();
    }

    public void setShareBtnVisible(boolean isVisible) {
        mShareBtn.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Does nothing while the button is hidden. A count of 0 or less shows the label alone, and a
     * count above 9999 shows the number followed by "+"; for example, 12000 becomes the label plus
     * " 12000+".
     */
    public void setCommentBtn(int count) {
        // 处于隐藏状态
        if (mCommentBtn.getVisibility() != VISIBLE) {
            return;
        }

        StringBuilder text = new StringBuilder(getContext().getString(com.telririo.report.R.string.dynamic));

        if (count > 0) {
            if (count > 9999) {
                text.append(" ").append(count).append("+");
            } else {
                text.append(" ").append(count);
            }
        }

        mCommentBtn.setText(text);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) return;

        int id = view.getId();
        if (id == com.telririo.report.R.id.btn_collect) {
            mListener.onItemClick(ITEM_COLLECT);
        } else if (id == com.telririo.report.R.id.btn_share) {
            mListener.onItemClick(ITEM_SHARE);
        } else if (id == com.telririo.report.R.id.btn_comment) {
            mListener.onItemClick(ITEM_COMMENT);
        } else if (id == com.telririo.report.R.id.btn_circle) {
            mListener.onItemClick(ITEM_CIRCLE);
        } else {
            // Anything else is treated as a page entry or ancestry entry and reported by its
            // position in the row.
            mListener.onItemClick(mItemLl.indexOfChild(view));
        }
    }

    public void setSampleVisible() {
        mShareBtn.setVisibility(GONE);
        mCollectBtn.setVisibility(GONE);
    }

    @Nullable
    public DetailInfoBean.PageIdsBean getItemPage(int index) {
        // Indexes outside the row give null, and so does a child whose tag is not a page bean,
        // such as a fixed button or the URL-tagged ancestry entry.
        if (index < 0 || index >= mItemLl.getChildCount()) {
            return null;
        }

        Object object = mItemLl.getChildAt(index).getTag();
        if (object instanceof DetailInfoBean.PageIdsBean) {
            return (DetailInfoBean.PageIdsBean) object;
        }

        return null;
    }

    @Nullable
    public DetailInfoBean.PageIdsBean getCommentPage() {
        // 处于隐藏状态
        if (mCommentBtn.getVisibility() != VISIBLE) {
            return null;
        }

        Object object = mCommentBtn.getTag();
        if (object instanceof DetailInfoBean.PageIdsBean) {
            return (DetailInfoBean.PageIdsBean) object;
        } else {
            return null;
        }
    }

    @Nullable
    public String getAncestryItemUrl() {
        // Gives null unless the first child carries a String tag, as set by setAncestryItem.
        Object object = mItemLl.getChildAt(0).getTag();
        if (object instanceof String) {
            return (String) object;
        } else {
            return null;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
