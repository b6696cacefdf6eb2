/*
 * A footer whose three children (loading, error, end) are shown one at a time by setStatus; GONE
 * hides all three. The error view also serves as the retry button and forwards taps to the
 * OnRetryListener. canLoadMore lets the caller decide whether reaching the bottom should start
 * another load.
 */
package com.telririo.commonlibrary.baseadapter.foot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.telririo.commonlibrary.R;

/**
 * 加载更多的底部布局：加载中、加载失败（点击重试）、没有更多三种状态
 */
public class LoadMoreFooterView extends FrameLayout {

    private Status mStatus;
    private View mLoadingView;
    private View mErrorView;
    private View mTheEndView;
    private OnRetryListener mOnRetryListener;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_superrecyclerview_load_more_footer_view, this, true);
        mLoadingView = findViewById(R.id.loadingView);
        mErrorView = findViewById(R.id.errorView);
        mTheEndView = findViewById(R.id.theEndView);
        // Only the error view is clickable for retry; with no listener set, the tap does nothing.
        mErrorView.setOnClickListener(v -> {
            if (mOnRetryListener != null) {
                mOnRetryListener.onRetry(LoadMoreFooterView.this);
            }
        });
        // Starting in GONE hides every child and leaves mStatus non-null after construction.
        setStatus(Status.GONE);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.mOnRetryListener = listener;
    }

    public Status getStatus() {
        return mStatus;
    }

    /**
     * Passing null hides all three views, and canLoadMore then returns false.
     */
    public void setStatus(Status status) {
        this.mStatus = status;
        mLoadingView.setVisibility(status == Status.LOADING ? VISIBLE : GONE);
        mErrorView.setVisibility(status == Status.ERROR ? VISIBLE : GONE);
        mTheEndView.setVisibility(status == Status.THE_END ? VISIBLE : GONE);
    }

    public boolean canLoadMore() {
        // Loading is allowed when idle or after a failure. For example, after ERROR a new load may
        // start, but while LOADING or after THE_END it may not.
        return mStatus == Status.GONE || mStatus == Status.ERROR;
    }

    public View getTheEndView() {
        return mTheEndView;
    }

    public void setViewBg(int resId) {
        setBackgroundResource(resId);
    }

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }

    public interface OnRetryListener {
        void onRetry(LoadMoreFooterView view);
    }
}
