/*
 * Shows the chosen phone calling code, starting as +86 for CN, and on a tap lists the supported
 * country codes in an OptionPicker, fetching them over Retrofit first when none are loaded. The
 * fetch runs on the io scheduler and delivers on the main thread, where it fills areaList and
 * optionList in the same order so a picker index maps straight back to an area entry. The
 * requesting flag ties a tap to the reply: only a fetch started by a tap opens the picker when
 * data arrives, while a direct call of getMobileCountryCodes just preloads. A choice updates the
 * label and is passed to the CountryCodeListener.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.api.AppConfigApi;
import com.telririo.commonlibrary.bean.CodeListBean;
import com.telririo.commonlibrary.bean.OptionDataBean;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机国家区号列表
 */
public class PhoneCountryCodesView extends ConstraintLayout {

    private TextView callingCodeView;

    /**
     * Parallel lists: entry i of optionList is built from entry i of areaList in onNext, so both
     * have the same size and order.
     */
    private final List<CodeListBean.AreaBean> areaList = new ArrayList<>();
    private final List<OptionDataBean> optionList = new ArrayList<>();


    public PhoneCountryCodesView(Context context) {
        super(context);
        initView(context);
    }

    public PhoneCountryCodesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PhoneCountryCodesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View parentView = LayoutInflater.from(context).inflate(R.layout.view_phone_countrycodes, this, true);
        callingCodeView = parentView.findViewById(R.id.tv_calling_code);
        callingCodeView.setOnClickListener(this::onCallingCodeClicked);
        callingCodeView.setText("+86");
    }

    /**
     * Once codes are loaded a tap opens the picker directly; otherwise it starts one fetch and
     * ignores further taps until that fetch ends. requesting is set after the call because
     * getMobileCountryCodes returns early while the flag is true.
     */
    private void onCallingCodeClicked(View view) {
        if (!optionList.isEmpty()) {
            showOptionPicker();
        } else if (!requesting) {
            getMobileCountryCodes();
            requesting = true;
        }
    }

    /**
     * True only while a tap-started fetch is pending; onNext reads it to decide whether to open
     * the picker.
     */
    boolean requesting = false;

    private Disposable codesDisposable;

    private OptionPicker optionPicker;

    private String countryCode = "CN";
    private String callingCode = "+86";

    /**
     * position[0] is the row in the single picker column, which lines up with areaList: choosing
     * the third row gives position[0] == 2 and areaList.get(2).
     */
    private void onPickerSelected(OptionPicker picker, int[] position, OptionDataSet[] options) {
        int i = position[0];
        CodeListBean.AreaBean areaBean = areaList.get(i);
        countryCode = areaBean.getCountryCode();
        callingCode = areaBean.getCallingCode();
        callingCodeView.setText(callingCode);
        if (listener != null) listener.onCountryCodeSelected(countryCode, callingCode);
    }

    private static void setupPicker(PickerView view) {
        view.setVisibleItemCount(5);
    }

    /**
     * The picker is built once and reused; each show reloads optionList and preselects by the
     * current countryCode, which is the value each option was built with.
     */
    private void showOptionPicker() {
        if (optionPicker == null) {
            optionPicker = new OptionPicker.Builder(getContext(), 1, this::onPickerSelected)
             .setInterceptor(PhoneCountryCodesView::setupPicker)
             .create();
        }

        optionPicker.setData(optionList);
        optionPicker.setSelectedWithValues(countryCode);
        optionPicker.show();
    }


    /**
     * 获取手机国家区号列表
     */
    public void getMobileCountryCodes() {
        // Skips the request when codes are already loaded or a tap-started fetch is pending.
        if (!optionList.isEmpty() || requesting) return;
        BaseApplication.getAppComponent()
         .getRetrofit()
         .create(AppConfigApi.class)
         .getSupportedUserMobileCountryCodes()
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<com.telririo.commonlibrary.bean.CodeListBean>() {
             @Override
             public void onSubscribe(Disposable disposable) {
                 codesDisposable = disposable;

             }

             @Override
             public void onNext(com.telririo.commonlibrary.bean.CodeListBean entity) {
                 // Both lists are cleared before refilling so a reply replaces rather than
                 // appends; each label reads the area, a space, then the calling code.
                 areaList.clear();
                 optionList.clear();
                 areaList.addAll(entity.getRsm());
                 for (CodeListBean.AreaBean areaBean : areaList) {
                     OptionDataBean optionDataBean = new OptionDataBean(areaBean.getCountryCode(),
                      areaBean.getArea() + " " + areaBean.getCallingCode());
                     optionList.add(optionDataBean);
                 }

                 // Opens the picker only for a fetch started by a tap; a preload leaves requesting
                 // false and shows nothing.
                 if (requesting) {
                     requesting = false;
                     showOptionPicker();
                 }
             }

             @Override
             public void onError(Throwable tr) {
                 // Clearing the flag lets the next tap retry; the lists keep their earlier
                 // contents, empty if nothing had loaded.
                 requesting = false;
                 ToastUtils.show("获取手机区号列表失败");
             }

             @Override
             public void onComplete() {

             }
         });
    }

    /**
     * Changes only which option the picker preselects next time; the shown label and callingCode
     * keep their values until the user picks.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops onNext from running after the view has left the window.
        if (codesDisposable != null && !codesDisposable.isDisposed()) {
            codesDisposable.dispose();
            // Reset so the next click starts a new fetch.
            requesting = false;
        }
    }

    public interface CountryCodeListener {
        void onCountryCodeSelected(String countryCode, String callingCode);
    }

    private CountryCodeListener listener;

    /**
     * The listener is called from onPickerSelected with the picked country code and calling code.
     */
    public void setListener(CountryCodeListener listener) {
        this.listener = listener;
    }
}
