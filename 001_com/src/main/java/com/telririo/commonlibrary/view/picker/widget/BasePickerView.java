/*
 * Vertical wheel view that draws an adapter's items around a centre slot. Its state is
 * mSelectedPosition plus a pixel mOffset from rest. Dragging changes the offset and moves the
 * selection each time the offset passes half an item. Release starts a 150 ms OverScroller run
 * that computeScroll uses to drive the offset back to 0, and the listener is told the index once
 * that run finishes. setSelectedPosition jumps without animation and notifies only when asked,
 * while subclasses draw each item through drawItem.
 */
package com.telririo.commonlibrary.view.picker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.telririo.commonlibrary.R;

/**
 * 竖直滚轮：拖动/惯性滚动后停在最近一项，停止时通知OnSelectedListener
 */
public abstract class BasePickerView<T> extends View {

    /**
     * Default item height in dp, multiplied by density. It is read in the constructor, so a change
     * affects only views created afterwards.
     */
    public static int sDefaultItemSize = 50;

    private Adapter<T> mAdapter;
    private int mSelectedPosition;
    private int mVisibleItemCount;
    private final int mItemSize;
    /**
     * When true (the default), touch down asks the parent not to intercept, so enclosing scroll
     * containers do not take the vertical drag.
     */
    private final boolean mDisallowInterceptTouch;
    /**
     * Pixel shift of the items from rest, where positive moves them down. scrollBy keeps it within
     * half an item, and a finished settle sets it back to 0.
     */
    private float mOffset;
    private float mLastY;
    private final OverScroller mScroller;
    /**
     * Last scroller position read, so computeScroll can apply only the change since the previous
     * frame.
     */
    private int mLastScrollerY;
    private OnSelectedListener mOnSelectedListener;
    private Formatter mFormatter;
    private final DefaultCenterDecoration mCenterDecoration = new DefaultCenterDecoration();

    public BasePickerView(Context context) {
        this(context, null);
    }

