/*
 * Card showing a user's avatar, name, level, description, sex and verification icons and three
 * counts, bound from a PersonBean through setUserInfo. The card keeps that bean, so clicks on the
 * avatar or name open that user's profile and a click on the letter label opens the letter
 * conversation with the bean's dialog id. Clicks do nothing while no user is logged in.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.explore.bean.PersonCenterBean;

public class CommunityCardView extends ConstraintLayout
    implements View.OnClickListener {

  private ImageView mHeadIv;
  private ImageView mSexIv;
  private ImageView mVerifyIv;
  private TextView mUserNameTv;
  private TextView mLeverTv;
  private TextView mDescTv;

  private TextView mThumpUpCountTv;
  private TextView mPersonFansCountTv;
  private TextView mFocusCountTv;
  private TextView mLetterTv;

  /**
   * Set by setUserInfo and read by onClick; it must be set before any click, since onClick
   * dereferences it.
   */
  private PersonCenterBean.PersonBean mPersonBean;

  public CommunityCardView(Context context) {
    this(context, null);
  }

  public CommunityCardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommunityCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    setBackgroundColor(getResources().getColor(R.color.white));
    MarginLayoutParams layoutParams = new MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // An 8dp top margin separates the card from what is above it.
    layoutParams.setMargins(0, DensityUtil.dip2px(getContext(), 8), 0, 0);
    setLayoutParams(layoutParams);
    View view = LayoutInflater.from(context)
        .inflate(com.telririo.explore.R.layout.view_community_card, this);

    mHeadIv = view.findViewById(com.telririo.explore.R.id.iv_head);
    mSexIv = view.findViewById(com.telririo.explore.R.id.iv_sex);
    mVerifyIv = view.findViewById(com.telririo.explore.R.id.iv_vip);
    mUserNameTv = view.findViewById(com.telririo.explore.R.id.tv_user_name);
    mLeverTv = view.findViewById(com.telririo.explore.R.id.tv_lv);
    mDescTv = view.findViewById(com.telririo.explore.R.id.tv_desc);

    mThumpUpCountTv = view.findViewById(com.telririo.explore.R.id.tv_thump_up_count);
    mPersonFansCountTv = view.findViewById(com.telririo.explore.R.id.tv_concerned_count);
    mFocusCountTv = view.findViewById(com.telririo.explore.R.id.tv_focus_count);
    mLetterTv = view.findViewById(com.telririo.explore.R.id.tv_communicate_by_letter);

    // The letter entry is hidden for a channel in review; setLetterTvGone can also hide it on
    // demand.
    if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
      mLetterTv.setVisibility(View.GONE);
    }

    mHeadIv.setOnClickListener(this);
    mUserNameTv.setOnClickListener(this);
    mLetterTv.setOnClickListener(this);
  }

  public void setUserInfo(PersonCenterBean.PersonBean personBean) {
    mPersonBean = personBean;
    UserInfoBean userInfoBean = personBean.getUserInfo();
    // Without user info the profile fields keep their prior contents, but the three counts are
    // still set.
    if (userInfoBean != null) {
      Glide.with(getContext()).load(userInfoBean.getAvatarUrl()).into(mHeadIv);
      // A non-empty verified value only ever turns the icon on here.
      if (!TextUtils.isEmpty(userInfoBean.getVerified())) {
        mVerifyIv.setVisibility(View.VISIBLE);
      }
      mUserNameTv.setText(userInfoBean.getUserName());
      // For example, a rank of 3 reads Lv.3.
      String rank = "Lv." + userInfoBean.getUserRank();
      mLeverTv.setText(rank);
      mDescTv.setText(userInfoBean.getDescription());
      // Sex 1 shows the icon in its default state, 2 shows it selected so a state-based drawable
      // can differ, and any other value hides it.
      if (userInfoBean.getSex() == 1) {
        mSexIv.setVisibility(View.VISIBLE);
      } else if (userInfoBean.getSex() == 2) {
        mSexIv.setVisibility(View.VISIBLE);
        mSexIv.setSelected(true);
      } else {
        mSexIv.setVisibility(View.GONE);
      }
    }

    mThumpUpCountTv.setText(Integer.toString(personBean.getAgreeCount()));
    mPersonFansCountTv.setText(Integer.toString(personBean.getFansCount()));
    mFocusCountTv.setText(Integer.toString(personBean.getFriendCount()));
  }

  @Override
  public void onClick(View v) {
    // With no logged-in user every click is ignored.
    if (UserManager.getInstance().getUserInfo() == null) {
      return;
    }
    // Avatar and name share one target, the profile page for the card's uid.
    if (v.getId() == com.telririo.explore.R.id.iv_head
        || v.getId() == com.telririo.explore.R.id.tv_user_name) {
      UserInfoBean userInfoBean = mPersonBean.getUserInfo();
      if (userInfoBean != null) {
        IntentUtil.gotoPersonCenter(getContext(), userInfoBean.getUid());
      }
    } else if (v.getId() == com.telririo.explore.R.id.tv_communicate_by_letter) {
      UserInfoBean userInfoBean = mPersonBean.getUserInfo();
      if (userInfoBean != null) {
        IntentUtil.gotoLetterDetail(getContext(), mPersonBean.getDialogId(),
            userInfoBean.getUserName());
      }
    }
  }

  /**
   * Lets a host hide the letter entry regardless of channel.
   */
  public void setLetterTvGone() {
    mLetterTv.setVisibility(GONE);
  }
}
