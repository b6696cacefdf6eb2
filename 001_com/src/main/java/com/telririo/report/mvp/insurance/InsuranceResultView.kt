/*
 * Shows the insurance result screen: a collapsing app bar with a score gauge, a row of tabs, and
 * one RecyclerView whose single flat list holds several sections in a fixed order. typeSizeMap
 * keeps how many rows each section takes up now. getCategoryIndex adds up the sizes of the earlier
 * sections to find where a section starts, and setMapValue turns those starts into tab targets in
 * tabItemPosMap. Callers fill the list with setResultData, setInsuranceList and
 * setInsuranceArticleList; each appends rows through itemList and then refreshes the offsets, and
 * resetData clears everything before a reload. Scrolling picks the tab for the visible section and
 * picking a tab scrolls the list; isScrollChangeTab and needLinkage stop the two from setting each
 * other off.
 */
package com.telririo.report.mvp.insurance

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.report.R
import com.telririo.report.adapter.InsuranceItemAdapter
import com.telririo.report.bean.InsuranceArticleBean
import com.telririo.report.bean.InsuranceBean
import com.telririo.report.bean.InsuranceConfigBean
import com.telririo.report.bean.InsuranceUserTagBean
import com.telririo.report.widgets.SweepGradientProgress
import java.math.BigDecimal
import kotlin.math.abs

/**
 * The host context has to be an Activity. The app bar listener casts context to Activity without
 * checking first, so any other context throws as soon as the bar moves.
 */
class InsuranceResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val appbarLayout: AppBarLayout
    private val refillTv: TextView
    private val indexTv: TextView
    private val indexProgress: SweepGradientProgress
    private val backIv: ImageView
    private val switchTv: TextView
    private val titleTv: TextView
    private val tabLayout: TabLayout
    private val superRecyclerView: SuperRecyclerView
    private val titleLine: View

    /**
     * Collects rows across setResultData, setInsuranceList and the first page of
     * setInsuranceArticleList, and is passed whole to adapter.addData. Only resetData and the
     * no-best-product branch of setInsuranceList empty it.
     */
    private val itemList = mutableListOf<InsuranceBean>()
    /**
     * Keys are the INDEX_* constants in display order. Each value is the number of rows that
     * section takes up, its header row and expand row included. Example: 3 risk results give 4
     * (header + 3), and 8 tags give 7 (header + 5 shown + expand row).
     */
    private val typeSizeMap = mutableMapOf(
        0 to 0,
        1 to 0,
        2 to 0,
        3 to 0,
        4 to 0,
        5 to 0,
        6 to 0
    )
    /**
     * Keys are tab indices and values are adapter positions. Tab 0 stays at 0, while setMapValue
     * sets tab 1 and tab 2. linkedMapOf returns a LinkedHashMap, which is a HashMap subclass, so
     * the cast succeeds.
     */
    private val tabItemPosMap: HashMap<Int, Int> = linkedMapOf(
        0 to 0,
        1 to 0,
        2 to 0
    ) as HashMap<Int, Int>

    /**
     * A one-shot flag. onScrolled sets it just before it selects a tab, and onTabSelected clears
     * it and returns early, so a tab changed by scrolling does not scroll the list back.
     */
    private var isScrollChangeTab = false
    /**
     * Set to false while an expand row is spliced in and for 500 ms afterwards. During that time
     * onScrolled does not switch tabs and onTabSelected does not jump the list.
     */
    private var needLinkage = true

    private val insuranceItemAdapter = InsuranceItemAdapter()
    private val layoutManager = LinearLayoutManager(context)

    /**
     * Full lists kept so that expanding can show the entries past the first five; only the first
     * five are placed in the list at first.
     */
    private var reportResultList: MutableList<InsuranceBean>? = null
    private var insuranceTagList: MutableList<InsuranceBean>? = null

    var mListener: OnInsuranceArticleClickListener? = null

    /**
     * The setter passes the callback on to the adapter, so its filter row runs the same lambda.
     * Only assignments made through this property reach the adapter.
     */
    var filterClick: (() -> Unit)? = null
        set(value) {
            field = value
            insuranceItemAdapter.filterClick = value
        }

    var switchClick: (() -> Unit)? = null
    var refillClick: (() -> Unit)? = null

    private var productList = mutableListOf<InsuranceBean>()

    /**
     * The full matched-product list. handleInsuranceItems sets it only when there are more than 3
     * products, which is also the only case that adds the product expand row that reads it.
     */
    var insuranceItemList: List<InsuranceBean>? = null

    /**
     * A copy of the first product, shown in the optimum section. It is built once and reused by
     * later setInsuranceList calls until resetData sets it back to null.
     */
    private var bestProduct: InsuranceBean? = null

    init {
        // Inflating with this as the root attaches the layout's children to this ConstraintLayout;
        // the findViewById lookups below depend on it.
        LayoutInflater.from(context).inflate(R.layout.view_insurance_result, this)

        appbarLayout = findViewById(R.id.app_bar_layout)
        refillTv = findViewById(R.id.tv_refill)
        indexTv = findViewById(R.id.tv_index_value)
        indexProgress = findViewById(R.id.gradient_progress)
        backIv = findViewById(R.id.iv_title_left)
        switchTv = findViewById(R.id.tv_title_right)
        titleTv = findViewById(R.id.tv_collapse_title)
        tabLayout = findViewById(R.id.tablayout)
        superRecyclerView = findViewById(R.id.rv_list)
        titleLine = findViewById(R.id.title_line)

        val toolbar = findViewById<View>(R.id.toolbar_result)
        StatusBarUtil.setStatusPadding(toolbar)

        // Setting flags replaces every existing paint flag, so anti-aliasing is switched back on
        // after the underline flag is set.
        refillTv.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }

        initAdapter()
        initListener()
    }

    private fun initAdapter() {
        insuranceItemAdapter.createWebView(context)
        // The adapter's contact row opens a fixed link through IntentUtil.jumpExplorer; it is the
        // same text as XIAO_BANG_URL.
        insuranceItemAdapter.wechatClick = {
            IntentUtil.jumpExplorer(
                "https://insurance.xiaobangbaoxian.com/finance/support/insurance/common-form/109694?merchantClue=109694"
            )
        }
        // Worked out on each call, so the adapter always gets the current start of the
        // matched-product section rather than a stale one.
        insuranceItemAdapter.getInsuranceStartIndex = {
            getCategoryIndex(INDEX_ITEM)
        }
        superRecyclerView.layoutManager = layoutManager
        superRecyclerView.adapter = insuranceItemAdapter

        // Makes the list render in software rather than on a hardware layer.
        superRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        superRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Maps the first visible row to a tab. Rows from tab 0's start up to, but not
            // including, tab 1's start select tab 0; every other row selects tab 1, and tab 2 is
            // never chosen by scrolling. Example: with tab 1 at 16, row 5 gives tab 0 and row 20
            // gives tab 1. An empty list reports position -1, which also gives tab 1.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (needLinkage) {
                    val position = layoutManager.findFirstVisibleItemPosition()
                    val tabIndex =
                        if (position >= tabItemPosMap[INDEX_REPORT_RESULT]!! && position < tabItemPosMap[INDEX_TAG]!!) {
                            0
                        } else {
                            1
                        }
                    // Only acts when the tab exists and is not already selected. The flag is set
                    // before select() so that onTabSelected skips its own scroll.
                    if (tabIndex < tabLayout.tabCount && tabIndex != tabLayout.selectedTabPosition) {
                        tabLayout.setScrollPosition(tabIndex, 0f, true)
                        isScrollChangeTab = true
                        tabLayout.getTabAt(tabIndex)?.select()
                    }
                }
            }
        })

        insuranceItemAdapter.setOnInsuranceClickListener(object :
            InsuranceItemAdapter.OnInsuranceClickListener {
            // expandType is the clickType of the expand row that was tapped: 1 for risk results, 2
            // for tags, 3 for articles (passed on to mListener), and 4 for matched products.
            override fun onExpandMore(position: Int, expandType: Int) {
                needLinkage = false
                when (expandType) {
                    1 -> {
                        reportResultList?.let {
                            if (it.isEmpty()) return@let

                            // position is the expand row, and the row above it is the fifth shown
                            // entry. That entry's end flag is cleared because more entries now
                            // follow it. Example with 8 results: the expand row becomes it[5],
                            // it[6] and it[7] are inserted after it, and the section size becomes
                            // 9.
                            insuranceItemAdapter.data[position - 1].apply {
                                isEndSubclass = false
                            }
                            // setResultData adds an expand row only when the list has more than
                            // five entries, so it[5] exists whenever this branch runs.
                            insuranceItemAdapter.data[position] = it[5]
                            insuranceItemAdapter.notifyItemRangeChanged(position - 1, 2)
                            if (it.size > 6) {
                                insuranceItemAdapter.addData(position + 1, it.subList(6, it.size))
                            }
                            typeSizeMap[INDEX_REPORT_RESULT] = it.size + 1
                            setMapValue()
                        }
                    }

                    2 -> {
                        insuranceTagList?.let {
                            if (it.isEmpty()) return@let
                            insuranceItemAdapter.data[position - 1].apply {
                                isEndSubclass = false
                            }
                            insuranceItemAdapter.data[position] = it[5]
                            insuranceItemAdapter.notifyItemRangeChanged(position - 1, 2)
                            if (it.size > 6) {
                                insuranceItemAdapter.addData(position + 1, it.subList(6, it.size))
                            }
                            typeSizeMap[INDEX_TAG] = it.size + 1
                            setMapValue()
                        }
                    }

                    // Article paging is left to the listener, which is expected to fetch the next
                    // page and pass it to setInsuranceArticleList.
                    3 -> {
                        mListener?.onExpandMore()
                    }

                    4 -> {
                        // Pages three products at a time. The section size starts at 5 (header, 3
                        // products, expand row), so startIndex 3 is the first hidden product.
                        // Example with 8 products: 8 > 6, so list[3..5] is inserted before the
                        // expand row and the size becomes 8. On the next tap startIndex is 6 and 8
                        // > 9 is false, so the expand row becomes list[6], list[7] is inserted
                        // after it, and the size becomes 9.
                        val startIndex = typeSizeMap[INDEX_ITEM]!! - 2
                        if (insuranceItemList!!.size > typeSizeMap[INDEX_ITEM]!! + 1) {
                            insuranceItemAdapter.addData(
                                position,
                                insuranceItemList?.subList(
                                    startIndex,
                                    typeSizeMap[INDEX_ITEM]!! + 1
                                )
                            )
                            typeSizeMap[INDEX_ITEM] = typeSizeMap[INDEX_ITEM]!! + 3
                        } else {
                            // Nothing is left to show, so the expand row itself is removed and the
                            // section shrinks by one.
                            if (insuranceItemList!!.size == startIndex) {
                                insuranceItemAdapter.removeData(position)
                                typeSizeMap[INDEX_ITEM] = typeSizeMap[INDEX_ITEM]!! - 1
                            } else {
                                insuranceItemAdapter.data[position] =
                                    insuranceItemList!![startIndex]
                                insuranceItemAdapter.notifyItemChanged(position)
                                insuranceItemAdapter.addData(
                                    position + 1,
                                    insuranceItemList?.subList(
                                        typeSizeMap[INDEX_ITEM]!! - 1,
                                        insuranceItemList?.size ?: 0
                                    )
                                )
                                typeSizeMap[INDEX_ITEM] = insuranceItemList!!.size + 1
                            }
                        }

                        // needLinkage is still false at this point, so selecting the previous tab
                        // only restyles the tabs and collapses the app bar; the list does not
                        // scroll.
                        if (tabLayout.selectedTabPosition == tabLayout.tabCount - 1) {
                            tabLayout.getTabAt(tabLayout.selectedTabPosition - 1)?.select()
                        }
                        setMapValue()
                    }
                }
                // Turns linking back on after 500 ms, so scroll events caused by the inserted rows
                // do not switch tabs.
                tabLayout.postDelayed({
                    needLinkage = true
                }, 500)
            }
        })
    }

    /**
     * Tab 1 targets the start of the gene relation section (risk + tag + optimum sizes) and tab 2
     * the start of the web row (those three plus gene relation). Example: sizes 9, 7, 2, 1 give
     * targets 18 and 19. Every change to typeSizeMap has to be followed by this call.
     */
    private fun setMapValue() {
        tabItemPosMap[INDEX_TAG] = getCategoryIndex(INDEX_GENE_RELATION)
        tabItemPosMap[INDEX_OPTIMUM] = getCategoryIndex(INDEX_WEB)
    }

    private fun initListener() {
        // The divider line shows only when the bar is fully collapsed, while the icon, title and
        // status-bar text colour switch at half the range. Example: with a range of 400, an offset
        // of -250 shows the dark icon and the title but not the line.
        appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange
            val isCollapse = abs(verticalOffset) >= scrollRange
            titleLine.visibility = if (isCollapse) View.VISIBLE else View.GONE
            if (abs(verticalOffset) >= scrollRange * 0.5) {
                backIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back)
                titleTv.visibility = View.VISIBLE
                StatusBarUtil.setFullScreenStatusBarTextColor(context as Activity, true)
            } else {
                backIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back_white)
                titleTv.visibility = View.GONE
                StatusBarUtil.setFullScreenStatusBarTextColor(context as Activity, false)
            }
        }

        // Tab labels come from a string array. The first tab added is selected before the listener
        // is attached, so its selected style is set by hand here.
        val list = resources.getStringArray(R.array.insurance_result_tab)
        for (i in list) {
            tabLayout.addTab(tabLayout.newTab().setText(i))
        }
        ViewUtil.setTabText(tabLayout.getTabAt(0), true)
        backIv.setOnClickListener {
            if (context is Activity) {
                (context as Activity).finish()
            }
        }
        switchTv.setOnClickListener {
            switchClick?.invoke()
        }
        refillTv.setOnClickListener {
            refillClick?.invoke()
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Order matters here: restyle the tab, swallow a scroll-driven selection, collapse the
            // bar, then jump so the section's first row sits at the top.
            override fun onTabSelected(tab: TabLayout.Tab) {
                ViewUtil.setTabText(tab, true)

                if (isScrollChangeTab) {
                    isScrollChangeTab = false
                    return
                }
                appbarLayout.setExpanded(false)
                if (needLinkage) { //根据tab选中跳转到相应位置
                    tabItemPosMap[tab.position]?.let {
                        // Skips targets that are past the current row count, for example offsets
                        // for sections not yet added.
                        if (it < insuranceItemAdapter.itemCount) {
                            layoutManager.scrollToPositionWithOffset(it, 0)
                            // While the adapter reports its web view as not yet bound, the same
                            // jump to tab 2's target is repeated 200 ms later.
                            if (!insuranceItemAdapter.isBindWebView && tab.position == 2) {
                                Handler().postDelayed({
                                    layoutManager.scrollToPositionWithOffset(it, 0)
                                }, 200)
                            }

                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                ViewUtil.setTabText(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

    }

    fun setReportName(reportName: String?) {
        switchTv.text = reportName
    }

    /**
     * Only appends, so it expects an empty list: either the first load or a load after resetData.
     * It builds the risk and tag sections plus the gene relation and web rows, then refreshes the
     * tab targets.
     */
    fun setResultData(data: InsuranceUserTagBean.UserTagResultBean) {
        val score = data.resultScore
        setProgress(score)
        val resultExtraCases = data.resultExtraCases
        reportResultList = getReportResult(resultExtraCases)
        // Each lifestyle entry becomes one more risk row, placed after the genetic results.
        if (!data.resultLifeStyles.isNullOrEmpty()) {
            data.resultLifeStyles.forEach {
                val bean = InsuranceBean()
                bean.type = 2
                bean.productCategory = context.getString(R.string.lifestyle)
                bean.title = it
                bean.result = context.getString(R.string.bad_lifestyle)
                reportResultList?.add(bean)
            }
        }
        // The last real entry is marked as the section's end before the split, so it keeps that
        // flag when expanding reveals it. With more than 5 entries, the fifth shown entry is also
        // marked, and an expand row states how many are hidden. Example: 8 entries show 5, the
        // expand row reports 3, and the size is 7.
        reportResultList?.apply {
            if (isNotEmpty()) {
                val bean = InsuranceBean()
                bean.type = 1
                bean.title = resources.getString(R.string.your_risk_factor)
                itemList.add(bean)

                this[size - 1].isEndSubclass = true
                if (size > 5) {
                    val subList = reportResultList?.subList(0, 5)
                    itemList.addAll(subList!!)
                    itemList[itemList.size - 1].isEndSubclass = true

                    val expandBean = InsuranceBean()
                    expandBean.type = 9
                    expandBean.title =
                        context.getString(R.string.expand_remain, reportResultList!!.size - 5)
                    expandBean.clickType = 1
                    itemList.add(expandBean)
                    typeSizeMap[INDEX_REPORT_RESULT] = 7
                } else {
                    itemList.addAll(this)
                    typeSizeMap[INDEX_REPORT_RESULT] = this.size + 1
                }
            }
        }

        insuranceTagList = mutableListOf()
        // Entries whose classify equals the literal compared here sort after all others. Within
        // each group they sort by rank parsed with MathUitl.stringToInt, lowest first. Example:
        // other(rank 2), other(rank 5), literal(rank 1).
        data.resultTag.sortWith { p0, p1 ->
            if (p0?.productTag?.classify == "身体现状" || p1?.productTag?.classify == "身体现状") {
                if (p0?.productTag?.classify == p1?.productTag?.classify) {
                    MathUitl.stringToInt(p0?.rank) - MathUitl.stringToInt(p1?.rank)
                } else {
                    if (p0?.productTag?.classify == "身体现状") {
                        1
                    } else {
                        -1
                    }
                }
            } else {
                MathUitl.stringToInt(p0?.rank) - MathUitl.stringToInt(p1?.rank)
            }
        }
        data.resultTag.forEach {
            val bean = InsuranceBean()
            bean.title = it.tagName
            bean.result = it.result
            bean.description = it.description
            bean.type = 3
            insuranceTagList?.add(bean)
        }

        // Uses the same header, five-entry limit and expand-row layout as the risk section, with
        // clickType 2.
        insuranceTagList?.apply {
            if (isNotEmpty()) {
                val bean = InsuranceBean()
                bean.type = 1
                bean.title = resources.getString(R.string.your_insurance_tag)
                itemList.add(bean)

                this[size - 1].isEndSubclass = true
                if (size > 5) {
                    val subList = this.subList(0, 5)
                    itemList.addAll(subList)
                    itemList[itemList.size - 1].isEndSubclass = true

                    val expandBean = InsuranceBean()
                    expandBean.type = 9
                    expandBean.title = context.getString(R.string.expand_remain, this.size - 5)
                    expandBean.clickType = 2
                    itemList.add(expandBean)
                    typeSizeMap[INDEX_TAG] = 7
                } else {
                    itemList.addAll(this)
                    typeSizeMap[INDEX_TAG] = this.size + 1
                }
            }
        }

        // The gene relation card and the web row take up one row each and come after the tag
        // section.
        val geneRelationBean = InsuranceBean()
        geneRelationBean.type = 5
        geneRelationBean.title = resources.getString(R.string.insurance_gene_relation)
        geneRelationBean.imgRes = R.drawable.ic_insurance_relation
        itemList.add(geneRelationBean)
        typeSizeMap[INDEX_GENE_RELATION] = 1

        val webBean = InsuranceBean()
        webBean.type = 10
        itemList.add(webBean)
        typeSizeMap[INDEX_WEB] = 1

        insuranceItemAdapter.addData(itemList)

        setMapValue()
    }

    /**
     * The gauge takes the score parsed with MathUitl.stringToFloat, while the text shows the raw
     * string.
     */
    private fun setProgress(score: String) {
        indexProgress.progress = MathUitl.stringToFloat(score)
        indexTv.text = score
    }

    /**
     * Stores the products, inserts a custom-sort header and the best product at the optimum
     * section's start within itemList, adds the matched-product section, then hands itemList to
     * the adapter.
     */
    fun setInsuranceList(insuranceList: List<InsuranceBean>) {
        productList.clear()
        productList.addAll(insuranceList)
        if (insuranceList.isNotEmpty()) {
            // The best product is copied field by field from the first product and given type 4,
            // so later changes to the list entries do not touch it.
            if (bestProduct == null) {
                bestProduct = InsuranceBean()
                bestProduct?.apply {
                    productImage = productList[0].productImage
                    title = productList[0].title
                    price = productList[0].price
                    productCategory = productList[0].productCategory
                    cpsLink = productList[0].cpsLink
                    wxAppLink = productList[0].wxAppLink
                    id = productList[0].id
                    type = 4
                }
            }
        }
        if (bestProduct != null) { //添加最优产品
            val sortBean = InsuranceBean()
            sortBean.type = 1
            sortBean.title = resources.getString(R.string.custom_sort)
            sortBean.clickType = 4
            val insertPos = getCategoryIndex(INDEX_OPTIMUM)
            itemList.add(insertPos, sortBean)
            itemList.add(insertPos + 1, bestProduct!!)
            // The optimum section is the header plus the single best product.
            typeSizeMap[INDEX_OPTIMUM] = 2
        } else {
            // With no best product, itemList is rebuilt from the adapter rows that come before the
            // matched-product section.
            val subList = insuranceItemAdapter.data.subList(0, getCategoryIndex(INDEX_ITEM))
            itemList.clear()
            itemList.addAll(subList)
        }
        handleInsuranceItems(insuranceList)
        insuranceItemAdapter.addData(itemList)
        setMapValue()
    }

    /**
     * An empty list adds nothing and leaves the section size unchanged. Otherwise the first
     * product is marked as the section's start. More than 3 products show 3 plus an expand row
     * (size 5); otherwise the size is n + 1.
     */
    private fun handleInsuranceItems(list: List<InsuranceBean>) {
        if (list.isNotEmpty()) {
            val moreBean = InsuranceBean()
            moreBean.type = 1
            moreBean.clickType = 0
            moreBean.title = resources.getString(R.string.all_match_product)
            itemList.add(moreBean)
            list[0].isStartSubclass = true
            if (list.size > 3) {
                val subList = list.subList(0, 3)
                itemList.addAll(subList)

                val expandBean = InsuranceBean()
                expandBean.type = 9
                expandBean.title =
                    resources.getString(com.telririo.commonlibrary.R.string.expand_more)
                expandBean.clickType = 4
                itemList.add(expandBean)
                insuranceItemList = list
                typeSizeMap[INDEX_ITEM] = 5
            } else {
                itemList.addAll(list)
                typeSizeMap[INDEX_ITEM] = list.size + 1
            }
        }
    }

    /**
     * The last article ends the section only when no further page exists. A size of 0 for the
     * article section means this is the first page.
     */
    fun setInsuranceArticleList(rsmBean: InsuranceArticleBean.RsmBean) {
        val list = rsmBean.articleList
        if (!list.isNullOrEmpty()) {
            list[list.size - 1].isEndSubclass = !rsmBean.isNextPage
            val articleIndex = typeSizeMap[INDEX_ARTICLE]
            // The first page only appends to itemList, not to the adapter. It adds the gene
            // relation and web rows, a title, a description row whose clickType 3 also opens more
            // articles, the articles as type 7, and an expand row if more pages exist. Example: 4
            // articles with a next page give a size of 7.
            if (articleIndex != null && articleIndex == 0) { //全新文章列表
                val geneRelationBean = InsuranceBean()
                geneRelationBean.type = 5
                geneRelationBean.title = resources.getString(R.string.insurance_gene_relation)
                geneRelationBean.imgRes = R.drawable.ic_insurance_relation
                itemList.add(geneRelationBean)
                typeSizeMap[INDEX_GENE_RELATION] = 1

                val webBean = InsuranceBean()
                webBean.type = 10
                itemList.add(webBean)
                typeSizeMap[INDEX_WEB] = 1

                val startTitle = InsuranceBean()
                startTitle.type = 1
                startTitle.isStartSubclass = true
                startTitle.title = resources.getString(R.string.why_buy_serious_illness)
                val articleDesc = InsuranceBean()
                articleDesc.type = 8
                articleDesc.imgRes = R.drawable.ic_serious_illness_insurance
                articleDesc.desc = resources.getString(R.string.serious_illness_desc)
                articleDesc.clickType = 3

                itemList.add(startTitle)
                itemList.add(articleDesc)

                list.forEach {
                    it.type = 7
                    itemList.add(it)
                }

                if (rsmBean.isNextPage) {
                    val bean = InsuranceBean()
                    bean.type = 9
                    bean.title = resources.getString(com.telririo.commonlibrary.R.string.expand_more)
                    bean.clickType = 3
                    itemList.add(bean)
                    typeSizeMap[INDEX_ARTICLE] = list.size + 3
                } else {
                    typeSizeMap[INDEX_ARTICLE] = list.size + 2
                }
            } else {
                list.forEach {
                    it.type = 7
                }
                // This is the last row of the article section, the expand row. If another page
                // exists, the articles go in before it and the size grows by n. Otherwise the
                // expand row is removed first and the size grows by n - 1. Example: size 7 plus a
                // final page of 4 gives 10.
                val dynamicIndex = getCategoryIndex(INDEX_ITEM) - 1
                if (rsmBean.isNextPage) {
                    insuranceItemAdapter.addData(dynamicIndex, list)
                    typeSizeMap[INDEX_ARTICLE] = list.size + typeSizeMap[INDEX_ARTICLE]!!
                } else {
                    insuranceItemAdapter.removeData(dynamicIndex)
                    insuranceItemAdapter.addData(dynamicIndex, list)
                    typeSizeMap[INDEX_ARTICLE] = list.size + typeSizeMap[INDEX_ARTICLE]!! - 1
                }
            }
        }
        setMapValue()
    }

    fun setConfigData(configData: InsuranceConfigBean.RsmBean?) {

    }

    /**
     * Zeroes the sizes for keys 0 to 5 only. INDEX_ITEM keeps its value, which getCategoryIndex
     * never reads, and handleInsuranceItems sets it again when products arrive.
     */
    fun resetData() {
        insuranceItemAdapter.clear()
        reportResultList?.clear()
        insuranceTagList?.clear()
        insuranceItemList = null
        bestProduct = null
        for (i in 0 until INDEX_ITEM) {
            typeSizeMap[i] = 0
        }
        for (i in 0 until tabItemPosMap.size) {
            tabItemPosMap[i] = 0
        }
        itemList.clear()
    }

    /**
     * Groups entries by category. Only the three category keys checked below are used, in that
     * fixed order, and any other category is dropped. Each group is mapped to rows of type 2, and
     * sortedWith keeps equal entries in their input order.
     */
    private fun getReportResult(list: List<InsuranceUserTagBean.ResultExtraCasesBean>): MutableList<InsuranceBean> {
        val typeListMap = mutableMapOf<String, MutableList<InsuranceUserTagBean.ResultExtraCasesBean>>()
        for (bean in list) {
            typeListMap.getOrPut(bean.category) { mutableListOf() }.add(bean)
        }
        val resultList = mutableListOf<InsuranceBean>()
        val healthRiskList = typeListMap["健康风险"]
        if (!healthRiskList.isNullOrEmpty()) {
            val sortList = mutableListOf<InsuranceBean>()
            for (bean in healthRiskList) {
                // Converts the fraction to a percentage with one decimal place, using rounding
                // mode 4 (ROUND_HALF_UP). Example: "0.12345" becomes 12.3, while "1.0" gives
                // 100.0, which is capped at 99.9.
                var diseasePercent =
                    BigDecimal.valueOf(MathUitl.stringToDouble(bean.diseasePercent) * 100)
                        .setScale(1, 4).toDouble()
                if (diseasePercent >= 100) {
                    diseasePercent = 99.9
                }
                val healthBean = InsuranceBean()
                healthBean.type = 2
                healthBean.title = bean.resultCaseName
                healthBean.result = "${context.getString(R.string.insurance_risk_ratio, "$diseasePercent")}"
                healthBean.diseasePercent = bean.diseasePercent
                healthBean.productCategory = context.getString(com.telririo.commonlibrary.R.string.health_risk)
                sortList.add(healthBean)
            }
            // Sorted by disease percentage, highest first.
            resultList.addAll(sortList.sortedWith { p0, p1 ->
                MathUitl.stringToFloat(p1.diseasePercent).compareTo(MathUitl.stringToFloat(p0.diseasePercent))
            })
        }
        val geneDiseaseList = typeListMap["遗传性疾病"]
        if (!geneDiseaseList.isNullOrEmpty()) {
            val sortList = mutableListOf<InsuranceBean>()
            for (bean in geneDiseaseList) {
                val score = MathUitl.stringToInt(bean.score)
                val geneDiseaseBean = InsuranceBean()
                geneDiseaseBean.type = 2
                geneDiseaseBean.title = bean.resultCaseName
                // A score of 0 means not carried, 4 or less means a single risk, and above 4 means
                // multiple risks; a negative score also falls into single. The rows are then
                // sorted by score, highest first.
                geneDiseaseBean.result = if (score == 0) {
                    context.getString(com.telririo.commonlibrary.R.string.not_carry)
                } else {
                    if (score <= 4) {
                        context.getString(com.telririo.commonlibrary.R.string.carry_single_risk)
                    } else {
                        context.getString(com.telririo.commonlibrary.R.string.carry_multiple_risk)
                    }
                }
                geneDiseaseBean.score = bean.score
                geneDiseaseBean.productCategory = context.getString(com.telririo.commonlibrary.R.string.hereditary_disease)
                sortList.add(geneDiseaseBean)
            }
            resultList.addAll(sortList.sortedWith { p0, p1 ->
                MathUitl.stringToInt(p1.score).compareTo(MathUitl.stringToInt(p0.score))
            })
        }
        val wgsList = typeListMap["全基因组"]
        if (!wgsList.isNullOrEmpty()) {
            val sortList = mutableListOf<InsuranceBean>()
            for (bean in wgsList) {
                val score = MathUitl.stringToInt(bean.score)
                // Here the single-risk limit is 1, not 4. The result is also written back onto the
                // source bean, and the rows are sorted by carrierCount, highest first.
                val result = if (score == 0) {
                    context.getString(com.telririo.commonlibrary.R.string.not_carry)
                } else {
                    if (score <= 1) {
                        context.getString(com.telririo.commonlibrary.R.string.carry_single_risk)
                    } else {
                        context.getString(com.telririo.commonlibrary.R.string.carry_multiple_risk)
                    }
                }
                bean.geneResult = result
                val wgsBean = InsuranceBean()
                wgsBean.type = 2
                wgsBean.title = bean.resultCaseName
                wgsBean.result = result
                wgsBean.carrierCount = bean.carrierCount
                wgsBean.productCategory = context.getString(com.telririo.commonlibrary.R.string.wgs)
                sortList.add(wgsBean)
            }
            resultList.addAll(sortList.sortedWith() { p0, p1 ->
                MathUitl.stringToInt(p1.carrierCount).compareTo(MathUitl.stringToInt(p0.carrierCount))
            })
        }
        return resultList
    }

    /**
     * Passes the call on to the adapter, which owns the web view created in initAdapter.
     */
    fun destroyWebView() {
        insuranceItemAdapter.destroyWebView()
    }

    /**
     * Adds up the sizes of every section before the given key. Example: sizes 9, 7, 2, 1, 1, 7
     * give 27 for INDEX_ITEM. All keys from 0 to 6 are set when the map is created, so the !!
     * finds a value.
     */
    private fun getCategoryIndex(index: Int): Int {
        var size = 0
        for (i in 0 until index) {
            size += typeSizeMap[i]!!
        }
        return size
    }

    fun setOnInsuranceArticleClickListener(mListener: OnInsuranceArticleClickListener) {
        this.mListener = mListener
    }

    /**
     * Called when the article expand row (expandType 3) is tapped.
     */
    interface OnInsuranceArticleClickListener {
        fun onExpandMore()
    }

    companion object {
        /**
         * Keys into typeSizeMap, in display order. The first three also serve as tab indices in
         * tabItemPosMap.
         */
        private const val INDEX_REPORT_RESULT = 0
        private const val INDEX_TAG = 1
        private const val INDEX_OPTIMUM = 2
        private const val INDEX_GENE_RELATION = 3
        private const val INDEX_WEB = 4
        private const val INDEX_ARTICLE = 5
        private const val INDEX_ITEM = 6
        private const val DEFAULT_SHOW = 5

        const val XIAO_BANG_URL =
            "https://insurance.xiaobangbaoxian.com/finance/support/insurance/common-form/109694?merchantClue=109694"
    }
}
