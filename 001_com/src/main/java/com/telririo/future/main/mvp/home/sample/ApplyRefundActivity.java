/*
 * Collects an email, a phone number and an optional message for a refund request on a failed
 * sample, and sends them to the sample API. A caller starts it for a result through goToResample,
 * passing a barcode and order info. getIntentData turns these into a FailSampleParams with mode
 * "REFUND", and initData prefills the contact fields from the order. On confirm, checkEmpty checks
 * the form and writes it into that same params object. addSampleFailRequest then posts the object
 * off the main thread and, on success, swaps the form for a success panel. initData reads the
 * views found in initView, so it must run after initView.
 */
package com.telririo.future.main.mvp.home.sample;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.user.api.SampleApible;
import com.telririo.user.bean.FailSampleParams;
import com.telririo.user.bean.SampleProgressBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ApplyRefundActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code handed to startActivityForResult so the launching activity can tell this
     * screen's result apart from ResampleActivity, which uses 122.
     */
    public static final int REQUEST_CODE = 123;
    private EditText mEMailEt;
    private EditText mPhoneEt;
    private EditText mMessageEt;
    private ViewGroup mApplyRefundLayout;
    private ViewGroup mApplySuccessLayout;

    /**
     * Null when the launching Intent carried no "orderInfo" extra; prefill is then skipped.
     */
    private SampleProgressBean.OrderInfoBean mOrderInfo;
    /**
     * Built once in getIntentData, filled in by checkEmpty on each confirm, and sent by
     * addSampleFailRequest, so all three share this one object.
     */
    private FailSampleParams mFailSampleParams;

    /**
     * Extras are stored under "barcode" and "orderInfo", the same keys getIntentData reads back.
     */
    public static void goToResample(String barcode, SampleProgressBean.OrderInfoBean orderInfo,
                                    Activity activity) {
        Intent it = new Intent(activity, ApplyRefundActivity.class);
        it.putExtra("barcode", barcode);
        it.putExtra("orderInfo", orderInfo);
        activity.startActivityForResult(it, REQUEST_CODE);
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    public void updateData(Object obj) {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initView() {
        initTitle();
        // Paints the root white over whatever background the base layout gives it.
        mRootView.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        mApplyRefundLayout = findViewById(R.id.layout_apply_refund);
        mEMailEt = findViewById(R.id.et_email_value);
        mPhoneEt = findViewById(R.id.et_phone_value);
        mMessageEt = findViewById(R.id.et_message_value);
        mApplySuccessLayout = findViewById(R.id.layout_apply_success);

        findViewById(R.id.btn_back_main).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    private void initTitle() {
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setNeedNavigation(true);
        toolBarOption.setTitle(getResources().getString(R.string.apply_refund_title));
        setToolBar(toolBarOption);
    }

    @Override
    protected void initData() {
        // Must come before the prefill because it is what sets mOrderInfo.
        getIntentData();
        if (mOrderInfo != null) {
            mEMailEt.setText(mOrderInfo.getShipping_email());
            mPhoneEt.setText(mOrderInfo.getShipping_mobile());
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        String barcode = intent.getStringExtra("barcode");
        mOrderInfo = intent.getParcelableExtra("orderInfo");
        // Params start from the order info, then barcode and process mode are set on top; the
        // user's edits are added later in checkEmpty.
        mFailSampleParams = new FailSampleParams(mOrderInfo);
        mFailSampleParams.setBarcode(barcode);
        mFailSampleParams.setProcess_mode("REFUND");
    }

    @Override
    public void onClick(View v) {
        // Hides the soft keyboard on every click before the button is identified.
        KeyboardUtil.hideSoftInput(this, v);
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            // checkEmpty both checks and copies the fields; if a required one is blank, a warning
            // toast is shown and no request is sent.
            if (!checkEmpty()) {
                ToastUtils.showWarnToast(getResources().
                        getString(com.telririo.commonlibrary.R.string.please_fill_infomation));
                return;
            }
            addSampleFailRequest();
        }
        if (id == R.id.btn_back_main) {
            // Opens MainActivity without finishing this screen.
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    private void addSampleFailRequest() {
        // Loading is hidden directly only on the success branch; failures go through showError
        // instead.
        showLoading("");
        // The request runs on the io scheduler and is tied to this screen's lifecycle by bindLife.
        // Results come back on the main thread so views can be changed.
        MainPageApplication.getComponent()
                .getRepositoryManager()
                .getApi(SampleApible.class)
                .addSampleFailRequest(mFailSampleParams)
                .subscribeOn(Schedulers.io())
                .compose(bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        // Success needs rsm to be present and its result to equal 1. For example,
                        // result 0 or a missing rsm goes to the else branch and shows the server's
                        // err text.
                        if (commonBean.getRsm() != null
                                && commonBean.getRsm().getResult() == 1) {
                            hideLoading();
                            // On success the form is swapped for the success panel in place, so
                            // the user leaves through the back-to-main button.
                            mApplyRefundLayout.setVisibility(View.GONE);
                            mApplySuccessLayout.setVisibility(View.VISIBLE);
                        } else {
                            showError(commonBean.getErr(), null);
                            LogUtil.e("code=" + commonBean.getErrno() + " msg=" + commonBean.getErr());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network or parsing failures show the generic load_error string instead
                        // of a server message.
                        showError(BaseApplication.getInstance().
                                getString(com.telririo.commonlibrary.R.string.load_error), null);
                        LogUtil.e(t);
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns false at the first blank field after trimming, in the order email then phone. Fields
     * checked before that point are already written into the params; for example, a filled email
     * with a blank phone still stores the email. The next confirm overwrites it. The message is
     * optional and may be stored empty.
     */
    private boolean checkEmpty() {
        String mail = mEMailEt.getText().toString().trim();
        if (TextUtils.isEmpty(mail))
            return false;
        mFailSampleParams.setShipping_email(mail);
        String phone = mPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone))
            return false;
        mFailSampleParams.setShipping_mobile(phone);

        mFailSampleParams.setMessage(mMessageEt.getText().toString().trim());
        return true;
    }
}
