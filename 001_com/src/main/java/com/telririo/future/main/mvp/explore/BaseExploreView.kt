/*
 * Shows a white, full-width card with a title header, a horizontal list and four other states:
 * empty, loading, failure and a custom view. Subclasses supply the item adapter, the gap size and
 * release(). The constructor inflates the layout, sends header and "all" label clicks to
 * release(), and builds two spacing decorations. setDataList picks the show-more mode and its
 * decoration, then assigns data, whose setter either shows the empty state or refreshes the
 * adapter and scrolls back to the start. Each show* call leaves exactly one of the five content
 * areas visible.
 */
package com.telririo.future.main.mvp.explore

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.itemdecoration.SpaceItemDecoration
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.ViewUtil

/**
 * Subclasses must assign adapter inside createAdapter and also return it, because the base class
 * only installs the returned value on the list and never assigns the lateinit adapter itself.
 * createAdapter and getDecorationSize run during this constructor, before any subclass property
 * initializer or init block.
 */
abstract class BaseExploreView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), ReleaseListener {
    private val tvTitle: TextView
    private val tvReddot: TextView
    private val layoutHead: View
    private val rvSpring: SpringRecyclerView
    private val groupEmpty: Group
    private val groupLoad: Group
    private val groupFail: Group
    private val layoutOther: FrameLayout
    private val havaMoreDecoration: RecyclerView.ItemDecoration
    private val noMoreDecoration: RecyclerView.ItemDecoration
    private val tvEmpty: TextView
    private val layoutFail: View
    protected var desc = ""
    protected var emptyText: String = resources.getString(R.string.load_empty)
    protected lateinit var adapter: SpringAdapter<T>
    /**
     * A positive count is passed to ViewUtil.setReddot. Zero or a negative value restores the grey
     * "all" label that the constructor also sets, with its click going to release().
     */
    protected var reddot = 0
        set(reddot) {
            field = reddot
            if (reddot > 0) {
                ViewUtil.setReddot(tvReddot, reddot)
            } else {
                tvReddot.visibility = VISIBLE
                tvReddot.setBackgroundResource(0)
                tvReddot.setTextColor(Color.parseColor("#999999"))
                tvReddot.setText(com.telririo.commonlibrary.R.string.all)
                tvReddot.setOnClickListener { release() }
            }
        }
    protected var title = ""
        set(value) {
            field = value
            tvTitle.text = value
        }
    /**
     * When AppUtil.isCollectionEmpty reports the list empty, the empty state shows the current
     * emptyText. Otherwise the list is shown, refreshed and scrolled to its first item.
     */
    protected var data: List<T>? = null
        set(value) {
            field = value
            if (AppUtil.isCollectionEmpty(value)) {
                showEmpty(emptyText)
            } else {
                showData()
                adapter?.refreshData(value)
                rvSpring?.scrollToPosition(0)
            }
        }

    abstract fun createAdapter(): SpringAdapter<T>

    abstract fun getDecorationSize(): Float

