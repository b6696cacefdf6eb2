/*
 * Shows intestine count statistics for three periods (7, 30 and 365 days) picked by tabs, and
 * keeps each period's result so a tab switch only asks the view model the first time. A tab change
 * goes through getCountData. It maps the tab index to a day count and sets curDays. It then either
 * renders the stored bean or asks IntestineVM for it. The view model's live data fills countMap.
 * Only results, loading states and errors whose day count equals curDays change the screen. A
 * screenshot listener runs between onResume and onPause, and the EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.telririo.circle.mvp.intestine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.telririo.circle.R
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.ScreenShotUtil
import com.telririo.commonlibrary.view.ToolBarOption
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntestineCountActivity : BaseActivity<BaseBean, BasePresenter<*, *>>() {

    private lateinit var tvSize: TextView

    private lateinit var tvDis: TextView

    private val viewModel: IntestineVM by viewModels()
    private lateinit var adapter: IntestineCountAdapter
    private lateinit var rvCount: SuperRecyclerView
    private lateinit var tvRecord: TextView

    private val screenShotUtil = ScreenShotUtil(this, true)
    private lateinit var tabLayout: TabLayout
    /**
     * Results keyed by day count; a null value means the period has not been fetched, so
     * getCountData requests it. The keys must match the days chosen in getCountData and the days
     * field of incoming beans.
     */
    private val countMap = hashMapOf<Int, IntestineCountBean?>(7 to null, 30 to null, 365 to null)
    /**
     * Period currently on screen, compared with requestType and days of incoming live data so
     * responses for other tabs are ignored; starts at 7 to match tab 0.
     */
    private var curDays = 7

    override fun updateData(t: BaseBean) {
    }

    companion object {
        /**
         * tabIndex is read in initData; only 0 to 2 triggers a first load, any other value leaves
         * the screen without a request.
         */
        fun gotoIntestineCount(activity: Activity, tabIndex: Int) {
            val intent = Intent(activity, IntestineCountActivity::class.java)
            intent.putExtra("tabIndex", tabIndex)
            activity.startActivity(intent)
        }
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun getContentLayout(): Int {
        return R.layout.intestine_count_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        screenShotUtil.startScreenShotListener()
    }

    override fun onPause() {
        screenShotUtil.stopScreenShotListener()
        super.onPause()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        screenShotUtil.releaseShotListener()
        super.onDestroy()
    }

    override fun initView() {
        tabLayout = findViewById(R.id.tab_layout)
        rvCount = findViewById(R.id.rv_count)
        tvRecord = findViewById(R.id.tv_record)
        mEmptyLayout = findViewById(R.id.empty_layout)


        val option = ToolBarOption()
        option.setNeedNavigation(true)
        option.setTitle(getString(R.string.intestine_count_title))
        setToolBar(option)

        tvRecord.setOnClickListener {
            IntestineRecordActivity.gotoIntestineRecord(this)
        }

        initTabLayout()
        initRecyclerView()
    }

    private fun initTabLayout() {
        val stringArray = resources.getStringArray(R.array.intestine_count_tab_array)
        for (item in stringArray) {
            tabLayout.addTab(tabLayout.newTab().setText(item))
        }

        // The listener is attached after the tabs are added, so adding them fetches nothing;
        // getCountData runs its own lookup after select() and does not depend on this callback.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                getCountData(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }

    private fun initRecyclerView() {
        rvCount.layoutManager = LinearLayoutManager(this)
        // The header holds the totals, tvSize and tvDis, which setData fills.
        val headView = layoutInflater.inflate(R.layout.intestine_count_head, null)
        tvSize = headView.findViewById(R.id.tv_size)
        tvDis = headView.findViewById(R.id.tv_dis)

        rvCount.addHeaderView(headView)

        val divider = layoutInflater.inflate(com.telririo.commonlibrary.R.layout.common_divide, null)
        val divide = divider.findViewById<View>(R.id.line_bottom)
        // The common divider layout is kept as the list footer with its bottom line hidden.
        divide.visibility = View.GONE

        rvCount.addFooterView(divider)

        adapter = IntestineCountAdapter()
        rvCount.adapter = adapter
    }


    /**
     * 获取记录
     * @param tabIndex Int
     */
    private fun getCountData(tabIndex: Int, isNeedSelect: Boolean = false) {
        // Indices outside 0 to 2 are ignored; tab 1 maps to 30 days, tab 2 to 365, and tab 0 to 7.
        if (tabIndex in 0..2) {
            if (isNeedSelect) {
                tabLayout.getTabAt(tabIndex)?.select()
            }
            val days = when (tabIndex) {
                1 -> {
                    30
                }
                2 -> {
                    365
                }
                else -> {
                    7
                }
            }
            val countData = countMap[days]
            // curDays is set before the request so the response, loading and error events for this
            // period pass the curDays checks in initData.
            curDays = days
            if (countData == null) {
                viewModel.getIntestineCount(days)
            } else {
                setData(countData)
            }
        }
    }

    private fun setData(countData: IntestineCountBean) {
        // A size of 0 shows the empty view with the period's days and the record button; otherwise
        // the record button is hidden and the header and list are filled.
        if (countData.size == 0) {
            tvRecord.visibility = View.VISIBLE
            showEmptyView(getString(R.string.intestine_count_empty, countData.days))
        } else {
            tvRecord.visibility = View.GONE
            hideLoading()

            tvSize.text =
                "${countData.size} ${getString(com.telririo.commonlibrary.R.string.time_unit)}"
            // getDisByTime returns an empty string for any interval under 60 seconds, since days,
            // hours and minutes are all 0; a non-positive interval is shown as zero minutes
            // instead.
            tvDis.text = if (countData.interval <= 0) {
                "0 ${getString(com.telririo.commonlibrary.R.string.minute_unit)}"
            } else {
                getDisByTime(countData.interval)
            }

            adapter.refreshData(countData.countData)
        }
    }

    /**
     * 通过秒数得到具体的时间
     * @param interval Long
     * @return String
     */
    private fun getDisByTime(interval: Long): String {
        val stringBuilder = StringBuilder()

        // Example: 90061 s gives day 1; 90061 mod 86400 = 3661 gives hour 1; 90061 mod 3600 = 61
        // gives minute 1. That yields "1 day 1 hour 1 minute" in the unit strings, with seconds
        // dropped.
        val day = interval / 86400

        val hourSurplus = interval.mod(86400L)

        val hour = (hourSurplus / 3600).toInt()

        // Taking interval mod 3600 directly equals hourSurplus mod 3600, because 86400 is a
        // multiple of 3600.
        val minuteSurplus = interval.mod(3600L)
        val minute = (minuteSurplus / 60).toInt()

        // Zero parts are skipped, and each appended part starts with a space, which trim removes
        // at the start.
        if (day > 0) {
            stringBuilder.append(
                " $day ${getString(com.telririo.commonlibrary.R.string.day_unit)}"
            )
        }

        if (hour > 0) {
            stringBuilder.append(
                " $hour ${getString(com.telririo.commonlibrary.R.string.hour_unit)}"
            )
        }

        if (minute > 0) {
            stringBuilder.append(
                " $minute ${getString(com.telririo.commonlibrary.R.string.minute_unit)}"
            )
        }
        return stringBuilder.toString().trim()
    }

    override fun initData() {
        // Any request shows the loading view and hides the record button, but loading is hidden
        // only when the finished request is for the current period.
        viewModel.loadingLiveData.observe(this) {
            if (it.isLoading) {
                tvRecord.visibility = View.GONE
                showLoading("")
            } else {
                if (it.requestType == curDays) {
                    hideLoading()
                }
            }
        }

        viewModel.errorLiveData.observe(this) {
            if (it.requestType == curDays) {
                showError(it.errorMsg, null)
            }
        }

        viewModel.logCountLiveData.observe(this) {
            // Every result is stored, even after a tab switch, but is rendered only when it
            // matches curDays.
            countMap[it.days] = it
            if (it.days == curDays) {
                setData(it)
            }
        }

        // A missing extra defaults to tab 0 (7 days); isNeedSelect moves the tab bar to the
        // requested tab.
        val tabIndex = intent.getIntExtra("tabIndex", 0)
        if (tabIndex in 0..2) {
            getCountData(tabIndex, true)
        }
    }

    override fun onRetryRequest() {
        // Retry skips the countMap lookup and always asks the view model again for the current
        // period.
        viewModel.getIntestineCount(curDays)
    }


    /**
     * Closes this screen when an IntestineRecordEvent is posted; delivery runs on the main thread
     * and needs the registration made in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun intestineRecordEvent(event: IntestineRecordEvent) {
        finish()
    }
}
