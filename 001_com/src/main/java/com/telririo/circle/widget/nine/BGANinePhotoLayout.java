/*
 * Renders picture URLs as rows of ImageViews in a vertical LinearLayout. The constructor reads
 * span, spacing, cell width, maximum count, placeholder and lone-picture flag from XML once.
 * setData discards all children, rebuilds the rows, sizes cells through itemSize and loads each
 * URL with Glide. setImageWidthHeight must come before setData to affect a lone picture, while the
 * delegate is read only when a picture is tapped.
 */
package com.telririo.circle.widget.nine;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.telririo.circle.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a thread in rows of spanCount (at most maxCount); a lone picture is shown larger,
 * in its own proportions when setImageWidthHeight gave them. A tap on a picture goes to the
 * delegate with its position.
 */
public class BGANinePhotoLayout extends LinearLayout {

    public interface Delegate {
        void onClickNinePhotoItem(int position, String model, List<String> models);
    }

    private final int mSpanCount;
    private final int mWhiteSpacing;
    private final int mItemWidth;
    private final int mMaxCount;
    private final Drawable mPlaceholder;
    private final boolean mShowAsLargeWhenOnlyOne;
    private int mImageWidth;
    private int mImageHeight;
    private List<String> mData = new ArrayList<>();
    private Delegate mDelegate;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BGANinePhotoLayout);
        float density = getResources().getDisplayMetrics().density;
        // Forced to at least 1, because the span is used as a divisor and modulus in setData and
        // itemSize.
        mSpanCount = Math.max(1, a.getInt(R.styleable.BGANinePhotoLayout_bga_npl_itemSpanCount, 3));
        mWhiteSpacing = a.getDimensionPixelSize(R.styleable.BGANinePhotoLayout_bga_npl_itemWhiteSpacing, (int) (4 * density));
        // The default of 0 means the cell size is derived from the screen width in itemSize.
        mItemWidth = a.getDimensionPixelSize(R.styleable.BGANinePhotoLayout_bga_npl_itemWidth, 0);
        mMaxCount = a.getInt(R.styleable.BGANinePhotoLayout_bga_npl_maxCount, 9);
        mPlaceholder = a.getDrawable(R.styleable.BGANinePhotoLayout_bga_npl_placeholderDrawable);
        mShowAsLargeWhenOnlyOne = a.getBoolean(R.styleable.BGANinePhotoLayout_bga_npl_showAsLargeWhenOnlyOne, true);
        a.recycle();
    }

    /**
     * The size of a lone picture, so it keeps its proportions.
     */
    public void setImageWidthHeight(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setData(List<String> data) {
        // Null becomes an empty list, which leaves the layout with no children. A longer list
        // shows only its first mMaxCount pictures, but taps still pass the whole list.
        mData = data == null ? new ArrayList<>() : data;
        removeAllViews();
        int count = Math.min(mData.size(), mMaxCount);
        int itemSize = itemSize();
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row starts at every multiple of the span: with span 3 and five pictures, rows
            // hold pictures 0 to 2 and 3 to 4.
            if (i % mSpanCount == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : mWhiteSpacing;
                addView(row, rowParams);
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params;
            if (count == 1 && mShowAsLargeWhenOnlyOne) {
                // A lone picture spans two cells plus the gap, so cells of 352 with spacing 12
                // give 716. An 800 by 1200 picture then gets 716 * 1200 / 800 = 1074, capped at
                // twice the width; without a size it is square.
                int width = itemSize * 2 + mWhiteSpacing;
                int height = mImageWidth > 0 && mImageHeight > 0
                        ? Math.min(width * mImageHeight / mImageWidth, width * 2) : width;
                params = new LayoutParams(width, height);
            } else {
                params = new LayoutParams(itemSize, itemSize);
                params.leftMargin = i % mSpanCount == 0 ? 0 : mWhiteSpacing;
            }
            row.addView(imageView, params);
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onClickNinePhotoItem(position, mData.get(position), mData);
                }
            });
            Glide.with(getContext()).load(mData.get(i)).placeholder(mPlaceholder).centerCrop().into(imageView);
        }
    }

    private int itemSize() {
        if (mItemWidth > 0) {
            return mItemWidth;
        }
        // This uses the screen width less this view's padding, not the parent's measured width. On
        // a 1080 px screen with no padding, span 3 and spacing 12, each cell is (1080 - 24) / 3 =
        // 352.
        int width = getResources().getDisplayMetrics().widthPixels - getPaddingLeft() - getPaddingRight();
        return (width - (mSpanCount - 1) * mWhiteSpacing) / mSpanCount;
    }
}
