/*
 * Provides a white overlay that shows one of a loading spinner, an error panel or a no-data panel,
 * and can hide itself. setCurrentStatus stores the status and calls updateViewVisible, which shows
 * exactly one panel and hides the registered content view, or hides the overlay and shows the
 * content again. setContentView and setShowBack only store values, so they take effect at the next
 * status change. The status also decides which view setCurStatusText writes to, and the retry
 * button and the empty-page action button pass taps to their listeners.
 */
package com.telririo.commonlibrary.baseadapter.empty;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.view.LoadingView;

public class EmptyLayout extends FrameLayout implements View.OnClickListener {

    public static final int STATUS_LOADING = 0;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_NO_DATA = 3;
    public static final int STATUS_HIDE = 4;

    public static final float MIN_LOADING_HEIGHT = 400;

    /**
     * Starts as hidden, so a new overlay leaves its content in view until a status is set.
     */
    private int currentStatus = STATUS_HIDE;

    private RelativeLayout emptyLayout;
    private RelativeLayout errorLayout;

    private LoadingView loadingLayout;
    private TextView mEmptyClickTv;
    private TextView mErrorTv;
    private TextView mEmptyTv;
    private TextView mRetryTv;
    private ImageView mBackIv;
    private boolean isShowBack;


    private View contentView;

    private OnRetryListener mOnRetryListener;


    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // The styled attributes are read but not used before recycle.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.empty_layout);
        // Passing this as the root attaches the inflated layout directly to this FrameLayout.
        View view = View.inflate(context, R.layout.empty_layout, this);
        setBackgroundResource(R.color.white);

