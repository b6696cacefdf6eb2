/*
 * Header view showing a points balance and the amount expiring within 30 days, on a theme-blue
 * background at full width and 88dp high. The host calls showIntegralBalance, which fills both
 * texts and wires the two links. onClick then opens either the points rule web page or the points
 * record screen.
 */
package com.telririo.user.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.mvp.webview.WebViewActivity
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.user.R
import com.telririo.user.mvp.integral.IntegralActivity

class ExchangeIntegralHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    val view: View = LayoutInflater.from(context).inflate(R.layout.view_exchange_integral_head,this)
    private val mIntegralTextTv: TextView
    private val mExpireIn30DaysTv: TextView

    init {
        // Layout params are fixed at construction: parent width, and 88dp converted to pixels for
        // the height.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 88f))
        mIntegralTextTv = view.findViewById(R.id.tv_integral_text)
        mExpireIn30DaysTv = view.findViewById(R.id.tv_expire_in_30_days)
        setBackgroundColor(context.resources.getColor(com.telririo.commonlibrary.R.color.theme_blue))
    }

    fun showIntegralBalance(integral: Int, pointsExpireIn30Days: Int) {
        mIntegralTextTv.text = MathUitl.transformNum(integral)
        // Both numbers pass through MathUitl.transformNum, and the expiring amount fills the
        // placeholder in the expire_in_30_days string.
        mExpireIn30DaysTv.text = String.format(context.getString(R.string.expire_in_30_days),MathUitl.transformNum(pointsExpireIn30Days))
        // The links only respond after this call, as in the chip header.
        view.findViewById<View>(R.id.tv_get_integral).setOnClickListener(this)
        view.findViewById<View>(R.id.tv_integral_record).setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tv_get_integral) {
            WebViewActivity.goToWeb(
                context,
                ConstantUtil.BASE_URL +"page/rule?_x_ui=app",
                context.getString(R.string.integral_rule)
            )
        } else if (id == R.id.tv_integral_record) {
            // Opens the record screen with 1, where the chip header passes 0.
            IntegralActivity.gotoIntegral(context,1)
        }
    }
}
