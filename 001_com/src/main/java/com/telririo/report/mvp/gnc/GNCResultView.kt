/*
 * Shows a scored product list split into an attention tab and a recommend tab, under a collapsing
 * header whose tag chips filter the list. setData sorts the incoming products by score, builds
 * both lists and their tag sets, writes a recommendation sentence onto each list's first product,
 * rebuilds the two mirrored tab bars and shows either the content or the empty layout. Tab
 * selection and header tag selection both end in refreshData, which filters the active list by
 * tags and hands the result to the adapter. The AppBarLayout offset decides which tab bar is
 * visible and which one carries the tab listener, while selectTabText tells every step which list
 * is active.
 */
package com.telririo.report.mvp.gnc

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.report.R
import com.telririo.report.adapter.NutritionListAdapter
import com.telririo.report.bean.GNCListBean.ProductListBean
import com.telririo.report.bean.GNCListBean.RsmBean
import com.telririo.report.bean.GNCListBean.TagListBean
import com.telririo.report.bean.GNCListBean.TagRecommendRuleBean
import com.telririo.report.widgets.GNCProductHeadView

/**
 * The context must be an Activity: finishActivity and the offset listener cast it and would throw
 * a ClassCastException otherwise.
 */
class GNCResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TabLayout.OnTabSelectedListener {

    private var appBarLayout: AppBarLayout
    private var tvRefill: TextView
    private var ivBack: ImageView
    private var tvSwitch: TextView
    private var titleLine: View
    private var srvListView: SuperRecyclerView
    private var llEmpty: LinearLayout
    private var tvRefillEmpty: TextView
    private var tvReturn: TextView
    private var headView: GNCProductHeadView
    private var emptyLayoutTag: EmptyLayout

    private var tabLayoutExpand: TabLayout
    private var tabLayoutCollapse: TabLayout
    private var clExpand: View
    private var tvCollapseTitle: TextView

    private var productAdapter: NutritionListAdapter

    /**
     * attentionList holds copies of products flagged isIntension, and recommendList holds the
     * original product objects whose score is above zero, so one product can appear in both.
     */
    private var attentionList = arrayListOf<ProductListBean>()
    private var recommendList = arrayListOf<ProductListBean>()

    /**
     * Set by the owner; a click does nothing while the matching callback is null.
     */
    var switchAction: (() -> Unit)? = null
    var refillAction: (() -> Unit)? = null

    /**
     * Label of the selected tab, compared with the gns_attention and gns_recommend strings to pick
     * the active list, so tab texts must equal those resources exactly.
     */
    private var selectTabText = context.getString(R.string.gns_recommend)

