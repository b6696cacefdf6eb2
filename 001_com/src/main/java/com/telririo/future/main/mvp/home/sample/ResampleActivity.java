/*
 * Collects contact details and a delivery area and address so a new sample kit can be resent for a
 * failed sample, and sends them to the sample API. goToResample starts it for a result with a
 * barcode and order info. getIntentData builds a FailSampleParams with mode "RESEND", and initData
 * prefills every field, including the three area names, from the order. Tapping the area label
 * opens a cached three-column province/city/district picker, whose callback rewrites those names
 * and the label. On confirm, checkEmpty checks the form and copies it into the params.
 * addSampleFailRequest then posts it, and on success shows a toast and closes the screen.
 */
package com.telririo.future.main.mvp.home.sample;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.SfAreaBean;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.user.api.SampleApible;
import com.telririo.user.bean.FailSampleParams;
import com.telririo.user.bean.SampleProgressBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ResampleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for startActivityForResult; ApplyRefundActivity uses 123, so the caller can
     * tell the two results apart.
     */
    public static final int REQUEST_CODE = 122;
    private EditText mEMailEt;
    private EditText mAddressEt;
    private EditText mPhoneEt;
    private TextView mAreaTv;

    private OptionPicker mPvOptions;
    /**
     * These three names are seeded from the order info, overwritten by the picker callback, and
     * copied into the params by checkEmpty. They also preselect the picker each time it opens.
     */
    private String mProvinceName;
    private String mCityName;
    private String mDistName;
    private EditText mMessageEt;
    private Button mConfirmBtn;

    private SampleProgressBean.OrderInfoBean mOrderInfo;
    /**
     * One request object, built in getIntentData, filled by checkEmpty and sent by
     * addSampleFailRequest.
     */
    private FailSampleParams mFailSampleParams;
    private String mBarcode;

    /**
     * Extras use the keys "barcode" and "orderInfo", which getIntentData reads back.
     */
    public static void goToResample(String barcode, SampleProgressBean.OrderInfoBean orderInfo,
                                    Activity activity) {
        Intent it = new Intent(activity, ResampleActivity.class);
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
        return R.layout.activity_resample;
    }

    @Override
    protected void initView() {
        initTitle();
        mRootView.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        mEMailEt = findViewById(R.id.et_email_value);
        mPhoneEt = findViewById(R.id.et_phone_value);
        mAreaTv = findViewById(R.id.tv_area_value);
        mAddressEt = findViewById(R.id.et_address_value);
        mMessageEt = findViewById(R.id.et_message_value);
        mConfirmBtn = findViewById(R.id.btn_confirm);

        // The area label acts as a button that opens the city picker through onClick.
        mAreaTv.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mConfirmBtn.setFocusable(true);
    }

    private void initTitle() {
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setNeedNavigation(true);
        toolBarOption.setTitle(getResources().getString(R.string.resample_title));
        setToolBar(toolBarOption);
    }

    @Override
    protected void initData() {
        getIntentData();
        // Prefill runs only when order info arrived. The area label joins province, city and
        // district with single spaces, the same format the picker callback writes.
        if (mOrderInfo != null) {
            mEMailEt.setText(mOrderInfo.getShipping_email());
            mPhoneEt.setText(mOrderInfo.getShipping_mobile());
            mProvinceName = mOrderInfo.getProvince();
            mCityName = mOrderInfo.getCity();
            mDistName = mOrderInfo.getDist();
            mAreaTv.setText(mProvinceName + " " + mCityName + " " + mDistName);
            mAddressEt.setText(mOrderInfo.getShipping_address());
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        mBarcode = intent.getStringExtra("barcode");
        mOrderInfo = intent.getParcelableExtra("orderInfo");
        // Starts the params from the order info, then sets the barcode and mode "RESEND" on top of
        // it.
        mFailSampleParams = new FailSampleParams(mOrderInfo);
        mFailSampleParams.setBarcode(mBarcode);
        mFailSampleParams.setProcess_mode("RESEND");
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard first so it does not cover the picker or the toast.
        KeyboardUtil.hideSoftInput(this, v);
        int id = v.getId();
        // The two ids are different, so at most one of the two checks matches a given click.
        if (id == R.id.tv_area_value)
            showCitySelectorDialog();
        if (id == R.id.btn_confirm) {
            // On a blank required field, a warning toast is shown and nothing is sent.
            if (!checkEmpty()) {
                ToastUtils.showWarnToast(getResources().
                        getString(com.telririo.commonlibrary.R.string.please_fill_infomation));
                return;
            }
            addSampleFailRequest();
        }
    }

    private void addSampleFailRequest() {
        // Loading is hidden only before finish on success; both failure paths use showError
        // instead.
        showLoading("");
        // The request runs on io, is bound to the lifecycle, and is observed on the main thread so
        // the toast and finish run on the UI thread.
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
                        // Success needs rsm to be present and its result to equal 1. Any other
                        // answer shows the server err text and keeps the form open for another
                        // try.
                        if (commonBean.getRsm() != null && commonBean.getRsm().getResult() == 1) {
                            ToastUtils.showOkToast(getResources().
                                    getString(com.telririo.commonlibrary.R.string.submit_success));
                            hideLoading();
                            finish();
                        } else {
                            showError(commonBean.getErr(), null);
                            LogUtil.e("code=" + commonBean.getErrno() + " msg=" + commonBean.getErr());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport or parsing errors show the generic load_error string.
                        showError(BaseApplication.getInstance().
                                getString(com.telririo.commonlibrary.R.string.load_error), null);
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks in order: email, phone, area label, address, stopping with false at the first blank
     * one. Values that pass before that point are already written into the params. The area check
     * tests only the label text, while the params receive the stored province, city and district
     * names. The message is optional.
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
        if (TextUtils.isEmpty(mAreaTv.getText().toString().trim()))
            return false;
        mFailSampleParams.setProvince(mProvinceName);
        mFailSampleParams.setCity(mCityName);
        mFailSampleParams.setDist(mDistName);
        String address = mAddressEt.getText().toString().trim();
        if (TextUtils.isEmpty(address))
            return false;
        mFailSampleParams.setShipping_address(address);

        mFailSampleParams.setMessage(mMessageEt.getText().toString().trim());
        return true;
    }

    /**
     * Kept from the last call to showCitySelectorDialog.
     */
    List<SfAreaBean> provinces;

    private void showCitySelectorDialog() {
        // If AddressManager has no province list, the picker simply does not open.
        provinces = AddressManager.getInstance().getSfProvinceList();
        if (provinces == null) {
            return;
        }

        // The picker is built and given its data only once, then reused on later opens.
        if (mPvOptions == null) {
            // Three linked columns. The callback always reads the province and city entries, but
            // the district entry can be null and is then stored as "". For example, province P and
            // city C with no district give the label "P C ".
            mPvOptions = new OptionPicker.Builder(this, 3, (picker, isOk, dataSets) -> {
                OptionDataSet province = dataSets[0];
                mProvinceName = province.getCharSequence().toString();
                OptionDataSet city = dataSets[1];
                mCityName = city.getCharSequence().toString();
                OptionDataSet dist = dataSets[2];
                if (dist == null) {
                    mDistName = "";
                } else {
                    mDistName = dist.getCharSequence().toString();
                }

                mAreaTv.setText(mProvinceName + " " + mCityName + " " + mDistName);
            })
                    .setInterceptor(new BasePicker.Interceptor() {
                        @Override
                        public void intercept(PickerView pickerView) {
                            // Each wheel shows five rows.
                            pickerView.setVisibleItemCount(5);
                        }
                    })
                    .create();
            mPvOptions.setDataWithValues(provinces);
        }
        // Preselects the current names on each open, so the picker reopens on the last choice or
        // on the order's own area.
        mPvOptions.setSelectedWithValues(mProvinceName, mCityName, mDistName);
        mPvOptions.show();
    }
}
