/*
 * A read-only panel that summarises a surname record: the surname, its rank, up to three bulleted
 * similarity lines, a Y haplogroup, and a row of similar cities drawn as chips. setSurnameInfo
 * fills everything from one record and hides any line whose count is zero or whose text is empty.
 * The haplogroup area switches between an empty prompt with a connect link and the haplogroup
 * text. Taps on the distribution and map texts ask the hosting context, when it implements
 * ChangeTabListener, to switch to tab 1 or tab 2.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.SurnameInfoBean;
import com.telririo.ancestry.mvp.ancestry.ChangeTabListener;
import com.telririo.commonlibrary.dialog.BottomTextDialog;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.MathUitl;

/**
 * Describe:展示家族信息控件，包括姓氏、地址、排名
 */
public class AncestryInfoView extends ConstraintLayout implements View.OnClickListener {
  private ImageView mMarkIv;
  private TextView mRankTv;
  private TextView mSimilarNameTv;
  private TextView mSimilarNativeTv;
  private TextView mSurnameTv;
  private TextView mSimilarAddressTv;
  private TextView mDistributeTv; // 现世分布
  private FlexboxLayout mCityLayout;


  /**
   * These three views are shown and hidden together by setHgroupEmpty: the first two when there is
   * no haplogroup, the last one when there is.
   */
  private TextView mHgroupEmptyTv;
  private TextView mHgroupConnectTv;
  private TextView mHgroupTv;

  /**
   * Created on first tap of the question mark and reused afterwards.
   */
  private BottomTextDialog mExplainDialog;
  private TextView mMapTv;


  public AncestryInfoView(Context context) {
    this(context, null);
  }

