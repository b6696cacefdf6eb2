/*
 * Shows a small contact-service popup below an anchor view, with a close button and a contact
 * entry that opens the service screen for the given fromSource. Both showPopupWindow overloads
 * check and then set the shared StateVariate.SERVICE_FLAG_SHOWED. As a result, across all
 * instances the popup appears only while that flag is false, and nothing here clears it. The
 * remaining methods change the alpha, visibility or dismissal of the window created in init.
 */
package com.telririo.future.shop.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telririo.commonlibrary.config.StateVariate
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.ServiceUtil
import com.telririo.future.shop.R

class ServicePopupWindow(private val context: Context, private val fromSource: String) : View.OnClickListener { // fromSource: 服务来源

    private val popupWindow: PopupWindow

    init {
        val layout = View.inflate(context, R.layout.view_service_popup_window, null)

        val ivClose = layout.findViewById<View>(R.id.iv_close)
        val tvContactService = layout.findViewById<View>(R.id.tv_contact_service)

        ivClose.setOnClickListener(this)
        tvContactService.setOnClickListener(this)

        popupWindow = PopupWindow(layout,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Touches outside the popup do not dismiss it; the close button and setDismiss do.
        popupWindow.isOutsideTouchable = false
    }

    fun showPopupWindow(view: View, hasPadding: Boolean) { // hasPadding: 是否有右/下方的padding
        if (popupWindow == null || StateVariate.SERVICE_FLAG_SHOWED) {
            return
        }
        // The content has not been laid out yet, so it is measured first to get a usable
        // measuredWidth for the offset.
        popupWindow.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // showAsDropDown starts at the anchor's left edge, so subtracting the content width moves
        // the popup's right edge toward the anchor's right edge. For example, with a width of 300,
        // content of 200, dip2Px giving 45 and dip2px giving 18, the offset is 300 - 45 - 200 + 18
        // = 73.
        val xOffSet = (view.width - (if (hasPadding) DensityUtil.dip2Px(
                context,
                15
            ) else 0) - popupWindow.contentView.measuredWidth
                + DensityUtil.dip2px(
            context, 6f
        ))
        val yOffSet = if(hasPadding)0 else DensityUtil.dip2px(
            context, 10f)
        popupWindow.showAsDropDown(
            view, xOffSet, yOffSet
        )
        StateVariate.SERVICE_FLAG_SHOWED = true
    }

    /**
     * Uses the same placement as the two-argument form, but the right inset is 30 instead of 15,
     * and the vertical gap depends on a separate bottom flag.
     */
    fun showPopupWindow(view: View, hasRightPadding: Boolean, hasBottomPadding: Boolean) {
        if (popupWindow == null || StateVariate.SERVICE_FLAG_SHOWED) {
            return
        }
        popupWindow.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val xOffSet = (view.width - (if (hasRightPadding) DensityUtil.dip2Px(
            context,
            30
        ) else 0)  - popupWindow.contentView.measuredWidth
                + DensityUtil.dip2px(
            context, 6f
        ))
        val yOffSet = if(hasBottomPadding)0 else DensityUtil.dip2px(
            context, 10f)
        popupWindow.showAsDropDown(
            view, xOffSet, yOffSet
        )
        StateVariate.SERVICE_FLAG_SHOWED = true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> popupWindow.dismiss()
            R.id.tv_contact_service -> {
                // Passes the hosting context's class name along with fromSource, then closes the
                // popup.
                ServiceUtil.openServiceActivity(context, context.javaClass.name, fromSource)
                popupWindow.dismiss()
            }
        }
    }

    //设置透明度
    fun setAlpha(value: Float) {
        if (popupWindow?.contentView!=null) {
            popupWindow.contentView.alpha = value
        }
    }

    //设置消失
    fun setDismiss(){
        if (popupWindow!=null) {
            popupWindow.dismiss()
        }
    }

    //设置可见
    fun setVisible(visibility: Boolean) {
        if (popupWindow?.contentView!=null) {
            // Hides with INVISIBLE rather than GONE, so the content view keeps its size.
            popupWindow.contentView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        }
    }

    fun getVisible(): Int {
        // Falls back to GONE when the content view is null.
        return popupWindow?.contentView?.visibility?:View.GONE
    }
}
