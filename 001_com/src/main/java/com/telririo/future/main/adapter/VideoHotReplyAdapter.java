/*
 * Extends the comment item adapter and overrides its three row handlers. Each one calls the
 * superclass first and then hides some controls. A whole row loses both tv_comment and iv_more. An
 * end row loses only tv_comment, and a head row loses only iv_more.
 */
package com.telririo.future.main.adapter;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.mvp.comment.CommentItemAdapter;
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean;

public class VideoHotReplyAdapter extends CommentItemAdapter {

    @Override
    protected void handleWhole(BaseWrappedViewHolder holder, CommentBean bean) {
        // The superclass runs first, so these hide calls override any visibility it set.
        super.handleWhole(holder, bean);
        holder.setVisible(R.id.tv_comment, false);
        holder.setVisible(R.id.iv_more, false);
    }

    @Override
    protected void handleEnd(BaseWrappedViewHolder holder, CommentBean bean) {
        super.handleEnd(holder, bean);
        holder.setVisible(R.id.tv_comment, false);

    }

    @Override
    protected void handleHead(BaseWrappedViewHolder holder, CommentBean bean) {
        super.handleHead(holder, bean);
        holder.setVisible(R.id.iv_more, false);
    }
}
