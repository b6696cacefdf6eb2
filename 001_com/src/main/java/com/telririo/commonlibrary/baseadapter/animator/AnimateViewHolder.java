/*
 * Declares the hooks an item animator calls on a view holder: the pre-methods set the starting
 * state, then the animate-methods run the add or remove animation and report to the listener.
 */
package com.telririo.commonlibrary.baseadapter.animator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface AnimateViewHolder {

    public void preAnimateAddImpl(RecyclerView.ViewHolder holder);

    public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder);

    public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);
}
