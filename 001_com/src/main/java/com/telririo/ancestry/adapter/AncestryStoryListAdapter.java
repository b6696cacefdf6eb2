/*
 * Renders story list rows in one of two states on the same item view: a placeholder for entries
 * flagged empty, which invites the user to share a story, or a full story showing title, detail,
 * author and city, update time, answer and thanks counts, tags and avatar. convert chooses the
 * state and toggles visibility, and handleFlags fills the nested tag list with an
 * EventFlagAdapter. Tapping the avatar opens the author's personal center. Tapping a story row
 * logs a click behavior and then opens story detail.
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
import com.telririo.ancestry.mvp.story.CreateStoryActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.utils.IntentUtil;

import java.util.List;

public class AncestryStoryListAdapter extends BaseRecyclerAdapter<StoryListBean.ListBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_story;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, final StoryListBean.ListBean bean) {
        // Rows are recycled, so the placeholder branch hides every content view that the story
        // branch shows, and the story branch resets tv_tip and the share button. A view added to
        // one branch must also be toggled in the other.
        if (bean.isEmpty()) {
            holder.setVisible(R.id.iv_head, false)
                    .setVisible(R.id.tv_title, false)
                    .setVisible(R.id.tv_name_ancestry, false)
                    .setVisible(R.id.tv_content, false)
                    .setVisible(R.id.rv_flags, false)
                    .setVisible(R.id.tv_update_time, false)
                    .setVisible(R.id.tv_comment_count, false)
                    .setVisible(R.id.tv_thumb_count, false)
                    .setVisible(R.id.div_top, false)
                    .setVisible(R.id.tv_tip, true)
                    .setVisible(R.id.btn_share_my_story, true)
                    .setOnClickListener(R.id.btn_share_my_story, v -> CreateStoryActivity.goToCreateStory(holder.getContext()));
            // Returning here skips reading user info and tags, which the placeholder does not use.
            return;
        }
        final UserInfoBean user = bean.getUserInfo();
        // The top divider is hidden only for the row at layout position 1; every other position
        // shows it.
        holder.setVisible(R.id.tv_tip, false)
                .setVisible(R.id.div_top, holder.getLayoutPosition() != 1)
                .setVisible(R.id.btn_share_my_story, false)
                .setVisible(R.id.iv_head, true)
                .setVisible(R.id.tv_title, true)
                .setVisible(R.id.tv_name_ancestry, true)
                .setVisible(R.id.tv_content, true)
                .setVisible(R.id.rv_flags, true)
                .setVisible(R.id.tv_update_time, true)
                .setVisible(R.id.tv_thumb_count, true)
                .setVisible(R.id.tv_comment_count, true)
                .setText(R.id.tv_title, bean.getQuestionContent())
                .setText(R.id.tv_content, bean.getQuestionDetail())
                .setText(R.id.tv_name_ancestry, holder.getContext().getString(R.string.name_and_ancestry, user != null ? user.getUserName() : "", bean.getCity()))
                .setText(R.id.tv_update_time, bean.getUpdateTime())
                .setText(R.id.tv_comment_count, bean.getAnswerCount())
                .setText(R.id.tv_thumb_count, bean.getThanksCount());
        // The thanks count is marked selected only when isThanksQuestion is exactly 1, so 0 or 2
        // both leave it unselected. Setting it on every bind clears the state left by a recycled
        // row.
        holder.getView(R.id.tv_thumb_count).setSelected(bean.getIsThanksQuestion() == 1);

        // This runs after rv_flags has been made visible, so handleFlags can hide it again when
        // there are no tags.
        handleFlags(holder, bean, holder.getView(R.id.rv_flags));
        if (user != null) {
            ImageView headImageView = holder.getView(R.id.iv_head);
            Glide.with(holder.getContext()).load(user.getAvatarFile()).into(headImageView);
            headImageView.setOnClickListener(v ->
                    IntentUtil.gotoPersonCenter(holder.getContext(), user.getUid()));
        } else {
            // Clearing the listener and clickability stops a recycled row from keeping an earlier
            // bind's link to another user's profile.
            holder.getView(R.id.iv_head).setOnClickListener(null);
            holder.getView(R.id.iv_head).setClickable(false);
        }

        holder.itemView.setOnClickListener(v -> {
            // The logged index is the adapter position minus one; for example, the item at adapter
            // position 3 is logged as 2.
            ClickBehaviorManager.getINSTANCE()
                    .addClickBehavior("click", "story", bean.getQuestionId(), holder.getAdapterPosition() - 1, "origin", "origin");
            StoryDetailActivity.gotoStoryDetail(holder.getContext(), bean.getQuestionId());
        });
    }


    /**
     * Tags must be non-null, since size() is called without a check. A fresh wrapping layout and a
     * new EventFlagAdapter are built on each bind. With no tags, the tag list is hidden.
     */
    private void handleFlags(BaseWrappedViewHolder holder, final StoryListBean.ListBean bean, RecyclerView recyclerView) {
        List<String> flags = bean.getTags();
        if (flags.size() > 0) {
            // ROW direction with WRAP lays tags out left to right and starts a new line when the
            // width runs out.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(holder.getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            recyclerView.setLayoutManager(layoutManager);
            EventFlagAdapter tagAdapter = new EventFlagAdapter();
            // The new adapter is attached before data is added, so the tags populate the adapter
            // the recycler is already showing.
            recyclerView.setAdapter(tagAdapter);
            tagAdapter.addData(flags);
        } else {
            // Only visibility changes here; any adapter from an earlier bind stays attached but is
            // not shown.
            holder.setVisible(R.id.rv_flags, false);
        }
    }

}
