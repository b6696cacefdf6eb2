/*
 * Shows a white ConstraintLayout with two sample choices, a buy button, a bind button, a
 * horizontal list of five fixed entries and an auto-playing banner of nine explanation pages. The
 * two sample views store a sex index in SampleManager and then post two EventBus events, while the
 * buy button only posts an event. The bind button opens the add-gene screen or the login screen,
 * depending on login state. A click on a list entry is dispatched by its position to a WeChat mini
 * program or a video screen. A click on the banner's last page opens the shop. The banner pages
 * live in explainList; callers drive the banner through startPlay, stopPlay and releaseBanner, and
 * because releaseBanner empties the list, a later startPlay rebuilds it.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.itemdecoration.SpaceItemDecoration
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.manager.SampleManager
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.slide.SwitchSampleEvent
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.future.main.R as MainR
import com.telririo.future.main.event.BuyTelririoTestSuiteEvent
import com.telririo.report.event.SeeReportEvent
import com.telririo.user.mvp.genedata.AddGeneActivity
import com.telririo.videolibrary.VideoActivity
import com.youth.banner.BannerView
import org.greenrobot.eventbus.EventBus

class UnBindDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Backing data for the banner: it is filled only by initExplainList and emptied only by
     * releaseBanner, and startPlay uses its emptiness to decide whether the pages must be rebuilt.
     */
    private val explainList = ArrayList<UnbindPlayBean>()

    private val viewManSample: View
    private val viewWomanSample: View
    private val bannerExplain: BannerView<UnbindPlayBean>
    private val tvBuy: TextView
    private val tvBind: TextView
    private val rvPlay: RecyclerView

    init {
        setBackgroundColor(resources.getColor(R.color.white))

        // With this view as root, the inflated children are attached directly to this
        // ConstraintLayout, so the findViewById calls below search its own children.
        val view = LayoutInflater.from(context).inflate(MainR.layout.view_unbind_data, this)

        viewManSample = view.findViewById(MainR.id.view_man_sample)
        viewWomanSample = view.findViewById(MainR.id.view_woman_sample)
        bannerExplain = view.findViewById(MainR.id.banner_explain_gene)
        tvBuy = view.findViewById(MainR.id.tv_buy)
        tvBind = view.findViewById(MainR.id.tv_bind)
        rvPlay = view.findViewById(MainR.id.rv_play)

        // The fields must be found before these run; initExplainBanner also fills explainList, so
        // the first startPlay after construction finds nine pages and does not rebuild them.
        initRecyclerView(context)
        initListener(context)
        initExplainBanner()
    }

    private fun initListener(context: Context) {
        viewManSample.setOnClickListener {
            // Index 0 stands for the man sample and 1 for the woman sample; it is stored before
            // either event is posted, so it is already set when they are dispatched.
            SampleManager.getInstance().setSexIndex(0)
            EventBus.getDefault().post(SwitchSampleEvent())
            EventBus.getDefault().post(SeeReportEvent())
        }
        viewWomanSample.setOnClickListener {
            SampleManager.getInstance().setSexIndex(1)
            EventBus.getDefault().post(SwitchSampleEvent())
            EventBus.getDefault().post(SeeReportEvent())
        }
        tvBuy.setOnClickListener {
            EventBus.getDefault().post(BuyTelririoTestSuiteEvent())
        }
        tvBind.setOnClickListener {
            // Login state is read at click time, so a user who logs in later goes straight to
            // AddGeneActivity on the next click.
            if (UserManager.getInstance().isLogin)
                AddGeneActivity.goToAddGene(context)
            else
                IntentUtil.gotoLogin(this.context)
        }
    }

    private fun initRecyclerView(context: Context) {
        val decoration = SpaceItemDecoration(context, 0)
        decoration.setDis(DensityUtil.dip2Px(context, 8), 0, DensityUtil.dip2Px(context, 8))

        val adapter = object : BaseRecyclerAdapter<UnbindPlayBean, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return MainR.layout.item_unbind_play
            }

            override fun convert(holder: BaseWrappedViewHolder, data: UnbindPlayBean) {
                holder.setImageResource(MainR.id.iv_icon, data.iconResId)
                holder.setText(MainR.id.tv_name, data.name)
                holder.setOnItemClickListener()
            }
        }

        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.SimpleItemClickListener() {
            override fun onItemClick(position: Int, view: View?) {
                // The action depends only on the adapter position, so it relies on the order in
                // which the five beans are added below: positions 0 and 1 open mini programs, 2 to
                // 4 open videos, and any other position does nothing. Reordering the list without
                // changing this mapping would change which action each tile triggers.
                when (position) {
                    0 -> IntentUtil.gotoWXMiniProgram(context, "MINI_PROGRAM_ID_1")
                    1 -> IntentUtil.gotoWXMiniProgram(context, "MINI_PROGRAM_ID_2")
                    2 -> {
                        VideoActivity.gotoVideo(
                            context,
                            "https://media.example/video/home_ancestry_tutorial.mp4",
                            "31.3"
                        )
                    }
                    3 -> {
                        VideoActivity.gotoVideo(
                            context,
                            "https://media.example/video/lab-tour.mp4",
                            "49"
                        )
                    }
                    4 -> {
                        VideoActivity.gotoVideo(
                            context,
                            "https://media.example/video/insurance.mp4",
                            "18.4"
                        )
                    }
                }
            }
        })

        // Horizontal and not reversed, so position 0 is the leftmost tile.
        rvPlay.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvPlay.addItemDecoration(decoration)
        rvPlay.adapter = adapter

        // The add order defines positions 0 to 4 for the click handler above; refreshData hands
        // the finished list to the adapter in one call.
        val list = ArrayList<UnbindPlayBean>()
        list.add(UnbindPlayBean(MainR.drawable.ic_unbind_play1, context.getString(MainR.string.unbind_play1)))
        list.add(UnbindPlayBean(MainR.drawable.ic_unbind_play2, context.getString(MainR.string.unbind_play2)))
        list.add(UnbindPlayBean(MainR.drawable.ic_unbind_play4, context.getString(MainR.string.unbind_play3)))
        list.add(UnbindPlayBean(MainR.drawable.ic_unbind_play5, context.getString(MainR.string.unbind_play4)))
        list.add(UnbindPlayBean(MainR.drawable.ic_unbind_play6, context.getString(MainR.string.unbind_play5)))
        adapter.refreshData(list)
    }

    // 释放轮播
    fun releaseBanner() {
        bannerExplain.pause()
        bannerExplain.releaseBanner()
        // Emptying the list is what makes the next startPlay call initExplainList and give the
        // released banner fresh pages.
        explainList.clear()
    }

    // 暂停轮播
    fun stopPlay() {
        bannerExplain.pause()
    }

    // 开始轮播
    fun startPlay() {
        // initExplainList appends rather than replaces, so running it on a filled list would
        // double the pages; the guard lets it run only after releaseBanner, taking the size from 0
        // to 9 before start.
        if (explainList.isEmpty()) {
            initExplainList()
        }
        bannerExplain.start()
    }

    private fun initExplainBanner() {
        bannerExplain.setIndicatorRes(R.drawable.ic_indicator_grey, R.drawable.ic_indicator_select)
        bannerExplain.setDelayedTime(4000)
        bannerExplain.setBannerPageClickListener { _, i ->
            if (i in 0 until explainList.size && i == explainList.size - 1) {
                IntentUtil.goToShop(context)
            }
        }
        initExplainList()
    }

    /**
     * Nine pages are added in fixed order, and the ninth is the page that the click listener sends
     * to the shop.
     */
    private fun initExplainList() {
        explainList.add(
            UnbindPlayBean(
                MainR.drawable.ic_home_explain1,
                context.getString(MainR.string.home_explain_gene1)
            )
        )
        explainList.add(
            UnbindPlayBean(
                MainR.drawable.ic_home_explain2,
                context.getString(MainR.string.home_explain_gene2)
            )
        )
        explainList.add(
            UnbindPlayBean(
                MainR.drawable.ic_home_explain3,
                context.getString(MainR.string.home_explain_gene3)
            )
        )
        explainList.add(
            UnbindPlayBean(
                MainR.drawable.ic_home_explain4,
                context.getString(MainR.string.home_explain_gene4)
            )
        )
        explainList.add(
            UnbindPlayBean(
                MainR.drawable.ic_home_explain5,
                context.getString(MainR.string.home_explain_gene5)
            )
        )
        explainList.add(
            UnbindPlayBean(
                MainR.drawable.ic_home_explain6,
                context.getString(MainR.string.home_explain_gene6)
            )
        )
        explainList.add(
            UnbindPlayBean(
                MainR.drawable.ic_home_explain7,
                context.getString(MainR.string.home_explain_gene7)
            )
        )
        explainList.add(
            UnbindPlayBean(
                MainR.drawable.ic_home_explain8,
                context.getString(MainR.string.home_explain_gene8)
            )
        )
        explainList.add(
            UnbindPlayBean(
                MainR.drawable.ic_home_explain9,
                context.getString(MainR.string.home_explain_gene9)
            )
        )

        // The whole list is handed over together with a factory that creates an ExplainPagerHolder
        // for the banner to render pages.
        bannerExplain.setPages(explainList) { ExplainPagerHolder() }
    }
}
