/*
 * Binds report categories into grid cells and sends taps on them to the matching report screen.
 * The whole list is replaced through dataList, whose setter refreshes the grid. getView reuses
 * holders cached in the view tag, sizes each cell to a third of the usable width, and chooses by
 * category name between a "More" cell and a coloured icon cell. handleClick checks the lock state
 * and category before choosing a destination. The WGS label depends on the shared report, sample
 * and user managers.
 */
package com.telririo.future.main.mvp.gene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.manager.SampleManager
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.future.main.R
import com.telririo.future.main.mvp.report.AllReportCategoryActivity
import com.telririo.future.main.mvp.report.SampleReportActivity
import com.telririo.report.bean.ReportGeneralBean
import com.telririo.report.mvp.general.GeneralResultActivity
import com.telririo.report.mvp.genome.GenomeListActivity

class CategoryGridViewAdapter(private val context: Context) : BaseAdapter() {
    var dataList: List<ReportGeneralBean.ReportBean> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): ReportGeneralBean.ReportBean = dataList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The layout is inflated only when no recycled view is passed in. It is not attached to
        // the parent because the grid adds the view itself.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_report_category, parent, false)

        // A new view stores its holder in its tag, so reusing that view skips the findViewById
        // lookups.
        val holder = if (view.tag != null) {
            view.tag as CategoryItemViewHolder
        } else {
            CategoryItemViewHolder(view).also { view.tag = it }
        }

        getItem(position).let { data ->
            holder.apply {
                // The title shows categoryId, not categoryName. The name only decides whether the
                // "More" layout is used below.
                tvTitle.text = data.categoryId
                upgradeMarkView.visibility = if (data.isLocked) View.VISIBLE else View.GONE

                // 计算动态宽度
                val width = (DensityUtil.getScreenWidth(context)
                        - DensityUtil.dip2Px(context, 10) * 2
                        - DensityUtil.dip2Px(context, 15) * 2) / 3

                reportCategoryView.apply {
                    setViewSize(width, DensityUtil.dip2Px(context, 72))
                    setIconSize(
                        DensityUtil.dip2Px(context, 32),
                        DensityUtil.dip2Px(context, 32)
                    )

                    // A "More" name skips the icon, label and background setup entirely.
                    when (data.categoryName) {
                        "More" -> showMore()
                        else -> {
                            setIcon(data.icon)
                            setIsWGS(isWGSReport(), data.labelColor)
                            setBgColor(data.bgColor)
                        }
                    }
                }

                view.setOnClickListener { handleClick(data) }
            }
        }
        return view
    }

    private fun isWGSReport(): Boolean {
        // Because && binds tighter than ||, this is true for the current WGS report, or for a
        // sample whose sample type index is 1.
        return ReportManager.getInstance().isCurrentWGSReport ||
                isSample() && SampleManager.getInstance().getTypeIndex() == 1
    }

    fun isSample(): Boolean {
        // Sample mode covers three cases: the host is SampleReportActivity, the report manager
        // reports empty, or no user is logged in.
        return context is SampleReportActivity ||
                ReportManager.getInstance().isReportEmpty ||
                !UserManager.getInstance().isLogin
    }

    private fun handleClick(data: ReportGeneralBean.ReportBean) {
        // A tap flagged as a double click does nothing.
        if (NoDoubleClickUtils.isDoubleClick()) return
        // The order of checks matters. A locked cell with the fixed genome category id still opens
        // the genome list, and any other locked cell goes to unlock. The "More" and general-result
        // cases are reached only when the cell is unlocked.
        if (data.isLocked) {
            if (data.categoryId == "全基因组") {
                GenomeListActivity.goToGenomeList(data, context)
                return
            }
            IntentUtil.gotoUnlockActivity(context)
            return
        }
        if (data.categoryId == "全基因组") {
            GenomeListActivity.goToGenomeList(data, context)
            return
        }
        if (data.categoryName == "More") {
            AllReportCategoryActivity.start(context)
            return
        }
        GeneralResultActivity.goToGeneralResult(data, context)
    }
}
