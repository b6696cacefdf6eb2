/*
 * Binds community post rows: the author's avatar and name or an anonymous placeholder, the title,
 * an excerpt, essence and pinned markers, an optional feature image and a group title strip.
 * Tapping a row logs the click and opens the post detail screen. NameTimeView and GroupTitleView
 * size themselves from mScreenWidth and from dp sizes converted to pixels once per adapter. On one
 * channel, addData filters each incoming page against a stored list of shielded users before
 * passing it to the base adapter.
 */
package com.telririo.community.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.CommunityDataBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.imageloader.GlideRoundTransform;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.RoundAngleImageView;
import com.telririo.community.R;
import com.telririo.community.widgets.GroupTitleView;
import com.telririo.community.widgets.NameTimeView;

import java.util.ArrayList;
import java.util.List;

public class PostAdapter extends BaseRecyclerAdapter<CommunityDataBean.PostBean, BaseWrappedViewHolder> {

  /**
   * Values of a post's stickOn field, checked in convert to decide whether the pinned marker is
   * shown.
   */
  public static final String GLOBAL = "GLOBAL";
  public static final String CATEGORY = "CATEGORY";
  /**
   * Pixel sizes for 70, 10, 12, 8 and 26 dp, computed once from the application context when the
   * adapter is created and passed to the custom views for width calculations.
   */
  private int width70 = DensityUtil.dip2px(BaseApplication.getInstance(), 70.0F);
  private int width10 = DensityUtil.dip2px(BaseApplication.getInstance(), 10.0F);
  private int width12 = DensityUtil.dip2px(BaseApplication.getInstance(), 12.0F);
  private int width8 = DensityUtil.dip2px(BaseApplication.getInstance(), 8.0F);
  private int width26 = DensityUtil.dip2px(BaseApplication.getInstance(), 26.0F);
  /**
   * 0 means only GLOBAL pins count, and any other value also accepts CATEGORY pins.
   */
  private int mCategory;
  private int mScreenWidth;

  @Override
  protected int getLayoutId() {
    return R.layout.item_post;
  }

  @Override
  protected void convert(BaseWrappedViewHolder holder, CommunityDataBean.PostBean data) {
    String uName;

    RoundAngleImageView ivHead = (RoundAngleImageView) holder.getView(R.id.iv_head);
    // iv_verify is reset first so a recycled holder does not keep an earlier row's badge. Only the
    // non-anonymous path with user info can turn it back on.
    holder.setVisible(R.id.iv_verify, false);

    CommunityDataBean.UserInfoBean userInfoBean = data.getUserInfo();

    NameTimeView nameTimeView = (NameTimeView) holder.getView(R.id.v_name_time);

    // anonymous 0 with user info shows the real avatar, the name and links to the profile. In
    // every other case the avatar is the anonymous drawable and tapping the name or avatar only
    // shows a tip. An anonymous post that carries user info still shows that user's name.
    if (data.getAnonymous() == 0) {
      if (userInfoBean != null) {
        uName = userInfoBean.getUserName();
        // The signature makes StateVariate.mSignatureDate part of Glide's cache key, so when that
        // value changes the avatar is loaded again rather than taken from the cache.
        Glide.with(holder.getContext())
            .load(userInfoBean.getAvatarUrl())
            .apply(new RequestOptions().signature(new ObjectKey(StateVariate.mSignatureDate)))
            .into(ivHead);
        holder.setVisible(R.id.iv_verify, !TextUtils.isEmpty(userInfoBean.getVerified()));
        nameTimeView
            .getUserNameTv()
            .setOnClickListener(
                v -> IntentUtil.gotoPersonCenter(holder.getContext(), userInfoBean.getUid()));
        ivHead.setOnClickListener(
            v -> IntentUtil.gotoPersonCenter(holder.getContext(), userInfoBean.getUid()));
      } else {
        uName = holder.getContext().getString(com.telririo.commonlibrary.R.string.anonymous);
        Glide.with(holder.getContext())
            .load(com.telririo.commonlibrary.R.drawable.ic_anonymous_50)
            .into(ivHead);
        holder.setVisible(R.id.iv_verify, false);
        nameTimeView.getUserNameTv().setOnClickListener(v -> handleAnonymousClick(holder.getContext()));
        ivHead.setOnClickListener(v -> handleAnonymousClick(holder.getContext()));
      }
    } else {
      if (userInfoBean != null) {
        uName = userInfoBean.getUserName();
        Glide.with(holder.getContext())
            .load(com.telririo.commonlibrary.R.drawable.ic_anonymous_50)
            .into(ivHead);
      } else {
        uName = holder.getContext().getString(com.telririo.commonlibrary.R.string.anonymous);
        Glide.with(holder.getContext())
            .load(com.telririo.commonlibrary.R.drawable.ic_anonymous_50)
            .into(ivHead);
      }
      holder.setVisible(R.id.iv_verify, false);
      nameTimeView.getUserNameTv().setOnClickListener(v -> handleAnonymousClick(holder.getContext()));
      ivHead.setOnClickListener(v -> handleAnonymousClick(holder.getContext()));
    }

    nameTimeView.getUserNameTv().setText(uName);

    holder.setText(R.id.tv_post_title, data.getQuestionContentHtml());

    // Gene-data posts wrap the excerpt in a format string. Only the other branch sets
    // tv_topic_group_title here.
    if (data.isIncludeGeneData()) {
      holder.setText(
          R.id.tv_post_desc,
          String.format(
              holder.getContext().getString(R.string.post_include_gene_data),
              data.getQuestionContentPart()));
    } else {
      holder
          .setText(R.id.tv_post_desc, data.getQuestionContentPart())
          .setText(R.id.tv_topic_group_title, data.getTopicGroupTitle());
    }

    holder.setVisible(R.id.iv_essence, data.getIsRecommend() == 1);

    boolean isTop;
    // For example, stickOn "CATEGORY" pins the row when mCategory is 3 but not when it is 0, while
    // "GLOBAL" pins it in both cases.
    if (mCategory == 0) {
      isTop = TextUtils.equals(data.getStickOn(), GLOBAL);
    } else {
      isTop = TextUtils.equals(data.getStickOn(), CATEGORY) || TextUtils.equals(data.getStickOn(), GLOBAL);
    }
    holder.setVisible(R.id.iv_detail_top, isTop);

    ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
    // Whether there is an image is passed to handleTime along with the screen width and pixel
    // sizes, so it can fit the name and time with or without the thumbnail.
    if (TextUtils.isEmpty(data.getFeatureImage())) {
      ivImg.setVisibility(View.GONE);
      nameTimeView.handleTime(
              uName, data.getUpdateTime(), false, mScreenWidth, width8, width10, width12, width70);
    } else {
      ivImg.setVisibility(View.VISIBLE);
      nameTimeView.handleTime(
              uName, data.getUpdateTime(), true, mScreenWidth, width8, width10, width12, width70);
      Glide.with(holder.getContext())
              .load(urlReplaceParams(data.getFeatureImage()))
              .apply(
                      new RequestOptions()
                              .transform(new CenterCrop(), new GlideRoundTransform(4.0F)))
              .into(ivImg);
    }

    GroupTitleView groupTitleView = (GroupTitleView) holder.getView(R.id.view_group_title);
    // The pinned and essence flags go to the title strip with the same widths, so it can lay out
    // the group title around those markers.
    groupTitleView.handleTopicGroupTitle(data, mScreenWidth, isTop, data.getIsRecommend() == 1, width8, width10, width12, width26, width70);

    holder.setOnItemClickListener(
        v -> {
          if (NoDoubleClickUtils.isDoubleClick()) {
            return;
          }
          // A null question id is logged as an empty string, but the raw id is still what
          // gotoPostDetail receives.
          ClickBehaviorManager.getINSTANCE().addClickBehavior("click",
              "question", data.getQuestionId() != null ? data.getQuestionId() : "", holder.getAdapterPosition(),
              "origin", "origin");
          IntentUtil.gotoPostDetail(holder.getContext(), data.getQuestionId());
        });
  }

