/*
 * Binds home-feed items to one of seven row layouts, picking the layout and the binding routine by
 * the item's view type, and for the article layout also by its itemType string. Each binding
 * routine fills in text, images and tag chips, then sets a click listener. That listener skips
 * rapid repeat taps, opens the matching screen, and reports the click through the optional
 * statistics listener and through itemClick. Some routines also call onShow while binding, so an
 * impression is reported each time such a row is bound. The tab title given to the constructor
 * decides the analytics source label, whether clicks go to the analytics event, and whether
 * article rows show a date.
 */
package com.telririo.future.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.umeng.analytics.MobclickAgent;
import com.telririo.ancestry.mvp.ancestry.AncestryMainActivity;
import com.telririo.ancestry.mvp.detail.SeeStoryAnswerActivity;
import com.telririo.ancestry.mvp.detail.StoryDetailActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.imageloader.GlideRoundTransform;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.span.RoundRectTextSpan;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ExtensionKt;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.community.mvp.detail.PostDetailActivity;
import com.telririo.community.mvp.detail.SeePostAnswerActivity;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity;
import com.telririo.explore.mvp.questionnaire.QuestionnaireActivity;
import com.telririo.explore.mvp.relation.RelationActivity;
import com.telririo.explore.mvp.research.ResearchListActivity;
import com.telririo.future.main.R;
import com.telririo.future.main.bean.HomeInfoItemBean;
import com.telririo.future.main.mvp.article.ArticleActivity;
import com.telririo.future.main.mvp.video.ListPlayerManager;
import com.telririo.future.main.mvp.video.ListVideoView;
import com.telririo.future.main.mvp.video.VideoPlayerActivity;
import com.telririo.future.main.util.HomeInfoItemUtil;
import com.telririo.report.mvp.ancestry.AncestryActivity;
import com.telririo.report.mvp.detail.ReportDetailActivity;
import com.telririo.unscramble.mvp.detail.CrowdsourcingDetailActivity;
import com.telririo.unscramble.mvp.list.UnscrambleListActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Feed adapter with several row types. Two shared fields steer behaviour across all rows: the tab
 * title and the two optional listeners, which are read at bind or click time rather than copied
 * into rows.
 */
public class HomeInfoItemAdapter extends BaseMultipleRecyclerAdapter<HomeInfoItemBean, BaseWrappedViewHolder> {

    /**
     * Tab title, read by getFrom and itemClick on every click. It may be null, and getFrom maps
     * null to the recommend source.
     */
    private final String mTitle;

    /**
     * True only when the title equals "推荐". It hides the date on article rows and keeps the item's
     * own recommend_source for article clicks instead of "origin".
     */
    private final boolean mRecommend;

    /**
     * Called when the type label of an article, answer or question row is tapped. Community rows
     * pass 0, and article rows pass the item's sub type.
     */
    public interface OnClickTabTitleListener {
        void onTabTitleClick(int index);
    }

    /**
     * Public and also assigned by the setter. While it is null, label taps on community and
     * article rows do nothing.
     */
    public OnClickTabTitleListener mListener;

    /**
     * onShow is called during binding for service, lab, relationship and every article-layout row.
     * onClick is called from row click listeners, usually after navigation starts.
     */
    public interface OnStatisticsClickListener {
        void onClick();

        void onShow(String id, String itemType, String source, int position);
    }

    /**
     * Null disables both impression and click callbacks. itemClick still runs because it does not
     * depend on this field.
     */
    public OnStatisticsClickListener mStatisticsListener;

    /**
     * Built lazily by getLayoutIdMap and reused on every later call.
     */
    private SparseIntArray mArray;
    /**
     * Shared Glide options for the small follower avatar in follow and vod-vote rows. The options
     * are created once per adapter.
     */
    private final RequestOptions mHeadOption = ImageUtils.getUserHeadOption(20);

    /**
     * For example, "推荐" sets mRecommend to true. "关注" leaves it false, but itemClick still logs
     * analytics for that tab.
     */
    public HomeInfoItemAdapter(String title) {
        this.mRecommend = TextUtils.equals("推荐", title);
        this.mTitle = title;
    }

    @Override
    protected SparseIntArray getLayoutIdMap() {
        if (mArray == null) {
            mArray = new SparseIntArray();
            mArray.put(HomeInfoItemUtil.TYPE_ARTICLE, R.layout.item_home_info);
            mArray.put(HomeInfoItemUtil.TYPE_LAB, R.layout.item_home_lab);
            mArray.put(HomeInfoItemUtil.TYPE_SURNAME_RELATIONSHIP, R.layout.item_home_story);
            mArray.put(HomeInfoItemUtil.TYPE_FOLLOW, R.layout.item_home_follow);
            mArray.put(HomeInfoItemUtil.TYPE_SERVICE, R.layout.item_home_other);
            mArray.put(HomeInfoItemUtil.TYPE_VIDEO, R.layout.item_home_video);
            mArray.put(HomeInfoItemUtil.TYPE_VOD_VOTE, R.layout.item_home_vod_vote);
        }
        return mArray;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        switch (info.getItemViewType()) {
            case HomeInfoItemUtil.TYPE_ARTICLE:
                handleType(holder, info);
                break;
            case HomeInfoItemUtil.TYPE_LAB:
                handleLab(holder, info);
                break;
            case HomeInfoItemUtil.TYPE_SURNAME_RELATIONSHIP:
                handleRelationship(holder, info);
                break;
            case HomeInfoItemUtil.TYPE_FOLLOW:
                handleFollow(holder, info);
                break;
            case HomeInfoItemUtil.TYPE_SERVICE:
                handleService(holder, info);
                break;
            case HomeInfoItemUtil.TYPE_VIDEO:
                handleVideo(holder, info);
                break;
            case HomeInfoItemUtil.TYPE_VOD_VOTE:
                handleVodVote(holder, info);
                break;
        }
    }

