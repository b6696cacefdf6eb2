/*
 * Shows a three-column option picker built from AddressManager's province list and reports the
 * chosen names, or a cancellation, to one listener. show reschedules itself on the main thread
 * every 30 ms until that list is available, then builds and shows an OptionPicker. Confirmation
 * and dismissal share the isCancel flag: confirming clears it, so the dismiss listener reports
 * onCancel only when nothing was confirmed.
 */
package com.telririo.commonlibrary.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telririo.commonlibrary.bean.SfAreaBean;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

import java.util.List;

public class AddressSelectDialog {
    private List<SfAreaBean> provinces;
    private OnAddressSelectListener mListener;
    private boolean isCancel = true;
    private Context mContext;
    /**
     * Bound to the main looper, so the delayed retry in show runs on the UI thread whichever
     * thread called show.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public AddressSelectDialog(Context context) {
        mContext = context;
    }

    public void setListener(OnAddressSelectListener listener) {
        mListener = listener;
    }

    public void show() {
        provinces = AddressManager.getInstance().getSfProvinceList();
        if (provinces != null) {
            // Reset on every show so that a confirm in an earlier picker does not suppress
            // onCancel for this one.
            isCancel = true;
            OptionPicker picker = new OptionPicker.Builder(mContext, 3, (picker1, position, baseOptionData) -> {
                String oneName = baseOptionData[0].getCharSequence().toString();
                String twoName = baseOptionData[1].getCharSequence().toString();
                OptionDataSet threeOpt = baseOptionData[2];
                // The third column can come back null, and listeners then receive an empty string
                // as the third name.
                String threeName = threeOpt == null ? "" : threeOpt.getCharSequence().toString();
                isCancel = false;
                if (mListener != null) {
                    mListener.onConfirm(oneName, twoName, threeName);
                }
            }).setInterceptor(new BasePicker.Interceptor() {
                @Override
                public void intercept(PickerView pickerView) {
                    pickerView.setVisibleItemCount(5);
                }
            }).create();
            picker.setDismissListener(dialog -> {
                if (isCancel) {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                }
            });
            picker.setDataWithValues(provinces);
            picker.show();
        } else {
            // province data not loaded yet, retry shortly
            handler.postDelayed(this::show, 30);
        }
    }

    public interface OnAddressSelectListener {
        void onConfirm(String provinceName, String cityName, String countryName);

        void onCancel();
    }
}
