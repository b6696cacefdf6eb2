/*
 * Shows four counter rows (official apps, reports, free crowdsourcing, cost crowdsourcing), each
 * pairing an unlocked count with a "/ total" count, and opens a matching screen when a row is
 * tapped. The init block inflates the layout, binds the eight TextViews and wires the row clicks,
 * so setOverviewData can be called at any time after construction. setOverviewData fills all eight
 * texts from one RsmBean and applies an orange or a blue theme depending on its isWGS flag.
 */
package com.telririo.future.main.mvp.gene

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.DrawableUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.future.main.R
import com.telririo.future.main.mvp.report.AllReportCategoryActivity
import com.telririo.report.bean.GeneDataOverViewBean

class UnlockFeatureListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * The fields come in pairs per row: an "All" view that takes the "/ total" text and an "Unlock"
   * view that takes the bare unlocked count.
   */
  private lateinit var mAllAppTv: TextView
  private lateinit var mUnlockAppTv: TextView
  private lateinit var mAllReportTv: TextView
  private lateinit var mUnlockReportTv: TextView
  private lateinit var mAllFreeUnscrambleTv: TextView
  private lateinit var mUnlockFreeUnscrambleTv: TextView
  private lateinit var mAllCostUnscrambleTv: TextView
  private lateinit var mUnlockCostUnscrambleTv: TextView

  init {
    // Vertical orientation is set before inflating so the inflated children stack top to bottom.
    orientation = VERTICAL
    // Passing this as the root attaches the layout's children directly to this LinearLayout, which
    // is why the findViewById calls below can find them.
    LayoutInflater.from(context).inflate(R.layout.view_unlock_feature_list, this)

    mAllAppTv = findViewById(R.id.tv_all_app)
    mUnlockAppTv = findViewById(R.id.tv_unlock_app)
    mAllReportTv = findViewById(R.id.tv_all_report)
    mUnlockReportTv = findViewById(R.id.tv_unlock_report)
    mAllFreeUnscrambleTv = findViewById(R.id.tv_all_free_crowdsourcing)
    mUnlockFreeUnscrambleTv = findViewById(R.id.tv_unlock_free_crowdsourcing)
    mAllCostUnscrambleTv = findViewById(R.id.tv_all_cost_crowdsourcing)
    mUnlockCostUnscrambleTv = findViewById(R.id.tv_unlock_cost_crowdsourcing)
    // Both crowdsourcing rows open the unscramble list, but only the cost row passes the "weapp"
    // and "cost" arguments.
    findViewById<View>(R.id.cl_app_count).setOnClickListener {
      OfficialToolsActivity.start(context)
    }
    findViewById<View>(R.id.cl_report_count).setOnClickListener {
      AllReportCategoryActivity.start(context)
    }
    findViewById<View>(R.id.cl_free_crowdsourcing).setOnClickListener {
      IntentUtil.gotoUnscrambleList(context)
    }
    findViewById<View>(R.id.cl_cost_crowdsourcing).setOnClickListener {
      IntentUtil.gotoUnscrambleList(context, "weapp", "cost")
    }
  }

  /**
   * Totals get a "/ " prefix and unlocked counts do not, so each pair reads as unlocked over
   * total; for example, officialAppNum 20 and unlockOfficialAppNum 5 produce "5" plus the suffix
   * next to "/ 20" plus the suffix.
   */
  fun setOverviewData(overViewBean: GeneDataOverViewBean.RsmBean) {
    mAllAppTv.text = "/ " + overViewBean.officialAppNum + this.resources.getString(com.telririo.report.R.string.report_total)
    mUnlockAppTv.text = overViewBean.unlockOfficialAppNum.toString() + this.resources.getString(com.telririo.report.R.string.report_total)
    // The report row pairs totalReportCases as the unlocked value with totalCases as the total.
    mAllReportTv.text = "/ " + overViewBean.totalCases+ this.resources.getString(com.telririo.report.R.string.report_total)
    mUnlockReportTv.text = overViewBean.totalReportCases.toString() + this.resources.getString(com.telririo.report.R.string.report_total)
    mAllFreeUnscrambleTv.text = "/ " + overViewBean.freeCrowdsourcingNum + this.resources.getString(com.telririo.report.R.string.report_total)
    mUnlockFreeUnscrambleTv.text = overViewBean.unlockFreeCrowdsourcingNum.toString() + this.resources.getString(com.telririo.report.R.string.report_total)
    mAllCostUnscrambleTv.text = "/ " + overViewBean.costCrowdsourcingNum + this.resources.getString(com.telririo.report.R.string.report_total)
    mUnlockCostUnscrambleTv.text = overViewBean.unlockCostCrowdsourcingNum.toString() + this.resources.getString(com.telririo.report.R.string.report_total)
    // Both branches set all four unlocked colours and the background, so calling this again with a
    // different isWGS value fully replaces the previous theme.
    if (overViewBean.isWGS) {
      mUnlockAppTv.setTextColor(this.resources.getColor(com.telririo.commonlibrary.R.color.theme_orange))
      mUnlockReportTv.setTextColor(this.resources.getColor(com.telririo.commonlibrary.R.color.theme_orange))
      mUnlockFreeUnscrambleTv.setTextColor(this.resources.getColor(com.telririo.commonlibrary.R.color.theme_orange))
      mUnlockCostUnscrambleTv.setTextColor(this.resources.getColor(com.telririo.commonlibrary.R.color.theme_orange))
      // Only the bottom corners are rounded, with a 15 dp radius converted to pixels, so the view
      // can sit flush under content above it.
      background = DrawableUtil.getBottomRadiiBackground(DensityUtil.dip2Px(context, 15), "#FD8C35")
    } else {
      mUnlockAppTv.setTextColor(this.resources.getColor(com.telririo.commonlibrary.R.color.theme_blue))
      mUnlockReportTv.setTextColor(this.resources.getColor(com.telririo.commonlibrary.R.color.theme_blue))
      mUnlockFreeUnscrambleTv.setTextColor(this.resources.getColor(com.telririo.commonlibrary.R.color.theme_blue))
      mUnlockCostUnscrambleTv.setTextColor(this.resources.getColor(com.telririo.commonlibrary.R.color.theme_blue))
      background = DrawableUtil.getBottomRadiiBackground(DensityUtil.dip2Px(context, 15), "#4FB1F7")

    }
  }
}
