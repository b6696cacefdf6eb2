/*
 * Binds one search result row and handles a tap on it, both keyed by the same channel string.
 * handleDataToView picks, per channel, which SearchBean.ItemsBean fields fill the row's name and
 * description. In the default case it also fills the icon and joined views. handleItemClick opens
 * the screen for that channel, using the bean's id field for that channel.
 */
package com.telririo.report.mvp.search

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.StringUtil
import com.telririo.report.bean.SearchBean
import com.telririo.report.mvp.detail.ReportDetailActivity

object SearchUtil {

    @JvmStatic
    fun handleDataToView(
        context: Context,
        channel: String,
        key: String,
        itemsBean: SearchBean.ItemsBean,
        itemView: View,
    ) {
        // The theme red colour goes with the search key into every StringUtil.matcherSearchTitle
        // call below.
        val matchColor = context.resources.getColor(R.color.theme_red)
        val tvName = itemView.findViewById<TextView>(com.telririo.report.R.id.tv_name)
        val tvDesc = itemView.findViewById<TextView>(com.telririo.report.R.id.tv_desc)
        val ivIcon = itemView.findViewById<ImageView>(com.telririo.report.R.id.iv_icon)
        val tvJoined = itemView.findViewById<TextView>(com.telririo.report.R.id.tv_joined)
        // Only "report" and "forum" get their own fields; any other channel, including "lab" and
        // "crowdsourcing", takes the else branch. The first two branches never touch ivIcon or
        // tvJoined.
        when (channel) {
            "report" -> {
                tvName.text = StringUtil.matcherSearchTitle(matchColor, itemsBean.topicTitle, key)
                tvDesc.text =
                    StringUtil.matcherSearchTitle(matchColor, itemsBean.topicDescription, key)
            }
            "forum" -> {
                tvName.text =
                    StringUtil.matcherSearchTitle(matchColor, itemsBean.questionContent, key)
                tvDesc.text =
                    StringUtil.matcherSearchTitle(matchColor, itemsBean.questionDetail, key)
            }
            else -> {
                tvName.text = StringUtil.matcherSearchTitle(matchColor, itemsBean.title, key)
                tvDesc.text = StringUtil.matcherSearchTitle(matchColor, itemsBean.description, key)
                ivIcon.visibility = View.VISIBLE
                // Glide starts only for a live Activity; a non-Activity context or a finishing
                // Activity skips the image load.
                if (context is Activity && !context.isFinishing) {
                    Glide.with(context).load(itemsBean.image).into(ivIcon)
                }
                // bgColor must be a string Color.parseColor accepts, such as "#RRGGBB"; null or
                // empty clears the background instead.
                if (!itemsBean.bgColor.isNullOrEmpty()) {
                    ivIcon.setBackgroundColor(Color.parseColor(itemsBean.bgColor))
                } else {
                    ivIcon.background = null
                }
                tvJoined.visibility = if (itemsBean.isAuthorization) View.VISIBLE else View.GONE
            }
        }
    }

    @JvmStatic
    fun handleItemClick(
        context: Context,
        channel: String,
        data: SearchBean.ItemsBean,
    ) {
        when (channel) {
            "lab" -> IntentUtil.gotoSurveyDetail(context, data.id.toIntOrNull() ?: 0)
            "crowdsourcing" -> {
                IntentUtil.gotoUnscramble(context, data.id, "all", "random", "")
            }
            "report" -> ReportDetailActivity.gotoActivity(context, data.caseid)
            "forum" -> IntentUtil.gotoPostDetail(context, data.questionId.toString())
        }
    }
}
