/*
 * A TabLayout that joins skin switching. A SkinCompatBackgroundHelper reads the background from
 * attributes at construction, records later background resource changes, and reapplies the
 * background when applySkin is called.
 */
package com.telririo.future.main.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinTabLayout extends TabLayout implements SkinCompatSupportable {

  private SkinCompatBackgroundHelper mBackgroundTintHelper;

  public SkinTabLayout(Context context) {
    this(context, null);
  }

  public SkinTabLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SkinTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
    mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
  }

  @Override
  public void setBackgroundResource(int resid) {
    super.setBackgroundResource(resid);

    // The helper is assigned only after the superclass constructor returns, so any call made
    // during that constructor finds it null and is skipped here.
    if (mBackgroundTintHelper != null) {
      mBackgroundTintHelper.onSetBackgroundResource(resid);
    }
  }

  @Override
  public void applySkin() {
    if (mBackgroundTintHelper != null) {
      mBackgroundTintHelper.applySkin();
    }
  }
}