        errorLayout = (RelativeLayout) view.findViewById(R.id.rl_empty_layout_error);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.rl_empty_layout_empty);
        loadingLayout = (LoadingView) view.findViewById(R.id.loading_view_empty_layout);
        mErrorTv = view.findViewById(R.id.tv_empty_error_retry);
        mEmptyTv =  view.findViewById(R.id.tv_empty_empty_retry);
        mEmptyTv.setLineSpacing(DensityUtil.dip2px(context,5), 1f);
        mEmptyClickTv = view.findViewById(R.id.tv_empty_click);
        mBackIv = view.findViewById(R.id.iv_empty_layout_back);
        mRetryTv = view.findViewById(R.id.tv_retry);
        mRetryTv.setOnClickListener(this);

        a.recycle();

        updateViewVisible();

        // Consumes every touch so taps do not reach the views the overlay covers.
        setOnTouchListener((v, event) -> {
            // 防止触摸事件向下分发
            return true;
        });

        // Assumes the context is an Activity; the back arrow closes that Activity.
        mBackIv.setOnClickListener(v -> ((Activity)context).finish());
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
        updateViewVisible();
    }

    /**
     * For any visible status the back arrow is hidden first, then shown again only for error or
     * no-data when isShowBack is set. For example, with STATUS_ERROR and isShowBack true, the
     * error panel and arrow are shown while the loading and empty panels and the content view are
     * hidden.
     */
    private void updateViewVisible() {
        if (currentStatus != STATUS_HIDE) {

            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
            }
            mBackIv.setVisibility(GONE);
            if (currentStatus == STATUS_LOADING) {
                errorLayout.setVisibility(GONE);
                emptyLayout.setVisibility(GONE);
                loadingLayout.setVisibility(VISIBLE);
                showContentView(false);

            } else if (currentStatus == STATUS_ERROR) {
                if(isShowBack)
                    mBackIv.setVisibility(VISIBLE);
                errorLayout.setVisibility(VISIBLE);
                loadingLayout.setVisibility(GONE);
                emptyLayout.setVisibility(GONE);
                showContentView(false);

            } else if (currentStatus == STATUS_NO_DATA) {
                if(isShowBack)
                    mBackIv.setVisibility(VISIBLE);
                errorLayout.setVisibility(GONE);
                loadingLayout.setVisibility(GONE);
                emptyLayout.setVisibility(VISIBLE);
                showContentView(false);
            } else if (currentStatus == STATUS_HIDE) {
                showContentView(true);
            }
        } else {
            // The content is shown again only if the overlay was visible, so hiding an overlay
            // that is already gone leaves the content view's visibility alone.
            if (getVisibility() == View.VISIBLE) {
                setVisibility(View.GONE);
                showContentView(true);
            }
        }
    }

    private void showContentView(boolean isVisible) {
        // Without a registered content view, only the overlay's own panels change.
        if (contentView == null) return;
        contentView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onClick(View v) {
        if (mOnRetryListener != null) {
            mOnRetryListener.onRetry();
        }
    }

    public void setContentView(View view) {
        this.contentView = view;
    }


    public void setOnRetryListener(OnRetryListener l) {
        this.mOnRetryListener = l;
    }

    public void setRetryText(String text) {
        mRetryTv.setText(text);
    }

    public void setShowBack(boolean showBack) {
        isShowBack = showBack;
    }

    public interface OnRetryListener {
        void onRetry();
    }

    /**
     * Writes to the view that matches the current status, so set the status first. Empty text is
     * ignored, and in the hidden status nothing changes.
     */
    public void setCurStatusText(String text) {
        if (!TextUtils.isEmpty(text)) {
            if (this.currentStatus == STATUS_LOADING) {
                loadingLayout.setMessage(text);
            } else if (this.currentStatus == STATUS_ERROR) {
                mErrorTv.setText(text);
            } else if (this.currentStatus == STATUS_NO_DATA) {
                mEmptyTv.setText(text);
            }
        }
    }

    public void setCurStatusText(Spannable text) {
        if (!TextUtils.isEmpty(text)) {
            if (this.currentStatus == STATUS_LOADING) {
                // The loading view takes a plain String here, so spans are lost there but kept for
                // the error and empty texts.
                loadingLayout.setMessage(text.toString());
            } else if (this.currentStatus == STATUS_ERROR) {
                mErrorTv.setText(text);
            } else if (this.currentStatus == STATUS_NO_DATA) {
                mEmptyTv.setText(text);
            }
        }
    }

    /**
     * [请设置loading的高度]
     */
    public void setLoadingHeight(int height) {
        // Assumes the loading view's layout params are FrameLayout params, as set by the inflated
        // layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) loadingLayout.getLayoutParams();
        params.height = height;
        loadingLayout.setLayoutParams(params);
    }

    /**
     * 设置空页面下的点击事件
     */

    public void setEmptyClick(String text, OnClickListener listener) {
        setEmptyClick(text, listener, false);
    }

    /**
     * 设置空页面下的点击事件
     */
    public void setEmptyClick(String text, OnClickListener listener, boolean isLargeMode) {
        setEmptyClick(text, listener, isLargeMode, 0);
    }


    /**
     * Empty text or a null listener hides the button. Otherwise large mode sizes it at 50dp high,
     * at least 150dp wide with 16sp text, and normal mode at 32dp, 100dp and 14sp. A bgRes of 0
     * keeps the current background.
     */
    public void setEmptyClick(String text, OnClickListener listener, boolean isLargeMode, int bgRes) {
        if (TextUtils.isEmpty(text) || listener == null) {
            mEmptyClickTv.setVisibility(View.GONE);
            return;
        }
        mEmptyClickTv.setVisibility(View.VISIBLE);
        mEmptyClickTv.setText(text);
        mEmptyClickTv.setOnClickListener(listener);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mEmptyClickTv.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(getContext(), isLargeMode ? 50 : 32);
        mEmptyClickTv.setLayoutParams(layoutParams);
        mEmptyClickTv.setMinWidth(DensityUtil.dip2px(getContext(), isLargeMode ? 150 : 100));
        mEmptyClickTv.setMinimumWidth(DensityUtil.dip2px(getContext(), isLargeMode ? 150 : 100));
        mEmptyClickTv.setTextSize(isLargeMode ? 16 : 14);

        if (bgRes != 0) {
            mEmptyClickTv.setBackgroundResource(bgRes);
        }
    }

    /**
     * Returns the error message view, not the empty-page one.
     */
    public TextView getTextView() {
        return mErrorTv;
    }
}