    init {
        LayoutInflater.from(context).inflate(com.telririo.future.main.R.layout.view_explore_base, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.white)
        tvTitle = findViewById(com.telririo.future.main.R.id.tv_title)
        tvReddot = findViewById(com.telririo.future.main.R.id.tv_reddot)
        layoutHead = findViewById(com.telririo.future.main.R.id.layout_head)
        rvSpring = findViewById(com.telririo.future.main.R.id.rv_spring)
        groupEmpty = findViewById(com.telririo.future.main.R.id.group_empty)
        groupLoad = findViewById(com.telririo.future.main.R.id.group_load)
        groupFail = findViewById(com.telririo.future.main.R.id.group_fail)
        layoutOther = findViewById(com.telririo.future.main.R.id.layout_other)
        tvEmpty = findViewById(com.telririo.future.main.R.id.tv_empty)
        layoutFail = findViewById(com.telririo.future.main.R.id.layout_fail)
        layoutHead.setOnClickListener { release() }
        rvSpring.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvSpring.adapter = createAdapter()
        // Both decorations share the 15 dp first value and the getDecorationSize() gap. They
        // differ only in their third setDis value, 0 here against 15 dp below, and setDataList
        // installs one of them per call.
        havaMoreDecoration = SpaceItemDecoration(context, 0)
        (havaMoreDecoration as SpaceItemDecoration).setDis(
                DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, getDecorationSize()), 0)
        noMoreDecoration = SpaceItemDecoration(context, 0)
        (noMoreDecoration as SpaceItemDecoration).setDis(
                DensityUtil.dip2px(context, 15f), DensityUtil.dip2px(context, getDecorationSize()), DensityUtil.dip2px(context, 15f))
        tvReddot.setVisibility(VISIBLE)
        tvReddot.setBackgroundResource(0)
        tvReddot.setTextColor(Color.parseColor("#999999"))
        tvReddot.setText(R.string.all)
        tvReddot.setOnClickListener { release() }
    }

    /**
     * The default is load_empty, but the data setter passes emptyText, so subclasses can change
     * the message.
     */
    fun showEmpty(emptyText: String = resources.getString(R.string.load_empty)) {
        groupEmpty.visibility = View.VISIBLE
        groupLoad.visibility = View.GONE
        groupFail.visibility = View.GONE
        rvSpring.visibility = View.GONE
        layoutOther.visibility = View.GONE
        tvEmpty.text = emptyText
    }

    fun showLoading() {
        groupEmpty.visibility = View.GONE
        groupLoad.visibility = View.VISIBLE
        groupFail.visibility = View.GONE
        rvSpring.visibility = View.GONE
        layoutOther.visibility = View.GONE
    }

    fun showFail() {
        groupEmpty.visibility = View.GONE
        groupLoad.visibility = View.GONE
        groupFail.visibility = View.VISIBLE
        rvSpring.visibility = View.GONE
        layoutOther.visibility = View.GONE
    }

    fun showOther(view: View) {
        groupEmpty.visibility = View.GONE
        groupLoad.visibility = View.GONE
        groupFail.visibility = View.GONE
        rvSpring.visibility = View.GONE
        layoutOther.visibility = View.VISIBLE
        // When view is already the first child it stays in place, so repeated calls with the same
        // view do no layout work. A different view replaces whatever was there, and it must not
        // already have another parent, or addView throws.
        if (layoutOther.childCount == 0 || layoutOther.getChildAt(0) != view) {
            layoutOther.removeAllViews()
            layoutOther.addView(view)
        }
    }

    private fun showData() {
        groupEmpty.visibility = View.GONE
        groupLoad.visibility = View.GONE
        groupFail.visibility = View.GONE
        rvSpring.visibility = View.VISIBLE
        layoutOther.visibility = View.GONE
    }

    /**
     * The listener runs when the failure layout is tapped after showFail().
     */
    fun setRefresh(listener: OnClickListener) {
        layoutFail.setOnClickListener(listener)
    }

    /**
     * Show-more is on only when total exceeds 8 and at least 5 items arrived. Total 10 with 6
     * items turns it on and adds havaMoreDecoration. Total 10 with 3 items, or total 8 with 6
     * items, turns it off and adds noMoreDecoration. Both flags are set before data is assigned,
     * so the adapter refresh already sees the mode.
     */
    @JvmOverloads
    fun setDataList(data: List<T>?, total: Int = 10) {
        if (rvSpring.itemDecorationCount > 0) {
            val decorationCount = rvSpring.itemDecorationCount
            for (i in 0 until decorationCount) {
                rvSpring.removeItemDecorationAt(i)
            }
        }
        if (total > 8 && (data?.size ?: 0) >= 5) {
            rvSpring?.isShowMore = true
            adapter?.isShowMore = true
            rvSpring.addItemDecoration(havaMoreDecoration)
        } else {
            rvSpring?.isShowMore = false
            adapter?.isShowMore = false
            rvSpring.addItemDecoration(noMoreDecoration)
        }
        this.data = data
    }
}
