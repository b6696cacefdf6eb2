/*
 * Renders one titled section of a combined search result: a header, at most three result rows, an
 * empty-state text when there are no items, and a "show more" control. setView must run before
 * setData, since the channel it stores is passed to SearchUtil both when rows are bound and when
 * they are clicked; the show-more click goes to the caller's listener.
 */
package com.telririo.report.mvp.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.report.R;
import com.telririo.report.bean.SearchBean;

import java.util.List;

public class SearchAllView extends LinearLayout {

    private TextView mTabTitleTv;
    private TextView mContentEmptyTv;
    private LinearLayout mContentLl;
    private View mRootView;
    private TextView mShowMoreTv;
    /**
     * Read when rows are bound and again inside each row's click handler; null until setView runs.
     */
    private String channel;

    public SearchAllView(Context context) {
        this(context, null);
    }

    public SearchAllView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchAllView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        mRootView = inflate(getContext(), R.layout.view_search_all, this);
        mTabTitleTv = mRootView.findViewById(R.id.tv_tab_title);
        mContentEmptyTv = mRootView.findViewById(R.id.tv_content_empty);
        mContentLl = mRootView.findViewById(R.id.ll_content);
        mShowMoreTv = mRootView.findViewById(R.id.tv_show_more);
    }

    public void setView(String channel, String title, View.OnClickListener listener) {
        this.channel = channel;
        mTabTitleTv.setText(title);
        mShowMoreTv.setOnClickListener(listener);
    }

    public void setData(String key, List<SearchBean.ItemsBean> items) {
        // Reset on every call so an earlier result with more than three items does not leave the
        // control showing.
        mShowMoreTv.setVisibility(View.GONE);
        if (AppUtil.isCollectionEmpty(items)) {
            mContentEmptyTv.setVisibility(View.VISIBLE);
            mContentLl.setVisibility(View.GONE);
        } else {
            mContentEmptyTv.setVisibility(View.GONE);
            mContentLl.setVisibility(View.VISIBLE);
            // Drops rows from any earlier setData call so results do not pile up.
            mContentLl.removeAllViews();
            int size = items.size();
            // Caps the rows at three: 5 items give 3 rows plus the show-more text, and 2 items
            // give 2 rows with it hidden.
            if (size > 3) {
                mShowMoreTv.setVisibility(View.VISIBLE);
                size = 3;
            }
            for (int i = 0; i < size; i++) {
                final SearchBean.ItemsBean bean = items.get(i);
                // Inflated with no parent and then added explicitly below.
                View contentView = inflate(getContext(), R.layout.item_search_report, null);
                contentView.setOnClickListener((v) -> {
                    SearchUtil.handleItemClick(getContext(), channel, bean);
                });
                SearchUtil.handleDataToView(getContext(), channel, key, bean, contentView);
                mContentLl.addView(contentView);
            }
        }
    }
}
