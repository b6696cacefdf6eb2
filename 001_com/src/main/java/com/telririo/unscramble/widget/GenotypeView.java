/*
 * One selectable genotype row showing a genotype name, its description and, once setCountTv is
 * called, a head count. The row, the name and the description share one click handler. That
 * handler does nothing unless the row is selected; when it is, it copies "name: description" to
 * the clipboard and shows a confirmation toast.
 */
package com.telririo.unscramble.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.unscramble.R;
import com.telririo.unscramble.bean.DetailBean;

public class GenotypeView extends ConstraintLayout implements View.OnClickListener {

    private TextView mNameTv;
    private TextView mCountTv;
    private TextView mDescTv;

    public GenotypeView(Context context) {
        this(context, null);
    }

    public GenotypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenotypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundResource(R.drawable.select_site_detection_result);
        int pd = DensityUtil.dip2px(getContext(), 10);
        // No left padding, 10dp top and bottom, and 20dp on the right; the 15dp top margin below
        // spaces the rows apart.
        setPadding(0, pd, pd * 2, pd);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtil.dip2px(getContext(), 15), 0, 0);
        setLayoutParams(layoutParams);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_genotype, this);
        mNameTv = view.findViewById(R.id.tv_name);
        mCountTv = view.findViewById(R.id.tv_count);
        mDescTv = view.findViewById(R.id.tv_desc);

        setClickable(true);
        setOnClickListener(this);
        // The name and description get the same listener as the row, so taps on either text are
        // handled like taps on the row.
        mNameTv.setOnClickListener(this);
        mDescTv.setOnClickListener(this);
    }

    public void setData(DetailBean.GenoBean bean) {
        mNameTv.setText(bean.getGenotype());
        mDescTv.setText(bean.getDescription());
    }

    public void setCountTv(String number) {
        // The count view is made visible only here, so it appears only on rows that received a
        // count.
        mCountTv.setVisibility(VISIBLE);
        mCountTv.setText(String.format(getContext().getString(com.telririo.commonlibrary.R.string.count_person), number));
    }

    @Override
    public void onClick(View v) {
        // Selection is set from outside, for example by DetectResultOriginalView.selectMyView, and
        // unselected rows ignore clicks.
        if (!isSelected()) {
            return;
        }
        //noinspection ConstantConditions
        StringUtil.clipString(getContext(), getContext().getString(R.string.unscramble_normal_result), mNameTv.getText().toString().trim() + ": "
                + mDescTv.getText().toString().trim());
        ToastUtils.showOkToast(getContext().getString(com.telririo.commonlibrary.R.string.clip_result));
    }
}
