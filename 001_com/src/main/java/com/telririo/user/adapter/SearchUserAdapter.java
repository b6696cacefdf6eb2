/*
 * Binds user search results to rows showing a name and an avatar. Tapping a row opens the letter
 * detail screen for that user's dialog id, name and uid. Avatars show ic_default_head_24 while
 * loading and on failure, and the signature key is fixed when the adapter is built.
 */
package com.telririo.user.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.SearchUserBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.user.mvp.letter.LetterDetailActivity;

public class SearchUserAdapter extends BaseRecyclerAdapter<SearchUserBean.RsmBean, BaseWrappedViewHolder> {

    private final RequestOptions mOptions = new RequestOptions()
            .signature(new ObjectKey(StateVariate.mSignatureDate))
            .error(R.drawable.ic_default_head_24)
            .placeholder(R.drawable.ic_default_head_24);

    public SearchUserAdapter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_user;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, SearchUserBean.RsmBean item) {
        holder.setText(R.id.tv_username, item.getName());
        // getDetail() is dereferenced without a check, so every item needs a detail object. The
        // image view id comes from the user module's R, while the drawables come from the common
        // library's R.
        Glide.with(holder.getContext()).load(item.getDetail().getAvatarFile()).apply(mOptions).into((ImageView) holder.getView(com.telririo.user.R.id.iv_head));
        holder.setOnClickListener(R.id.layout_item_user, v -> {
            // Unlike the letter list, this listener has no double-click guard. The holder's
            // context must be an Activity, or the cast throws.
            LetterDetailActivity.goToLetterDetail((Activity) holder.getContext(), item.getDialogId(), item.getName(), item.getUid());
        });
    }
}
