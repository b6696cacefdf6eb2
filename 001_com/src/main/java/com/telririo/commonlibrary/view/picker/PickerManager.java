/*
 * Creates one shared PickerManager on first request. setDefaulData writes default picker styling
 * into static fields of PickerView, BasePicker and DefaultCenterDecoration, so the values are
 * shared by any code that reads those fields.
 */
package com.telririo.commonlibrary.view.picker;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.view.picker.widget.DefaultCenterDecoration;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

public class PickerManager {
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile PickerManager instance;

    public static PickerManager getInstance() {
        // The outer check skips locking after creation; the inner check stops two threads that
        // both saw null from creating two instances.
        if (instance == null) {
            synchronized (PickerManager.class) {
                if (instance == null) {
                    instance = new PickerManager();
                }
            }
        }
        return instance;
    }


    public void setDefaulData() {

        // 默认样式
        // 外层显示个数
        PickerView.sDefaultVisibleItemCount = 3;

        // 外层字体大小
        PickerView.sOutTextSize = 16;
        // 中间字体大小
        PickerView.sCenterTextSize = 16;
        // 中间文字颜色
        PickerView.sCenterColor = Color.parseColor("#ffffff");
        // 外层文字颜色
        PickerView.sOutColor = Color.parseColor("#cccccc");

        // Picker整体排版参数
        int d = DensityUtil.dip2px(BaseApplication.getInstance(), 10.0F);
        // Rect takes left, top, right, bottom, so there is no side padding and d pixels at top and
        // bottom.
        BasePicker.sDefaultPaddingRect = new Rect(0, d, 0, d);
        // 分割线样式
        DefaultCenterDecoration.sDefaultDrawable = new ColorDrawable(Color.parseColor("#4FB1F7"));
        DefaultCenterDecoration.sDefaultLineColor = Color.parseColor("#4FB1F7");

    }
}