  public AncestryInfoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AncestryInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
    // Starts in the empty haplogroup state until setSurnameInfo supplies a value.
    setHgroupEmpty(true);
  }

  private void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.view_ancestry_info, this);
    setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
    mMarkIv = findViewById(R.id.iv_question_mark);
    mSurnameTv = findViewById(R.id.tv_surname);
    mRankTv = findViewById(R.id.tv_rank);
    mSimilarNameTv = findViewById(R.id.tv_surname_similar);
    mSimilarNativeTv = findViewById(R.id.tv_native_similar);
    mSimilarAddressTv = findViewById(R.id.tv_address_similar);
    mDistributeTv = findViewById(R.id.tv_distribute);

    mHgroupEmptyTv = findViewById(R.id.tv_hgroup_empty);
    mHgroupConnectTv = findViewById(R.id.tv_connect);
    mHgroupTv = findViewById(R.id.tv_hgroup);
    mMapTv = findViewById(R.id.tv_map);
    mCityLayout = findViewById(R.id.flexbox_city);
    // The question mark and connect link use lambdas; the distribution and map texts go through
    // this view's onClick, which tells them apart by id.
    mMarkIv.setOnClickListener(v -> {
      showExplainDialog();
    });

    mHgroupConnectTv.setOnClickListener(v -> {
      IntentUtil.gotoApplyConnect(context);
    });
    mDistributeTv.setOnClickListener(this);
    mMapTv.setOnClickListener(this);
  }

  /**
   * 展示解释弹窗
   */
  private void showExplainDialog() {
    if (mExplainDialog == null) {
      mExplainDialog = new BottomTextDialog(getContext());
      mExplainDialog.setTitle(getContext().getString(com.telririo.commonlibrary.R.string.explain));
      // The explanation string is wrapped in a SpannableString without added spans before being
      // passed as dialog content.
      SpannableString spanUrl = new SpannableString(getContext().getString(R.string.my_surname_explain));
      mExplainDialog.setContent(spanUrl);
    }
    mExplainDialog.show();
  }

  private void setHgroupEmpty(boolean empty) {
    if (empty) {
      mHgroupEmptyTv.setVisibility(VISIBLE);
      mHgroupConnectTv.setVisibility(VISIBLE);
      mHgroupTv.setVisibility(GONE);
    } else {
      mHgroupEmptyTv.setVisibility(GONE);
      mHgroupConnectTv.setVisibility(GONE);
      mHgroupTv.setVisibility(VISIBLE);
    }
  }


  /**
   * 设置姓氏信息
   *
   * @param rsmBean 姓氏信息
   */
  public void setSurnameInfo(SurnameInfoBean.RsmBean rsmBean) {
    // Either early return leaves whatever the view showed before unchanged.
    if (getContext() == null) {
      return;
    }
    if (rsmBean == null) {
      return;
    }
    mSurnameTv.setText(rsmBean.getSurname());
    // Surnames longer than six characters get the smaller size; a 7-character name gets 40, a
    // 6-character name gets 50.
    if (rsmBean.getSurname().length() > 6) {
      mSurnameTv.setTextSize(40);
    } else {
      mSurnameTv.setTextSize(50);
    }


    // A rank of 0 means there is no rank, so a grey placeholder replaces the formatted rank.
    if (rsmBean.getSurnameRank() == 0) {
      mRankTv.setTextColor(getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
      mRankTv.setText(getContext().getString(R.string.surname_rank_empty));
    } else {
      mRankTv.setTextColor(getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
      mRankTv.setText(Html.fromHtml(getContext().getString(R.string.surname_rank, rsmBean.getSurnameRank())));
    }

    if (rsmBean.getSurnameByHaplogroupY() == 0) {
      mSimilarNameTv.setVisibility(GONE);
    } else {
      mSimilarNameTv.setVisibility(VISIBLE);
      // The string resource is read as HTML, then the whole text gets a bullet with an 8dp gap in
      // the black text colour; the two lines below repeat the same pattern.
      Spanned text = Html.fromHtml(getContext().getString(R.string.surname_similar,
          rsmBean.getSurname(), MathUitl.getPercent(rsmBean.getSurnameByHaplogroupY())));
      SpannableString sp = new SpannableString(text);
      sp.setSpan(new BulletSpan(DensityUtil.dip2px(getContext(), 8),
          getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black)), 0, text.length(),
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      mSimilarNameTv.setText(sp);
    }


    // The province line needs both a non-zero count and a province name; if either is missing, the
    // line is hidden.
    if (rsmBean.getProvinceByHaplogroupY() == 0 || TextUtils.isEmpty(rsmBean.getProvince())) {
      mSimilarNativeTv.setVisibility(GONE);
    } else {
      mSimilarNativeTv.setVisibility(VISIBLE);
      Spanned text = Html.fromHtml(getContext().getString(R.string.native_similar, rsmBean.getProvince(),
          MathUitl.getPercent(rsmBean.getProvinceByHaplogroupY())));
      SpannableString sp = new SpannableString(text);
      sp.setSpan(new BulletSpan(DensityUtil.dip2px(getContext(), 8),
          getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black)), 0, text.length(),
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      mSimilarNativeTv.setText(sp);
    }

    if (TextUtils.isEmpty(rsmBean.getSimilarProvince())) {
      mSimilarAddressTv.setVisibility(GONE);
    } else {
      mSimilarAddressTv.setVisibility(VISIBLE);
      Spanned text = Html.fromHtml(getContext().getString(R.string.address_similar, rsmBean.getSimilarProvince()));
      SpannableString sp = new SpannableString(text);
      sp.setSpan(new BulletSpan(DensityUtil.dip2px(getContext(), 8),
          getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black)), 0, text.length(),
          Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      mSimilarAddressTv.setText(sp);
    }


    // The text is set even when empty, because setHgroupEmpty has already hidden that view in that
    // case.
    setHgroupEmpty(TextUtils.isEmpty(rsmBean.getHaplogroupY()));
    mHgroupTv.setText(rsmBean.getHaplogroupY());


    // Old chips are removed first, so repeated calls do not stack chips; an empty or missing list
    // leaves the row empty.
    mCityLayout.removeAllViews();
    if (!AppUtil.isCollectionEmpty(rsmBean.getSimilarCityList())) {
      for (String city : rsmBean.getSimilarCityList()) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getContext(), 32)));
        tv.setBackgroundResource(com.telririo.commonlibrary.R.drawable.selector_blue_border);
        // Selected state is set so the background selector draws its selected style.
        tv.setSelected(true);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(14f);
        tv.setTextColor(getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        tv.setPadding(DensityUtil.dip2px(getContext(), 12), 0, DensityUtil.dip2px(getContext(), 12), 0);
        tv.setText(city);
        mCityLayout.addView(tv);
      }
    }


  }

  @Override
  public void onClick(View v) {
    // Clicks do nothing unless the hosting context implements ChangeTabListener; the distribution
    // text maps to tab 1 and the map text to tab 2.
    if (getContext() instanceof ChangeTabListener) {
      int id = v.getId();
      ChangeTabListener listener = (ChangeTabListener) getContext();
      if (id == R.id.tv_distribute) {
        listener.changeTab(1);
      }
      if (id == R.id.tv_map) {
        listener.changeTab(2);
      }

    }
  }
}
