/*
 * Shows a two-column grid of redeemable products in one of two modes, chip (check-in points) or
 * integral, chosen by a bundle argument. initView reads the mode and builds the matching adapter,
 * initData injects the presenter and attaches the matching header, and getRequestData asks the
 * presenter for products plus either the user's chance data or points expiring within 30 days.
 * Replies arrive through updateData, which dispatches on the bean type, while onResume redraws the
 * balance from UserManager. mCheckPointOrIntegral and mExpiredPointsIn30Days are kept as fields so
 * either path can redraw the integral header with both values.
 */
package com.telririo.user.mvp.integral

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.telririo.commonlibrary.BaseListFragment
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView
import com.telririo.commonlibrary.baseadapter.itemdecoration.ExchangeItemDecoration
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.NoDoubleClickUtils
import com.telririo.user.R
import com.telririo.user.UserApplication
import com.telririo.user.adapter.ExchangeByChipAdapter
import com.telririo.user.adapter.ExchangeByIntegralAdapter
import com.telririo.user.bean.ExpirePointsBean
import com.telririo.user.bean.ProductListBean
import com.telririo.user.bean.UserChanceBean
import com.telririo.user.dagger.integral.DaggerExchangeComponent
import com.telririo.user.dagger.integral.ExchangeModule
import com.telririo.user.mvp.integral.detail.ProductDetailActivity
import com.telririo.user.widgets.ExchangeChipHeadView
import com.telririo.user.widgets.ExchangeIntegralHeadView

class ExchangeFragment: BaseListFragment<BaseBean, IntegralPresenter>() {
    /**
     * Mode flag compared against EXCHANGE_CHIP and EXCHANGE_INTEGRAL; it starts at 0, which is
     * chip mode.
     */
    private var mExchangeType = 0
    private var mCheckPointOrIntegral = 0
    /**
     * Stays 0 until an ExpirePointsBean arrives, so the integral header first shows zero expiring
     * points.
     */
    private var mExpiredPointsIn30Days = 0

    private var mChipHeadView: ExchangeChipHeadView? = null
    private var mIntegralHeadView: ExchangeIntegralHeadView? = null

    override fun getContentLayout(): Int {
        return R.layout.fragment_exchange
    }

    override fun onResume() {
        super.onResume()

        updateUserInfo()
    }

    override fun initView() {
        arguments?.let {
            // Without the key the fragment falls back to chip mode.
            mExchangeType = it.getInt("exchangeType", EXCHANGE_CHIP)
        }

        mRecyclerView = findViewById(R.id.recyclerView) as SuperRecyclerView

        // initAdapter picks the adapter class from mExchangeType, so the mode must be read before
        // this call.
        initAdapter()

        mPageSize = 100
    }

    override fun getRequestData(isShow: Boolean) {
        // Each mode fires two independent requests whose replies can arrive in any order;
        // updateData handles each by bean type.
        if (mExchangeType == EXCHANGE_INTEGRAL) {
            mPresenter?.getProductListNew(isShow)
            mPresenter?.getExpiredPointsIn30Days(false)
        } else {
            mPresenter?.getProductList(isShow, "checkin_point")
            mPresenter?.getUserChance()
        }
    }

    fun updateUserInfo() {
        if (mExchangeType == EXCHANGE_CHIP) {
            // Chip mode formats the numeric checkinPoint for display, while integral mode below
            // first converts the string integral to an Int.
            mChipHeadView?.showIntegralBalance(MathUitl.transformNum(UserManager.getInstance().userInfo.checkinPoint))
            mCheckPointOrIntegral = UserManager.getInstance().userInfo.checkinPoint
        } else if (mExchangeType == EXCHANGE_INTEGRAL) {
            mCheckPointOrIntegral = MathUitl.stringToInt(UserManager.getInstance().userInfo.integral)
            mIntegralHeadView?.showIntegralBalance(mCheckPointOrIntegral, mExpiredPointsIn30Days)
        }
    }

