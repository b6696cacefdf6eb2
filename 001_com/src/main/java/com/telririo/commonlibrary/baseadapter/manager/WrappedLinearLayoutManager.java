/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException, prints it, and
 * returns. That pass then ends with whatever layout was done before the throw, instead of crashing
 * the app.
 */
package com.telririo.commonlibrary.baseadapter.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据变化时RecyclerView偶发的IndexOutOfBoundsException在这里吞掉
 */
public class WrappedLinearLayoutManager extends LinearLayoutManager {

    public WrappedLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
