/*
 * Binds story rows for a history event list: title, detail, author and city, update time, answer
 * and thanks counts, avatar and tag chips. Compared with AncestryStoryListAdapter, it has no empty
 * placeholder, it requires login before opening story detail, it logs the adapter position without
 * an offset, and when there are no tags it detaches the tag adapter instead of hiding the list.
 */
package com.telririo.ancestry.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.StoryListBean;
import com.telririo.ancestry.mvp.detail.StoryDetailActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.IntentUtil;

import java.util.List;

public class HistoryEventListAdapter extends BaseRecyclerAdapter<StoryListBean.ListBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_event_story;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, final StoryListBean.ListBean bean) {
        final UserInfoBean user = bean.getUserInfo();
        // With no user, the name slot gets an empty string and setImageUrl receives null for the
        // avatar.
        holder.setText(R.id.tv_title, bean.getQuestionContent())
                .setText(R.id.tv_content, bean.getQuestionDetail())
                .setText(R.id.tv_name_ancestry, holder.getContext().getString(R.string.name_and_ancestry, user != null ? user.getUserName() : "", bean.getCity()))
                .setText(R.id.tv_update_time, bean.getUpdateTime())
                .setText(R.id.tv_comment_count, bean.getAnswerCount())
                .setText(R.id.tv_thumb_count, bean.getThanksCount())
                .setImageUrl(R.id.iv_head, user != null ? user.getAvatarFile() : null);
        // The thanks count is selected only when isThanksQuestion is exactly 1. It is reset on
        // every bind, so recycled rows do not carry over an old state.
        holder.getView(R.id.tv_thumb_count).setSelected(bean.getIsThanksQuestion() == 1);
        // With a user, the avatar loads through Glide and a tap opens that user's personal center.
        // Without one, the listener and clickability are cleared so a recycled row drops an
        // earlier user's link.
        if (user != null) {
            ImageView headImageView = holder.getView(R.id.iv_head);
            Glide.with(holder.getContext()).load(user.getAvatarFile()).into(headImageView);
            headImageView.setOnClickListener(v ->
                    IntentUtil.gotoPersonCenter(holder.getContext(), user.getUid()));
        } else {
            holder.getView(R.id.iv_head).setOnClickListener(null);
            holder.getView(R.id.iv_head).setClickable(false);
        }
        handleFlags(holder, bean, holder.getView(R.id.rv_flags));
        holder.itemView.setOnClickListener(v -> {
            // A user who is not logged in is sent to login, and the return skips both click
            // logging and navigation.
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(holder.getContext(), true);
                return;
            }
            ClickBehaviorManager.getINSTANCE()
                    .addClickBehavior("click", "story", bean.getQuestionId(), holder.getAdapterPosition(), "origin", "origin");
            StoryDetailActivity.gotoStoryDetail(holder.getContext(), bean.getQuestionId());
        });
    }


    /**
     * Tags must be non-null, since size() is called without a check. Each bind builds a new
     * wrapping Flexbox layout and a new EventFlagAdapter. An empty list detaches any earlier adapter.
     */
    private void handleFlags(BaseWrappedViewHolder holder, final StoryListBean.ListBean bean, RecyclerView recyclerView) {
        List<String> flags = bean.getTags();
        if (flags.size() > 0) {
            // ROW direction with WRAP places tag chips left to right and wraps them onto new
            // lines.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(holder.getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            recyclerView.setLayoutManager(layoutManager);
            EventFlagAdapter tagAdapter = new EventFlagAdapter();
            recyclerView.setAdapter(tagAdapter);
            tagAdapter.addData(flags);
        } else {
            // Removing the adapter clears chips left from a recycled row's earlier bind. rv_flags
            // keeps its visibility but shows no items.
            recyclerView.setAdapter(null);
        }
    }

}
