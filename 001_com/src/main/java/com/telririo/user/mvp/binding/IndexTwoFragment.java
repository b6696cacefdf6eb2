/*
 * Shows the informed-consent step of barcode binding and reports whether the user agrees.
 * getInstance stores the isMethy flag and barcode in the arguments. initView reads them, picks one
 * of two consent texts and wires the two buttons to sendAgree with 1 or -1. A logo and partner
 * agreement text from BarCodeUtil are shown only when set. The injected IndexTwoPresenter sends
 * the choice, and updateData posts a BindingMessage flagged INDEX_TWO with isMethy on the EventBus
 * once the server confirms it.
 */
package com.telririo.user.mvp.binding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.BindAgreeParams;
import com.telririo.user.bean.BoolResultBean;
import com.telririo.user.dagger.binding.DaggerIndexTwoComponent;
import com.telririo.user.dagger.binding.IndexTwoModule;
import com.telririo.user.event.BindingMessage;
import com.telririo.user.utils.BarCodeUtil;

import org.greenrobot.eventbus.EventBus;

public class IndexTwoFragment extends BaseFragment<BaseBean, IndexTwoPresenter> {

    /**
     * Defaults used until initView copies the real values from the arguments.
     */
    private Boolean isMethy = false;
    private String barcode = "";

    public static BaseFragment getInstance(Boolean isMethy, String barcode) {
        Bundle args = new Bundle();
        args.putBoolean("isMethy", isMethy);
        args.putString("barcode", barcode);
        BaseFragment fragment = new IndexTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_index_2;
    }

    @Override
    protected void initView() {

        if (mRoot == null) {
            return;
        }
        Bundle args = getArguments();
        isMethy = args.getBoolean("isMethy");
        barcode = args.getString("barcode");

        TextView tvContent = mRoot.findViewById(R.id.show_text);
        // isMethy true shows plan_informed_consent_content_2, and false shows
        // plan_informed_consent_content_1.
        tvContent.setText(isMethy ? R.string.plan_informed_consent_content_2 : R.string.plan_informed_consent_content_1);

        View agreeTv = mRoot.findViewById(R.id.agree_plan_informed_consent_tv);
        // Agreeing sends research_project 1 and disagreeing sends -1, both with the same barcode
        // through the same request.
        agreeTv.setOnClickListener(v ->
            sendAgree(1)
        );

        View disagreeTv = mRoot.findViewById(R.id.disagree_plan_informed_consent_tv);
        disagreeTv.setOnClickListener(v ->
            sendAgree(-1)
        );

        // Either the logo or the partner text makes both divider lines visible, so the lines
        // appear when at least one of them is set.
        if(!TextUtils.isEmpty(BarCodeUtil.LOGO_URL)) {
            ImageView ivLogo = mRoot.findViewById(R.id.iv_logo);
            ivLogo.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .setDefaultRequestOptions(new RequestOptions().fitCenter())
                    .load(BarCodeUtil.LOGO_URL)
                    .into(ivLogo);
            mRoot.findViewById(R.id.v_line_1).setVisibility(View.VISIBLE);
            mRoot.findViewById(R.id.v_line_2).setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(BarCodeUtil.PARTNER_AGREEMENT_TEXT)) {
            TextView tvPartnerAgreementText = mRoot.findViewById(R.id.tv_partner_agreement_text);
            tvPartnerAgreementText.setVisibility(View.VISIBLE);
            tvPartnerAgreementText.setText(BarCodeUtil.PARTNER_AGREEMENT_TEXT);
            mRoot.findViewById(R.id.v_line_1).setVisibility(View.VISIBLE);
            mRoot.findViewById(R.id.v_line_2).setVisibility(View.VISIBLE);
        }
    }


    private void sendAgree(int agree) {
        BindAgreeParams params = new BindAgreeParams();
        params.research_project = agree;
        params.barcode = barcode;
        mPresenter.agreementBindBarcode(true, params);
    }

    @Override
    protected void initData() {
        DaggerIndexTwoComponent
                .builder()
                .indexTwoModule(new IndexTwoModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);

    }

    @Override
    public void updateData(BaseBean data) {
        // Only BoolResultBean replies are handled, and any other BaseBean is ignored.
        if (data instanceof BoolResultBean) {
            BoolResultBean resultBean = (BoolResultBean) data;
            if (resultBean.getErrno() == BaseBean.SUCCESS) {
                // Success needs both a SUCCESS errno and a true rsm, and the message is posted for
                // a disagree choice too. A failed errno shows the server's err text, and a false
                // rsm shows bind_failed.
                if (resultBean.getRsm()) {
                    BindingMessage message = new BindingMessage();
                    message.pFlag = BindingMessage.INDEX_TWO;
                    message.isMethy = isMethy;
                    EventBus.getDefault().post(message);
                } else {
                    ToastUtils.showWarnToast(getString(R.string.bind_failed));
                }
            } else {
                ToastUtils.showWarnToast(resultBean.getErr());
            }
        }
    }

    @Override
    protected void updateView() {

    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }
}
