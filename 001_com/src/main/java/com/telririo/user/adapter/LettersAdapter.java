/*
 * Binds the rows of the letter list in a swipeable recycler list: peer name, last message, update
 * time, unread badge and avatar. Tapping a row clears its unread count, redraws that row and opens
 * the detail screen for that conversation's id, user name and uid.
 */
package com.telririo.user.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.telririo.commonlibrary.baseadapter.adapter.BaseSwipeRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.user.R;
import com.telririo.user.bean.LetterListBean;
import com.telririo.user.mvp.letter.LetterDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LettersAdapter extends BaseSwipeRecyclerAdapter<LetterListBean.LetterBean, BaseWrappedViewHolder> {
    /**
     * The signature key takes StateVariate.mSignatureDate as it is when the adapter is built. No
     * placeholder or error drawable is set here.
     */
    private final RequestOptions options = new RequestOptions()
            .signature(new ObjectKey(StateVariate.mSignatureDate));

    public LettersAdapter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_letter;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, LetterListBean.LetterBean item, boolean isOpen) {
        holder.setText(R.id.tv_letter_name, item.getUserName());
        holder.setText(R.id.tv_letter_time, transformTime(item.getUpdateTime()));
        holder.setText(R.id.tv_letter_content, item.getLastMessage());
        ViewUtil.setReddot((TextView) holder.getView(R.id.tv_letter_unread_tip), item.getUnread());
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_letter_head);
        Glide.with(holder.getContext()).load(item.getAvatarUrl()).apply(options).into(ivHead);
        holder.setOnClickListener(R.id.layout_item_letter, v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Unread is reset on the bean before notifyItemChanged so the rebind draws no badge.
            // The change affects only this list's data.
            item.setUnread(0);
            notifyItemChanged(holder.getAdapterPosition());
            // The holder's context is cast to Activity, so the cast throws if the list is hosted
            // anywhere else.
            LetterDetailActivity.goToLetterDetail((Activity) holder.getContext(), item.getId(), item.getUserName(), item.getUid());
        });
    }

    private String transformTime(long updateTime) {
        // A new formatter is created per call and uses the default locale and time zone. Because
        // updateTime is a long, updateTime * 1000 turns seconds into milliseconds without int
        // overflow.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdr.format(new Date(updateTime * 1000));
    }
}
