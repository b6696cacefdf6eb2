/*
 * Header view for a chip-exchange screen. It inflates its layout into itself, and the host fills
 * it in through showIntegralBalance, showLuckDraw and showChip. The show methods style the text
 * views and attach their click listeners, so taps on the receive, record, rule and luck-draw texts
 * only react after the matching show call. The background tap is wired at construction. onClick
 * sends each tap to an activity or a web page.
 */
package com.telririo.user.widgets

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.mvp.webview.WebViewActivity
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.commonlibrary.utils.SharedPreferencesUtil
import com.telririo.user.R
import com.telririo.user.UserConstant
import com.telririo.user.mvp.integral.IntegralActivity
import com.telririo.user.mvp.integral.luckdraw.LuckDrawActivity

class ExchangeChipHeadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Inflating with this as root attaches the layout's views to this layout, so view is this
     * layout itself and the findViewById lookups below search its children.
     */
    val view: View = LayoutInflater.from(context).inflate(
        R.layout.view_exchange_chip_head,
        this
    )
    private val mChipTextTv: TextView = view.findViewById(R.id.tv_chip_text)
    private val mReceiveGeneChipTv: TextView = view.findViewById(R.id.tv_receive_gene_chip)
    private val mCostDrawTv: TextView = view.findViewById(R.id.tv_cost_draw)
    /**
     * The Group toggles the visibility of every view it references at once, and showChip drives
     * it.
     */
    private val chipGroup: Group = view.findViewById(R.id.group_chip)

    init {
        // The background is the only target wired at construction, so it reaches the luck-draw
        // branch of onClick even before showLuckDraw runs.
        view.findViewById<View>(R.id.v_luck_draw_bg).setOnClickListener(this)
    }

    fun showIntegralBalance(chipCount: String) {
        mChipTextTv.text = chipCount

        mReceiveGeneChipTv.setText(R.string.receive_gene_chip)
        // Radius is 14dp in pixels. The height is set to twice the radius and only the left
        // corners are rounded, so the left end is a full half circle against a square right edge.
        val radius = DensityUtil.dip2px(context, 14f)
        val params = mReceiveGeneChipTv.layoutParams
        params.height = 2 * radius
        mReceiveGeneChipTv.layoutParams = params
        val drawable = GradientDrawable()
        drawable.setColor(view.resources.getColor(com.telririo.commonlibrary.R.color.color_purple_2))
        // Pairs go top-left, top-right, bottom-right, bottom-left, each as x then y.
        drawable.cornerRadii = floatArrayOf(
            radius.toFloat(),
            radius.toFloat(),
            0f,
            0f,
            0f,
            0f,
            radius.toFloat(),
            radius.toFloat()
        )
        mReceiveGeneChipTv.background = drawable
        mReceiveGeneChipTv.setPadding(
            DensityUtil.dip2px(context, 12f), 0,
            DensityUtil.dip2px(view.context, 8f), 0
        )
        mReceiveGeneChipTv.setCompoundDrawablesWithIntrinsicBounds(
            com.telririo.commonlibrary.R.drawable.ic_gene_chip,
            0,
            0,
            0
        )
        mReceiveGeneChipTv.compoundDrawablePadding =
            DensityUtil.dip2px(context, 3f)
        // Listeners are set here, not in init, so these taps do nothing until this method has run;
        // calling it again replaces the same listener.
        mReceiveGeneChipTv.setOnClickListener(this)
        view.findViewById<View>(R.id.tv_flow_record).setOnClickListener(this)
        view.findViewById<View>(R.id.tv_exchange_rule).setOnClickListener(this)
    }

    fun showLuckDraw(cost: String) {
        mCostDrawTv.text = cost
        mCostDrawTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.telririo.commonlibrary.R.drawable.ic_gene_chip, 0)
        mCostDrawTv.compoundDrawablePadding = DensityUtil.dip2px(context, 2f)
        val luckDrawTv = view.findViewById<View>(R.id.tv_luck_draw)
        luckDrawTv.setOnClickListener(this)
        luckDrawTv.isSelected = true
    }

    override fun onClick(v: View?) {
        // Repeated taps flagged by NoDoubleClickUtils are dropped before any navigation.
        if (NoDoubleClickUtils.isDoubleClick()) return
        val id = v?.id
        if (id == R.id.tv_receive_gene_chip) {
            val activity = context
            // Only an Activity can be finished, so with any other context this tap does nothing at
            // all.
            if (activity is Activity) {
                //收获基因币
                val openDailyTask = SharedPreferencesUtil.getParam(
                    context, "openDailyTask" + UserManager.getInstance().userInfo.uid, false
                ) as Boolean
                // The flag is stored per user id and reads as false when it was never saved, so a
                // user without it goes to the open-task screen.
                if (openDailyTask) {
                    IntentUtil.gotoDailyTaskActivity(activity)
                } else {
                    IntentUtil.gotoOpenTaskActivity(activity)
                }
                // The host activity closes after the task screen is started.
                activity.finish()
            }
        } else if (id == R.id.tv_flow_record) {
            //基因币流水记录
            IntegralActivity.gotoIntegral(context, 0)
        } else if (id == R.id.tv_exchange_rule) {
            //兑换规则
            WebViewActivity.goToWeb(
                context,
                ConstantUtil.BASE_URL +"page/checkin_rule?_x_ui=app",
                context.getString(R.string.gene_chip_exchange_rule)
            )
        } else if (id == R.id.tv_luck_draw || id == R.id.v_luck_draw_bg) {
            // Empty text means showLuckDraw was never called or got an empty cost, and the draw
            // counts as free. For example, "" opens the task screen, while "10" opens the draw.
            if (TextUtils.isEmpty(mCostDrawTv.text)) {
                //抽奖免费,跳转去“每日签到”
                IntentUtil.gotoOpenTaskActivity(context)
            } else {
                //抽奖
                UserConstant.isEnterExchange = true
                // UserConstant.isEnterExchange is set to true just before this launch, and nothing
                // in this view resets it.
                LuckDrawActivity.gotoLuckDrawActivity(context)
            }
        }
    }

    fun showChip(isShow:Boolean) {
        // GONE rather than INVISIBLE, so the hidden views take no layout space.
        chipGroup.visibility = if(isShow) View.VISIBLE else View.GONE
    }

}
