/*
 * Shows a sender's name, phone, region and an editable street address, and lets the user pick the
 * region from an AddressSelectDialog. setDeliverInfo fills every field from an ExpressInfoBean,
 * and the dialog's confirm callback later replaces the region text together with the stored
 * province, city and county. Text getters return trimmed contents of the views, while getProvince,
 * getCity and getCounty return the separately stored parts. The region row is disabled while the
 * dialog is open and re-enabled when it closes or when setDeliverInfo runs.
 */
package com.telririo.user.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.dialog.AddressSelectDialog;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.user.R;
import com.telririo.user.bean.SampleProgressBean;

/**
 * desc   : 地址管理
 */
public class SenderAddrView extends LinearLayout {
    private EditText mAddrEdit;
    private AddressSelectDialog mAddrDialog;
    private View mAreaLayout;
    /**
     * The region parts are kept apart from the joined display text so callers can read each one;
     * only setDeliverInfo and the dialog's confirm set them.
     */
    private String mProvince;
    private String mCity;
    private String mCounty;
    private TextView mNameTv;
    private TextView mPhoneTv;
    private TextView mAreaTv;

    public SenderAddrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public SenderAddrView(Context context) {
        this(context, null);
    }

    public SenderAddrView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context) {
        setOrientation(VERTICAL);
        int padding = DensityUtil.dip2px(context, 15);
        setPadding(padding, padding, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.sender_addr_view, this);
        mNameTv = view.findViewById(R.id.name_tv);
        mPhoneTv = view.findViewById(R.id.phone_tv);
        mAreaTv = view.findViewById(R.id.area_tv);
        mAreaLayout = findViewById(R.id.area_layout);
        mAddrEdit = view.findViewById(R.id.addr_edit);

        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        mAreaLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the row before showing the dialog stops repeated taps from reopening
                // it; onConfirm, onCancel or setDeliverInfo enable it again.
                mAreaLayout.setEnabled(false);
                showAreaDialog();
            }
        });
    }

    public void setDeliverInfo(SampleProgressBean.ExpressInfoBean expressInfoBean) {
        mNameTv.setText(expressInfoBean.getDeliverName());
        mPhoneTv.setText(expressInfoBean.getDeliverMobile());
        mAddrEdit.setText(expressInfoBean.getDeliverAddress());
        // The three parts are joined with no separator, e.g. "P" + "C" + "D" shows "PCD"; a null
        // part is rendered by string concatenation as "null".
        mAreaTv.setText(expressInfoBean.getDeliverProvince() + expressInfoBean.getDeliverCity() + expressInfoBean.getDeliverCounty());
        mAreaLayout.setEnabled(true);

        mProvince = expressInfoBean.getDeliverProvince();
        mCity = expressInfoBean.getDeliverCity();
        mCounty = expressInfoBean.getDeliverCounty();
    }

    /**
     * Returns the live EditText, so text typed or set on it is what getAddr later reads.
     */
    public EditText getAddrEdit() {
        return mAddrEdit;
    }

    public String getAddr() {
        return mAddrEdit.getText().toString().trim();
    }

    /**
     * Only the displayed text is cleared; mProvince, mCity and mCounty keep their earlier values,
     * so getArea returns "" while getProvince still returns the old part.
     */
    public void clearAddr() {
        mAreaTv.setText("");
        mAddrEdit.setText("");
    }

    public String getName() {
        return mNameTv.getText().toString().trim();
    }

    public String getPhone() {
        return mPhoneTv.getText().toString().trim();
    }

    public String getArea() {
        return mAreaTv.getText().toString().trim();
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getCounty() {
        return mCounty;
    }

    private void showAreaDialog() {
        // The dialog is built once and reused, keeping the same listener for every later tap.
        if (mAddrDialog == null) {
            mAddrDialog = new AddressSelectDialog(getContext());
            mAddrDialog.setListener(new AddressSelectDialog.OnAddressSelectListener() {
                @Override
                public void onConfirm(String province, String city, String county) {
                    mAreaTv.setText(province + city + county);
                    mAreaLayout.setEnabled(true);
                    mProvince = province;
                    mCity = city;
                    mCounty = county;
                }

                @Override
                public void onCancel() {
                    mAreaLayout.setEnabled(true);
                }
            });
        }
        mAddrDialog.show();
    }
}
