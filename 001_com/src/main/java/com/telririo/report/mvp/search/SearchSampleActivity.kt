/*
 * Runs a keyword search over demo samples and keeps a local search history. Submitting a keyword,
 * from the keyboard's search action or a history row, goes through startSearch, then reset, then
 * getRequestData, then handleData, which uses isComplete and loadDataComplete to decide whether
 * paging continues. The shared state is mKey, mPage and mSearchDisposable: reset clears them
 * before each new keyword, and each response moves mPage forward. The history lives in a string
 * adapter and is stored in SharedPreferences as Gson JSON passed through CryptoUtil; it is saved
 * in onPause and deleted whenever the list becomes empty. initContentAdapter must run before
 * initRecycleView, because the adapter is attached only when mAdapter is non-null.
 */
package com.telririo.report.mvp.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.BaseSlideActivity
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.manager.SampleManager
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.commonlibrary.slide.SwitchSampleEvent
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.CryptoUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.KeyboardUtil
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.StringUtil
import com.telririo.report.R
import com.telririo.report.ReportApplication
import com.telririo.report.api.SearchApible
import com.telririo.report.bean.SearchBean
import com.telririo.report.dagger.ReportModel
import com.telririo.report.mvp.detail.ReportDetailActivity
import com.telririo.report.util.ReportUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the OnLoadMoreListener of its own SuperRecyclerView, so loadMore is called only while
 * load-more is enabled by handleData.
 */
