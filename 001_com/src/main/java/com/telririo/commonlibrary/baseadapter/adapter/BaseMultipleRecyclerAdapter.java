/*
 * Adapter for lists with several view types. Each item's getItemViewType chooses its type, and
 * getLayoutIdMap maps types to layout resources. The map is built on first use and cached in
 * layoutIds. onCreateViewHolder inflates from the map and falls back to the base adapter for types
 * that have no usable layout.
 */
package com.telririo.commonlibrary.baseadapter.adapter;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;

import java.util.List;

/**
 * 多类型Adapter
 */
public abstract class BaseMultipleRecyclerAdapter<T extends MultipleItem, K extends BaseWrappedViewHolder>
        extends BaseRecyclerAdapter<T, K> {
    protected SparseIntArray layoutIds;

    /**
     * Lazily builds the same cached map that the two adapter callbacks fill in.
     */
    public SparseIntArray getLayoutIds() {
        if (layoutIds == null) {
            layoutIds = getLayoutIdMap();
        }
        return layoutIds;
    }

    public BaseMultipleRecyclerAdapter(List<T> data, int layoutId) {
        super(data, layoutId);
    }

    public BaseMultipleRecyclerAdapter() {
        super(null, 0);
    }

    @Override
    protected int getDefaultItemViewType(int position) {
        if (layoutIds == null) {
            layoutIds = getLayoutIdMap();
        }
        // A null item falls back to the base adapter's default type.
        if (data.get(position) != null) {
            return data.get(position).getItemViewType();
        }

        return super.getDefaultItemViewType(position);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutIds == null) {
            layoutIds = getLayoutIdMap();
        }
        // A missing key returns -1 here. A missing key and a mapped 0 both fall through to the
        // base adapter.
        if (layoutIds.get(viewType, -1) != -1 && layoutIds.get(viewType) != 0)
            return createBaseViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(layoutIds.get(viewType), parent, false));
        else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because layouts come from the type map, not from a single id.
        return 0;
    }

    protected abstract SparseIntArray getLayoutIdMap();
}
