/*
 * Shows the last binding step: a success message with the bound name, a tappable tip that opens
 * the express screen, and a button that starts the sampling guide. Building the view posts a
 * SampleBindedEvent, and both exits finish the hosting activity.
 */
package com.telririo.user.mvp.binding;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.user.R;
import com.telririo.user.event.SampleBindedEvent;

import org.greenrobot.eventbus.EventBus;

public class IndexFourFragment extends BaseFragment {
    private Boolean isMethy = false;

    /**
     * Packs the three values into the fragment arguments; isMethy is unboxed for putBoolean, so a
     * null value throws.
     */
    public static BaseFragment getInstance(String name, String barCode, Boolean isMethy) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("barcode", barCode);
        bundle.putBoolean("isMethy", isMethy);
        BaseFragment fragment = new IndexFourFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void updateData(Object data) {

    }

    @Override
    protected void updateView() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_index_4;
    }

    @Override
    protected void initView() {
        // Returns early when there is no root view, so the SampleBindedEvent below is posted only
        // once the layout exists.
        if (mRoot == null) {
            return;
        }

        Bundle bundle = getArguments();
        isMethy = bundle.getBoolean("isMethy");
        TextView bindingSuccessName = mRoot.findViewById(R.id.binding_success_tip_tv);
        bindingSuccessName.setText(String.format(getString(R.string.binding_success_tip), bundle.getString("name")));

        SpannableString takePartTipStr = new SpannableString(getString(R.string.take_part_tip));
        TextClickSpan takePartSpan = new TextClickSpan() {
            @Override
            public void onClick(View widget) {
                goToExpress();
                ((TextView) widget).setHighlightColor(getResources().getColor(android.R.color.transparent));
            }
        };
        // The span runs from offset 13 up to but not including the last character, so the tip
        // string needs at least 14 characters; a 20-character string makes characters 13 through
        // 18 clickable.
        takePartTipStr.setSpan(takePartSpan, 13, takePartTipStr.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView takePartTipText = mRoot.findViewById(R.id.binding_take_part_tip_tv);
        takePartTipText.setText(takePartTipStr);
        // Without LinkMovementMethod the TextView would not pass clicks to the span.
        takePartTipText.setMovementMethod(LinkMovementMethod.getInstance());

        final String barCode = bundle.getString("barcode");
        // Opens the sampling guide with the stored barcode and flag, then closes the host if the
        // fragment is still attached.
        findViewById(R.id.start_sampling_tv).setOnClickListener((view) -> {
            SampleGuideActivity.gotoSampleGuide(getContext(), barCode, isMethy);
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        //绑定成功事件
        EventBus.getDefault().post(new SampleBindedEvent());
    }


    @Override
    protected void initData() {

    }

    /**
     * 前往快递页面
     */
    private void goToExpress() {
        // The host is finished after the express screen starts, so pressing back there does not
        // return to this flow.
        IntentUtil.gotoExpressActivity(getContext());
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }
}