    public BasePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BasePickerView);
        mVisibleItemCount = a.getInt(R.styleable.BasePickerView_pv_visible_item_count, PickerView.sDefaultVisibleItemCount);
        mItemSize = a.getDimensionPixelSize(R.styleable.BasePickerView_pv_item_size, (int) (sDefaultItemSize * density));
        mDisallowInterceptTouch = a.getBoolean(R.styleable.BasePickerView_pv_disallow_intercept_touch, true);
        a.recycle();
        mScroller = new OverScroller(context);
    }

    public void setAdapter(Adapter<T> adapter) {
        this.mAdapter = adapter;
        // A new adapter restarts at the first item with no offset and does not notify.
        mSelectedPosition = 0;
        mOffset = 0;
        invalidate();
    }

    public Adapter<T> getAdapter() {
        return mAdapter;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mOnSelectedListener = listener;
    }

    public void setFormatter(Formatter formatter) {
        this.mFormatter = formatter;
    }

    public void setVisibleItemCount(int count) {
        this.mVisibleItemCount = count;
        requestLayout();
    }

    public int getVisibleItemCount() {
        return mVisibleItemCount;
    }

    public int getItemSize() {
        return mItemSize;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public T getSelectedItem() {
        return mAdapter == null ? null : mAdapter.getItem(mSelectedPosition);
    }

    public void setSelectedPosition(int position) {
        setSelectedPosition(position, true);
    }

    /**
     * @param needNotify true时通知OnSelectedListener
     */
    public void setSelectedPosition(int position, boolean needNotify) {
        int size = mAdapter == null ? 0 : mAdapter.getItemSize();
        // With no items, the index is pinned to 0 and nothing is redrawn or notified.
        if (size == 0) {
            mSelectedPosition = 0;
            return;
        }
        // Stops any running settle so it cannot later move the offset or send a stale
        // notification.
        mScroller.forceFinished(true);
        // Clamps into the list; for example, with size 5, position 9 becomes 4.
        mSelectedPosition = Math.max(0, Math.min(size - 1, position));
        mOffset = 0;
        invalidate();
        if (needNotify) {
            notifySelected();
        }
    }

    private void notifySelected() {
        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelected(this, mSelectedPosition);
        }
    }

    protected CharSequence getFormattedText(int position) {
        CharSequence text = mAdapter.getText(position);
        return mFormatter == null ? text : mFormatter.format(this, position, text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted height is the item size times the visible count plus padding; for example, 50 dp
        // × 5 gives 250 dp before padding.
        int height = resolveSize(mItemSize * mVisibleItemCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre slot is one item tall and vertically centred; the marker is drawn even when
        // there are no items.
        int centerTop = (getHeight() - mItemSize) / 2;
        mCenterDecoration.drawIndicator(canvas, 0, centerTop, getWidth(), centerTop + mItemSize);
        if (mAdapter == null || mAdapter.getItemSize() == 0) {
            return;
        }
        // One extra item is drawn beyond each edge so partly scrolled items fill the ends. For
        // example, 5 visible items give i from -3 to 3.
        int half = mVisibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = mSelectedPosition + i;
            if (position < 0 || position >= mAdapter.getItemSize()) {
                continue;
            }
            float top = centerTop + i * mItemSize + mOffset;
            // The relative distance counts in items. With a 50 px item and an offset of 25, the
            // centre item gets 0.5.
            drawItem(canvas, position, (top - centerTop) / mItemSize, top);
        }
    }

    /**
     * @param relative 与中心的距离（以项为单位，0为中心项）
     */
    protected abstract void drawItem(Canvas canvas, int position, float relative, float top);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when there are no items lets the touch go to other views.
        if (mAdapter == null || mAdapter.getItemSize() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                if (mDisallowInterceptTouch && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Applies the change since the previous event.
                scrollBy(event.getY() - mLastY);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is treated like release, so the wheel always settles back onto an item.
                settle();
                return true;
            default:
                return true;
        }
    }

    private void scrollBy(float dy) {
        mOffset += dy;
        int size = mAdapter.getItemSize();
        // For example, with a 100 px item and an offset of 130, the selection moves up one and the
        // offset becomes 30.
        while (mOffset > mItemSize / 2f && mSelectedPosition > 0) {
            mOffset -= mItemSize;
            mSelectedPosition--;
        }
        while (mOffset < -mItemSize / 2f && mSelectedPosition < size - 1) {
            mOffset += mItemSize;
            mSelectedPosition++;
        }
        float limit = mItemSize / 2f;
        // At either end the offset is capped at half an item, so the list cannot be dragged
        // further past its first or last item.
        if (mSelectedPosition == 0) {
            mOffset = Math.min(mOffset, limit);
        }
        if (mSelectedPosition == size - 1) {
            mOffset = Math.max(mOffset, -limit);
        }
        invalidate();
    }

    private void settle() {
        mLastScrollerY = 0;
        // Moves the offset by its negative over 150 ms. Rounding can leave a fraction, which
        // computeScroll clears at the end. A tap with no drag also goes through this path and
        // notifies the unchanged index.
        mScroller.startScroll(0, 0, 0, Math.round(-mOffset), 150);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            // Adds only the scroller's movement since the last frame.
            mOffset += y - mLastScrollerY;
            mLastScrollerY = y;
            invalidate();
            if (mScroller.isFinished()) {
                // Setting the offset exactly to 0 removes any rounding remainder before the
                // resting index is reported.
                mOffset = 0;
                notifySelected();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    /**
     * getItemSize() is the number of items, not a pixel size.
     */
    public abstract static class Adapter<T> {
        public abstract int getItemSize();

        public abstract T getItem(int index);

        public CharSequence getText(int index) {
            T item = getItem(index);
            return item == null ? "" : item.toString();
        }
    }

    public interface OnSelectedListener {
        void onSelected(BasePickerView pickerView, int position);
    }

    public interface Formatter {
        /**
         * Can replace each item's text at draw time, after the adapter's getText.
         */
        CharSequence format(BasePickerView pickerView, int position, CharSequence text);
    }
}
