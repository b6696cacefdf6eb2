/*
 * Shows an ancestry composition report as a list with a centred title header and, optionally, a
 * delete icon. handleData rebuilds the header, clears old rows, parses the JSON in the gene data's
 * result, flattens it into one row list and hands it to the adapter. The delete icon exists only
 * after handleData runs with needDelete true, so setDeleteListener has effect only after that
 * call. dispatchTouchEvent returns false and does not pass events on to the list or header.
 */
package com.telririo.circle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telririo.circle.adapter.AncestryReportAdapter
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.bean.AncestryAreaBean
import com.telririo.commonlibrary.bean.GeneDataBean
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.DensityUtil

import java.util.ArrayList

class AncestryItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : SuperRecyclerView(context, attrs, defStyle) {
    /**
     * Created once in initView and reused by every handleData call, which clears and refills it.
     */
    private var reportAdapter: AncestryReportAdapter? = null
    /**
     * Set only when a header is built with needDelete true, and not reset when a header without it
     * is built.
     */
    private var deleteIv: ImageView? = null


    init {
        initView()
    }

    private fun initView() {
        setBackgroundResource(R.drawable.bg_report_item_shadow)
        layoutManager = LinearLayoutManager(context)
        reportAdapter = AncestryReportAdapter()
        adapter = reportAdapter
    }

    fun handleData(geneDataBean: GeneDataBean, needDelete: Boolean) {
        // Removing the old header first keeps repeated handleData calls from stacking several
        // headers.
        if (headerContainer.childCount > 0) {
            headerContainer.removeAllViews()
        }
        addHeaderView(initHeadView(needDelete))
        // Clearing first makes each call replace the rows instead of appending to them.
        if (reportAdapter?.data?.isNotEmpty() == true) {
            reportAdapter?.clear()
        }
        val beans: MutableList<AncestryAreaBean> = ArrayList()
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson builds
        // AncestryAreaBean elements.
        val listType = object : TypeToken<List<AncestryAreaBean>>() {}.type
        val listTmp: List<AncestryAreaBean> = Gson().fromJson(geneDataBean.result, listType)
        // When the parsed list is empty, the view keeps the new header with no rows.
        if (AppUtil.isCollectionEmpty(listTmp)) {
            return
        }
        // Each top-level bean gets dateType 1 and is followed by its areas; the last row of each
        // group gets isLineShow. Example: A with areas a1, a2 and B with area b1 give A, a1, a2,
        // B, b1, with a2 and b1 flagged. If a bean has no areas, the bean itself is flagged.
        for (bean in listTmp) {
            bean.dateType = 1
            beans.add(bean)
            beans.addAll(bean.area)
            beans[beans.size - 1].isLineShow = true
        }
        // beans holds at least one row here because listTmp is not empty. The final row has its
        // separator turned off and is marked as the last item. In the example above, b1 ends up
        // with isLineShow false and isLastItem true.
        beans[beans.size - 1].isLineShow = false
        beans[beans.size - 1].isLastItem = true
        reportAdapter?.addData(beans)
    }

    private fun initHeadView(needDelete: Boolean): View {
        if (needDelete) {
            val relativeLayout = FrameLayout(context)
            relativeLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val textView = TextView(context)
            textView.text = resources.getString(R.string.ancestry_composition)
            textView.textSize = 14f
            textView.setTextColor(resources.getColor(R.color.base_color_text_black))
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.setLineSpacing(4f, 1f)
            textView.setPadding(0, DensityUtil.dip2px(context, 15f),
                    0, DensityUtil.dip2px(context, 10f))
            relativeLayout.addView(textView)

            deleteIv = ImageView(context)
            // Inside the FrameLayout the icon sits at the top-right corner, 10dp in from the
            // edges, over the full-width centred title.
            val layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.RIGHT
            layoutParams.topMargin = DensityUtil.dip2px(context, 10.0f)
            layoutParams.rightMargin = DensityUtil.dip2px(context, 10.0f)
            deleteIv?.layoutParams = layoutParams
            deleteIv?.setImageResource(R.drawable.ic_img_delete)
            relativeLayout.addView(deleteIv)
            return relativeLayout
        } else {
            val textView = TextView(context)
            textView.text = resources.getString(R.string.ancestry_composition)
            textView.textSize = 15f
            textView.setTextColor(resources.getColor(R.color.color_grey))
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.gravity = Gravity.CENTER_HORIZONTAL
            textView.setLineSpacing(4f, 1f)
            textView.setPadding(0, DensityUtil.dip2px(context, 15f),
                    0, DensityUtil.dip2px(context, 10f))
            return textView
        }
    }

    fun setDeleteListener(clickListener: View.OnClickListener?) {
        deleteIv?.setOnClickListener(clickListener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
