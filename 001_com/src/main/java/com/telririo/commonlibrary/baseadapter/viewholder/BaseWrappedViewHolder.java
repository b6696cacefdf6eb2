/*
 * A holder that caches child views by id and offers chained setters for text, visibility, images
 * and clicks. Image loads go through Glide using the Activity found behind the item's context. The
 * click helpers route to the adapter given to setAdapter and turn the adapter position into a data
 * position by subtracting the adapter's header count. Without setAdapter, those helpers never
 * fire.
 */
package com.telririo.commonlibrary.baseadapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;

/**
 * 通用ViewHolder：缓存子View，提供链式设置方法，点击回调交给所属Adapter的OnItemClickListener
 */
public class BaseWrappedViewHolder extends RecyclerView.ViewHolder {

    /**
     * Initially the same view as itemView; the field is public, so callers may replace it.
     */
    public View contentView;
    private final SparseArray<View> views = new SparseArray<>();
    private BaseRecyclerAdapter adapter;

    public BaseWrappedViewHolder(View itemView) {
        super(itemView);
        contentView = itemView;
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    /**
     * The Activity behind the item view's context (a dialog or theme wraps it in ContextWrappers);
     * the item view's own context when no Activity is behind it.
     */
    public Context getContext() {
        Context context = itemView.getContext();
        // Unwraps ContextWrappers until it reaches an Activity, a null base, or a wrapper whose
        // base is itself.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        // If no Activity was found, the item view's own context is returned unchanged.
        return context instanceof Activity ? context : itemView.getContext();
    }

    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A found view is cached. A missing id stores null, and because get then returns null
            // again, later calls repeat the search.
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the caller's expected type must match the actual view, or a
        // ClassCastException occurs where the result is assigned.
        return (V) view;
    }

    public BaseWrappedViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseWrappedViewHolder setText(int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseWrappedViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseWrappedViewHolder setTextSize(int viewId, float size) {
        TextView view = getView(viewId);
        // TextView.setTextSize(float) interprets the value as sp.
        view.setTextSize(size);
        return this;
    }

    public BaseWrappedViewHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, not INVISIBLE, so the view gives up its space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseWrappedViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseWrappedViewHolder setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public BaseWrappedViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        // Passing an Activity to Glide.with ties the request to that Activity's lifecycle.
        Glide.with(getContext()).load(url).into(view);
        return this;
    }

    public BaseWrappedViewHolder setImageUrl(int viewId, String url, Drawable placeholder, Drawable error) {
        ImageView view = getView(viewId);
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error))
                .into(view);
        return this;
    }

    /**
     * 头像：按给定dp尺寸圆形裁剪
     */
    public BaseWrappedViewHolder setHeadUrl(int viewId, String url, int sizeDp) {
        ImageView view = getView(viewId);
        // Converts dp to pixels with rounding; 45dp at density 1.5 gives 67.5 + 0.5 = 68.
        int size = (int) (sizeDp * getContext().getResources().getDisplayMetrics().density + 0.5f);
        // override decodes the image at this square size before circleCrop trims it to a circle.
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().override(size, size).circleCrop())
                .into(view);
        return this;
    }

    public BaseWrappedViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseWrappedViewHolder setOnItemClickListener(View.OnClickListener listener) {
        // Replaces any listener installed by the no-argument setOnItemClickListener, and the
        // reverse is also true.
        itemView.setOnClickListener(listener);
        return this;
    }

    /**
     * 整项点击交给Adapter的OnItemClickListener.onItemClick(数据位置, itemView)
     */
    public BaseWrappedViewHolder setOnItemClickListener() {
        // The adapter and its listener are read when the tap happens, so a listener set later is
        // still reached.
        itemView.setOnClickListener(v -> {
            if (adapter != null && adapter.getOnItemClickListener() != null) {
                adapter.getOnItemClickListener().onItemClick(getDataPosition(), v);
            }
        });
        return this;
    }

    /**
     * 子View点击交给Adapter的OnItemClickListener.onItemChildClick(数据位置, 子View, 子View id)
     */
    public BaseWrappedViewHolder setOnItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            if (adapter != null && adapter.getOnItemClickListener() != null) {
                // viewId is passed along so one listener can tell which child was tapped.
                adapter.getOnItemClickListener().onItemChildClick(getDataPosition(), v, viewId);
            }
        });
        return this;
    }

    public BaseWrappedViewHolder setOnItemChildClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    private int getDataPosition() {
        // With one header, adapter position 3 maps to data position 2. While a layout is pending,
        // getAdapterPosition returns NO_POSITION (-1), which gives -1 minus the header count.
        return getAdapterPosition() - (adapter == null ? 0 : adapter.getHeaderCount());
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void recycle() {
    }
}
