/*
 * Shows the user's won prizes as a paged list with a load-more footer. getRequestData asks the
 * presenter for the next page, and the PrizeListBean result comes back through updateData, which
 * hands its rsm entries to handleData of the list base class. When the list is empty, an empty
 * layout shows a button that closes the screen.
 */
package com.telririo.user.mvp.integral.luckdraw

import android.content.Context
import android.content.Intent
import android.os.Build
import com.telririo.commonlibrary.BaseListActivity
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.user.R
import com.telririo.user.UserApplication
import com.telririo.user.bean.PrizeListBean
import com.telririo.user.dagger.integral.DaggerPrizeListComponent
import com.telririo.user.dagger.integral.PrizeListModule
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import kotlin.text.toLongOrNull

/**
 * 我的奖品
 */
class PrizeListActivity : BaseListActivity<BaseBean, LuckDrawPresenter>() {

    /**
     * Starts the screen with a plain intent and no extras, since everything it shows is fetched by
     * getRequestData.
     */
    companion object {
        fun gotoPrizeListActivity(context: Context) {
            val starter = Intent(context, PrizeListActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.fragment_exchange
    }

    override fun needStatusPadding(): Boolean {
        // Status bar padding is requested only on API level 35 and above; on lower levels this
        // returns false.
        return Build.VERSION.SDK_INT >= 35
    }

    /**
     * Only PrizeListBean responses are handled; any other BaseBean that reaches this view is
     * ignored.
     */
    override fun updateData(t: BaseBean) {
        if (t is PrizeListBean) {
            handleData(0, t.rsm)
        }
    }

    override fun initView() {
        mRootView.setBackgroundColor(resources.getColor(com.telririo.commonlibrary.R.color.white))
        mRecyclerView = findViewById(R.id.recyclerView)
        mRecyclerView.setLoadMoreFooterView(LoadMoreFooterView(this))
        mAdapter = object :
            BaseRecyclerAdapter<PrizeListBean.RsmBean, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return R.layout.item_prize
            }

            // Binds one prize row: the image, name and message come straight from the item, and
            // the win time is formatted as a date. For example, a winTime of "1700000000" becomes
            // 1700000000000 ms before formatting, while a non-numeric value falls back to 0, which
            // shows as the epoch.
            override fun convert(baseViewHolder: BaseWrappedViewHolder, item: PrizeListBean.RsmBean) {
                baseViewHolder.setImageUrl(R.id.iv_prize, item.imgUrl)
                baseViewHolder.setText(R.id.tv_prize_name, item.name)
                baseViewHolder.setText(R.id.tv_prize_message, item.message)
                // winTime is in seconds
                baseViewHolder.setText(
                    R.id.tv_luck_draw_time,
                    DateUtil.getStrTime((item.winTime.toLongOrNull() ?: 0L) * 1000L, "yyyy-MM-dd HH:mm")
                )
            }
        }

        // The empty state's button only finishes this activity, leaving whatever screen opened it
        // on top.
        mEmptyLayout.setEmptyClick(getString(R.string.goto_lottery),
            {
                finish()
            }, true, com.telririo.commonlibrary.R.drawable.shape_btn_purple)
        // Builds the Dagger graph from this activity's module and the user component.
        // getRequestData reads mPresenter through a safe call and sends no request while it is
        // null.
        DaggerPrizeListComponent.builder()
            .prizeListModule(PrizeListModule(this))
            .userComponent(UserApplication.getComponent())
            .build().inject(this)
        val toolBarOption = ToolBarOption()
        toolBarOption.setTitle(resources.getString(R.string.my_price))
        toolBarOption.setNeedNavigation(true)
        setToolBar(toolBarOption)
    }

    override fun getRequestData(isShow: Boolean) {
        // Shows loading on every request and asks for page mPage + 1; with mPage at 0, that is
        // page 1 with mPageSize items.
        mPresenter?.getMyPrize(true, mPage + 1, mPageSize)
    }

    override fun getEmptyText(): String {
        return getString(R.string.my_price_empty)
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true)
    }
}
