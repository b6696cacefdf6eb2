/*
 * Binds a mixed list of header rows and report-category rows. Both row kinds are ReportBean
 * instances, told apart by view type. A non-null tag marks a WGS or genome entry, which changes
 * the header styling, the icon size, the lock badge and which screen a click opens. The owning
 * activity's isCurrentWgs flag is read at bind time to decide whether items show the WGS lock.
 */
package com.telririo.future.main.mvp.report

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.widget.TextView
import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.commonlibrary.view.ReportCategoryIconView
import com.telririo.future.main.R
import com.telririo.report.bean.GenomeListBean
import com.telririo.report.bean.ReportGeneralBean
import com.telririo.report.manager.WgsUpgradeManager
import com.telririo.report.mvp.general.GeneralResultActivity
import com.telririo.report.mvp.genome.GenomeSubListActivity

class AllReportCategoryAdapter(activity: AllReportCategoryActivity):BaseMultipleRecyclerAdapter<ReportGeneralBean.ReportBean, BaseWrappedViewHolder>() {

  /**
   * These constants are the keys of the layout map and are also compared against the next bean's
   * itemViewType when deciding whether to show the divider.
   */
  companion object {
    val VIEW_TYPE_ITEM = 0
    val VIEW_TYPE_HEADER = 1
  }

  private val mActivity = activity

  override fun getLayoutIdMap(): SparseIntArray {
    val array = SparseIntArray()
    array.put(VIEW_TYPE_ITEM, R.layout.item_all_report_category)
    array.put(VIEW_TYPE_HEADER, R.layout.item_all_report_category_header)
    return array
  }

  /**
   * Holders of any other view type are left unbound.
   */
  override fun convert(holder: BaseWrappedViewHolder, data: ReportGeneralBean.ReportBean) {
    if (holder.itemViewType == VIEW_TYPE_ITEM) {
      setData(holder, data)
    } else if (holder.itemViewType == VIEW_TYPE_HEADER) {
      // Both branches set visibility and colour explicitly because recycled holders keep the state
      // from their previous binding.
      if (data.tag != null) {
        holder.setVisible(R.id.iv_icon, true)
        holder.setVisible(R.id.tv_label, true)
        holder.setText(R.id.tv_label, "WGS")
        holder.getView<TextView>(R.id.tv_label).background = getRoundRect(4f, "#FB8D56")
        holder.setText(R.id.tv_name, data.categoryId)
        holder.setTextColor(R.id.tv_name, Color.parseColor("#FB8D56"))
      } else {
        holder.setVisible(R.id.iv_icon, false)
        holder.setVisible(R.id.tv_label, false)
        holder.setText(R.id.tv_name, data.categoryId)
        holder.setTextColor(R.id.tv_name, Color.parseColor("#333333"))
      }
    }
  }

  private fun setData(holder: BaseWrappedViewHolder, data: ReportGeneralBean.ReportBean) {
    holder.setText(R.id.tv_category_name, data.categoryId)
    // Example: a total of 8 displays as "8" followed by the report_total string.
    holder.setText(R.id.tv_category_desc, data.total.toString() + holder.context.getString(com.telririo.report.R.string.report_total))
    val categoryIcon = holder.getView<ReportCategoryIconView>(R.id.category_icon)
    // icon, and labelColor below, are asserted non-null, so binding a bean without them throws a
    // NullPointerException.
    val icon = data.icon!!
    categoryIcon.setIcon(icon)
    categoryIcon.setViewSize(
      DensityUtil.dip2Px(
        holder.context,
        60
      ), DensityUtil.dip2Px(holder.context, 60))
    val bgColor = data.bgColor
    categoryIcon.setBgColor(bgColor)
    // There are three outcomes. A non-WGS user on an untagged item gets a 36 dp icon, no lock and
    // non-WGS styling. When isCurrentWgs is true, the item gets a 30 dp icon, no lock and WGS
    // styling. A non-WGS user on a tagged item gets the WGS styling, with the lock shown or hidden
    // as WgsUpgradeManager decides.
    if (!mActivity.isCurrentWgs && data.tag == null) {
      categoryIcon.setIconSize(
        DensityUtil.dip2Px(
          holder.context,
          36
        ), DensityUtil.dip2Px(holder.context, 36))
      holder.setVisible(R.id.iv_wgs_lock, false)
      categoryIcon.setIsWGS(false, data.labelColor!!)
    } else {
      if (mActivity.isCurrentWgs) {
        holder.setVisible(R.id.iv_wgs_lock, false)
      } else {
        holder.setVisible(R.id.iv_wgs_lock,
          WgsUpgradeManager.getInstance().showMasterReportWGSLock()
        )
      }
      categoryIcon.setIconSize(
        DensityUtil.dip2Px(
          holder.context,
          30
        ), DensityUtil.dip2Px(holder.context, 30))
      categoryIcon.setIsWGS(true, data.labelColor!!)
    }
    val mTvReddot: TextView = holder.getView(R.id.tv_reddot)
    ViewUtil.setReddot(mTvReddot, data.reportUpdate)
    // The bottom divider is hidden on the last row and on any row directly followed by a header,
    // so that no line appears above a group heading.
    if (holder.adapterPosition == itemCount - 1) {
      holder.setVisible(R.id.line_bottom, false)
    } else {
      val nextData = holder.adapter.getData(holder.adapterPosition + 1)
      if (nextData != null) {
        // The cast assumes every entry in the adapter's data is a ReportBean.
        if ((nextData as ReportGeneralBean.ReportBean).itemViewType == VIEW_TYPE_HEADER) {
          holder.setVisible(R.id.line_bottom, false)
        } else {
          holder.setVisible(R.id.line_bottom, true)
        }
      }
    }
    holder.setOnItemClickListener {
      if (data.tag != null) {
        // When present, tag must be a GenomeListBean.RsmBean, or this cast throws.
        GenomeSubListActivity.goToGenomeSubList(data.tag as GenomeListBean.RsmBean, holder.context)
      } else {
        GeneralResultActivity.goToGeneralResult(data, holder.context)
      }
    }
  }

  /**
   * The radius is used as raw pixels and is not converted from dp; colorStr must be a format
   * accepted by Color.parseColor, such as "#FB8D56".
   */
  private fun getRoundRect(radius: Float, colorStr: String): GradientDrawable {
    val drawable = GradientDrawable()
    //矩形
    drawable.shape = GradientDrawable.RECTANGLE
    //圆角大小
    drawable.cornerRadius = radius
    //颜色
    drawable.setColor(Color.parseColor(colorStr))
    return drawable
  }
}
