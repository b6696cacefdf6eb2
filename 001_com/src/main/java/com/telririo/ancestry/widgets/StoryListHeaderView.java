/*
 * Header for a story list that lets the user pick a story group from a bottom menu and one of two
 * sort orders, then reports the pair to a PlateSelectedListener. The chosen group is kept as
 * mIndex into mTitles. The sort order is kept as the selection state of rb1 and rb2, from which
 * the sort key string is read. getCategory and getIndexByMine convert between the index and a
 * category string. setSelectData and setVisibility push stored state back into the views without
 * notifying the listener.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.ancestry.R;
import com.telririo.ancestry.mvp.story.CreateStoryActivity;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.utils.DensityUtil;

public class StoryListHeaderView extends ConstraintLayout implements View.OnClickListener {

    private TextView mPlateTv;
    private TextView mShareStoryBtn;

    private BottomMenuDialog mDialog;

    private TextView mRb1;
    private TextView mRb2;

    /**
     * 选择的圈子索引
     */
    private int mIndex;

    /**
     * Starts as "update_time" to match rb1 being selected in initView.
     */
    private String mSortKey = "update_time";

    private String[] mTitles;

    private PlateSelectedListener mListener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // setRb runs before getSortKey because the key is read from the new selection; mSortKey
        // and the listener are updated only when both a listener and titles exist.
        if(id == R.id.rb1){
            setRb(R.id.rb1);
            if (mListener != null) {
                if (mTitles != null) {
                    setPlateTv(mTitles[mIndex]);
                    mSortKey = getSortKey();
                    mListener.typeSelected(getCategory(mIndex) , mSortKey);
                }
            }
        }else if(id == R.id.rb2){
            setRb(R.id.rb2);
            if (mListener != null) {
                if (mTitles != null) {
                    setPlateTv(mTitles[mIndex]);
                    mSortKey = getSortKey();
                    mListener.typeSelected(getCategory(mIndex) , mSortKey);
                }
            }
        }else if(id == R.id.tv_select_group){
            selectPlate();
        }else if(id == R.id.btn_share_story){
            CreateStoryActivity.goToCreateStory(getContext());
        }
    }

    /**
     * Receives the category, which is null for index 0, and a sort key that is either
     * "update_time" or "popular_value".
     */
    public interface PlateSelectedListener {
        void typeSelected(String category , String skey);
    }

    public StoryListHeaderView(Context context) {
        this(context, null);
    }

    public StoryListHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoryListHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Full width and a fixed 64dp height.
        setLayoutParams(new LayoutParams(-1, DensityUtil.dip2px(context, 64)));
        setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        View view = LayoutInflater.from(context).inflate(R.layout.header_story_list, this);
        mPlateTv = (TextView) view.findViewById(R.id.tv_select_group);
        mShareStoryBtn = (TextView) view.findViewById(R.id.btn_share_story);
        mRb1 = (TextView) view.findViewById(R.id.rb1);
        mRb2 = (TextView) view.findViewById(R.id.rb2);
        mRb1.setOnClickListener(this);
        mRb2.setOnClickListener(this);
        mPlateTv.setOnClickListener(this);
        mShareStoryBtn.setOnClickListener(this);
       // mTitles is read once here; setSelectData needs at least three entries, since
       // getIndexByMine can return 2.
       mTitles = getResources().getStringArray(R.array.select_type_of_story);
        mRb1.getPaint().setFakeBoldText(true);
        mRb1.setSelected(true);
    }

    /**
     * Both texts lose bold first, then only the chosen one becomes bold and selected; an id other
     * than rb1 or rb2 leaves both plain and the selection unchanged.
     */
    private void setRb(int resId) {
        mRb1.getPaint().setFakeBoldText(false);
        mRb2.getPaint().setFakeBoldText(false);
        if(resId == R.id.rb1){
            mRb1.getPaint().setFakeBoldText(true);
            mRb2.setSelected(false);
            mRb1.setSelected(true);
        }else if(resId == R.id.rb2){
            mRb2.getPaint().setFakeBoldText(true);
            mRb2.setSelected(true);
            mRb1.setSelected(false);
        }
    }
    private void selectPlate() {
        View.OnClickListener[] listeners = new View.OnClickListener[mTitles.length];
        for (int i = 0; i < mTitles.length; i++) {
            // The copy to index gives each lambda its own effectively final value, because the
            // loop variable i cannot be captured.
            final int index = i;
            listeners[i] = v -> selectedPlate(index);
        }
        // A new dialog is built on every open and kept in mDialog so that selectedPlate can
        // dismiss it.
        mDialog = new BottomMenuDialog(getContext());
        mDialog.setTitle(getContext().getString(R.string.select_ancestry_story));
        mDialog.setMenu(mTitles, listeners);
        mDialog.show();

    }

    private void selectedPlate(int index) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // mIndex is stored even without a listener, but the title text changes only when a
        // listener is set.
        mIndex = index;
        if (mListener != null) {
            if (mTitles != null) {
                setPlateTv(mTitles[index]);
                mListener.typeSelected(getCategory(mIndex) , getSortKey());
            }
        }
    }

    private String getSortKey(){
       // Derived from rb1's selection rather than from mSortKey, so it reflects the latest setRb
       // call.
       return mRb1.isSelected() ? "update_time" : "popular_value";
    }

    /**
     * Index 0 maps to null, 1 to "related", and every other index to "published".
     */
    private String getCategory(int index) {
        if(index == 0){
            return null;
        }else if(index == 1){
            return "related";
        }
        return "published";

    }

    /**
     * Inverse of getCategory: null or any unknown string gives 0. Index 2 goes to "published" and
     * back to 2, while index 3 would also come back as 2.
     */
    public int getIndexByMine(String category){
        if(TextUtils.equals("related",category)){
            return 1;
        }else if(TextUtils.equals("published",category)){
            return 2;
        }else{
            return 0;
        }
    }

    /**
     * Anything other than "update_time", including null, selects rb2.
     */
    public int getResBySortKey(String sortKey){
        if(TextUtils.equals(sortKey,"update_time")){
            return R.id.rb1;
        }else{
            return R.id.rb2;
        }
    }

    /**
     * Restores a saved state without calling the listener: ("related", "popular_value") sets
     * mIndex to 1, shows mTitles[1] and selects rb2.
     */
    public void setSelectData(String category,String sortKey) {
        if(mTitles == null){
            return;
        }
        int index = getIndexByMine(category);
        mIndex = index;
        mSortKey = sortKey;
        setPlateTv(mTitles[index]);
        setRb(getResBySortKey(mSortKey));
    }

    public void setPlateTv(String name){
        mPlateTv.setText(name);
    }

    public void setPlateSelectedListener(PlateSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (View.VISIBLE == visibility) {
            setPlateTv(mTitles[mIndex]);
            setRb(getResBySortKey(mSortKey));
        }
    }
}
