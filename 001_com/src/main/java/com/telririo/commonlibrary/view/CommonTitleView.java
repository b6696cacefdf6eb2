/*
 * A reusable header bar. It inflates header_layout into itself, caches the back icon, left text,
 * title, right text, right icon and bottom line, and then shows or hides them according to a
 * ToolBarOption passed to setToolBar. Back and left clicks without a listener finish the host, so
 * the view's context must be an Activity. Setters and getters let callers change the title, the
 * dark or light theme and the divider afterwards, or reach the inner views directly.
 */
package com.telririo.commonlibrary.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.R;

/**
 * 通用标题栏
 */
public class CommonTitleView extends LinearLayout {

  private TextView mTitle, mRight, mLeft;
  private ImageView mBack;
  private ImageView mRightImage;
  private View mTitleLine;
  private View mHeaderLayout;

  public CommonTitleView(Context context) {
    this(context, null);
  }

  public CommonTitleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // Because a non-null root is passed, inflate attaches the layout to this view and returns this
    // view itself; the lookups below then search this view's own children.
    mHeaderLayout = LayoutInflater.from(getContext()).inflate(R.layout.header_layout, this);
    mTitle = mHeaderLayout.findViewById(R.id.tv_header_layout_title);
    mRight = mHeaderLayout.findViewById(R.id.tv_header_layout_right);
    mBack = mHeaderLayout.findViewById(R.id.iv_header_layout_back);
    mRightImage = mHeaderLayout.findViewById(R.id.iv_header_layout_right);
    mTitleLine = mHeaderLayout.findViewById(R.id.line_title);
    mLeft = mHeaderLayout.findViewById(R.id.tv_header_layout_left);
    this.mBack.setOnClickListener(view -> ((Activity) getContext()).finish());
    setOrientation(VERTICAL);
    setBackgroundResource(R.color.white);
    setClickable(true);
  }

  /**
   * Applies a full configuration in fixed priority order. Right side: an icon resource wins over
   * text, and with neither both are hidden. Title: a string wins over a string id. Left side: the
   * navigation icon wins over left text. A zero color keeps the current color.
   */
  public void setToolBar(ToolBarOption config) {
    if (config.getBgColor() != 0) {
      mHeaderLayout.setBackgroundColor(config.getBgColor());
    }
    // A custom view replaces the contents of the title_view container and returns early, so the
    // right, title, navigation and line settings below are not applied.
    if (config.getCustomView() != null) {
      ViewGroup titleView = mHeaderLayout.findViewById(R.id.title_view);
      titleView.removeAllViews();
      titleView.addView(config.getCustomView());
      return;
    }
    if (config.getRightResId() != 0) {
      mRight.setVisibility(GONE);
      mRightImage.setVisibility(VISIBLE);
      mRightImage.setImageResource(config.getRightResId());
      mRightImage.setOnClickListener(config.getRightListener());
    } else if (!TextUtils.isEmpty(config.getRightText())) {
      mRight.setVisibility(VISIBLE);
      mRightImage.setVisibility(GONE);
      mRight.setText(config.getRightText());
      mRight.setOnClickListener(config.getRightListener());
      if (config.getRightTextColor() != 0) {
        mRight.setTextColor(config.getRightTextColor());
      }
    } else {
      mRight.setVisibility(GONE);
      mRightImage.setVisibility(GONE);
    }
    if (!TextUtils.isEmpty(config.getTitle())) {
      mTitle.setVisibility(VISIBLE);
      mTitle.setText(config.getTitle());
    } else if (config.getTitleId() != 0) {
      mTitle.setVisibility(VISIBLE);
      mTitle.setText(config.getTitleId());
    } else {
      mTitle.setVisibility(GONE);
    }

    if (config.isNeedNavigation()) {
      mBack.setVisibility(VISIBLE);
      mLeft.setVisibility(GONE);
      mBack.setImageResource(config.getNavigateId());
      if (config.getLeftListener() == null) {
        // Without a left listener, pressing back finishes the host Activity, which matches the
        // default set in initView.
        mBack.setOnClickListener(v -> ((Activity) getContext()).finish());
      } else {
        mBack.setOnClickListener(config.getLeftListener());
      }
    } else if (!TextUtils.isEmpty(config.getLeftText())) {
      mBack.setVisibility(GONE);
      mLeft.setVisibility(VISIBLE);
      mLeft.setText(config.getLeftText());
      if (config.getLeftListener() == null) {
        mLeft.setOnClickListener(v -> ((Activity) getContext()).finish());
      } else {
        mLeft.setOnClickListener(config.getLeftListener());
      }
      if (config.getLeftTextColor() != 0) {
        mLeft.setTextColor(config.getLeftTextColor());
      }
    } else {
      mBack.setVisibility(GONE);
      mLeft.setVisibility(GONE);
    }
    // INVISIBLE keeps the line's space in the layout, unlike setTitleLineVisibility, which uses
    // GONE.
    if (config.isHideBottomLine()) {
      mTitleLine.setVisibility(INVISIBLE);
    } else {
      mTitleLine.setVisibility(VISIBLE);
    }
  }

  /**
   * 设置标题区域的底部颜色线条是否显示
   *
   * @param show 是否显示
   */
  public void setTitleLineVisibility(boolean show) {
    mTitleLine.setVisibility(show ? VISIBLE : GONE);
  }

  /**
   * Forces the title visible even if setToolBar hid it for lack of a title.
   */
  public void setTitle(String str) {
    this.mTitle.setVisibility(View.VISIBLE);
    this.mTitle.setText(str);
  }

  /**
   * True gives a dark back icon and title on white. False gives a white icon and title on a
   * transparent background for use over dark content.
   */
  public void setBlack(boolean isBlack) {
    if (isBlack) {
      mBack.setImageResource(R.drawable.ic_back);
      mTitle.setTextColor(getContext().getResources().getColor(R.color.theme_text_title));
      setBackgroundResource(R.color.white);
    } else {
      mBack.setImageResource(R.drawable.ic_back_white);
      mTitle.setTextColor(getContext().getResources().getColor(R.color.white));
      setBackgroundResource(R.color.transparent);
    }
  }

  public TextView getRightTv() {
    return mRight;
  }

  public TextView getTitleTv() {
    return mTitle;
  }

  public TextView getLeftTv() {
    return mLeft;
  }

  public ImageView getRightIv() {
    return mRightImage;
  }


}
