/*
 * Hosts two ExchangeFragment pages in a ViewPager with a TabLayout header: the first is gene chip
 * exchange and the second is integral exchange. initView binds the views; initData then wires the
 * back button, tab styling, side margins, adapter and starting page, refreshes user data and
 * pushes it into both fragments. onNewIntent reuses the existing fragments, resets whichever one
 * reports itself visible, and refreshes user data again. gotoExchangeActivity is the entry point,
 * and its exchangeType becomes the starting page index.
 */
package com.telririo.user.mvp.integral

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.BaseListFragment
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.user.R

class ExchangeActivity : BaseActivity<Any, BasePresenter<*, *>>() {

    /**
     * Filled in initData with exactly two ExchangeFragments. Index 0 and 1 match the tab order,
     * and each entry is cast back to ExchangeFragment when user info is refreshed.
     */
    private lateinit var fragments: ArrayList<BaseListFragment<BaseBean, IntegralPresenter>>
    private lateinit var iv_back: ImageView
    private lateinit var tl_title: TabLayout
    private lateinit var viewPager: ViewPager

    override fun getContentLayout(): Int {
        return R.layout.activity_exchange
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun updateData(t: Any?) {

    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    /**
     * initData uses these views, so this must run before it.
     */
    override fun initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)
        iv_back = findViewById(R.id.iv_back)
        tl_title = findViewById(R.id.tl_title)
        viewPager = findViewById(R.id.viewPager)
    }

    override fun initData() {
        iv_back.setOnClickListener {
            finish()
        }

        tl_title.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A tab gets the view_text custom view lazily, on its first select or unselect, so
                // the text view exists to be styled.
                if (tab?.customView == null && tab != null) {
                    tab.setCustomView(com.telririo.commonlibrary.R.layout.view_text)
                }
                // An unselected tab goes back to the regular typeface at 16 sp; TextView.textSize
                // is in sp.
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
                    this.textSize = 16f
                    typeface = Typeface.DEFAULT
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView == null && tab != null) {
                    tab.setCustomView(com.telririo.commonlibrary.R.layout.view_text)
                }
                tab?.customView?.findViewById<TextView>(android.R.id.text1)?.apply {
                    // A selected tab copies the TabLayout's text color state list onto its custom
                    // text and turns bold.
                    this.setTextColor(tl_title.tabTextColors)
                    this.textSize = 16f
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
        })

        // The width left after 192 dp is split into sixths, and one sixth goes on each side. If
        // dip2px returns 576 on a 1080 px wide screen, each margin is (1080 - 576) / 6 = 84 px.
        val paddingSize =
            (resources.displayMetrics.widthPixels - DensityUtil.dip2px(this, 192f)) / 6
        val layoutParam = tl_title.layoutParams as ConstraintLayout.LayoutParams
        layoutParam.leftMargin = paddingSize
        layoutParam.rightMargin = paddingSize
        tl_title.layoutParams = layoutParam

        val adapter = ViewPagerAdapter(supportFragmentManager)
        fragments = ArrayList()
        fragments.add(ExchangeFragment.getInstance(0))
        fragments.add(ExchangeFragment.getInstance(1))
        adapter.setTitleAndFragments(
            arrayOf(
                getString(R.string.gene_chip_exchange),
                getString(R.string.integral_exchange)
            ), fragments
        )
        viewPager.adapter = adapter
        // Without the extra, the default 1 opens the integral exchange page.
        viewPager.currentItem = intent.getIntExtra("exchangeType", 1)
        // Runs after the adapter is set, so the tabs are built from the adapter's two titles.
        tl_title.setupWithViewPager(viewPager)
        tl_title.tabMode = TabLayout.MODE_FIXED
        // Only a true result updates both fragments; on false they keep their current user info.
        ReportManager.getInstance().refreshUserData {
            if (it) {
                (fragments[0] as ExchangeFragment).updateUserInfo()
                (fragments[1] as ExchangeFragment).updateUserInfo()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Guards against a list that holds fewer than two fragments.
        if (fragments.size > 1) {
            val exchangeFragment = fragments[0]
            // Only a page whose userVisibleHint is true gets resetData; the other keeps its loaded
            // data.
            if (exchangeFragment.userVisibleHint) {
                exchangeFragment.resetData()
            }
            val integralFragment = fragments[1]
            if (integralFragment.userVisibleHint) {
                integralFragment.resetData()
            }
            ReportManager.getInstance().refreshUserData {
                if (it) {
                    (fragments[0] as ExchangeFragment).updateUserInfo()
                    (fragments[1] as ExchangeFragment).updateUserInfo()
                }
            }
        }
    }

    companion object {
        /**
         * exchangeType is read back in initData as the page index: 0 for gene chip exchange, 1 for
         * integral exchange.
         */
        fun gotoExchangeActivity(context: Context, exchangeType: Int) {
            val intent = Intent(context, ExchangeActivity::class.java)
            intent.putExtra("exchangeType", exchangeType)
            context.startActivity(intent)
        }
    }

}
