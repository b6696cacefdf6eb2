/*
 * A LinearLayout that renders a SwipeMenu as one TextView button per item and turns button taps
 * into SwipeMenuItemClickListener calls carrying the item index and the side's direction. bindMenu
 * builds the buttons, and bindMenuItemClickListener supplies the listener and the owning row. Both
 * must be called before taps are reported.
 */
package com.telririo.commonlibrary.baseadapter.swipeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 一侧菜单的视图，每个SwipeMenuItem一个按钮
 */
public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    private int mDirection;
    private SwipeMenuItemClickListener mItemClickListener;
    private SwipeMenuLayout mSwipeMenuLayout;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindMenu(SwipeMenu swipeMenu, int direction) {
        // Old buttons are cleared so that binding again does not duplicate them.
        removeAllViews();
        this.mDirection = direction;
        List<SwipeMenuItem> items = swipeMenu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(item.getBackgroundColor());
            textView.setText(item.getText());
            textView.setTextColor(item.getTextColor());
            if (item.getTextSize() > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            }
            // The tag holds the item's index in the menu list; onClick reads it back as
            // menuPosition.
            textView.setTag(i);
            textView.setOnClickListener(this);
            // The item's width and height go straight into LayoutParams, so -2 means wrap content.
            addView(textView, new LayoutParams(item.getWidth(), item.getHeight()));
        }
    }

    public void bindMenuItemClickListener(SwipeMenuItemClickListener listener, SwipeMenuLayout swipeMenuLayout) {
        this.mItemClickListener = listener;
        this.mSwipeMenuLayout = swipeMenuLayout;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener and row have been bound.
        if (mItemClickListener == null || mSwipeMenuLayout == null) {
            return;
        }
        int adapterPosition = RecyclerView.NO_POSITION;
        // The position is looked up when the tap happens, so it reflects where the row is now. It
        // stays NO_POSITION when the row's parent is not a RecyclerView.
        ViewParent parent = mSwipeMenuLayout.getParent();
        if (parent instanceof RecyclerView) {
            adapterPosition = ((RecyclerView) parent).getChildAdapterPosition(mSwipeMenuLayout);
        }
        // The closing animation starts before the listener runs, and the listener also receives
        // the row so it can act on it.
        mSwipeMenuLayout.smoothCloseMenu();
        mItemClickListener.onItemClick(mSwipeMenuLayout, adapterPosition, (Integer) v.getTag(), mDirection);
    }
}