    private var attentionTagList: List<String> = arrayListOf()
    private var recommendTagList: List<String> = arrayListOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_gnc_result, this)
        appBarLayout = findViewById(R.id.app_bar_layout)
        tvRefill = findViewById(R.id.tv_refill)
        tabLayoutExpand = findViewById(R.id.tablayout_expand)
        ivBack = findViewById(R.id.iv_title_left)
        tvSwitch = findViewById(R.id.tv_title_right)
        tabLayoutCollapse = findViewById(R.id.tablayout_collapse)
        titleLine = findViewById(R.id.title_line)
        srvListView = findViewById(R.id.srv_list_view)
        llEmpty = findViewById(R.id.ll_empty)
        tvRefillEmpty = findViewById(R.id.tv_refill_empty)
        tvReturn = findViewById(R.id.tv_return)
        headView = findViewById(R.id.gnc_head_view)
        emptyLayoutTag = findViewById(R.id.empty_layout_tag)
        clExpand = findViewById(R.id.cl_expand)
        tvCollapseTitle = findViewById(R.id.tv_collapse_title)

        StatusBarUtil.setStatusPadding(findViewById(R.id.toolbar_nutrition))

        emptyLayoutTag.setCurrentStatus(EmptyLayout.STATUS_NO_DATA)
        emptyLayoutTag.setCurStatusText(context.getString(R.string.gns_product_tag_empty))
        srvListView.setLayoutManager(WrappedLinearLayoutManager(context))
        val loadMoreFooterView = LoadMoreFooterView(context)
        loadMoreFooterView.theEndView?.setBackgroundColor(Color.WHITE)
        srvListView.setLoadMoreFooterView(loadMoreFooterView)
        // Load more stays off; the footer only shows the end or hidden state through
        // setLoadMoreStatus in refreshData.
        srvListView.setLoadMoreEnabled(false)
        productAdapter = NutritionListAdapter()
        productAdapter.setCanScrollToBottom(false)
        // Reports 1 while the recommend tab is selected and 0 for any other label, including
        // attention.
        productAdapter.getTabSelectIndex = {
            if (context.getString(R.string.gns_recommend) == selectTabText) {
                1
            } else {
                0
            }
        }
        srvListView.setAdapter(productAdapter)

        initListener()
    }

    private fun initListener() {
        tvReturn.setOnClickListener {
            finishActivity()
        }
        ivBack.setOnClickListener {
            finishActivity()
        }
        tvRefill.setOnClickListener {
            refillAction?.invoke()
        }
        tvRefillEmpty.setOnClickListener {
            refillAction?.invoke()
        }
        tvSwitch.setOnClickListener {
            switchAction?.invoke()
        }
        // Past 70% of the scroll range the header counts as collapsed
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange * 0.7) {
                // With a totalScrollRange of 300, an offset of -210 or beyond counts as collapsed
                // and switches to the dark back icon and dark status-bar text.
                ivBack.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back)
                StatusBarUtil.setFullScreenStatusBarTextColor(context as Activity, true)

                // While the empty layout is up there are no tabs, so the collapsed bar shows a
                // plain title and line instead of the tab bar.
                if (llEmpty.visibility == View.VISIBLE) {
                    tvCollapseTitle.visibility = View.VISIBLE
                    titleLine.visibility = View.VISIBLE
                } else {
                    tabLayoutCollapse.visibility = View.VISIBLE
                    tabLayoutExpand.visibility = View.INVISIBLE
                    // The listener is moved to whichever bar is visible, so only one bar reports
                    // selections at a time.
                    tabLayoutCollapse.addOnTabSelectedListener(this@GNCResultView)
                    tabLayoutExpand.removeOnTabSelectedListener(this@GNCResultView)
                }
            } else {
                ivBack.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back_white)
                StatusBarUtil.setFullScreenStatusBarTextColor(context as Activity, false)

                if (llEmpty.visibility == View.VISIBLE) {
                    tvCollapseTitle.visibility = View.GONE
                    titleLine.visibility = View.GONE
                } else {
                    tabLayoutCollapse.visibility = View.GONE
                    tabLayoutExpand.visibility = View.VISIBLE
                    tabLayoutCollapse.removeOnTabSelectedListener(this@GNCResultView)
                    tabLayoutExpand.addOnTabSelectedListener(this@GNCResultView)
                }
            }
        })
        // The tags chosen in the header arrive as the lambda's receiver and filter the active
        // list.
        headView.tagSelectAction = {
            refreshData(this)
        }
    }

    fun setData(data: RsmBean?) {
        // Both lists are cleared and the header expanded first, so an empty or null result still
        // leaves no stale products behind the empty layout.
        attentionList.clear()
        recommendList.clear()
        appBarLayout.setExpanded(true)
        if (data == null || data.productList.isNullOrEmpty()) {
            showViewByEmpty(true)
            return
        }
        // Sorting by numeric score, highest first, reorders the caller's list in place; scores
        // "1.2", "3.5" and "0" end up as 3.5, 1.2, 0.
        if (data.productList.size > 1) {
            data.productList.sortByDescending { MathUitl.stringToDouble(it.score) }
        }
        for (item in data.productList) {
            if (item.isIntension) {
                // A fresh copy is stored, so setType and recommendDesc written on the attention
                // entry don't change the same product in recommendList; tagList and
                // featuresContentList are still shared references.
                attentionList.add(
                    ProductListBean().apply {
                        id = item.id
                        title = item.title
                        description = item.description
                        sourceLink = item.sourceLink
                        wxappLink = item.wxappLink
                        productImage = item.productImage
                        price = item.price
                        specialPrice = item.specialPrice
                        isIntension = item.isIntension
                        score = item.score
                        tagList = item.tagList
                        featuresContentList = item.featuresContentList
                    }
                )
            }
            // Only products scoring above zero are recommended; with the example above, the 3.5
            // and 1.2 items go in and the 0 item stays out unless it is flagged.
            if (MathUitl.stringToDouble(item.score) > 0) {
                recommendList.add(item)
            }
        }
        // Flagged products with no positive score still keep the view out of the empty state.
        if (attentionList.isEmpty() && recommendList.isEmpty()) {
            showViewByEmpty(true)
            return
        }

        // Both bars are rebuilt with the same tabs in the same order, which onTabSelected relies
        // on when it mirrors selections by position.
        tabLayoutExpand.removeAllTabs()
        tabLayoutCollapse.removeAllTabs()
        if (!attentionList.isNullOrEmpty()) {
            tabLayoutExpand.addTab(tabLayoutExpand.newTab().apply {
                text = context.getString(R.string.gns_attention)
            })
            tabLayoutCollapse.addTab(tabLayoutCollapse.newTab().apply {
                text = context.getString(R.string.gns_attention)
            })
            attentionTagList = getTagListByProduct(attentionList)
            // Only the first, highest-scored product of each list gets the recommendation sentence
            // built from the response's tag rules.
            attentionList[0] = setRecommendItem(attentionList[0], data.tagList)
        }
        if (!recommendList.isEmpty()) {
            tabLayoutExpand.addTab(tabLayoutExpand.newTab().apply {
                text = context.getString(R.string.gns_recommend)
            })
            tabLayoutCollapse.addTab(tabLayoutCollapse.newTab().apply {
                text = context.getString(R.string.gns_recommend)
            })
            recommendTagList = getTagListByProduct(recommendList)
            recommendList[0] = setRecommendItem(recommendList[0], data.tagList)
        }
        // The header receives both tag sets and is told whether the attention list exists.
        headView.initData(attentionTagList, recommendTagList)
        headView.attentionProduct(!attentionList.isNullOrEmpty())
        tabLayoutExpand.addOnTabSelectedListener(this)
        tabLayoutCollapse.removeOnTabSelectedListener(this)
        // At least one tab exists here, because the early return above covers the case where both
        // lists are empty; attention comes first whenever it has products.
        selectTabText = tabLayoutExpand.getTabAt(0)!!.text.toString()
        tabLayoutExpand.getTabAt(0)?.select()
        tabLayoutCollapse.getTabAt(0)?.select()
        showViewByEmpty(false)
    }

    /**
     * The empty tag layout, collapsed tab bar and collapse title always start hidden; the offset
     * listener shows the collapsed parts again once the header is scrolled up.
     */
    private fun showViewByEmpty(isEmpty: Boolean) {
        emptyLayoutTag.visibility = View.GONE
        tabLayoutCollapse.visibility = View.GONE
        tvCollapseTitle.visibility = View.GONE
        if (isEmpty) {
            headView.visibility = View.GONE
            srvListView.visibility = View.GONE
            titleLine.visibility = View.GONE
            tabLayoutExpand.visibility = View.GONE
            llEmpty.visibility = View.VISIBLE
        } else {
            headView.visibility = View.VISIBLE
            srvListView.visibility = View.VISIBLE
            titleLine.visibility = View.VISIBLE
            tabLayoutExpand.visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
        }
    }

    fun setReportName(reportName: String) {
        tvSwitch.text = reportName
    }

    private fun finishActivity() {
        (context as Activity).finish()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The offset listener and setData attach this listener to one bar at a time, so selecting
        // the twin tab in the other bar doesn't call back here.
        selectTabText = tab.text.toString()
        // Keep the expanded and collapsed tab bars in sync
        if (tabLayoutCollapse.visibility == View.VISIBLE) {
            tabLayoutExpand.getTabAt(tab.position)?.select()
        } else {
            tabLayoutCollapse.getTabAt(tab.position)?.select()
        }
        headView.attentionProduct(context.getString(R.string.gns_attention) == selectTabText)
        // Each tab switch resets the filter to the single "all" tag, which shows the whole list of
        // that tab.
        refreshData(mutableListOf(context.getString(com.telririo.commonlibrary.R.string.all)))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    /**
     * An empty filter result hides the list and shows the tag-empty layout; otherwise the footer
     * is set to its end state below the products.
     */
    private fun refreshData(tags: List<String>) {
        emptyLayoutTag.visibility = View.GONE
        srvListView.visibility = View.VISIBLE
        val list = checkProductListByTags(tags, context.getString(R.string.gns_attention) == selectTabText)
        if (list.isNotEmpty()) {
            productAdapter.refreshData(list)
            srvListView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END)
        } else {
            emptyLayoutTag.visibility = View.VISIBLE
            srvListView.visibility = View.GONE
            srvListView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE)
        }
    }

    private fun checkProductListByTags(tags: List<String>, attention: Boolean):List<ProductListBean> {
        // The "all" case returns the backing list itself and marks its first product with type 1;
        // that list has items, since its tab only exists when the list is non-empty.
        if (tags.size == 1 && tags[0] == context.getString(com.telririo.commonlibrary.R.string.all)) {
            val result = if (attention) {
                attentionList[0].setType(1)
                attentionList
            } else {
                recommendList[0].setType(1)
                recommendList
            }
            return result
        }
        val result = arrayListOf<ProductListBean>()
        // A product matches if it carries any of the given tags, and the break keeps it from being
        // added once per matching tag.
        for (item in if (attention) attentionList else recommendList) {
            if (item.tagList.isNotEmpty()) {
                for (tag in tags) {
                    if (item.tagList.contains(tag)) {
                        result.add(item)
                        break
                    }
                }
            }
        }
        if (result.size > 0) {
            // In a filtered result only the first product is set to type 0.
            result[0].setType(0)
        }
        return result
    }

    private fun getTagListByProduct(products: List<ProductListBean>): List<String> {
        val outcome = mutableListOf<String>()
        products.forEach {
            // A null tagList makes this throw a NullPointerException; tags are collected in
            // first-seen order without duplicates.
            if (it.tagList!!.isNotEmpty()) {
                it.tagList.forEach { tag ->
                    if (!outcome.contains(tag)) {
                        outcome.add(tag)
                    }
                }
            }
        }
        return outcome
    }

    // Builds the recommendation text from the recommend rules of the item's tags, grouped by adjective
    private fun setRecommendItem(item: ProductListBean, tagList: List<TagListBean>): ProductListBean {
        // Rules are grouped by their adj value, and LinkedHashMap keeps the groups in the order
        // their first tag was met; a tag listed twice adds its rule twice.
        val map = LinkedHashMap<String, ArrayList<TagRecommendRuleBean>>()
        if (item.tagList.isNotEmpty()) {
            item.tagList.forEach { tag ->
                tagList.forEach { t ->
                    if (TextUtils.equals(tag, t.tagName) && t.tagRecommendRule != null) {
                        if (map[t.tagRecommendRule.adj] != null) {
                            map[t.tagRecommendRule.adj]?.add(t.tagRecommendRule)
                        } else {
                            map[t.tagRecommendRule.adj] = arrayListOf(t.tagRecommendRule)
                        }
                    }
                }
            }
        }

        val recommendList: ArrayList<String> = ArrayList()

        for (entry in map.entries) {
            val rules = entry.value
            var subject = ""
            if (rules.isNotEmpty()) {
                rules.forEach { dt ->
                    subject += dt.subject + "、"
                }
                // Rules with subjects "A" and "B" give "A、B、", and the trailing separator is cut
                // to "A、B"; a separator at index 0, left when the only subject is empty, stays in
                // place.
                val lastSeparator = subject.lastIndexOf("、")
                if (lastSeparator > 0) {
                    subject = subject.removeRange(lastSeparator, lastSeparator + 1)
                }
                // The first rule's order decides placement: "before" puts adj ahead of the joined
                // subjects, any other value puts it after.
                recommendList.add(if ("before" == rules[0].order) {
                    rules[0].adj + subject
                } else {
                    subject + rules[0].adj
                })
            }
        }
        var recommendDesc = ""
        // One or two phrases fill the desc1 or desc2 templates; more than two are chained between
        // desc3 and desc4 text with "；" between them.
        if (recommendList.size == 1) {
            recommendDesc = context.getString(R.string.recommend_desc1, recommendList[0])
        } else if (recommendList.size == 2) {
            recommendDesc = context.getString(R.string.recommend_desc2, recommendList[0], recommendList[1])
        } else if (recommendList.size > 2) {
            val builder = StringBuilder()
            builder.append(context.getString(R.string.recommend_desc3))
            recommendList.forEach {
                builder.append(it).append("；")
            }
            builder.append(context.getString(R.string.recommend_desc4))
            // Removes the last "；" in the built text, the one written after the final phrase
            // unless the desc4 text holds one itself.
            val indexOfLast = builder.lastIndexOf("；")
            builder.replace(indexOfLast, indexOfLast + 1, "")

            recommendDesc = builder.toString()
        }
        // The passed item is changed in place and returned, so the caller's assignment back into
        // the list stores the same object.
        item.recommendDesc = recommendDesc

        return item
    }

}
