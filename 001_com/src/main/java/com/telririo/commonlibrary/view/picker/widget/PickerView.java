/*
 * Text wheel that draws each item centred in its slot. An item within half an item of the centre
 * uses the centre size and colour; any other item uses the outer ones. Sizes and colours come from
 * XML attributes, falling back to static defaults that are read in the constructor, with sizes
 * scaled as sp.
 */
package com.telririo.commonlibrary.view.picker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.telririo.commonlibrary.R;

/**
 * 文字滚轮：中心项用中心字号与颜色，其余用外侧字号与颜色
 */
public class PickerView<T> extends BasePickerView<T> {

    /**
     * Used by BasePickerView when no visible-count attribute is set.
     */
    public static int sDefaultVisibleItemCount = 5;
    public static int sOutTextSize = 16;
    public static int sCenterTextSize = 16;
    public static int sCenterColor = Color.BLACK;
    public static int sOutColor = Color.GRAY;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mOutTextSize;
    private final float mCenterTextSize;
    private final int mCenterColor;
    private final int mOutColor;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled density turns the static sizes into sp-based pixels.
        float sp = getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
        mOutTextSize = a.getDimension(R.styleable.PickerView_pv_out_text_size, sOutTextSize * sp);
        mCenterTextSize = a.getDimension(R.styleable.PickerView_pv_center_text_size, sCenterTextSize * sp);
        mCenterColor = a.getColor(R.styleable.PickerView_pv_start_color, sCenterColor);
        mOutColor = a.getColor(R.styleable.PickerView_pv_end_color, sOutColor);
        a.recycle();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void drawItem(Canvas canvas, int position, float relative, float top) {
        // The style switches at half an item. For example, with a 50 px item dragged by 30 px, the
        // centre item is at 0.6 and loses centre style, while the next item at -0.4 gains it.
        boolean center = Math.abs(relative) < 0.5f;
        mPaint.setTextSize(center ? mCenterTextSize : mOutTextSize);
        mPaint.setColor(center ? mCenterColor : mOutColor);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Moves the text's vertical middle onto the slot's middle. For example, with ascent -15
        // and descent 4, the baseline sits 5.5 px below the slot centre.
        float baseline = top + getItemSize() / 2f - (fm.ascent + fm.descent) / 2f;
        CharSequence text = getFormattedText(position);
        canvas.drawText(text == null ? "" : text.toString(), getWidth() / 2f, baseline, mPaint);
    }
}
