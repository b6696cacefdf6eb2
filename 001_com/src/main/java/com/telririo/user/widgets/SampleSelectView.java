/*
 * Builds a vertical list of sample rows, each showing a name, a barcode label and a checkbox whose
 * tag is the barcode, and reads the checked rows back. addItem inflates a row, records its
 * checkbox in order and maps barcode to name; getSelectSamples returns checked barcodes, while
 * getSelectBarList pairs each with its name from that map. setCanChange must be called before
 * addItem, because the enabled state is copied into each checkbox only when its row is added.
 */
package com.telririo.user.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.user.R;
import com.telririo.user.bean.ExpressMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : 样本选择
 */
public class SampleSelectView extends LinearLayout {
    private TextView mSampleBottomTips;
    private LinearLayout mSampleItemsLayout;
    private boolean isCanChange = true;
    /**
     * Rows stay in insertion order, so both getters return checked samples in the order they were
     * added.
     */
    private List<CheckBox> checkBoxes = new ArrayList<>();
    //存放所有样本的条形码和样本名字
    private HashMap<String, String> barcodeMap = new HashMap<>();

    public SampleSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public SampleSelectView(Context context) {
        this(context, null);
    }

    public SampleSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initViews(Context context) {
        setOrientation(VERTICAL);
        int padding = DensityUtil.dip2px(context, 15);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(0, padding, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.sampel_select_view, this);
        mSampleBottomTips = view.findViewById(R.id.sample_bottom_tips);
        mSampleItemsLayout = view.findViewById(R.id.sample_layout);
    }

    public void setCanChange(boolean canChange) {
        isCanChange = canChange;
    }

    /**
     * isCheck is unboxed by setChecked, so it must be non-null.
     */
    public void addItem(String sampleName, String sampleCode, Boolean isCheck) {
        mSampleBottomTips.setVisibility(VISIBLE);
        // The first added row switches the view from its empty placeholder to the list and the
        // bottom tips.
        findViewById(R.id.empty_tv).setVisibility(GONE);
        View item = LayoutInflater.from(getContext()).inflate(R.layout.sample_item_view, mSampleItemsLayout, false);
        ((TextView) item.findViewById(R.id.sample_name_tv)).setText(sampleName);
        ((TextView) item.findViewById(R.id.sample_code_tv)).setText((getContext().getString(R.string.sample_barcode) + sampleCode));
        CheckBox checkBox = item.findViewById(R.id.checkbox);
        checkBox.setTag(sampleCode);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        checkBox.setChecked(isCheck);
        checkBox.setEnabled(isCanChange);
        checkBoxes.add(checkBox);
        // Inserting at childCount - 1 keeps the layout's existing last child below every row; with
        // an empty layout the index is -1, which appends.
        mSampleItemsLayout.addView(item, mSampleItemsLayout.getChildCount() - 1);
        // A repeated barcode overwrites its name here, so two checked rows with code "A" both
        // report the later name and appear twice in the results.
        barcodeMap.put(sampleCode, sampleName);
    }

    public List<String> getSelectSamples() {
        List<String> strings = new ArrayList<>();
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                strings.add((String) checkBox.getTag());
            }
        }
        return strings;
    }

    public List<ExpressMessageBean.BarcodeList> getSelectBarList() {
        List<ExpressMessageBean.BarcodeList> strings = new ArrayList<>();
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                String code = (String) checkBox.getTag();
                // The name comes from barcodeMap, not from the row's text view.
                String name = barcodeMap.get(code);
                strings.add(new ExpressMessageBean.BarcodeList(code, name));
            }
        }
        return strings;

    }
}
