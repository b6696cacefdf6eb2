/*
 * Setters for the texts and icon shown by the refresh header and footer; the proxy from
 * PullToRefreshBase forwards each call to either or both.
 */
package com.telririo.commonlibrary.view.pulltorefresh;

import android.graphics.drawable.Drawable;

/**
 * 刷新头/尾的文字与图标
 */
public interface ILoadingLayout {

    void setLastUpdatedLabel(CharSequence label);

    void setLoadingDrawable(Drawable drawable);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