  /**
   * Appends a resize query asking for a 210-pixel-wide image. For example, "a.jpg" becomes
   * "a.jpg?x-oss-process=image/resize,w_210".
   */
  private String urlReplaceParams(String url) {
    return url + "?x-oss-process=image/resize,w_210";
  }

  private void handleAnonymousClick(Context context) {
    ToastUtils.showWarnToast(context.getString(com.telririo.commonlibrary.R.string.anonymous_click_tip));
  }

  /**
   * Only read during binding, so rows already on screen keep their pinned state until they are
   * bound again.
   */
  public void setCategory(int category) {
    this.mCategory = category;
  }

  /**
   * Until this is called, the custom views receive a width of 0.
   */
  public void setScreenWidth(Context context) {
    mScreenWidth = DensityUtil.getScreenWidth(context);
  }

  @Override
  public void addData(List<CommunityDataBean.PostBean> newData) {
    // On the Google channel, drop posts by users the reader has shielded
    if (AppUtil.isGoogleChannel()) {
      String shieldUsers = (String) SharedPreferencesUtil.getParam(
          BaseApplication.getInstance(), "shield_user", "");
      // Filtering runs only when both the stored list and the page are non-empty. Otherwise the
      // page falls through and is added unchanged.
      if (!TextUtils.isEmpty(shieldUsers) && !AppUtil.isCollectionEmpty(newData)) {
        List<CommunityDataBean.PostBean> tempList = new ArrayList<>();
        for (CommunityDataBean.PostBean bean : newData) {
          // For example, a stored "7,15," becomes ",7,15,", which contains ",15," but not ",1,",
          // so uid 15 is dropped and uid 1 is kept.
          if (bean.getUserInfo() != null) {
            // A post is dropped when its author's uid appears as a whole entry in the stored
            // string. Posts without user info are always kept.
            if (!("," + shieldUsers).contains("," + bean.getUserInfo().getUid() + ",")) {
              tempList.add(bean);
            }
          } else {
            tempList.add(bean);
          }
        }
        // The early return keeps the unfiltered page from also being added below.
        super.addData(tempList);
        return;
      }
    }
    super.addData(newData);
  }
}
