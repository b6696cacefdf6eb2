/*
 * Fills a card of six text rows from one family book record. Construction inflates the layout,
 * gives the card full width, a 445dp height and fixed padding, and caches each row and the
 * highlight colour. setFamilyBook then writes every row and colours each row's label prefix. The
 * address, room and celebrity rows are filled only from the detailed data; when that is null they
 * keep whatever text they showed before.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.FamilyBookBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.StringUtil;

public class FamilyBookView extends ConstraintLayout {

    private TextView mTitleTv;
    private TextView mAddressTv;
    private TextView mCelebrityTv;
    private TextView mTimeTv;
    private TextView mRoomTv;
    private TextView mDescTv;
    /**
     * Highlight colour for the label prefix of the time, description, room and celebrity rows; it
     * is read once in initView and reused on every setFamilyBook call.
     */
    private int mPrefixColor;

    public FamilyBookView(Context context) {
        this(context, null);
    }

    public FamilyBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_family, this);
        // The card sets its own params to full width by 445dp, converted to pixels by DensityUtil
        // for the current screen density.
        ViewGroup.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 445));
        this.setLayoutParams(params);
        setPadding(DensityUtil.dip2px(context, 35), DensityUtil.dip2px(context, 45), DensityUtil.dip2px(context, 35), DensityUtil.dip2px(context, 45));
        mTitleTv = findViewById(R.id.tv_title);
        mAddressTv = findViewById(R.id.tv_address);
        mCelebrityTv = findViewById(R.id.tv_celebrity);
        mTimeTv = findViewById(R.id.tv_time);
        mRoomTv = findViewById(R.id.tv_room);
        mDescTv = findViewById(R.id.tv_desc);
        mPrefixColor = getContext().getResources().getColor(com.telririo.commonlibrary.R.color.color_report_result_yellow);
    }

    public void setFamilyBook(FamilyBookBean.RsmBean bean) {
        // Removes every square bracket and parenthesis, so "[Li] Family (Book)" becomes "Li Family
        // Book"; a title left empty or blank, such as "()", falls back to surname_family_book
        // filled with the value from getXing.
        String format = bean.getTitle().replaceAll("[\\[\\]\\(\\)]", "");
        mTitleTv.setText(TextUtils.isEmpty(format.trim()) ? getContext().getString(R.string.surname_family_book, bean.getXing()) : format);
        String timePre = getContext().getString(R.string.ancestry_time_pre);
        // Label and value are joined with one space, and the label is passed again with
        // mPrefixColor so the label part gets the colour; the same pattern is used for the
        // description, room and celebrity rows.
        SpannableStringBuilder timeBuilder = StringUtil.setTextColor(timePre + " " + bean.getTemporal(), timePre, mPrefixColor);
        mTimeTv.setText(timeBuilder);
        String descPre = getContext().getString(R.string.ancestry_desc_pre);
        SpannableStringBuilder descBuilder = StringUtil.setTextColor(descPre + " " + bean.getDesc(), descPre, mPrefixColor);
        mDescTv.setText(descBuilder);
        FamilyBookBean.DetailedDataBean detailedDataBean = bean.getDetailedData();
        if (detailedDataBean != null) {
            // Only the first place is shown; a list that AppUtil reports as empty, or an empty
            // first entry, shows DEFAULT_VALUE instead.
            if (AppUtil.isCollectionEmpty(detailedDataBean.getPlaces()) || TextUtils.isEmpty(detailedDataBean.getPlaces().get(0))) {
                mAddressTv.setText(FamilyBookBean.DEFAULT_VALUE);
            } else mAddressTv.setText(detailedDataBean.getPlaces().get(0));
            String roomPre = getContext().getString(R.string.ancestry_room_pre);
            SpannableStringBuilder roomBuilder = StringUtil.setTextColor(roomPre + " " + detailedDataBean.getTangh(), roomPre, mPrefixColor);
            mRoomTv.setText(roomBuilder);
            String celebrityPre = getContext().getString(R.string.ancestry_celebrity_pre);
            String celebrityContent;
            if (!AppUtil.isCollectionEmpty(detailedDataBean.getFamilyRelations())) {
                StringBuilder celebrityName = new StringBuilder();
                // Joins all relations with single spaces, so ["A", "B"] gives "A B"; the list size
                // is read once before the loop starts.
                for (int i = 0, length = detailedDataBean.getFamilyRelations().size(); i < length; i++) {
                    if (i != 0) celebrityName.append(" ");
                    celebrityName.append(detailedDataBean.getFamilyRelations().get(i));
                }
                // A list whose only entry is empty joins to "" and falls back to DEFAULT_VALUE,
                // but two empty entries join to " ", which is not empty and is shown as it is.
                if (TextUtils.isEmpty(celebrityName.toString())) {
                    celebrityContent = celebrityPre + " " + FamilyBookBean.DEFAULT_VALUE;
                } else celebrityContent = celebrityPre + " " + celebrityName.toString();
            } else {
                celebrityContent = celebrityPre + " " + FamilyBookBean.DEFAULT_VALUE;
            }
            SpannableStringBuilder celebrityBuilder = StringUtil.setTextColor(celebrityContent, celebrityPre, mPrefixColor);
            mCelebrityTv.setText(celebrityBuilder);
        }
    }
}
