/*
 * Renders a white card that pages through report categories in a horizontal ViewPager2, with a row
 * of dot indicators underneath. refreshData copies the given list, adds a trailing "More" entry
 * and hands it to the adapter; addData inserts into that same list. After either call the dots are
 * rebuilt from the adapter's item count. Tapping the header or the red-dot label opens
 * AllReportCategoryActivity, and the host toggles the loading and failure groups and sets the
 * retry click.
 */
package com.telririo.future.main.mvp.gene

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.future.main.R
import com.telririo.future.main.mvp.report.AllReportCategoryActivity
import com.telririo.report.bean.ReportGeneralBean

class ReportCategoryExploreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle){


    private val tvTitle : TextView
    private val viewPager : ViewPager2
    private val indicator : LinearLayout
    private val redotTv : TextView

    private val layoutHead : View
    private val groupFail : Group
    private val layoutFail : View
    private val groupLoad :Group


    /**
     * Holds the items last passed to the adapter, including the appended "More" entry after
     * refreshData.
     */
    var dataList: MutableList<ReportGeneralBean.ReportBean> = ArrayList()


    init {
        LayoutInflater.from(context).inflate(R.layout.view_report_category_explore, this)
        setBackgroundColor(Color.WHITE)
        tvTitle = findViewById(R.id.tv_title)
        viewPager = findViewById(R.id.view_pager)
        indicator = findViewById(R.id.ll_indicator)
        redotTv = findViewById(R.id.tv_reddot)

        layoutHead = findViewById(R.id.layout_head)
        groupFail = findViewById(R.id.group_fail)
        layoutFail = findViewById(R.id.layout_fail)
        groupLoad = findViewById(R.id.group_load)
        layoutHead.setOnClickListener {
            release()
        }
        redotTv.setOnClickListener {
            release()
        }
        //设置 viewpager
        viewPager.offscreenPageLimit = 1;
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = MyViewPager2Adapter(context)
        //设置页间距
        viewPager.setPageTransformer(
            MarginPageTransformer(
                resources.getDimension(
                    com.telririo.commonlibrary.R.dimen.dp_10
                ).toInt()
            )
        )

        //设置页面切换监听器
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Highlights the dot whose index equals the selected page and greys the rest, so the
            // dots must stay in step with the adapter's items.
            override fun onPageSelected(position: Int) {
                val num: Int = indicator.childCount
                for (i in 0 until num) {
                    val view = indicator.getChildAt(i) as ImageView
                    view.setImageResource(if (i == position) com.telririo.commonlibrary.R.drawable.ic_indicator_select else com.telririo.commonlibrary.R.drawable.ic_indicator_grey)
                }
            }
        })
    }

    /**
     * This synthetic entry's categoryId holds the localized "view all" text rather than an id,
     * with a fixed light grey background.
     */
    private fun getMoreBean(): ReportGeneralBean.ReportBean{
        val reportBean = ReportGeneralBean.ReportBean()
        reportBean.bgColor = "#F5F5F5"
        reportBean.categoryId = context.getString(R.string.view_all)
        reportBean.categoryName = "More"
        return reportBean
    }

    /**
     * Copying into a new ArrayList leaves the caller's list untouched. For 3 input items the
     * adapter receives 4, with "More" last.
     */
    fun refreshData(data: List<ReportGeneralBean.ReportBean>) {
        dataList = ArrayList<ReportGeneralBean.ReportBean>(data)
        dataList!!.add(getMoreBean())
        LogUtil.d("ReportCategoryExploreView", "refreshData: " + dataList!!.size)
        val adapter: MyViewPager2Adapter = viewPager.adapter as MyViewPager2Adapter
        adapter.setData(dataList)
        updateIndicator()
    }

    /**
     * The index must lie within 0..dataList.size, or ArrayList.add throws. After refreshData with
     * 3 items the list holds 4, so index 3 inserts before "More" and index 4 inserts after it.
     */
    fun addData(data: ReportGeneralBean.ReportBean, index: Int){
        dataList.add(index, data)
        LogUtil.d("ReportCategoryExploreView", "addData: " + dataList!!.size)
        val adapter: MyViewPager2Adapter = viewPager.adapter as MyViewPager2Adapter
        adapter.setData(dataList )
        updateIndicator()
    }

    /**
     * Removes all dots and adds one per adapter item, marking the first as selected whatever page
     * is currently shown. Dots are spaced by 3 dp of padding on each side.
     */
    private fun updateIndicator() {
        val adapter = viewPager.adapter
        val itemCount = adapter?.itemCount ?: 0
        if (indicator.childCount > 0) indicator.removeAllViews()
        LogUtil.d("ReportCategoryExploreView", "updateIndicator: $itemCount")
        val padding: Int = DensityUtil.dip2px(context, 3f)
        for (position in 0 until itemCount) {
            val view = ImageView(context)
            view.setImageResource(if (position == 0) com.telririo.commonlibrary.R.drawable.ic_indicator_select else com.telririo.commonlibrary.R.drawable.ic_indicator_grey)
            view.setPadding(padding, 0, padding, 0)
            indicator.addView(view)
        }
    }


    /**
     * A positive count shows the badge background with the formatted update count. Zero or a
     * negative value removes the background (resource 0) and shows the plain "all" label in grey.
     */
    fun setRedDot(num: Int) {
        if (num > 0) {
            redotTv.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_reddots_rectround)
            redotTv.setTextColor(Color.parseColor("#ffffff"))
            redotTv.setText(context.getString(R.string.update_item_count, num))
        } else {
            redotTv.setBackgroundResource(0)
            redotTv.setTextColor(Color.parseColor("#999999"))
            redotTv.setText(com.telririo.commonlibrary.R.string.all)
        }
    }

    /**
     * showLoading and showFail each make one group visible and hide the other.
     */
    fun showLoading(){
        groupLoad.visibility = View.VISIBLE
        groupFail.visibility = View.GONE
    }

    fun showFail(){
        groupLoad.visibility = View.GONE
        groupFail.visibility = View.VISIBLE
    }

    /**
     * The listener goes on the failure layout, so tapping it while the failure group is shown runs
     * the host's retry.
     */
    fun setRefresh(listener: View.OnClickListener){
        layoutFail.setOnClickListener(listener)
    }


    fun release(){
        AllReportCategoryActivity.start(context)
    }

}
