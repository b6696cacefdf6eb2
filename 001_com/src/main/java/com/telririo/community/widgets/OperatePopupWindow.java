/*
 * Builds a small wrap-content popup menu in one of two layouts and reports taps on its entries to
 * a single OnClickListener as an int type code. The constructor picks the layout by type and
 * creates the PopupWindow once. showPopupWindow then measures that content and drops it below an
 * anchor view, aligned to the anchor's right edge. Each entry's click handler closes the window if
 * it is showing and notifies the listener. The handlers read the listener field at click time, so
 * it can be set or replaced any time after construction.
 */
package com.telririo.community.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.community.R;

public class OperatePopupWindow {
    /**
     * Type codes that choose the layout in the constructor and are also the value passed to
     * OnClickListener.onClick; any value other than TYPE_OPERATE_HEREDITY selects the single-entry
     * layout.
     */
    public static final int TYPE_OPERATE_OTHER = 0;
    public static final int TYPE_OPERATE_HEREDITY = 1;
    private PopupWindow popupWindow;
    /**
     * May stay null; every click handler checks it before calling.
     */
    private OnClickListener listener;

    public OperatePopupWindow(Context context, int type) {
        ViewGroup layout = type == TYPE_OPERATE_HEREDITY ? heredityView(context) : otherView(context);
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets a touch outside the popup dismiss it, besides the entry handlers.
        popupWindow.setOutsideTouchable(true);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void showPopupWindow(Context context, View view) {
        if (popupWindow == null) {
            return;
        }
        // Measuring with UNSPECIFIED specs gives the wrap-content size before the window is shown,
        // when the content has not been laid out yet.
        popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // x offset is anchor width minus popup width plus 5dp, and y offset is -5dp. For example,
        // a 300px anchor, a 200px popup and 5dp = 10px give showAsDropDown(view, 110, -10), so the
        // popup's right edge sits 10px past the anchor's and 10px higher.
        int width = view.getWidth() - popupWindow.getContentView().getMeasuredWidth();
        int offV = DensityUtil.dip2px(context, 5);
        popupWindow.showAsDropDown(view, width + offV, -offV);
    }

    private ViewGroup otherView(Context context) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_operate_popup_window, null, false);
        TextView tv = layout.findViewById(R.id.tv_text);
        tv.setText(R.string.cancel_show);
        // Dismisses first, then reports TYPE_OPERATE_OTHER.
        tv.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            if (listener != null) {
                listener.onClick(TYPE_OPERATE_OTHER);
            }
        });
        tv.setBackgroundResource(R.drawable.select_operate_bg);
        return layout;
    }

    /**
     * Fills layout_content with three children built in code: a 120x60dp cancel entry, a 1px
     * divider, and a 120x60dp change entry, with distinct top and bottom backgrounds.
     */
    private ViewGroup heredityView(Context context) {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_heredity_popup_window, null, false);
        ViewGroup content = layout.findViewById(R.id.layout_content);
        // cancel
        TextView tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2Px(context, 120), DensityUtil.dip2Px(context, 60)));
        tv.setTextSize(16);
        tv.setText(R.string.cancel_show);
        // This entry notifies the listener with TYPE_OPERATE_HEREDITY before dismissing the
        // window, the reverse of the other two entries.
        tv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(TYPE_OPERATE_HEREDITY);
            }

            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(context.getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
        tv.setBackgroundResource(R.drawable.select_heredity_top_bg);
        content.addView(tv);
        // line
        View line = new View(context);
        line.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2Px(context, 120), 1));
        line.setBackgroundColor(context.getResources().getColor(com.telririo.commonlibrary.R.color.color_line));
        content.addView(line);
        // change
        tv = new TextView(context);
        tv.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dip2Px(context, 120), DensityUtil.dip2Px(context, 60)));
        tv.setTextSize(16);
        tv.setText(R.string.change_content);
        // Reports TYPE_OPERATE_OTHER, the same code as the single-entry layout, so a listener
        // cannot tell the two apart by type alone.
        tv.setOnClickListener(v -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            if (listener != null) {
                listener.onClick(TYPE_OPERATE_OTHER);
            }
        });
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(context.getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
        tv.setBackgroundResource(R.drawable.select_heredity_bottom_bg);
        content.addView(tv);
        return layout;
    }

    /**
     * Receives the TYPE_OPERATE_* code of the tapped entry.
     */
    public interface OnClickListener {
        void onClick(int type);
    }
}
