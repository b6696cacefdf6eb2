/*
 * Binds story question entries to a single row layout. Each row shows an author header or an
 * anonymous fallback, the title, an optional detail text, a line of counts and time, tag chips in
 * a nested flexbox list, and a footer link on the last row only. Tapping the row opens the story
 * by its question id, tapping the author opens their profile, and the footer opens the ancestry
 * screen. Every bind sets the visibility and listeners of these views again, because holders are
 * recycled between entries.
 */
package com.telririo.report.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.report.R;
import com.telririo.ancestry.bean.StoryListBean;

import java.util.List;

public class StoryListAdapter extends BaseRecyclerAdapter<StoryListBean.ListBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_story_list;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, StoryListBean.ListBean storyListBean) {

        RoundAngleImageView head = (RoundAngleImageView) holder.getView(R.id.iv_head);
        // The verify badge is hidden first and shown only when the author's verified value is
        // non-empty.
        holder.setVisible(R.id.iv_verify, false);
        UserInfoBean userInfoBean = storyListBean.getUserInfo();
        if (userInfoBean != null) {
            holder.setText(R.id.tv_user_name, holder.getContext().getString(R.string.name_and_ancestry, userInfoBean.getUserName(), storyListBean.getCity()));
            // The Glide signature built from StateVariate.mSignatureDate becomes part of the cache
            // key, so changing that value makes avatars reload instead of coming from the cache
            // for the same URL.
            Glide.with(holder.getContext()).load(userInfoBean.getAvatarImgUrl())
                    .apply(new RequestOptions().signature(new ObjectKey(StateVariate.mSignatureDate))).into(head);
            holder.setVisible(R.id.iv_verify, !TextUtils.isEmpty(userInfoBean.getVerified()));
            // One listener is shared by the name and the avatar, so both open the same profile.
            View.OnClickListener onClickListener = v -> IntentUtil.gotoPersonCenter(holder.getContext(), userInfoBean.getUid());
            holder.setOnClickListener(R.id.tv_user_name, onClickListener);
            holder.setOnClickListener(R.id.iv_head, onClickListener);
        } else {
            holder.setText(R.id.tv_user_name, holder.getContext().getString(com.telririo.commonlibrary.R.string.anonymous));
            Glide.with(holder.getContext()).load(com.telririo.commonlibrary.R.drawable.ic_anonymous_50).into(head);
            // Listeners are cleared for anonymous stories so a recycled holder cannot open the
            // previous author's profile.
            holder.getView(R.id.tv_user_name).setOnClickListener(null);
            head.setOnClickListener(null);
        }

        holder.setText(R.id.tv_title, storyListBean.getQuestionContent());
        if (!TextUtils.isEmpty(storyListBean.getQuestionDetail())) {
            holder.setVisible(R.id.tv_content, true);
            holder.setText(R.id.tv_content, storyListBean.getQuestionDetail());
        } else {
            holder.setVisible(R.id.tv_content, false);
        }
        // The meta line joins up to three parts with a spaced bullet. Counts are parsed only to
        // test that they are positive, then appended as the original strings. For example, thanks
        // "3", answers "0" and a time T give "3 <zan>  •  T".
        StringBuilder builder = new StringBuilder();
        if (MathUitl.stringToInt(storyListBean.getThanksCount()) > 0) {
            builder.append(storyListBean.getThanksCount()).append(" ").append(holder.getContext().getString(com.telririo.commonlibrary.R.string.zan));
        }
        if (MathUitl.stringToInt(storyListBean.getAnswerCount()) > 0) {
            if (builder.length() > 0) {
                builder.append("  •  ");
            }
            builder.append(storyListBean.getAnswerCount()).append(" ").append(holder.getContext().getString(com.telririo.commonlibrary.R.string.reply));
        }
        if (!TextUtils.isEmpty(storyListBean.getUpdateTime())) {
            if (builder.length() > 0) {
                builder.append("  •  ");
            }
            builder.append(storyListBean.getUpdateTime());
        }
        holder.setText(R.id.tv_count_time, builder.toString());
        // The essence and pinned badges are always hidden in this list.
        holder.setVisible(R.id.iv_essence, false);
        holder.setVisible(R.id.iv_detail_top, false);
        holder.setOnItemClickListener(v -> {
            IntentUtil.gotoAncestryStory(holder.getContext(), storyListBean.getQuestionId());
        });
        handleFlags(holder, storyListBean, (RecyclerView) holder.getView(R.id.rv_flags));
        // The divider is hidden only on the first row, so it separates each following row from the
        // one above.
        holder.setVisible(R.id.view_div, holder.getAdapterPosition() != 0);
        // Only the adapter's last row shows the footer link; every other row hides it.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.tv_last, true);
            holder.setOnClickListener(R.id.tv_last, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.gotoAncestry(3, holder.getContext());
                }
            });
        } else {
            holder.setVisible(R.id.tv_last, false);
        }
    }

    /**
     * Builds a fresh flexbox layout manager and EventFlagAdapter on each bind, with chips in rows
     * that wrap. getTags must not return null, since size() is called on it directly, and an empty
     * list hides the chip list entirely.
     */
    private void handleFlags(BaseWrappedViewHolder holder, StoryListBean.ListBean storyListBean, RecyclerView rvFlags) {
        List<String> flags = storyListBean.getTags();
        if (flags.size() > 0) {
            rvFlags.setVisibility(View.VISIBLE);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(holder.getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            rvFlags.setLayoutManager(flexboxLayoutManager);
            EventFlagAdapter eventFlagAdapter = new EventFlagAdapter();
            rvFlags.setAdapter(eventFlagAdapter);
            eventFlagAdapter.addData(flags);
        } else {
            rvFlags.setVisibility(View.GONE);
        }

    }


}