    private void handleVodVote(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        HomeInfoItemBean.FollowBean follow = info.getFollow();
        ImageView imageView = holder.getView(R.id.iv_follow_feature);
        // The avatar comes from the follow sub-object, and the large cover comes from the item's
        // own featureImage.
        Glide.with(holder.getContext()).load(follow.getFeatureImage()).apply(mHeadOption).into(imageView);
        holder.setText(R.id.tv_follow_title, follow.getDescription());
        holder.setText(R.id.tv_follow_desc, follow.getFollowDescription());
        holder.setImageUrl(R.id.iv_vod_cover, info.getFeatureImage());
        holder.setText(R.id.tv_info_label, info.getSource());
        ExtensionKt.setAdapterText(holder, R.id.tv_title, info.getTitle());
        ExtensionKt.setAdapterText(holder, R.id.tv_content, info.getDescription());
        // The timestamp is in seconds. Multiplying by 1000L makes it milliseconds in long
        // arithmetic, so a value like 1,700,000,000 s becomes 1,700,000,000,000 ms without int
        // overflow.
        ExtensionKt.setAdapterText(holder, R.id.tv_info_label_1, DateUtil.getStrTime(info.getTimestamp() * 1000L, "yyyy-MM-dd"));

        // These defaults apply when extra info is missing. The tag row ends up hidden and the
        // duration label is formatted from 0 ms.
        List<String> tagList = null;
        long videoDuration = 0;
        if (info.getExtraInfo() != null) {
            tagList = info.getExtraInfo().getVideoTags();
            HomeInfoItemBean.PlayAuthBean playAuth = info.getExtraInfo().getPlayAuth();
            if (playAuth != null && playAuth.getVideoMeta() != null) {
                // The duration string is parsed to a float number of seconds and turned into
                // milliseconds. For example, "12.5" gives 12500 ms. A parsed value of zero or less
                // leaves videoDuration at 0.
                float duration = MathUitl.stringToFloat(playAuth.getVideoMeta().getDuration());
                if (duration > 0) {
                    videoDuration = Float.valueOf(duration * 1000).longValue();
                }
            }
        }
        holder.setText(R.id.tv_time, DateUtil.formatMs(videoDuration));
        addTagView(holder, R.id.video_tag, tagList);
        // A tap does nothing unless extra info carries a non-empty video id. That id, not the item
        // id, is what the player screen receives here.
        holder.setOnItemClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (info.getExtraInfo() == null || TextUtils.isEmpty(info.getExtraInfo().getVideoId())) {
                return;
            }
            if (mStatisticsListener != null) {
                mStatisticsListener.onClick();
            }
            // The position is read at click time with getLayoutPosition, so the rank reported is
            // the row's current place in the list.
            itemClick(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
            VideoPlayerActivity.gotoVideoDetail(holder.getContext(), info.getExtraInfo().getVideoId(), null, null);
        });
    }

    /**
     * Binds an inline-playable video row. Unlike handleVodVote, the click opens the player with
     * the item id, and the ListVideoView gets the bind-time adapter position.
     */
    private void handleVideo(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        ExtensionKt.setAdapterText(holder, R.id.tv_title, info.getTitle());
        ExtensionKt.setAdapterText(holder, R.id.tv_content, info.getDescription());
        ExtensionKt.setAdapterText(holder, R.id.tv_info_label_1, info.getSource());
        ExtensionKt.setAdapterText(holder, R.id.tv_info_label_2, DateUtil.getStrTime(info.getTimestamp() * 1000L, "yyyy-MM-dd"));
        holder.setText(R.id.tv_info_label, info.getTypeDescription());

        ListVideoView videoView = holder.getView(R.id.list_video_view);
        videoView.setImageUrl(info.getFeatureImage());
        videoView.setPosition(holder.getAdapterPosition());

        // The video id comes only from the play auth's video meta. It stays null when any level of
        // that chain is missing.
        String videoId = null;
        List<String> tagList = null;
        long videoDuration = 0;
        if (info.getExtraInfo() != null) {
            tagList = info.getExtraInfo().getVideoTags();
            HomeInfoItemBean.PlayAuthBean playAuth = info.getExtraInfo().getPlayAuth();
            if (playAuth != null) {
                String playAuthString = playAuth.getPlayAuth();
                if (playAuth.getVideoMeta() != null) {
                    HomeInfoItemBean.VideoMetaBean metaBean = playAuth.getVideoMeta();
                    if (metaBean.getVideoId() != null) {
                        videoId = metaBean.getVideoId();
                    }
                    // Same seconds-to-milliseconds conversion as the vod-vote row. For example,
                    // "90" gives 90000 ms, which is passed to setCompleteTime.
                    float duration = MathUitl.stringToFloat(metaBean.getDuration());
                    if (duration > 0) {
                        videoDuration = Float.valueOf(duration * 1000).longValue();
                    }
                }
                // Id and auth are only handed to the view together. If either is empty, the view
                // receives only the cover, position and duration.
                if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(playAuthString)) {
                    videoView.setIdAndAuth(videoId, playAuthString);
                }
            }
        }
        videoView.setCompleteTime(videoDuration);
        addTagView(holder, R.id.video_tag, tagList);
        holder.setOnItemClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (mStatisticsListener != null) {
                mStatisticsListener.onClick();
            }
            itemClick(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
            // The shared list player manager releases its current view before the detail player
            // screen is started.
            ListPlayerManager.getINSTANCE().releaseCurView();
            VideoPlayerActivity.gotoVideoDetail(holder.getContext(), info.getItemId(), null, null);
        });
    }

    /**
     * Rebuilds the tag chips for one row. removeAllViews is needed because a recycled holder still
     * contains the previous item's chips. An empty collection hides the container instead.
     */
    private void addTagView(BaseWrappedViewHolder holder, int nId, List<String> videoTags) {
        if (!AppUtil.isCollectionEmpty(videoTags)) {
            holder.setVisible(nId, true);
            FlexboxLayout flexLayout = holder.getView(nId);
            flexLayout.removeAllViews();
            TextView tagView;
            for (String string : videoTags) {
                tagView = new TextView(holder.getContext());
                // 10 sp white text on the drawable background. The padding below is 5 dp left and
                // right and 2 dp top and bottom, converted to pixels for the current screen
                // density.
                tagView.setTextSize(10);
                tagView.setTextColor(Color.WHITE);
                tagView.setPadding(DensityUtil.dip2Px(holder.getContext(), 5), DensityUtil.dip2Px(holder.getContext(), 2), DensityUtil.dip2Px(holder.getContext(), 5), DensityUtil.dip2Px(holder.getContext(), 2));
                tagView.setBackgroundResource(R.drawable.select_video_tag_bg);
                tagView.setText(string);
                flexLayout.addView(tagView);
            }
        } else {
            holder.setVisible(nId, false);
        }
    }

    /**
     * Binds a service row. Each text or image part is hidden when its value is empty and
     * explicitly made visible otherwise, so a recycled row that had a part hidden shows it again.
     */
    private void handleService(BaseWrappedViewHolder holder, HomeInfoItemBean homeInfoItemBean) {
        TextView tvInfoTitle;
        if (TextUtils.isEmpty(homeInfoItemBean.getTitle())) {
            holder.setVisible(R.id.tv_info_title, false);
        } else {
            tvInfoTitle = holder.getView(R.id.tv_info_title);
            tvInfoTitle.setVisibility(View.VISIBLE);
            tvInfoTitle.setText(homeInfoItemBean.getTitle());
        }

        TextView tvInfoDesc;
        if (TextUtils.isEmpty(homeInfoItemBean.getDescription())) {
            holder.setVisible(R.id.tv_info_desc, false);
        } else {
            tvInfoDesc = holder.getView(R.id.tv_info_desc);
            tvInfoDesc.setVisibility(View.VISIBLE);
            tvInfoDesc.setText(homeInfoItemBean.getDescription());
        }
        ImageView imageView = holder.getView(R.id.iv_info_img);

        if (TextUtils.isEmpty(homeInfoItemBean.getFeatureImage())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // CenterCrop runs before the 4-unit rounding transform, so the corners are rounded on
            // the already-cropped bitmap.
            Glide.with(holder.getContext()).load(homeInfoItemBean.getFeatureImage())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new GlideRoundTransform(4.0F)))
                    .into(imageView);
        }
        TextView tvInfoLabel;
        if (TextUtils.isEmpty(homeInfoItemBean.getTypeDescription())) {
            holder.setVisible(R.id.tv_info_label, false);
        } else {
            tvInfoLabel = holder.getView(R.id.tv_info_label);
            tvInfoLabel.setVisibility(View.VISIBLE);
            tvInfoLabel.setText(homeInfoItemBean.getTypeDescription());
        }

        if (TextUtils.isEmpty(homeInfoItemBean.getSource())) {
            holder.setVisible(R.id.tv_info_label_1, false);
        } else {
            // setVisible returns the holder, so the source text is set on the same chained call.
            holder.setVisible(R.id.tv_info_label_1, true).setText(R.id.tv_info_label_1, homeInfoItemBean.getSource());
        }

        // A tap only acts when extra.linkApp is non-empty. Then the link is handled and both click
        // reports are made. Otherwise the tap is silently ignored and nothing is reported.
        holder.setOnItemClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            HomeInfoItemBean.ExtraInfoBean extra = homeInfoItemBean.getExtraInfo();
            if (extra != null && !TextUtils.isEmpty(extra.linkApp)) {
                InterceptUrlUtil.handleUrlLoading(extra.linkApp, holder.getContext());
                if (mStatisticsListener != null) {
                    mStatisticsListener.onClick();
                }
                itemClick(homeInfoItemBean.getItemId(), homeInfoItemBean.itemType, homeInfoItemBean.recommend_source, holder.getLayoutPosition());
            }
        });

        // Called on every bind of this row, so rebinding while scrolling reports another
        // impression.
        if (mStatisticsListener != null) {
            mStatisticsListener.onShow(homeInfoItemBean.getItemId(), homeInfoItemBean.itemType, homeInfoItemBean.recommend_source, holder.getLayoutPosition());
        }
    }

    /**
     * Binds a followed-activity row. The "case_answer" type never shows the feature image, and
     * "case_answer" and "case_update" never show the title or its divider.
     */
    private void handleFollow(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        if (TextUtils.isEmpty(info.getFeatureImage()) || TextUtils.equals(info.itemType, "case_answer")) {
            holder.setVisible(R.id.iv_feature, false);
        } else {
            holder.setVisible(R.id.iv_feature, true);
            holder.setImageUrl(R.id.iv_feature, info.getFeatureImage());
        }
        if (TextUtils.isEmpty(info.getTitle()) || TextUtils.equals(info.itemType, "case_answer") || TextUtils.equals(info.itemType, "case_update")) {
            holder.setVisible(R.id.div_iv, false);
            holder.setVisible(R.id.tv_title, false);

        } else {
            holder.setVisible(R.id.div_iv, true);
            holder.setVisible(R.id.tv_title, true);
            // The title is built with the optional tag span and capped at two lines. The
            // description below is capped the same way.
            handleTitleTag(holder.getContext(), holder.getView(R.id.tv_title), info.getTitle(), info.getTag(), info.tagBgColor, info.tagColor);
            TextView tvTitle = holder.getView(R.id.tv_title);
            tvTitle.setMaxLines(2);
        }
        holder.setText(R.id.tv_desc, info.getDescription());
        TextView tvDesc = holder.getView(R.id.tv_desc);
        tvDesc.setMaxLines(2);
        HomeInfoItemBean.FollowBean followBean = info.getFollow();
        ImageView imageView = holder.getView(R.id.iv_follow_feature);
        Glide.with(holder.getContext()).load(followBean.getFeatureImage()).apply(mHeadOption).into(imageView);
        holder.setText(R.id.tv_follow_title, followBean.getDescription());
        holder.setText(R.id.tv_follow_desc, followBean.getFollowDescription());
        // Fills the counts line from extra info according to itemType.
        handleFollowLabel(holder, info);
        // Each case opens its screen and then breaks to the shared reporting at the end. Cases
        // that return early skip reporting entirely: an answer in a review channel, a logged-out
        // story answer, or a vod answer without a video id.
        holder.setOnItemClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            String itemId = info.getItemId();
            HomeInfoItemBean.ExtraInfoBean extra = info.getExtraInfo();
            switch (info.itemType) {
                case "article_vote":
                    ArticleActivity.gotoArticle(holder.getContext(), null, info.getItemId());
                    break;
                case "article_answer":
                    // The article screen gets its ids as query parameters on the Intent data:
                    // "articleid" from extra info when present, and "answerid" from this item.
                    Uri.Builder builder = new Uri.Builder().appendPath("telririo://com.telririo.app/article");
                    if (extra != null) {
                        builder.appendQueryParameter("articleid", extra.getWpArticleId());
                    }
                    builder.appendQueryParameter("answerid", info.getItemId());
                    Intent intent = new Intent(holder.getContext(), ArticleActivity.class);
                    intent.setData(builder.build());
                    holder.getContext().startActivity(intent);
                    break;
                case "question":
                case "question_vote":
                case "question_focus":
                    // In a review channel, question taps do not navigate but still break to the
                    // reporting below.
                    if (!AppConfigManager.getInstance().isCurrentChannelInReview()) {
                        PostDetailActivity.gotoPostDetail(holder.getContext(), itemId);
                    }
                    break;
                case "answer":
                case "answer_vote":
                    if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
                        return;
                    }
                    // Answers whose bbs type is "ancestry_story" need a logged-in user. A
                    // logged-out tap goes to login and returns before any reporting.
                    if (extra != null && TextUtils.equals("ancestry_story", extra.getBbsType())) {
                        if (!UserManager.getInstance().isLogin()) {
                            IntentUtil.gotoLogin(holder.getContext(), false);
                            return;
                        }
                        SeeStoryAnswerActivity.gotoStoryAnswerActivity(holder.getContext(), itemId);
                    } else {
                        SeePostAnswerActivity.gotoPostAnswer(holder.getContext(), itemId);
                    }
                    break;
                case "case_answer":
                case "case_update":
                    if (null != extra && !TextUtils.isEmpty(extra.getCaseId())) {
                        // "case_update" passes an empty question id, so the report opens without a
                        // specific answer. "case_answer" passes its own item id.
                        gotoReportDetail(holder.getContext(), extra.getCaseId(), TextUtils.equals(info.itemType, "case_update") ? "" : itemId);
                    }
                    break;
                case "crowdsourcing":
                case "crowdsourcing_vote":
                case "crowdsourcing_update":
                    CrowdsourcingDetailActivity.gotoActivity(holder.getContext(), itemId, null, null, null);
                    break;
                case "vod_answer":
                    if (null != extra && !TextUtils.isEmpty(extra.getVideoId())) {
                        VideoPlayerActivity.gotoVideoDetail(holder.getContext(), extra.getVideoId(), null, null);
                    } else {
                        return;
                    }
                    break;
                default:
                    // Unrecognised item types show the version-too-low warning, and the tap is
                    // still reported after the switch.
                    ToastUtils.showWarnToast(holder.getContext().getString(com.telririo.commonlibrary.R.string.app_version_too_low));
                    break;
            }
            if (mStatisticsListener != null) {
                mStatisticsListener.onClick();
            }
            itemClick(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
        });
    }

    /**
     * caseId is lowercased before matching. For example, "Haplogroup_Y" becomes "haplogroup_y" and
     * opens AncestryActivity with 2. Four ids open AncestryActivity with their own index, and any
     * other id opens the generic report detail with the same question id.
     */
    private void gotoReportDetail(Context context, String caseId, String question) {
        switch (caseId.toLowerCase()) {
            case "neandertal":
                AncestryActivity.goToAncestry(context, 4, question);
                break;
            case "haplogroup_mt":
                AncestryActivity.goToAncestry(context, 3, question);
                break;
            case "haplogroup_y":
                AncestryActivity.goToAncestry(context, 2, question);
                break;
            case "ancestry":
                AncestryActivity.goToAncestry(context, 1, question);
                break;
            default:
                ReportDetailActivity.gotoActivity(context, caseId, question);
                break;
        }
    }

    /**
     * Builds the "name • thanks • answers" line. Both label views are hidden first so a recycled
     * row never keeps old counts, and each is shown again only if it gets content. Nothing is
     * shown when extra info is null.
     */
    private void handleFollowLabel(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        holder.setVisible(R.id.tv_label, false);
        holder.setVisible(R.id.tv_label_name, false);
        HomeInfoItemBean.ExtraInfoBean extra = info.getExtraInfo();
        if (extra == null) {
            return;
        }
        int upVoteCount = 0;
        int answerCount = 0;
        String answerType = "";
        // true: answerCount is shown as answers, otherwise as comments
        boolean isAnswer = false;

        // Thanks count read once and reused as the up-vote figure by the question, answer and
        // case_answer branches.
        int thankCount = extra.getThanksCount();

        StringBuilder countBuilder = new StringBuilder();

        // For example, "question" with 3 thanks and 5 answers leaves answerType empty and isAnswer
        // true. That produces "<3 thanks> • <5 answers>" in tv_label, and tv_label_name stays
        // hidden.
        switch (info.itemType) {
            case "article_vote":
                upVoteCount = MathUitl.stringToInt(extra.getLikeCount());
                answerCount = extra.getAnswerCount();
                answerType = info.getSource();
                break;
            case "question_vote":
            case "question_focus":
            case "question":
                upVoteCount = thankCount;
                answerCount = extra.getAnswerCount();
                isAnswer = true;
                break;
            case "article_answer":
            case "answer":
            case "answer_vote":
                upVoteCount = thankCount;
                answerCount = MathUitl.stringToInt(extra.getAnswerCommentCount());
                break;
            case "crowdsourcing":
            case "crowdsourcing_vote":
            case "crowdsourcing_update":
                // Crowdsourcing rows write their up-vote sum straight into the builder and leave
                // both counters at 0, so that sum is the only text appended.
                int upvoteSum = MathUitl.stringToInt(extra.getUpvoteSum());
                if (upvoteSum > 0) {
                    countBuilder.append(holder.getContext().getString(com.telririo.commonlibrary.R.string.upvote_sum_text, upvoteSum));
                }
                break;
            case "case_answer":
                upVoteCount = thankCount;
                answerCount = MathUitl.stringToInt(extra.getAnswerCommentCount());
                answerType = info.getSource();
                break;
            default:
                answerType = info.getSource();
                break;
        }

        if (!TextUtils.isEmpty(answerType)) {
            holder.setText(R.id.tv_label_name, answerType);
            holder.setVisible(R.id.tv_label_name, true);
        }
        if (upVoteCount > 0) {
            // The thanks part is prefixed with a separator whenever a source name exists, because
            // the name sits in the neighbouring tv_label_name view.
            if (!TextUtils.isEmpty(answerType)) {
                countBuilder.append(" • ");
            }
            countBuilder.append(holder.getContext().getString(com.telririo.commonlibrary.R.string.thanks_count_text, upVoteCount));
        }
        if (answerCount > 0) {
            // The count part gets a separator if anything already precedes it in the builder or a
            // source name is shown.
            if (countBuilder.length() > 0 || !TextUtils.isEmpty(answerType)) {
                countBuilder.append(" • ");
            }
            countBuilder.append(holder.getContext().getString(isAnswer ? com.telririo.commonlibrary.R.string.answer_count_text : com.telririo.commonlibrary.R.string.comment_count_text, answerCount));
        }

        if (countBuilder.length() > 0) {
            holder.setText(R.id.tv_label, countBuilder.toString());
            holder.setVisible(R.id.tv_label, true);
        }
    }

    /**
     * Binds the article layout, which several itemTypes share. An empty itemType goes to
     * handleUnknown without a title tag. Every non-empty type, including the default branch, then
     * has its title rewritten by handleTitleTag.
     */
    private void handleType(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        if (TextUtils.isEmpty(info.itemType)) {
            handleUnknown(holder, info);
        } else {
            switch (info.itemType) {
                case "crowdsourcing":
                    handleCrowdsourcing(holder, info);
                    break;
                case "answer":
                    handleCommunityIncludeAnswer(holder, info, false);
                    break;
                case "question":
                    handleCommunityIncludeAnswer(holder, info, true);
                    break;
                case "article":
                    handleArticle(holder, info);
                    break;
                case "story":
                    handleStory(holder, info);
                    break;
                default:
                    handleUnknown(holder, info);
                    break;

            }
            handleTitleTag(holder.getContext(), holder.getView(R.id.tv_info_title), info.getTitle(),
                    info.getTag(), info.tagBgColor, info.tagColor);
        }
        ImageView imageView = holder.getView(R.id.iv_info_img);

        if (TextUtils.isEmpty(info.getFeatureImage())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            // Answer and question images load through urlReplaceParams so a resized copy is
            // requested. All other types load the stored URL as is.
            Glide.with(holder.getContext()).load(!"answer".equals(info.itemType) && !"question".equals(info.itemType)
                    ? info.getFeatureImage() : urlReplaceParams(info.getFeatureImage()))
                    .apply(new RequestOptions().transforms(new CenterCrop(), new GlideRoundTransform(4.0F)))
                    .into(imageView);
        }

        // Impression for every article-layout row, whatever its itemType.
        if (mStatisticsListener != null) {
            mStatisticsListener.onShow(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
        }
    }

    /**
     * Fallback binding. The plain title, description, type label and source are set, and the extra
     * count labels are hidden.
     */
    private void handleUnknown(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        TextView titleView = holder.getView(R.id.tv_info_title);
        titleView.setText(info.getTitle());
        titleView.requestLayout();
        titleView.invalidate();

        handleDescTv(holder, info.getDescription());
        holder.<TextView>getView(R.id.tv_info_label).setText(info.getTypeDescription());
        holder.setText(R.id.tv_info_label_1, info.getSource());
        holder.setVisible(R.id.tv_info_label_2, false);
        holder.setVisible(R.id.tv_info_label_3, false);
        // Without a linkApp, a tap shows the version-too-low warning with no double-tap guard.
        // With one, the link is handled and onClick fires. itemClick runs on both paths.
        holder.setOnItemClickListener(v -> {
            if (info.getExtraInfo() == null || TextUtils.isEmpty(info.getExtraInfo().linkApp)) {
                ToastUtils.showWarnToast(holder.getContext().getString(com.telririo.commonlibrary.R.string.app_version_too_low));
            } else {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                InterceptUrlUtil.handleUrlLoading(info.getExtraInfo().linkApp, holder.getContext());
                if (mStatisticsListener != null) {
                    mStatisticsListener.onClick();
                }
            }
            itemClick(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
        });
    }

    /**
     * Binds a surname or relationship row. isWomen is true only when extra info says "女". It stays
     * false when extra info is null, and it drives the selected state of the sex icon and head
     * background.
     */
    private void handleRelationship(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        handleTitleTag(holder.getContext(), holder.getView(R.id.tv_info_title), info.getTitle(),
                info.getTag(), info.tagBgColor, info.tagColor);
        HomeInfoItemBean.ExtraInfoBean extra = info.getExtraInfo();
        boolean isWomen = false;
        if (extra != null) {
            isWomen = "女".equals(extra.getSex());
        }

        if (TextUtils.isEmpty(info.getFeatureImage())) {
            holder.setVisible(R.id.iv_info_img, false);
        } else {
            GeneHeadImgView headImgView = holder.getView(R.id.iv_info_img);
            headImgView.setVisibility(View.VISIBLE);
            // With a uniqueId, the head view gets the image together with the name and id. Without
            // one, it gets the image alone.
            if (extra != null && extra.uniqueId != null) {
                headImgView.setHeadImgData(info.getFeatureImage(), extra.name, extra.uniqueId);
            } else {
                headImgView.setHeadIv(info.getFeatureImage());
            }
        }
        holder.getView(R.id.iv_sex_select).setSelected(isWomen);
        holder.getView(R.id.v_head_bg).setSelected(isWomen);
        if (TextUtils.isEmpty(info.description)) {
            holder.setVisible(R.id.tv_info_desc, false);
        } else {
            TextView tvInfoDesc = holder.getView(R.id.tv_info_desc);
            tvInfoDesc.setVisibility(View.VISIBLE);
            tvInfoDesc.setText(info.description);
        }

        TextView tvInfoLabel = holder.getView(R.id.tv_info_label);
        tvInfoLabel.setText(info.getTypeDescription());
        // "dna_relationship" rows open the relation screen directly from the label. Every other
        // type needs login first and then opens the ancestry main screen.
        tvInfoLabel.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (TextUtils.equals(info.getItemType(), "dna_relationship")) {
                RelationActivity.gotoRelation(holder.getContext());
                return;
            }
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(holder.getContext(), false);
                return;
            }

            AncestryMainActivity.gotoAncestry(holder.getContext());
        });

        if (extra != null) {
            // For example, a woman's row with city X shows " <women>，X". An empty city shows only
            // " <women>". Both use the literal full-width comma.
            String sex = (isWomen ? holder.getContext().getString(com.telririo.commonlibrary.R.string.women) : holder.getContext().getString(com.telririo.commonlibrary.R.string.man));
            if (TextUtils.isEmpty(extra.getCity())) {
                holder.setText(R.id.tv_info_label_1, " " + sex);
            } else {
                holder.setText(R.id.tv_info_label_1, " " + sex + "，" + extra.getCity());
            }
        }
        holder.setVisible(R.id.tv_info_label_2, false);
        holder.setVisible(R.id.tv_info_label_3, false);
        // Taps are ignored when extra info is null. "dna_relationship" parses the item id to an
        // int record id for the contrast screen, and every other type opens the person centre for
        // the uid.
        holder.setOnItemClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (extra == null) {
                return;
            }
            if (TextUtils.equals(info.getItemType(), "dna_relationship")) {
                int recordDnaId = MathUitl.stringToInt(info.getItemId());
                ContrastDetailActivity.gotoContrastDetailFormRelationShip(holder.getContext(), recordDnaId, extra.getUid());
            } else {
                IntentUtil.gotoPersonCenter(holder.getContext(), extra.getUid());
            }
            if (mStatisticsListener != null) {
                mStatisticsListener.onClick();
            }
            itemClick(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
        });

        if (mStatisticsListener != null) {
            mStatisticsListener.onShow(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
        }
    }

    /**
     * Binds a story row. Its label needs login to open the ancestry screen with 3, and
     * tv_info_label_2 is only touched when extra info exists.
     */
    private void handleStory(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        handleDescTv(holder, info.getDescription());
        TextView tvInfoLabel = holder.getView(R.id.tv_info_label);
        tvInfoLabel.setText(info.getTypeDescription());
        tvInfoLabel.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(holder.getContext(), false);
                return;
            }
            IntentUtil.gotoAncestry(3, holder.getContext());
        });
        // The source name, a space, then the localized "start" string.
        holder.setText(R.id.tv_info_label_1,
                new StringBuilder(info.getSource()).append(" ").append(holder.getContext().getString(com.telririo.commonlibrary.R.string.start)));

        HomeInfoItemBean.ExtraInfoBean extra = info.getExtraInfo();
        if (extra != null) {
            if (!TextUtils.isEmpty(extra.getCity())) {
                holder.setText(R.id.tv_info_label_2, new StringBuilder().append(holder.getContext().getString(com.telririo.commonlibrary.R.string.hometown)).append(extra.getCity()));
                holder.setVisible(R.id.tv_info_label_2, true);
            } else {
                holder.setVisible(R.id.tv_info_label_2, false);
            }
        }
        holder.setVisible(R.id.tv_info_label_3, false);
        // In a review channel the tap is ignored. Otherwise the click is reported before the login
        // check, so a logged-out tap is counted and then redirected to login.
        holder.setOnItemClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
                return;
            }
            if (mStatisticsListener != null) {
                mStatisticsListener.onClick();
            }
            itemClick(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
            if (!UserManager.getInstance().isLogin()) {
                IntentUtil.gotoLogin(holder.getContext(), false);
                return;
            }
            StoryDetailActivity.gotoStoryDetail(holder.getContext(), info.getItemId());
        });
    }

    /**
     * Binds question rows (isPost true) and answer rows (isPost false). Taps on the type label ask
     * the tab listener to switch to index 0.
     */
    private void handleCommunityIncludeAnswer(BaseWrappedViewHolder holder, HomeInfoItemBean info, boolean isPost) {
        handleDescTv(holder, info.getDescription());
        TextView tvInfoLabel = holder.getView(R.id.tv_info_label);
        tvInfoLabel.setText(info.getTypeDescription());
        tvInfoLabel.setOnClickListener(v -> {
            if (null != mListener && !NoDoubleClickUtils.isDoubleClick()) {
                mListener.onTabTitleClick(0);
            }
        });
        holder.setText(R.id.tv_info_label_1,
                new StringBuilder(info.getSource()).append(" ").append(holder.getContext().getString(isPost ? com.telririo.commonlibrary.R.string.start : com.telririo.commonlibrary.R.string.reply)));
        HomeInfoItemBean.ExtraInfoBean extra = info.getExtraInfo();
        if (extra != null) {
            // A thanks count of 0 hides tv_info_label_2. Any other value shows the formatted
            // thanks text.
            int upVoteCount = extra.getThanksCount();
            if (upVoteCount == 0) {
                holder.setVisible(R.id.tv_info_label_2, false);
            } else {
                holder.setVisible(R.id.tv_info_label_2, true);
                holder.setText(R.id.tv_info_label_2, holder.getContext().getString(com.telririo.commonlibrary.R.string.thanks_count_text, upVoteCount));
            }

            // Questions count answers from an int field. Answers count comments parsed from a
            // string field, and that number picks the answer or comment text below.
            int answerCount = 0;
            if (isPost) {
                answerCount = extra.getAnswerCount();
            } else {
                answerCount = MathUitl.stringToInt(extra.getAnswerCommentCount());
            }
            if (answerCount == 0) {
                holder.setVisible(R.id.tv_info_label_3, false);
            } else {
                holder.setVisible(R.id.tv_info_label_3, true);
                holder.setText(R.id.tv_info_label_3, holder.getContext().getString(isPost ? com.telririo.commonlibrary.R.string.answer_count_text : com.telririo.commonlibrary.R.string.comment_count_text, answerCount));
            }

        }
        holder.setOnItemClickListener(v -> {
            // In a review channel every tap is ignored, with no navigation and no reporting.
            if (NoDoubleClickUtils.isDoubleClick() || AppConfigManager.getInstance().isCurrentChannelInReview()) {
                return;
            }
            if (isPost) {
                PostDetailActivity.gotoPostDetail(holder.getContext(), info.getItemId());
            } else {
                if (extra != null && TextUtils.equals("ancestry_story", extra.getBbsType())) {
                    if (!UserManager.getInstance().isLogin()) {
                        IntentUtil.gotoLogin(holder.getContext(), false);
                        return;
                    }
                    SeeStoryAnswerActivity.gotoStoryAnswerActivity(holder.getContext(), info.getItemId());
                } else {
                    SeePostAnswerActivity.gotoPostAnswer(holder.getContext(), info.getItemId());
                }
            }

            if (mStatisticsListener != null) {
                mStatisticsListener.onClick();
            }
            itemClick(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
        });
    }

    /**
     * Binds a research or survey row. The image and its coloured card background are hidden or
     * shown together depending on the feature image.
     */
    private void handleLab(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        handleTitleTag(holder.getContext(), holder.getView(R.id.tv_info_title), info.getTitle(),
                info.getTag(), info.tagBgColor, info.tagColor);

        ImageView imageView = holder.getView(R.id.iv_info_img);
        CardView cvColorBg = holder.getView(R.id.cv_color_bg);
        if (TextUtils.isEmpty(info.getFeatureImage())) {
            imageView.setVisibility(View.GONE);
            cvColorBg.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            cvColorBg.setVisibility(View.VISIBLE);
            Glide.with(holder.getContext()).load(info.getFeatureImage()).into(imageView);
        }

        holder.setText(R.id.tv_info_desc, info.description);
        TextView tvInfoLabel = holder.getView(R.id.tv_info_label);
        tvInfoLabel.setText(info.getTypeDescription());
        tvInfoLabel.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ResearchListActivity.goToResearchList(holder.getContext());
        });
        holder.setText(R.id.tv_info_label_1, info.getSource());
        HomeInfoItemBean.ExtraInfoBean extra = info.getExtraInfo();
        if (extra != null) {
            // A join total of 0 hides the joined-count label.
            int joinTotal = extra.getJoinTotal();
            if (joinTotal == 0) {
                holder.setVisible(R.id.tv_info_label_2, false);
            } else {
                holder.setVisible(R.id.tv_info_label_2, true);
                holder.setText(R.id.tv_info_label_2, holder.getContext().getString(com.telririo.commonlibrary.R.string.joined_count, joinTotal));
            }
            // getBgColor must be a string Color.parseColor accepts, such as "#RRGGBB". Otherwise
            // parseColor throws during binding.
            cvColorBg.setCardBackgroundColor(Color.parseColor(extra.getBgColor()));
        }
        holder.setOnItemClickListener(v -> {
            // extra is captured at bind time, so a row bound with null extra info ignores taps.
            // The survey id string is parsed to an int for the questionnaire screen.
            if (NoDoubleClickUtils.isDoubleClick() || extra == null) {
                return;
            }
            QuestionnaireActivity.goToQuestionnaire(holder.getContext(), MathUitl.stringToInt(extra.getSurveyId()));

            if (mStatisticsListener != null) {
                mStatisticsListener.onClick();
            }
            itemClick(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
        });
        if (mStatisticsListener != null) {
            mStatisticsListener.onShow(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
        }
    }

    /**
     * Binds a crowdsourcing row. The up-vote sum string is parsed, and 0 hides tv_info_label_2.
     */
    private void handleCrowdsourcing(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        handleDescTv(holder, info.getDescription());
        TextView tvInfoLabel = holder.getView(R.id.tv_info_label);
        tvInfoLabel.setText(info.getTypeDescription());
        tvInfoLabel.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            UnscrambleListActivity.goToUnscrambleList(holder.getContext());
        });
        holder.setText(R.id.tv_info_label_1,
                new StringBuilder(info.getSource()).append(" ").append(holder.getContext().getString(com.telririo.commonlibrary.R.string.start)));
        HomeInfoItemBean.ExtraInfoBean extra = info.getExtraInfo();
        if (extra != null) {
            int upVoteCount = MathUitl.stringToInt(extra.getUpvoteSum());
            if (upVoteCount == 0) {
                holder.setVisible(R.id.tv_info_label_2, false);
            } else {
                holder.setVisible(R.id.tv_info_label_2, true);
                holder.setText(R.id.tv_info_label_2, holder.getContext().getString(com.telririo.commonlibrary.R.string.upvote_sum_text, upVoteCount));
            }
        }
        holder.setVisible(R.id.tv_info_label_3, false);
        // Unlike the community rows, there is no review-channel check, so the detail screen always
        // opens after the double-tap guard.
        holder.setOnItemClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }

            CrowdsourcingDetailActivity.gotoActivity(holder.getContext(), info.getItemId(), null, null, null);

            if (mStatisticsListener != null) {
                mStatisticsListener.onClick();
            }
            itemClick(info.getItemId(), info.itemType, info.recommend_source, holder.getLayoutPosition());
        });
    }

    /**
     * Binds an article row. Label taps ask the tab listener to switch to the item's sub type.
     */
    private void handleArticle(BaseWrappedViewHolder holder, HomeInfoItemBean info) {
        handleDescTv(holder, info.getDescription());
        TextView tvInfoLabel = holder.getView(R.id.tv_info_label);
        tvInfoLabel.setText(info.getTypeDescription());
        tvInfoLabel.setOnClickListener(v -> {
            if (null != mListener && !NoDoubleClickUtils.isDoubleClick()) {
                mListener.onTabTitleClick(info.getItemSubTYpe());
            }

        });
        holder.setText(R.id.tv_info_label_1, info.getSource());
        // The recommend tab shows no date. Other tabs show the publish day as yyyy-MM-dd, computed
        // from the seconds timestamp.
        if (mRecommend) {
            holder.setVisible(R.id.tv_info_label_2, false);
        } else {
            holder.setText(R.id.tv_info_label_2, DateUtil.getStrTime(info.getTimestamp() * 1000L, "yyyy-MM-dd"));
            holder.setVisible(R.id.tv_info_label_2, true);
        }

        holder.setVisible(R.id.tv_info_label_3, false);
        holder.setOnItemClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            ArticleActivity.gotoArticle(holder.getContext(), null, info.getItemId());
            if (mStatisticsListener != null) {
                mStatisticsListener.onClick();
            }
            // Outside the recommend tab, article clicks always report "origin" as their source.
            itemClick(info.getItemId(), info.itemType, mRecommend ? info.recommend_source : "origin",
                    holder.getLayoutPosition());
        });
    }

    /**
     * Without a tag, the title is set plainly. With one, the text becomes tag, space, title, with
     * a rounded span over the tag only. For example, tag "Hot" and title "X" give "Hot X" with the
     * span on 0 to 3. Empty colours fall back to "#FB8D56" for the background and "#FFFFFF" for
     * the text.
     */
    private void handleTitleTag(Context context, TextView textView, String title, String tag, String tagBgColor, String tagColor) {
        if (TextUtils.isEmpty(tag)) {
            textView.setText(title);
            textView.requestLayout();
            textView.invalidate();
            return;
        }
        RoundRectTextSpan tagSpan = new RoundRectTextSpan(Color.parseColor(TextUtils.isEmpty(tagBgColor) ? "#FB8D56" : tagBgColor),
                Color.parseColor(TextUtils.isEmpty(tagColor) ? "#FFFFFF" : tagColor),
                DensityUtil.dip2px(context, 12.0F),
                DensityUtil.dip2px(context, 16.0F),
                DensityUtil.dip2px(context, 2.0F),
                DensityUtil.dip2px(context, 5.0F));
        SpannableString spannableString = new SpannableString(new StringBuilder().append(tag).append(" ").append(title));
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing onto text typed at either edge. The
        // end index tag.length() leaves the space and the title unstyled.
        spannableString.setSpan(tagSpan, 0, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.requestLayout();
        textView.invalidate();
    }

    /**
     * An empty description hides the view. A description containing "根据您的" is replaced by "大家都在选"
     * only when the "promote_recommend" preference has been saved as false, since it defaults to
     * true.
     */
    private void handleDescTv(BaseWrappedViewHolder holder, String desc) {
        if (TextUtils.isEmpty(desc)) {
            holder.getView(R.id.tv_info_desc).setVisibility(View.GONE);
        } else {
            TextView tvDesc = holder.getView(R.id.tv_info_desc);
            if (desc.contains("根据您的")) {
                boolean recommend = (boolean) SharedPreferencesUtil.getParam(holder.getContext(), "promote_recommend", true);
                if (!recommend) {
                    tvDesc.setText("大家都在选");
                } else {
                    tvDesc.setText(desc);
                }
            } else {
                tvDesc.setText(desc);
            }
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.requestLayout();
            tvDesc.invalidate();
        }
    }

    /**
     * Appends a query asking the image service for a copy resized to width 210. For example,
     * "a.jpg" becomes "a.jpg?x-oss-process=image/resize,w_210".
     */
    private String urlReplaceParams(String originUrl) {
        return originUrl + "?x-oss-process=image/resize,w_" + 210;
    }

    public void setOnClickTabTitleListener(OnClickTabTitleListener listener) {
        this.mListener = listener;
    }

    public void setOnStatisticsClickListener(OnStatisticsClickListener listener) {
        this.mStatisticsListener = listener;
    }

    /**
     * Sends the "feed_click2" analytics event only on the recommend tab or the "关注" tab, with
     * type, source, rank, id and the title at that position. Any exception while building or
     * sending it is caught and printed, so the click-behaviour record below still runs on every
     * call.
     */
    private void itemClick(String itemId, String itemType, String recommendSource, int position) {
        if (mRecommend || TextUtils.equals(mTitle, "关注")) {
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("item_type", itemType);
                map.put("item_from", getFrom());
                map.put("item_rank", String.valueOf(position));
                map.put("item_object_id", itemId);
                map.put("item_source", recommendSource);
                map.put("item_title", getData(position).getTitle());
                MobclickAgent.onEvent(BaseApplication.getInstance(), "feed_click2", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ClickBehaviorManager.getINSTANCE().addClickBehavior("click", itemType, itemId, position, recommendSource, getFrom());
    }

    /**
     * A null title maps to "feed.recommend", and "关注" maps to "feed.focus". "资讯", "更新" and "趣文"
     * map to "origin", and any other title, "推荐" included, maps to "feed.recommend".
     */
    private String getFrom() {
        if (mTitle == null) {
            return "feed.recommend";
        }
        switch (mTitle) {
            case "关注":
                return "feed.focus";
            case "资讯":
            case "更新":
            case "趣文":
                return "origin";
            default:
                return "feed.recommend";
        }
    }
}
