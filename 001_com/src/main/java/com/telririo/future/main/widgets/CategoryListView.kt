/*
 * Shows categories in a two-column grid where each tap toggles a category's focus flag between 1
 * and 0. The flag is kept in two places. The bean's copy drives the selected look when the row is
 * bound. mCategoryId, keyed by category name, is seeded by setData and handed back by getMap.
 * Because the map is keyed by name, categories with the same name share one entry and the last
 * write wins.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telririo.commonlibrary.BaseView
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.imageloader.GlideSvgUtil
import com.telririo.future.main.R
import com.telririo.future.main.bean.CategoryItemBean

import java.util.HashMap

class CategoryListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {
    private val mRecyclerView: RecyclerView
    private val view: View
    private val mEmptyView: EmptyLayout
    private val mTitleTv: TextView
    private lateinit var mAdapter: BaseRecyclerAdapter<CategoryItemBean, BaseWrappedViewHolder>
    /**
     * Maps each name to its focus value. A tap writes only 0 or 1, while setData copies whatever
     * value the bean carries.
     */
    var mCategoryId: MutableMap<String, Int> = HashMap()

    init {
        // Inflating with this as the root attaches the layout's views to this view, so the
        // findViewById calls below can find them.
        view = LayoutInflater.from(context).inflate(R.layout.view_interested_select, this)
        mRecyclerView = view.findViewById(R.id.rv_content)
        mEmptyView = view.findViewById(R.id.empty_layout)
        mTitleTv = view.findViewById(R.id.tv_title)
        mTitleTv.text = resources.getString(R.string.interested_category_title)
        findViewById<TextView>(R.id.tv_exchange).visibility = View.GONE
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = object : BaseRecyclerAdapter<CategoryItemBean, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return R.layout.item_interested_select
            }

            override fun convert(holder: BaseWrappedViewHolder, itemData: CategoryItemBean) {
                holder.setText(R.id.tv_name, itemData.getCategory_name())
                // A default background color shows behind the icon area, and the SVG icon is
                // loaded into the separate category icon view.
                holder.getView<View>(R.id.iv_icon).setBackgroundResource(com.telririo.commonlibrary.R.color.color_default_img)
                holder.setVisible(R.id.iv_category_icon, true)
                GlideSvgUtil.showSvg(
                    holder.getView<View>(R.id.iv_category_icon) as ImageView,
                    itemData.category_icon
                )
                val layoutItemContent = holder.getView<View>(R.id.layout_item_content)
                // Only a focus value of exactly 1 counts as selected; any other value shows the
                // unselected look.
                if (itemData.getCategory_focus() == 1) {
                    holder.setVisible(R.id.iv_select_bg, true)
                    holder.setVisible(R.id.iv_tick_select, true)
                    layoutItemContent.setBackgroundResource(R.drawable.shape_interested_item_select)
                } else {
                    holder.setVisible(R.id.iv_select_bg, false)
                    holder.setVisible(R.id.iv_tick_select, false)
                    layoutItemContent.setBackgroundResource(R.drawable.shape_interested_item_unselect)
                }
                // The click toggles the bean and the map together. notifyItemChanged then rebinds
                // this row through convert, so its look follows the new flag.
                holder.itemView.setOnClickListener {
                    if (itemData.getCategory_focus() == 1) {
                        itemData.setCategory_focus(0)
                        mCategoryId[itemData.getCategory_name()] = 0
                    } else {
                        itemData.setCategory_focus(1)
                        mCategoryId[itemData.getCategory_name()] = 1
                    }
                    notifyItemChanged(holder.adapterPosition)
                }
            }


        }
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 2)
        mRecyclerView.adapter = mAdapter
    }


    fun setData(dataList: List<CategoryItemBean>) {
        mAdapter.addData(dataList)
        // Seeds the map from the incoming beans. Entries from earlier calls stay, and a repeated
        // name takes the newest value.
        dataList.forEach { mCategoryId[it.getCategory_name()] = it.getCategory_focus() }
    }

    fun getMap(): Map<String, Int> {
        // Returns the live map itself rather than a copy, so later taps still change what the
        // caller holds.
        return mCategoryId
    }
}
