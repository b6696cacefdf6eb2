/*
 * Builds one row in code from a label and a count. The label is formatted with event_flag, and the
 * count is formatted with count_of_event. The row keeps only a reference to its bottom line, which
 * callers show or hide with setLineVisiblie.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telririo.ancestry.R;

public class HistoryEventItemView extends FrameLayout {

    private View mLineV;

    /**
     * No constructor takes only a Context and AttributeSet; every one needs the label and count,
     * which are applied at construction and cannot be changed later.
     */
    public HistoryEventItemView(@NonNull Context context, String label, String count) {
        this(context, null, label, count);
    }

    public HistoryEventItemView(@NonNull Context context, @Nullable AttributeSet attrs, String label, String count) {
        this(context, attrs, 0, label, count);
    }

    public HistoryEventItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, String label, String count) {
        super(context, attrs, defStyleAttr);
        initView(context, label, count);
    }

    private void initView(Context context, String label, String count) {
        // Because the layout is attached to this FrameLayout, the returned view is this row
        // itself, and the lookups search its children.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_history_event, this, true);
        TextView labelTv =  itemView.findViewById(R.id.tv_label);
        labelTv.setText(getContext().getString(com.telririo.community.R.string.event_flag, label));
        TextView countTv = itemView.findViewById(R.id.tv_event_count);
        countTv.setText(context.getString(R.string.count_of_event, count));
        mLineV = itemView.findViewById(R.id.v_line);
    }

    /**
     * 设置底部线 是否显示
     *
     * @param show true 显示 false 隐藏
     */
    public void setLineVisiblie(boolean show) {
        // GONE also frees the line's space in the layout, which INVISIBLE would keep.
        mLineV.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
