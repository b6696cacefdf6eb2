/*
 * A full-size placeholder for the personal page, covering loading, empty and error states. It
 * inflates its layout into itself, absorbs touches, and its back arrow finishes the host Activity.
 * Each show method makes it visible, sets the head image, and switches the embedded EmptyLayout
 * status; hideLoading only hides it.
 */
package com.telririo.future.main.widgets;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.future.main.R;

/**
 * 个人页加载
 */
public class PersonCenterView extends ConstraintLayout {
    private ImageView mLoadingBackIv, ivLoadingHead;
    private EmptyLayout mEmptyView;

    public PersonCenterView(Context context) {
        this(context, null);
    }

    public PersonCenterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_person_center_empty, this);

        // Being clickable stops touches from reaching the views beneath while the placeholder
        // covers them.
        setClickable(true);
        setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        mLoadingBackIv = findViewById(R.id.iv_loading_back);
        ivLoadingHead = findViewById(R.id.iv_loading_head);
        mEmptyView = findViewById(R.id.empty_layout);

        // Assumes the view sits in an Activity context; any other Context throws
        // ClassCastException on tap.
        mLoadingBackIv.setOnClickListener(v -> ((Activity) getContext()).finish());
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        // Loading uses a plain colour as the head placeholder, whereas the empty and error states
        // show the default head drawable.
        ivLoadingHead.setImageResource(com.telririo.commonlibrary.R.color.color_default_img);
        // loading status
        mEmptyView.setCurrentStatus(EmptyLayout.STATUS_HIDE);
    }

    public void hideLoading() {
        setVisibility(GONE);
    }

    public void showEmpty() {
        setVisibility(VISIBLE);
        ivLoadingHead.setImageResource(com.telririo.commonlibrary.R.drawable.ic_default_head_50);
        // empty status
        mEmptyView.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
        mEmptyView.setCurStatusText(getContext().getString(R.string.person_no_person));
    }

    public void showError(String err, EmptyLayout.OnRetryListener listener) {
        setVisibility(VISIBLE);
        ivLoadingHead.setImageResource(com.telririo.commonlibrary.R.drawable.ic_default_head_50);
        // error status
        mEmptyView.setCurrentStatus(EmptyLayout.STATUS_ERROR);
        mEmptyView.setCurStatusText(err);
        // The retry listener is replaced on each call, so only the latest error's listener runs.
        mEmptyView.setOnRetryListener(listener);
    }

}