class SearchSampleActivity : BaseSlideActivity<BaseBean, BasePresenter<IView<BaseBean>, ReportModel>>(),
    OnLoadMoreListener {

    private var mHistoryLayout: View? = null
    private var mHistoryGroup: Group? = null
    private var mSearchHistoryRv: RecyclerView? = null
    private var mHistoryAdapter: BaseRecyclerAdapter<String, BaseWrappedViewHolder>? = null
    private var mDeleteIv: ImageView? = null
    private var mCancelTv: TextView? = null
    private var mClearHistoryTv: TextView? = null
    private var mSearchEt: EditText? = null
    /**
     * Keyword of the current search; null until the first search, and both getRequestData and the
     * row binder do nothing while it is null or empty.
     */
    private var mKey: String? = null
    /**
     * Highlight colour for matches; it stays 0 until initData reads theme_red, and rows are not
     * bound while it is 0.
     */
    private var mKeyColor = 0
    /**
     * Subscription of the latest request, kept so that reset can dispose it and a late page for an
     * older keyword is not added to a new list.
     */
    private var mSearchDisposable: Disposable? = null

    /**
     * Number of pages already received; the request asks for mPage + 1, so the first request sends
     * page 1 and, after one response, the next sends page 2.
     */
    protected var mPage: Int = 0
    protected var mPageSize: Int = 10
    protected var mAdapter: BaseRecyclerAdapter<SearchBean.ItemsBean, BaseWrappedViewHolder>? = null
    protected var mRecyclerView: SuperRecyclerView? = null
    /**
     * 0 keeps the footer's own background; any other value is applied in initRecycleView.
     */
    protected var footerViewBgResId = 0
    /**
     * When false, a search that finishes on its first page shows no end footer.
     */
    protected var isShowFirstEnd = false
    protected var footerView: LoadMoreFooterView? = null
    private var tvBuy: TextView? = null
    protected var mTitleRightTv: TextView? = null

    companion object {

        private const val SPF_NAME = "search_sample"
        private const val HISTORY_SAVE_KEY = "search_sample_history"

        @JvmStatic
        fun gotoSearchSample(context: Context) {
            val intent = Intent(context, SearchSampleActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_search_sample
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<View>(R.id.layout_title)
        mSearchEt = findViewById(R.id.et_search_content)
        mTitleRightTv = findViewById(R.id.tv_title_right)
        // The right title text gets a background built from theme_blue, but it is then hidden; its
        // click still toggles the drawer.
        mTitleRightTv!!.background =
            ReportUtil.setRightTvBgColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_blue))
        mTitleRightTv!!.visibility = View.GONE
        mDeleteIv = findViewById(R.id.iv_search_delete)
        mCancelTv = findViewById(R.id.tv_cancel)
        mHistoryLayout = findViewById(R.id.layout_search_history)
        mHistoryGroup = findViewById(R.id.group_search_history)
        mSearchHistoryRv = findViewById(R.id.rv_search_history)
        mClearHistoryTv = findViewById(R.id.tv_clear_history)
        mRecyclerView = findViewById(R.id.rv_content)
        tvBuy = findViewById(R.id.tv_buy)
        tvBuy?.setOnClickListener {
            ReportUtil.gotoBuyFromDemo(this@SearchSampleActivity)
        }
        mEmptyLayout = findViewById(R.id.empty_layout)
        StatusBarUtil.setStatusPadding(titleLayout)
        initSlideMenuView()
        initSlideMenuViewWithData()

        // The title shows the sample's sexSelect2 when isSample is set, and otherwise the master
        // report name.
        if (isSample) {
            mTitleRightTv?.text = SampleManager.getInstance().sexSelect2
        } else {
            mTitleRightTv?.text = ReportManager.getInstance().masterReportName
        }

        // Listeners come first, then the adapters, so the content adapter exists before
        // initRecycleView attaches it.
        initListener()
        initHistoryAdapter()
        initContentAdapter()
    }

    override fun updateData(bean: BaseBean) {

    }

    override fun isHasDemoSampleActivity(): Boolean {
        return true
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    internal fun initListener() {
        // Only the clear icon reacts to typing; searches start solely from the search action or a
        // history tap.
        mSearchEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val key = s.toString()
                mDeleteIv?.visibility = if (key.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // The search action is consumed (returns true) even when the trimmed text is empty, in
        // which case nothing is searched; other actions return false and get default handling.
        mSearchEt?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = mSearchEt?.text.toString().trim()
                if (!TextUtils.isEmpty(key)) {
                    startSearch(key)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // Clearing the field shows the history again, but mKey and the current result list are
        // left as they were.
        mDeleteIv?.setOnClickListener {
            mSearchEt?.setText("")
            mHistoryLayout?.visibility = View.VISIBLE
            mHistoryGroup?.visibility = View.VISIBLE
        }
        mCancelTv?.setOnClickListener {
            KeyboardUtil.hideSoftInput(this@SearchSampleActivity, mSearchEt)
            finish()
        }
        // Clearing removes the stored history right away instead of waiting for onPause.
        mClearHistoryTv?.setOnClickListener {
            mHistoryAdapter?.clear()
            mHistoryGroup?.visibility = View.GONE
            deleteHistoryList()
        }

        mTitleRightTv?.setOnClickListener {
            toggleDrawerLayout()
        }
    }

    private fun initHistoryAdapter() {
        mSearchHistoryRv?.layoutManager = LinearLayoutManager(this)
        mHistoryAdapter = object : BaseRecyclerAdapter<String, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return R.layout.item_search_history
            }

            override fun convert(holder: BaseWrappedViewHolder, data: String) {
                // The divider is hidden on the last row; with 3 entries, positions 0 and 1 show it
                // and position 2 does not.
                holder.setVisible(R.id.line_history_item,
                    holder.adapterPosition < mHistoryAdapter!!.data.size - 1)
                holder.setText(R.id.tv_history_key, data)
                // Tapping an entry fills the field, puts the cursor at its end and searches it,
                // which also moves the entry to the top.
                holder.setOnClickListener(R.id.layout_history_item) {
                    mSearchEt?.setText(data)
                    mSearchEt?.setSelection(data.length)
                    startSearch(data)
                }
                // Removing one entry changes only the adapter, and storage is updated on onPause;
                // when the list becomes empty, the stored key is deleted at once.
                holder.setOnClickListener(R.id.iv_history_delete) {
                    mHistoryAdapter?.removeData(data)
                    if (mHistoryAdapter!!.data.isEmpty()) {
                        mHistoryGroup?.visibility = View.GONE
                        deleteHistoryList()
                    }
                }
            }
        }
        mSearchHistoryRv?.adapter = mHistoryAdapter
    }

    private fun initContentAdapter() {
        mAdapter = object : BaseRecyclerAdapter<SearchBean.ItemsBean, BaseWrappedViewHolder>() {

            override fun getLayoutId(): Int {
                return R.layout.item_search_report
            }

            override fun convert(
                holder: BaseWrappedViewHolder,
                data: SearchBean.ItemsBean
            ) {
                // Rows bound before a keyword and colour exist are left with whatever the recycled
                // view showed.
                if (mKey.isNullOrEmpty() || mKeyColor == 0) {
                    return
                }

                // The section title is shown only above the first row.
                holder.setVisible(R.id.tv_type_title, holder.adapterPosition == 0)
                holder.setText(R.id.tv_type_title, getString(R.string.search_sample))
                holder.setVisible(R.id.iv_icon, false)
                // Title and description are each passed through StringUtil.matcherSearchTitle with
                // mKeyColor and mKey.
                holder.setText(
                    R.id.tv_name, StringUtil.matcherSearchTitle(
                        mKeyColor, data.topicTitle,
                        mKey
                    )
                )
                holder.setText(
                    R.id.tv_desc, StringUtil.matcherSearchTitle(
                        mKeyColor, data.topicDescription,
                        mKey
                    )
                )

                holder.itemView.setOnClickListener {
                    ReportDetailActivity.gotoActivity(holder.context, data.caseid)
                }
            }
        }

        val context: Context = this@SearchSampleActivity

        // The divider is inset 20dp on both sides and added once here, not in initRecycleView.
        val decoration = LineItemDecoration(context)
        decoration.setLeftDis(DensityUtil.dip2px(context, 20f))
        decoration.setRightDis(DensityUtil.dip2px(context, 20f))
        mRecyclerView?.addItemDecoration(decoration)
    }

    /**
     * Sets the layout manager, a load-more footer and this activity as the listener, then resets;
     * at startup mKey is null, so resetData sends no request.
     */
    fun initRecycleView() {
        if (mRecyclerView != null) {
            val context: Context = this@SearchSampleActivity
            mRecyclerView?.setLayoutManager(LinearLayoutManager(context))

            footerView = LoadMoreFooterView(context)
            if (footerViewBgResId != 0) {
                footerView!!.setViewBg(footerViewBgResId)
            }
            mRecyclerView?.setLoadMoreFooterView(footerView)
            mRecyclerView?.setOnLoadMoreListener(this)
            if (mAdapter != null) {
                mRecyclerView?.setAdapter(mAdapter)
            }
        }
        resetData()
    }

    private fun resetData() {
        reset()
        getRequestData(true)
    }

    /**
     * The highlight colour is read after the list is set up; rows are not bound before a search,
     * so none appear before it is set.
     */
    override fun initData() {
        initRecycleView()

        val historyList = readHistoryList()
        if (AppUtil.isCollectionEmpty(historyList)) {
            mHistoryGroup?.visibility = View.GONE
        } else {
            mHistoryGroup?.visibility = View.VISIBLE
            mHistoryAdapter?.addData(historyList)
        }
        mKeyColor = resources.getColor(com.telririo.commonlibrary.R.color.theme_red)
    }

    /**
     * isShow is false for load-more pages, so only the first page of a search shows the loading
     * view.
     */
    fun getRequestData(isShow: Boolean) {
        if (mKey.isNullOrEmpty()) {
            return
        }

        if (isShow) {
            showLoading("")
        }
        val map: MutableMap<String, Any> = ArrayMap()
        map["channel"] = "report"
        map["q"] = mKey!!
        map["page"] = mPage + 1
        map["page_size"] = mPageSize
        // The request runs on the io scheduler and is tied to the activity lifecycle through
        // bindLife; HTML is stripped on io before results reach the main thread.
        ReportApplication.getComponent().manager.getApi(SearchApible::class.java)
            .demoSearch(SampleManager.getInstance().getSexParam(), map)
            .subscribeOn(Schedulers.io())
            .compose(bindLife())
            .observeOn(Schedulers.io())
            .doOnNext { searchBean: SearchBean ->
                // Strip HTML tags from the results off the main thread
                if (searchBean.rsm?.result != null) {
                    val list = searchBean.rsm.result.items
                    if (list != null) {
                        ReportUtil.delListHTMLTag(list)
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SearchBean> {
                override fun onSubscribe(d: Disposable) {
                    // Saved so that the next reset can cancel this request.
                    mSearchDisposable = d
                }

                override fun onNext(searchBean: SearchBean) {
                    // Only a response carrying rsm.result counts as success; otherwise the bean's
                    // err text is shown.
                    if (searchBean.rsm?.result != null) {
                        hideLoading()
                        val result = searchBean.rsm.result
                        val list = result.items
                        val total = result.total
                        handleData(total, list!!)
                    } else {
                        showError(
                            searchBean.err,
                            null
                        )
                    }
                }

                // Any network or parsing error shows the common load_error text.
                override fun onError(e: Throwable) {
                    showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null)
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * When the sample is switched, a search is repeated if the field is not blank; the field only
     * decides whether to refresh, and the request itself uses mKey.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SwitchSampleEvent(switchSampleEvent: SwitchSampleEvent?) {
        val key = mSearchEt?.text.toString().trim()
        if (TextUtils.isEmpty(key)) return

        reset()
        getRequestData(true)
    }

    /**
     * An existing entry is moved rather than duplicated; with history [a, b, c], searching b gives
     * [b, a, c].
     */
    private fun startSearch(key: String) {
        if (mHistoryAdapter?.data!!.contains(key)) {
            mHistoryAdapter?.removeData(key)
        }
        mHistoryAdapter?.addData(0, key)
        mHistoryLayout?.visibility = View.GONE
        mHistoryGroup?.visibility = View.GONE
        KeyboardUtil.hideSoftInput(this, mSearchEt)
        mKey = key
        reset()
        getRequestData(true)
    }

    /**
     * History is written before the activity leaves the foreground.
     */
    override fun onPause() {
        if (mHistoryAdapter != null) {
            saveHistoryList(mHistoryAdapter?.data)
        }
        super.onPause()
    }

    /**
     * Returns null when nothing is stored or the decoded text is empty; otherwise it decodes with
     * CryptoUtil and parses a JSON string list with Gson.
     */
    private fun readHistoryList(): List<String>? {
        val encodedData = BaseApplication.getInstance()
            .getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE)
            .getString(HISTORY_SAVE_KEY, null)
        if (encodedData != null) {
            val data = CryptoUtil.decodeString(encodedData)
            LogUtil.d("historyList decoded=$data")
            if (!data.isNullOrEmpty()) {
                val type = object : TypeToken<List<String>>() {}.type
                return Gson().fromJson<List<String>>(data, type)
            }
        }
        return null
    }

    /**
     * An empty or null list removes the key instead of storing an empty JSON array.
     */
    private fun saveHistoryList(historyList: List<String>?) {
        if (AppUtil.isCollectionEmpty(historyList)) {
            deleteHistoryList()
            return
        }

        val data = Gson().toJson(historyList)
        val encodedData = CryptoUtil.encodeString(data)
        LogUtil.d("historyList encoded=$encodedData")
        BaseApplication.getInstance()
            .getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(HISTORY_SAVE_KEY, encodedData)
            .apply()
    }

    /**
     * Only the history key is removed; apply writes asynchronously.
     */
    fun deleteHistoryList() {
        BaseApplication.getInstance()
            .getSharedPreferences(SPF_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(HISTORY_SAVE_KEY)
            .apply()
    }

    /**
     * Load-more pages go without the loading view and reuse the current mKey and mPage.
     */
    override fun loadMore() {
        getRequestData(false)
    }

    /**
     * The adapter's rows are not cleared here; the next first page replaces them through
     * refreshData.
     */
    protected fun reset() {
        mSearchDisposable?.dispose()
        mPage = 0
        setShowData(false)
        if (mRecyclerView != null) {
            mRecyclerView?.setLoadMoreEnabled(false)
            mRecyclerView?.setLoadMoreStatus(LoadMoreFooterView.Status.GONE)
        }
    }

    /**
     * An empty first page shows the empty view and returns early, leaving mPage at 0 and the data
     * hidden. Otherwise page 0 replaces the rows and later pages append them, paging ends or
     * continues according to isComplete, and mPage moves forward.
     */
    protected fun handleData(totalCount: Int, list: List<SearchBean.ItemsBean>) {
        if (mAdapter == null || mRecyclerView == null) {
            return
        }

        if (mPage == 0) {
            if (AppUtil.isCollectionEmpty(list)) {
                showEmptyView(getString(com.telririo.commonlibrary.R.string.content_empty))
                return
            }

            mAdapter!!.refreshData(list)
        } else {
            mAdapter!!.addData(list)
        }

        if (isComplete(totalCount, list)) {
            loadDataComplete()
        } else {
            mRecyclerView?.setLoadMoreEnabled(true)
        }
        mPage++
        setShowData(true)
    }

    /**
     * With a known total, paging ends once the adapter holds that many rows: total 25 with pages
     * of 10 ends after the third page (25 >= 25). With no total, it ends on a short page, for
     * example 7 < 10. With a total not yet reached, it returns false. An unbounded or non-positive
     * page size ends after the first page.
     */
    protected fun isComplete(totalCount: Int, list: List<SearchBean.ItemsBean>?): Boolean {
        if (totalCount > 0 && mAdapter!!.data.size >= totalCount) {
            return true
        }

        if (mPageSize != Int.MAX_VALUE && mPageSize > 0) {
            return totalCount <= 0 && (list == null || list.size < mPageSize)
        }

        return true
    }

    /**
     * Called before mPage is incremented, so mPage == 0 here means the search ended on its first
     * page.
     */
    protected fun loadDataComplete() {
        mRecyclerView!!.setLoadMoreEnabled(false)
        if (mPage == 0 && !isShowFirstEnd) {
            return
        }
        mRecyclerView!!.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END)
    }
}