    private fun initAdapter() {
        // Two items share the screen width minus 18dp of spacing; for example 1080px wide at
        // density 3 gives (1080 - 54) / 2 = 513px per item.
        val itemWidth = (resources.displayMetrics.widthPixels - DensityUtil.dip2px(context, 18f)) / 2
        mAdapter = if (mExchangeType == EXCHANGE_CHIP) ExchangeByChipAdapter(itemWidth) else ExchangeByIntegralAdapter(itemWidth)

        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.SimpleItemClickListener() {
            override fun onItemClick(position: Int, view: View) {
                // A tap that isNeedDoubleClick flags as a repeat is ignored, so one tap opens only
                // one detail screen.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return
                }
                val bean: ProductListBean.ProductBean = mAdapter.data[position] as ProductListBean.ProductBean
                // The source string tells the detail screen which balance pays for the product.
                ProductDetailActivity.gotoProductDetail(context, bean.id, if (mExchangeType == EXCHANGE_CHIP) "checkin_point" else "user_integral")
            }

            override fun onItemChildClick(position: Int, view: View, viewType: Int) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return
                }
                val bean: ProductListBean.ProductBean = mAdapter.data[position] as ProductListBean.ProductBean
                ProductDetailActivity.gotoProductDetail(context, bean.id, if (mExchangeType == EXCHANGE_CHIP) "checkin_point" else "user_integral")
            }
        })
    }

    override fun initData() {
        DaggerExchangeComponent
            .builder()
            .exchangeModule(ExchangeModule(this))
            .userComponent(UserApplication.getComponent())
            .build()
            .inject(this)

        mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        mRecyclerView.addItemDecoration(ExchangeItemDecoration())
        mRecyclerView.setLoadMoreFooterView(LoadMoreFooterView(context))
        mRecyclerView.adapter = mAdapter
        mAdapter.setCanScrollToBottom(false)

        // A header is created only for the two known modes, so for any other value both header
        // fields stay null and the safe calls skip them.
        if (mExchangeType == EXCHANGE_CHIP) {
            mChipHeadView = ExchangeChipHeadView(requireContext())
            mRecyclerView.addHeaderView(mChipHeadView)
        } else if (mExchangeType == EXCHANGE_INTEGRAL) {
            mIntegralHeadView = ExchangeIntegralHeadView(requireContext())
            mRecyclerView.addHeaderView(mIntegralHeadView)
        }
    }

    override fun updateData(baseBean: BaseBean?) {
        if (baseBean is ProductListBean) {
            // mPage is forced to 1 before handleData receives 0, so every product response is
            // treated as a first page.
            mPage = 1
            handleData(0, baseBean.rsm)
        } else if (baseBean is UserChanceBean) {
            val luckyNum = baseBean.rsm?.checkinRule?.useCheckinPoint
            // If any link in rsm, checkinRule or useCheckinPoint is null, the lucky-draw text is
            // left unchanged.
            if (luckyNum != null) {
                mChipHeadView?.showLuckDraw(luckyNum.toString())
            }
        } else if (baseBean is ExpirePointsBean) {
            baseBean.rsm?.let {
                // Stored so that a later updateUserInfo from onResume redraws the header with this
                // expiring amount.
                mExpiredPointsIn30Days = it.expirePointIn30day
                mIntegralHeadView?.showIntegralBalance(mCheckPointOrIntegral, mExpiredPointsIn30Days)
            }
        }
    }

    override fun resetData() {
        if (mAdapter != null) {
            // Empties the adapter before the base class resets its own list state.
            mAdapter.clearAllData()
        }
        super.resetData()
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    companion object {
        const val EXCHANGE_CHIP = 0

        const val EXCHANGE_INTEGRAL = 1

        /**
         * The mode goes through the arguments bundle under the same key that initView reads.
         */
        fun getInstance(exchangeType: Int): ExchangeFragment {
            return ExchangeFragment().also {
                it.arguments = Bundle().apply {
                    putInt("exchangeType", exchangeType)
                }
            }
        }
    }
}
