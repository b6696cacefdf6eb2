/*
 * Fills a FrameLayout with an inflated two-text item through setData. The first text turns a
 * fraction into a high, low or percentage probability label, and the second shows either the
 * multiple as given or, for a disease name containing the hereditary-disease marker, a label for
 * zero, one or several carried mutated genes. isCheck sets the item's selected state.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.explore.R;

/**
 * 推算中心文本item
 */
public class ReckoningItemView extends FrameLayout {
    private TextView maybeTv;
    private TextView multipleTv;

    public ReckoningItemView(Context context) {
        this(context, null);
    }

    public ReckoningItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReckoningItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        this.setLayoutParams(params);
        this.setBackground(getResources().getDrawable(R.drawable.select_reckoning_item_bg));
        // Inflating with this as root attaches the layout's children to this FrameLayout, so the
        // returned view is this and both TextViews are found inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_reckoning_item, this);
        maybeTv = view.findViewById(R.id.tv_maybe);
        multipleTv = view.findViewById(R.id.tv_multiple);
    }

    /**
     * @param maybe    可能性
     * @param multiple 倍数
     */
    public void setData(String maybe, String multiple, boolean isCheck, String disease) {
        // disease must not be null, since the two-argument getText calls contains on it.
        maybeTv.setText(getText(maybe));
        multipleTv.setText(getText(disease, multiple));
        this.setSelected(isCheck);
    }

    /**
     * 遗传性疾病按携带的突变基因数量显示文本，其余直接显示倍数
     */
    private String getText(String disease, String multiple) {
        String text;
        if (disease.contains("遗传性疾病")) {
            // Only exactly 0 and 1 get their own labels; every other value, negatives included,
            // gets the multiple-genes label.
            int value = MathUitl.stringToInt(multiple);
            if (value == 0) {
                text = getContext().getString(com.telririo.commonlibrary.R.string.not_carry);
            } else if (value == 1) {
                text = getContext().getString(R.string.carry_one_mutated_gene);
            } else {
                text = getContext().getString(R.string.carry_multiple_mutated_gene);
            }
        } else {
            text = multiple;
        }
        return text;
    }

    private String getText(String maybe) {
        float value;
        try {
            // Non-numeric input is returned unchanged, so ready-made text passes through.
            value = Float.parseFloat(maybe);
        } catch (Exception e) {
            return maybe;
        }
        double percent = value * 100;
        // The bounds are exclusive: 0.9999 gives 99.99 and falls into the percentage branch, while
        // 0.12345 gives 12.345, which goes through deleteDecimal plus the probability suffix.
        if (percent > 99.99) {
            maybe = getContext().getString(R.string.hight_probability);
        } else if (percent < 0.01) {
            maybe = getContext().getString(R.string.low_probability);
        } else {
            maybe = MathUitl.deleteDecimal(percent) + getContext().getString(R.string.value_probability);
        }
        return maybe;
    }

}
