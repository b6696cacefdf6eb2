/*
 * Binds each AncestryAreaBean to a two-column row, with the race description on the left and its
 * probability as a percentage string on the right. dateType chooses between a larger grey/blue
 * style and a smaller grey style. isLineShow toggles the divider, and isLastItem adds bottom
 * padding. Each flag is handled in both branches, so a reused view holder never keeps the previous
 * row's state.
 */
package com.telririo.circle.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.telririo.circle.R
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.bean.AncestryAreaBean
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.MathUitl

class AncestryReportAdapter : BaseRecyclerAdapter<AncestryAreaBean, BaseWrappedViewHolder>() {
    override fun getLayoutId(): Int {
        return R.layout.item_ancestry_report
    }

    override fun convert(holder: BaseWrappedViewHolder, bean: AncestryAreaBean) {


        val tvLeft = holder.getView(R.id.tv_left) as TextView
        val tvRight = holder.getView(R.id.tv_right) as TextView

        val divider = holder.getView<View>(R.id.divider)
        // Both branches set visibility because view holders are recycled, and setting only one
        // case would let a previous row's divider state leak through.
        if (bean.isLineShow) {
            divider.visibility = View.VISIBLE

        } else {
            divider.visibility = View.GONE
        }

        // Only dateType 1 gets 15sp text with a blue right column. Any other value, such as 0 or
        // 2, gets 13sp theme_grey_1 on both sides.
        if (bean.dateType == 1) {
            tvLeft.setTextColor(holder.getContext().resources.getColor(com.telririo.commonlibrary.R.color.color_grey))
            tvLeft.textSize = 15f
            tvRight.setTextColor(holder.getContext().resources.getColor(com.telririo.commonlibrary.R.color.theme_blue))
            tvRight.textSize = 15f
        } else {
            tvLeft.setTextColor(holder.getContext().resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_1))
            tvLeft.textSize = 13f
            tvRight.setTextColor(holder.getContext().resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_1))
            tvRight.textSize = 13f
        }


        tvLeft.text = bean.raceDesc
        tvRight.text = transform(bean.raceProbality)
        // 10dp is converted to pixels for the device density. The else branch resets padding to
        // zero for recycled holders.
        if (bean.isLastItem) {
            tvLeft.setPadding(0, 0, 0, DensityUtil.dip2px(holder.getContext(), 10f))
        } else {
            tvLeft.setPadding(0, 0, 0, 0)
        }
    }


    /**
     * 将比例转化成百分比字符串，为空或格式错误时返回 0%
     */
    private fun transform(percentage: String): String {
        // An empty string returns "0%" directly without reaching MathUitl.
        if (TextUtils.isEmpty(percentage)) {
            return "0%"
        }
        return try {
            // Only a NumberFormatException from parsing becomes "0%", so a value like "abc" shows
            // "0%".
            MathUitl.getPercent(percentage)!!
        } catch (e: NumberFormatException) {
            "0%"
        }

    }
}
