/*
 * Binds community posts into item_report_post rows. Each row gets an author header, a title and
 * excerpt, a stats line joined with bullets, badges for recommended and pinned posts, and a footer
 * on the last row. The category, total discussion count and topic id set through the setters are
 * read on every bind. They decide which pins show, whether the last row ends the list or links to
 * more, and which group that link opens.
 */
package com.telririo.report.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.report.R;

public class DiscussAdapter extends BaseRecyclerAdapter<CommunityDataBean.PostBean, BaseWrappedViewHolder> {

    public static final String GLOBAL = "GLOBAL";
    public static final String CATEGORY = "CATEGORY";
    /**
     * Category value under which only globally pinned posts show the pin badge.
     */
    public static final int ALL_CATEGORY = 0;

    private String topicId;
    /**
     * Starts at -1, which is not ALL_CATEGORY, so until set, both category and global pins are
     * shown.
     */
    private int mCategory = -1;
    /**
     * Total number of discussions, compared with the loaded count to choose the last row's footer.
     */
    private int mDiscussCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.item_report_post;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, CommunityDataBean.PostBean data) {
        RoundAngleImageView imgAvatar = holder.getView(R.id.iv_head);
        // Rows are recycled, so the verify badge is reset here and every branch below sets name,
        // avatar and listeners again, keeping no values from the row's earlier post.
        holder.setVisible(R.id.iv_verify, false);
        View.OnClickListener onClickListener = v -> ToastUtils.showWarnToast(holder.getContext()
                .getString(com.telririo.commonlibrary.R.string.anonymous_click_tip));
        if (data.getAnonymous() == 0) {
            CommunityDataBean.UserInfoBean userInfo = data.getUserInfo();
            if (userInfo != null) {
                holder.setText(R.id.tv_user_name, userInfo.getUserName());
                Glide.with(holder.getContext()).load(userInfo.getAvatarUrl())
                        .apply(new RequestOptions().signature
                        (new ObjectKey(StateVariate.mSignatureDate)))
                        .into(imgAvatar);
                holder.setVisible(R.id.iv_verify, !TextUtils.isEmpty(userInfo.getVerified()));
                // Name and avatar both open the author's personal centre with the author's uid.
                View.OnClickListener listener = v -> IntentUtil.gotoPersonCenter(holder.getContext(),
                        userInfo.getUid());
                holder.setOnClickListener(R.id.tv_user_name, listener);
                holder.setOnClickListener(R.id.iv_head, listener);
            } else {
                // A non-anonymous post without user info falls back to the anonymous label and
                // avatar, and taps only show the anonymous tip.
                holder.setText(R.id.tv_user_name,
                        holder.getContext().getString(com.telririo.commonlibrary.R.string.anonymous));
                Glide.with(holder.getContext())
                        .load(com.telririo.commonlibrary.R.drawable.ic_anonymous_50).into(imgAvatar);
                holder.setVisible(R.id.iv_verify, false);
                holder.setOnClickListener(R.id.tv_user_name, onClickListener);
                holder.setOnClickListener(R.id.iv_head, onClickListener);
            }
        } else {
            // For anonymous posts, the user name is still shown when present, but the avatar is
            // always the placeholder and the profile cannot be opened.
            CommunityDataBean.UserInfoBean userInfo = data.getUserInfo();
            if (userInfo != null) {
                holder.setText(R.id.tv_user_name, userInfo.getUserName());
                Glide.with(holder.getContext())
                        .load(com.telririo.commonlibrary.R.drawable.ic_anonymous_50).into(imgAvatar);
            } else {
                holder.setText(R.id.tv_user_name,
                        holder.getContext().getString(com.telririo.commonlibrary.R.string.anonymous));
                Glide.with(holder.getContext())
                        .load(com.telririo.commonlibrary.R.drawable.ic_anonymous_50).into(imgAvatar);
            }
            holder.setVisible(R.id.iv_verify, false);
            holder.setOnClickListener(R.id.tv_user_name, onClickListener);
            holder.setOnClickListener(R.id.iv_head, onClickListener);
        }

        holder.setText(R.id.tv_title, data.getQuestionContentHtml());
        holder.setVisible(R.id.tv_content, !TextUtils.isEmpty(data.getQuestionContentPart()));
        holder.setText(R.id.tv_content, data.getQuestionContentPart());

        // Zero counts and an empty time are left out, and a separator goes in only after an
        // earlier part. With 12 views, 0 answers and time "t", this gives "12 <view_count>  •  t";
        // if all three are left out, the text is empty.
        StringBuilder builder = new StringBuilder();
        if (data.getViewCount() > 0) {
            builder.append(data.getViewCount()).append(" ")
                    .append(holder.getContext().getString(R.string.view_count));
        }
        if (data.getAnswerCount() > 0) {
            if (builder.length() > 0) {
                builder.append("  \u2022  ");
            }
            builder.append(data.getAnswerCount()).append(" ")
                    .append(holder.getContext().getString(com.telririo.commonlibrary.R.string.reply));
        }
        if (!TextUtils.isEmpty(data.getUpdateTime())) {
            if (builder.length() > 0) {
                builder.append("  \u2022  ");
            }
            builder.append(data.getUpdateTime());
        }
        holder.setText(R.id.tv_count_time, builder.toString());

        holder.setVisible(R.id.iv_essence, data.getIsRecommend() == 1);

        boolean isSetting;
        // In the all-category list only GLOBAL pins count; in any other category, CATEGORY or
        // GLOBAL pins do.
        if (mCategory == ALL_CATEGORY) {
            isSetting = TextUtils.equals(data.getStickOn(), GLOBAL);
        } else {
            isSetting = TextUtils.equals(data.getStickOn(), CATEGORY) ||
                    TextUtils.equals(data.getStickOn(), GLOBAL);
        }
        holder.setVisible(R.id.iv_detail_top, isSetting);

        holder.setOnItemClickListener(v ->
                IntentUtil.gotoPostDetail(holder.getContext(), data.getQuestionId()));

        // The first row has no divider above it.
        holder.setVisible(R.id.view_div, holder.getAdapterPosition() != 0);

        if (holder.getAdapterPosition() == getData().size() - 1) {
            // The list counts as finished when every discussion is loaded or there are 10 or
            // fewer. For example, 25 total with 10 loaded shows the more link, while 8 total shows
            // the end marker.
            boolean isEnd = mDiscussCount <= getData().size() || mDiscussCount <= 10;
            holder.setVisible(R.id.view_end, isEnd);
            holder.setVisible(R.id.tv_last, !isEnd);
        } else {
            holder.setVisible(R.id.view_end, false);
            holder.setVisible(R.id.tv_last, false);
        }

        // The more link converts topicId, null until setTopicId is called, to an int with
        // MathUitl.stringToInt for the group detail screen.
        holder.setOnClickListener(R.id.tv_last, v ->
                IntentUtil.gotoGroupDetail(holder.getContext(), MathUitl.stringToInt(topicId)));
    }

    public void setCategory(int category) {
        mCategory = category;
    }

    public void setDiscussCount(int discussCount) {
        mDiscussCount = discussCount;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
