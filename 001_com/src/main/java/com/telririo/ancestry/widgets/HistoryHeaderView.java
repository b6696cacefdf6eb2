/*
 * Builds the header of a history-event list: a title picker, two sort toggles, shortcuts to other
 * screens, and event rows filled in from outside. A host calls setEventList or handleNoEvents with
 * loaded data, and setSelectData to restore an earlier filter. Taps on a toggle or a picker entry
 * turn the current index and toggle into a category and sort-key pair, which goes to the
 * PlateSelectedListener. mIndex and the selected state of mRb1 are the filter state that every
 * path to that listener reads. Height changes and refresh taps go to their own optional listeners.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.UserProvinceEventList;
import com.telririo.ancestry.mvp.history.AllHistoryEventActivity;
import com.telririo.ancestry.mvp.history.EditHistoryActivity;
import com.telririo.ancestry.mvp.history.HistoryEventActivity;
import com.telririo.ancestry.mvp.story.CreateStoryActivity;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;

import java.util.List;

public class HistoryHeaderView extends ConstraintLayout
    implements View.OnClickListener {

    /**
     * Rebuilt on each selectPlate call and kept so selectedPlate can dismiss the dialog that
     * produced the tap.
     */
    private BottomMenuDialog mDialog;
    /**
     * Picker labels, indexed the same way as getCategory, so their order must match: 0 means no
     * category, 1 related, 2 and up published.
     */
    private String[] mTitles;

    /**
     * Index of the current picker entry; the default 0 maps to a null category.
     */
    private int mIndex = 0;

    private TextView mPlateTv;
    private TextView mRb1, mRb2;
    private LinearLayout mContentLl;
    private PlateSelectedListener mListener;
    private OnSizeChangeListener mSizeChangedListener;
    private OnRefreshEventFlagListener mRefreshListener;
    private TextView mShareStoryBtn, mContributeMyEventBtn, mTipTv;

    public HistoryHeaderView(Context context) {
        this(context, null);
    }

    public HistoryHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(lp);

        // Inflating with this view as root attaches the layout's children here, so the ids below
        // are found inside this view.
        View v = LayoutInflater.from(context).inflate(R.layout.header_history, this);
        mTipTv = v.findViewById(R.id.tv_tip);
        mContributeMyEventBtn = v.findViewById(R.id.btn_contribute_my_event);
        mContentLl = v.findViewById(R.id.ll_content);
        mPlateTv = v.findViewById(R.id.tv_select_group);
        mShareStoryBtn = v.findViewById(R.id.btn_share_story);
        mRb1 = v.findViewById(R.id.rb1);
        mRb2 = v.findViewById(R.id.rb2);
        mRb1.setOnClickListener(this);
        mRb2.setOnClickListener(this);
        mPlateTv.setOnClickListener(this);
        mShareStoryBtn.setOnClickListener(this);
        v.findViewById(R.id.tv_all_events).setOnClickListener(this);

        if (mTitles == null) mTitles = getResources().getStringArray(R.array.select_type_of_story);
        // Starts with the first toggle selected, so getSortKey returns update_time until the user
        // switches.
        mRb1.getPaint().setFakeBoldText(true);
        mRb1.setSelected(true);
    }

    public void setEventList(List<UserProvinceEventList.ListBean> list) {
        // Exactly five entries counts as "more": five items get a refresh row, and four or fewer
        // have their last row trimmed instead.
        handleHistoryEvents(list, list.size() == 5);
    }

    public void handleNoEvents() {
        mTipTv.setVisibility(VISIBLE);
        mContributeMyEventBtn.setVisibility(VISIBLE);
        mContentLl.setVisibility(GONE);
        // The contribute button gets its click listener only here, and onClick's final else branch
        // handles it.
        mContributeMyEventBtn.setOnClickListener(this);
    }

    private void handleHistoryEvents(List<UserProvinceEventList.ListBean> list, boolean isMore) {
        if (mContentLl == null) return;

        // Each call rebuilds the rows from scratch, so repeated loads don't stack rows.
        if (mContentLl.getChildCount() > 0) {
            mContentLl.removeViews(0, mContentLl.getChildCount());
        }

        final TextView tipTv = new TextView(getContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipTv.setLayoutParams(lp);
        tipTv.setText(R.string.history_event_tip);
        tipTv.setTextSize(12);
        tipTv.setPadding(DensityUtil.dip2px(getContext(), 20), DensityUtil.dip2px(getContext(), 4), 0, DensityUtil.dip2px(getContext(), 8));
        tipTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));

        mContentLl.addView(tipTv);
        // One-based loop; the tip view is child 0, so event k ends up at child index k.
        for (int i = 1; i <= list.size(); i++) {
            UserProvinceEventList.ListBean bean = list.get(i - 1);
            final HistoryEventItemView v = new HistoryEventItemView(getContext(), bean.getTitle(), bean.getStoryCount());
            // Each row captures its own bean, so a tap opens that event's id.
            v.setOnClickListener(view -> seeEvents(bean.getId()));
            mContentLl.addView(v);
        }

        if (isMore) {
            final TextView refreshTv = new TextView(getContext());
            final LinearLayout.LayoutParams refreshLP = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 57));
            refreshLP.gravity = Gravity.CENTER_HORIZONTAL;
            refreshTv.setLayoutParams(refreshLP);
            refreshTv.setGravity(Gravity.CENTER_VERTICAL);
            refreshTv.setText(com.telririo.commonlibrary.R.string.refresh_data);
            refreshTv.setTextSize(14);
            refreshTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
            refreshTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(com.telririo.commonlibrary.R.drawable.ic_refresh_data), null, null, null);
            refreshTv.setCompoundDrawablePadding(DensityUtil.dip2px(getContext(), 8));
            refreshTv.setOnClickListener(v -> {
                // Refresh taps do nothing when no OnRefreshEventFlagListener is set.
                if (mRefreshListener != null) mRefreshListener.onRefresh();
            });
            mContentLl.addView(refreshTv);
        } else if (!list.isEmpty()) {//如果小于5个 最后一个去掉间距 线
            // The cast holds because a non-empty list always puts an event row last; the tip view
            // is last only for an empty list, which this branch excludes.
            final HistoryEventItemView v = (HistoryEventItemView) mContentLl.getChildAt(mContentLl.getChildCount() - 1);
            v.setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 10));
            v.setLineVisiblie(false);
        }
    }

    private void seeEvents(String eventId) {
        HistoryEventActivity.gotoHistoryEventActivity(getContext(), eventId, null);
    }

    public void setOnSizeChangeListener(HistoryHeaderView.OnSizeChangeListener listener) {
        this.mSizeChangedListener = listener;
    }

    public void setOnRefreshEventFlagListener(HistoryHeaderView.OnRefreshEventFlagListener listener) {
        this.mRefreshListener = listener;
    }

    public HistoryHeaderView.OnRefreshEventFlagListener getRefreshListener() {
        return this.mRefreshListener;
    }

    @Override
    public void onClick(View v) {
        // A toggle tap changes the sort but keeps the picker entry. The listener gets that entry's
        // category with the new key, because setRb runs first and updates the selected state that
        // getSortKey reads.
        int id = v.getId();
        if (id == R.id.rb1) {
            setRb(R.id.rb1);
            if (mListener != null && mTitles != null) {
                setPlateTv(mTitles[mIndex]);
                mListener.typeSelected(getCategory(mIndex), getSortKey());
            }
        } else if (id == R.id.rb2) {
            setRb(R.id.rb2);
            if (mListener != null && mTitles != null) {
                setPlateTv(mTitles[mIndex]);
                mListener.typeSelected(getCategory(mIndex), getSortKey());
            }
        } else if (id == R.id.tv_all_events) {
            AllHistoryEventActivity.gotoAllHistoryEventActivity(getContext());
        } else if (id == R.id.tv_select_group) {
            selectPlate();
        } else if (id == R.id.btn_share_story) {
            CreateStoryActivity.goToCreateStory(getContext());
        } else {
            EditHistoryActivity.goToEditHistory(getContext());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LogUtil.d("height:" + getHeight());
        if (mSizeChangedListener != null) mSizeChangedListener.sizeChanged(getHeight());
    }

    /**
     * Clears bold on both toggles first, so only the chosen one ends up bold. An id that matches
     * neither toggle leaves both plain and their selected states unchanged.
     */
    private void setRb(int id) {
        mRb1.getPaint().setFakeBoldText(false);
        mRb2.getPaint().setFakeBoldText(false);
        if (id == R.id.rb1) {
            mRb1.getPaint().setFakeBoldText(true);
            mRb2.setSelected(false);
            mRb1.setSelected(true);
        } else if (id == R.id.rb2) {
            mRb2.getPaint().setFakeBoldText(true);
            mRb2.setSelected(true);
            mRb1.setSelected(false);
        }
    }

    private void selectPlate() {
        // One listener per title, each capturing its own index, so tapping entry 2 calls
        // selectedPlate(2).
        View.OnClickListener[] listeners = new View.OnClickListener[mTitles.length];
        for (int i = 0; i < mTitles.length; i++) {
            final int index = i;
            listeners[i] = v -> selectedPlate(index);
        }
        // A new dialog is made on every tap, and the field's old reference is overwritten.
        mDialog = new BottomMenuDialog(getContext());
        mDialog.setTitle(getContext().getString(R.string.select_ancestry_story));
        mDialog.setMenu(mTitles, listeners);
        mDialog.show();
    }

    private void selectedPlate(int index) {
        if (mDialog != null) mDialog.dismiss();
        // The index is stored even when no listener is set, so later toggle taps report this
        // entry.
        mIndex = index;

        if (mListener != null && mTitles != null) {
            setPlateTv(mTitles[index]);
            mListener.typeSelected(getCategory(index), getSortKey());
        }
    }

    private String getSortKey() {
        // The first toggle's selected state decides the key, not its bold text.
        if (mRb1.isSelected()) {
            return "update_time";
        } else {
            return "popular_value";
        }
    }

    /**
     * Example: index 0 gives null (no category filter), 1 gives related, and 2 or any larger index
     * gives published.
     */
    private String getCategory(int index) {
        if (index == 0) {
            return null;
        } else if (index == 1) {
            return "related";
        } else {
            return "published";
        }
    }

    /**
     * Inverse of getCategory: related gives 1, published gives 2, and null or any other text gives
     * 0.
     */
    public int getIndexByMine(String type) {
        if (TextUtils.equals("related", type)) {
            return 1;
        } else if (TextUtils.equals("published", type)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Any key other than update_time, null included, selects the second toggle.
     */
    public int getResBySortKey(String sortKey) {
        if (TextUtils.equals(sortKey, "update_time")) {
            return R.id.rb1;
        } else {
            return R.id.rb2;
        }
    }

    /**
     * Restores a saved filter on screen without calling the PlateSelectedListener. Example:
     * ("related", "popular_value") sets mIndex to 1, shows mTitles[1] and selects the second
     * toggle.
     */
    public void setSelectData(String category, String sortKey) {
        if (mTitles == null) return;
        mIndex = getIndexByMine(category);
        setPlateTv(mTitles[mIndex]);
        setRb(getResBySortKey(sortKey));
    }

    public void setPlateTv(String s) {
        mPlateTv.setText(s);
    }

    public void setPlateSelectedListener(PlateSelectedListener listener) {
        this.mListener = listener;
    }

    public interface PlateSelectedListener {
        void typeSelected(String category, String sort);
    }

    public interface OnSizeChangeListener {
        void sizeChanged(int height);
    }

    public interface OnRefreshEventFlagListener {
        void onRefresh();
    }
}
