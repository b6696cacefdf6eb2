/*
 * Shows a bottom dialog that lists GeneDataBean rows, each with a description, an optional result,
 * a color swatch and a selection mark. Tapping a row flips that bean's isSelect in place and
 * redraws only that row. The insert button hands the currently selected beans to the callback and
 * leaves the dialog open. setDataList and setSelectList work on the adapter that initView creates,
 * so they must be called after initView.
 */
package com.telririo.circle.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonPrimitive
import com.telririo.circle.R
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.bean.GeneDataBean
import com.telririo.commonlibrary.dialog.BaseBtmDialog

class CircleReportDialog(context: Context, private val callback: (List<GeneDataBean>) -> Unit) : BaseBtmDialog(context) {

    /**
     * Assigned in initView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var reportAdapter: BaseRecyclerAdapter<GeneDataBean, BaseWrappedViewHolder>

    override fun getContentLayoutRes(): Int {
        return R.layout.dialog_circle_report
    }

    override fun initView(view: View) {
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.tv_insert).setOnClickListener {
            // Keeps adapter order and may pass an empty list. The dialog is not dismissed here.
            callback.invoke(reportAdapter.getData().filter { it.isSelect })
        }
        val rvReport = view.findViewById<RecyclerView>(R.id.rv_report)
        rvReport.layoutManager = LinearLayoutManager(context)
        rvReport.addItemDecoration(LineItemDecoration(context, true, true))
        reportAdapter = object : BaseRecyclerAdapter<GeneDataBean, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return R.layout.item_circle_report
            }

            override fun convert(holder: BaseWrappedViewHolder, data: GeneDataBean) {
                holder.setText(R.id.tv_desc, data.description)
                // A result shows only for non-"ANCESTRY" cases whose result is a JSON primitive. A
                // JSON object result, or any ANCESTRY row, shows "".
                if (!TextUtils.equals("ANCESTRY", data.caseId) && data.result is JsonPrimitive) {
                    holder.setText(R.id.tv_result, (data.result as JsonPrimitive).asString)
                } else {
                    holder.setText(R.id.tv_result, "")
                }
                val ivStatus = holder.getView(R.id.iv_status) as ImageView
                if (TextUtils.isEmpty(data.color)) {
                    ivStatus.visibility = View.GONE
                } else {
                    ivStatus.visibility = View.VISIBLE
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse,
                    // such as "#GG0000".
                    ivStatus.setBackgroundColor(Color.parseColor(data.color))
                }
                holder.getView<View>(R.id.iv_select).isSelected = data.isSelect
                holder.setOnItemClickListener()
            }

        }
        reportAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.SimpleItemClickListener() {
            override fun onItemClick(position: Int, view: View?) {
                // Flips the flag on the same bean object the insert button later filters, so no
                // separate selection list is kept.
                val addressBean: GeneDataBean = reportAdapter.getData(position) as GeneDataBean
                addressBean.isSelect = !addressBean.isSelect
                reportAdapter.notifyItemChanged(position)
            }
        })
        rvReport.adapter = reportAdapter
    }

    fun setDataList(dataList: List<GeneDataBean>) {
        reportAdapter.refreshData(dataList)
    }

    fun setSelectList(curSelectList: List<String>) {
        reportAdapter.getData().forEach {
            // Replaces the whole selection: with items a, b, c and the list ["a", "c"], a and c
            // become selected and b is cleared.
            it.isSelect = curSelectList.contains(it.topicId)
        }
        reportAdapter.notifyDataSetChanged()
    }
}
