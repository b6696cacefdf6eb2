/*
 * Builds a page that offers a whole-genome upgrade as two selectable package cards, with a
 * description, a list of advantages and a banner of the user's samples. initView fills every text
 * from a default count and creates two package beans. initData asks the presenter for upgrade
 * info, and updateData writes the returned count, prices and product ids into the views and beans
 * that already exist. The banner list is built by an asynchronous manager callback and rebuilt on
 * each WgsUpgradeEvent. selectPosition is shared by the card adapter and the buy button, and it
 * decides which order flow the button opens.
 */
package com.telririo.report.mvp.wgsupgrade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.baseadapter.itemdecoration.SpaceItemDecoration
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.dialog.BottomTextDialog
import com.telririo.commonlibrary.dialog.DisableBackDialog
import com.telririo.commonlibrary.event.WgsUpgradeEvent
import com.telririo.commonlibrary.manager.ReportEnterManager
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.slide.bean.SampleBean
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.ServiceUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.report.R
import com.telririo.report.ReportApplication
import com.telririo.report.bean.WgsUpgradeInfoBean
import com.telririo.report.dagger.ReportModel
import com.telririo.report.manager.ReddotCacheManager
import com.telririo.report.manager.WgsUpgradeManager
import com.telririo.report.util.SampleUtil
import com.telririo.report.widgets.SampleItemView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：全基因升级页面
 */
class WgsUpgradeActivity : BaseActivity<BaseBean, WgsUpgradePresenter>() {

    /**
     * Starting count used by every count-dependent text until updateData replaces it with the
     * server's wgsReportCount and re-renders the description, the first advantage title and each
     * package's desc3 and detail.
     */
    private var wgsCount = 230
    private lateinit var ivBack: ImageFilterView
    private lateinit var ivService: ImageView
    private lateinit var tvDesc: TextView
    private lateinit var spaceTop: View
    private lateinit var layoutBanner: View
    private lateinit var sampleItemView: SampleItemView
    private lateinit var rvPackage: RecyclerView
    private lateinit var tvSelectPackage: TextView
    private lateinit var tvSampleReport: TextView
    /**
     * Holds exactly the two beans made in initAdapter; updateData and the click handlers look them
     * up by index 0, 1 or selectPosition.
     */
    private lateinit var adapter: BaseRecyclerAdapter<UpgradePackageBean, BaseWrappedViewHolder>
    /**
     * Index of the highlighted card; 0 sends the button to the upgrade order, any other value to
     * the product order. Starts at 0, so the first card is selected.
     */
    private var selectPosition = 0
    /**
     * Null until the first updateData, then the server message or an empty string. Null and empty
     * both let the upgrade path proceed; any other text blocks it with a toast.
     */
    private var errorMessage: String? = null

    companion object {

        @JvmStatic
        fun gotoWgsUpgrade(activity: Activity) {
            // Entry point for other screens; it only starts the activity, with no extras.
            activity.startActivity(Intent(activity, WgsUpgradeActivity::class.java))
        }
    }

    override fun isNeedEmptyLayout() = false

    override fun isNeedHeadLayout() = false

    override fun getContentLayout() = R.layout.activity_wgs_upgrade

    override fun isStatusBarTextDark() = false

    /**
     * Views must be bound before the helpers run, because initListener, initAdapter and initSample
     * all use these lateinit fields.
     */
    override fun initView() {
        ivBack = findViewById(R.id.iv_back)
        ivService = findViewById(R.id.iv_title_service)
        tvDesc = findViewById(R.id.tv_desc)
        spaceTop = findViewById(R.id.space_top)
        layoutBanner = findViewById(R.id.layout_banner)
        sampleItemView = findViewById(R.id.sample_itemView)
        rvPackage = findViewById(R.id.rv_upgrade_package)
        tvSelectPackage = findViewById(R.id.tv_select_package)
        tvSampleReport = findViewById(R.id.tv_sample_report)
        StatusBarUtil.setStatusPadding(ivBack)
        StatusBarUtil.setStatusPadding(ivService)
        // Shows the default count; updateData rewrites this text once the server count arrives.
        tvDesc.text = getString(R.string.wgs_upgrade_desc, wgsCount)
        initListener()
        initAdapter()
        initAdvantage()
        handleSampleList()
    }

    override fun initData() {
        // The result comes back through updateData, or through showError on failure.
        mPresenter = WgsUpgradePresenter(this, ReportModel(ReportApplication.getComponent().manager))
        mPresenter?.getWgsUpgradeInfo(ReportManager.getInstance().masterReportId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so WgsUpgradeEvent is only delivered while the
        // activity exists.
        EventBus.getDefault().register(this)
    }

    /**
     * Lets initSample, which may run later from an async callback, avoid starting playback while
     * the activity is stopped.
     */
    private var isStopped = false

    override fun onStart() {
        super.onStart()
        isStopped = false
        // Only plays when the banner is actually shown, so a hidden banner is never started or
        // stopped here.
        if (sampleItemView.isShown) {
            sampleItemView.startPlay()
        }
    }

    override fun onStop() {
        super.onStop()
        isStopped = true
        if (sampleItemView.isShown) {
            sampleItemView.stopPlay()
        }
    }

    /**
     * 初始化样本
     */
    private fun initSample() {
        // A looping banner is released before it is rebuilt, which happens on each WgsUpgradeEvent
        // after the first build.
        if (sampleItemView.isLoop) {
            sampleItemView.releaseBanner()
        }
        sampleItemView.initSampleBanner(sampleList)
        // Playback starts only when the activity is started and there is at least one sample to
        // show.
        if (!isStopped && sampleList.isNotEmpty()) {
            sampleItemView.startPlay()
        }
        // spaceTop stays visible in both branches; only the banner itself is hidden when the list
        // is empty.
        if (sampleList.isNotEmpty()) {
            spaceTop.visibility = View.VISIBLE
            layoutBanner.visibility = View.VISIBLE
        } else {
            spaceTop.visibility = View.VISIBLE
            layoutBanner.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun WgsUpgradeEvent(event: WgsUpgradeEvent) {
        initSample()
        mPresenter?.getWgsUpgradeInfo(ReportManager.getInstance().masterReportId)
    }

    override fun onDestroy() {
        // resetSample also runs in finish, so the sample-report flag set by tvSampleReport is
        // cleared on either exit path.
        ReportEnterManager.getInstance().resetSample()
        EventBus.getDefault().unregister(this)
        if (sampleItemView.isLoop) {
            sampleItemView.releaseBanner()
        }
        super.onDestroy()
    }

    override fun onRetryRequest() {
        mPresenter?.getWgsUpgradeInfo(ReportManager.getInstance().masterReportId)
    }

    override fun finish() {
        ReportEnterManager.getInstance().resetSample()
        super.finish()
    }

    /**
     * The retry listener is not used here; the error is shown in a DisableBackDialog after the
     * loading view is hidden.
     */
    override fun showError(errorMsg: String?, listener: EmptyLayout.OnRetryListener?) {
        hideLoading()
        val dialog = DisableBackDialog(this, errorMsg)
        dialog.show()
    }

    internal fun initListener() {
        ivBack.setOnClickListener { finish() }
        ivService.setOnClickListener {
            ServiceUtil.openServiceActivity(
                this,
                WgsUpgradeActivity::class.java.name,
                "全基因组升级页"
            )
        }
        sampleItemView.setOnClickListener {
            // The banner position is checked against the list, so an index outside it (for example
            // 2 when the list has two samples) does nothing. Navigation needs a barcode, and
            // is_methy counts as 0 when null.
            val index = sampleItemView.bannerPosition
            if (index < 0 || index >= sampleList.size) {
                return@setOnClickListener
            }
            sampleList[index].barcode?.let {
                IntentUtil.gotoSampleActivity(this, it, sampleList[index].is_methy ?: 0)
            }
        }
        tvSelectPackage.setOnClickListener {
            // With card 0 selected, the upgrade order gets that bean's amount, or 0.0 when the
            // amount is null. Any other card opens the product order with its projectId and an
            // empty second argument.
            if (selectPosition == 0) {
                if (errorMessage.isNullOrEmpty()) {
                    UpgradeOrderActivity.gotoUpgradeOrder(this, adapter.getData(selectPosition)?.amount ?: 0.0)
                } else {
                    ToastUtils.showWarnToast(errorMessage)
                }
            } else {
                IntentUtil.gotoProductOrder(this, adapter.getData(selectPosition)?.projectId, "")
            }
        }
        tvSampleReport.setOnClickListener {
            // The show-sample flag is set before the report list opens and is cleared again by
            // resetSample when this page finishes or is destroyed.
            ReportEnterManager.getInstance().setShowSample(true)
            IntentUtil.gotoReportList("全基因组", "wgs_male", this)
        }
    }

    private fun initAdapter() {
        adapter = object : BaseRecyclerAdapter<UpgradePackageBean, BaseWrappedViewHolder>() {

            override fun getLayoutId(): Int {
                return R.layout.item_wgs_upgrade
            }

            override fun convert(
                holder: BaseWrappedViewHolder,
                data: UpgradePackageBean
            ) {
                // The highlight comes from selectPosition on every bind, so notifyDataSetChanged
                // moves it from the old card to the new one.
                holder.itemView.isSelected = holder.getAdapterPosition() == selectPosition
                holder.setText(R.id.tv_title, data.title)
                holder.setText(R.id.tv_desc1, data.desc1)
                holder.setText(R.id.tv_desc2, data.desc2)
                holder.setText(R.id.tv_desc3, data.desc3)
                // The price is empty until updateData supplies an amount; after that it is "¥ "
                // followed by MathUitl.transformNum of the amount.
                holder.setText(
                    R.id.tv_price, if (data.amount == null) "" else
                        ("¥ " + MathUitl.transformNum(data.amount!!))
                )
                // The selection always changes, but the button text changes only if this card
                // already has an amount; otherwise the previous text stays.
                holder.setOnItemClickListener {
                    selectPosition = holder.getAdapterPosition()
                    data.amount?.let { setSelectText(it) }
                    adapter.notifyDataSetChanged()
                }
                holder.setOnClickListener(R.id.tv_detail) {
                    val dialog = BottomTextDialog(holder.context)
                    dialog.setTitle(data.title)
                    dialog.setContent(SpannableString(data.packageDesc))
                    dialog.show()
                }
            }
        }
        // Cards scroll horizontally, and nested scrolling is off so the list does not take scroll
        // gestures from its parent.
        rvPackage.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvPackage.isNestedScrollingEnabled = false
        val decoration = SpaceItemDecoration(this, 0)
        // The three spacing values are given in dp (15, 12, 15) and converted to pixels for this
        // screen's density.
        decoration.setDis(DensityUtil.dip2Px(this, 15), DensityUtil.dip2Px(this, 12), DensityUtil.dip2Px(this, 15))
        rvPackage.addItemDecoration(decoration)
        rvPackage.adapter = adapter
        // Both beans start without an amount or projectId; updateData fills those in place.
        adapter.refreshData(listOf(getPackageBean(0), getPackageBean(1)))
    }

    /**
     * Position 0 gives title1, 60 in desc1, desc2_1 and detail2; any other position gives title2,
     * 90, desc2_2 and detail3. desc3 and the detail both use the current wgsCount.
     */
    private fun getPackageBean(position: Int): UpgradePackageBean {
        val title: String
        val desc1: String
        val desc2: String
        val desc3: String
        val detail: String
        if (position == 0) {
            title = getString(R.string.wgs_package_title1)
            desc1 = getString(R.string.wgs_package_desc1, 60)
            desc2 = getString(R.string.wgs_package_desc2_1)
            desc3 = getString(R.string.wgs_package_desc3, wgsCount)
            detail = getString(R.string.wgs_package_detail2, wgsCount)
        } else {
            title = getString(R.string.wgs_package_title2)
            desc1 = getString(R.string.wgs_package_desc1, 90)
            desc2 = getString(R.string.wgs_package_desc2_2)
            desc3 = getString(R.string.wgs_package_desc3, wgsCount)
            detail = getString(R.string.wgs_package_detail3, wgsCount)
        }
        return UpgradePackageBean(title = title, desc1 = desc1, desc2 = desc2, desc3 = desc3, packageDesc = detail)
    }

    private fun initAdvantage() {
        // The layout is cleared first, so calling this again would not duplicate rows.
        val layout = findViewById<LinearLayout>(R.id.ll_advantage)
        layout.removeAllViews()
        // The first row hides its top line and is kept in countAdvantageView, so updateData can
        // rewrite its count-bearing title.
        countAdvantageView = createAdvantageView(
            R.drawable.wgs_advantage_icon1,
            getString(R.string.wgs_advantage_title1, wgsCount),
            getString(R.string.wgs_advantage_content1), true
        )
        layout.addView(countAdvantageView)
        layout.addView(
            createAdvantageView(
                R.drawable.wgs_advantage_icon2,
                getString(R.string.wgs_advantage_title2),
                getString(R.string.wgs_advantage_content2)
            )
        )
        layout.addView(
            createAdvantageView(
                R.drawable.wgs_advantage_icon3,
                getString(R.string.wgs_advantage_title3),
                getString(R.string.wgs_advantage_content3)
            )
        )
        layout.addView(
            createAdvantageView(
                R.drawable.wgs_advantage_icon4,
                getString(R.string.wgs_advantage_title4),
                getString(R.string.wgs_advantage_content4)
            )
        )
        layout.addView(
            createAdvantageView(
                R.drawable.wgs_advantage_icon5,
                getString(R.string.wgs_advantage_title5),
                getString(R.string.wgs_advantage_content5)
            )
        )
        layout.addView(
            createAdvantageView(
                R.drawable.wgs_advantage_icon6,
                getString(R.string.wgs_advantage_title6),
                getString(R.string.wgs_advantage_content6)
            )
        )
    }

    /**
     * Null until initAdvantage runs; updateData reaches it with safe calls.
     */
    private var countAdvantageView: View? = null

    private fun createAdvantageView(
        iconId: Int,
        title: String,
        content: String,
        hideTop: Boolean = false
    ): View {
        // Inflated without a parent; the caller adds it to ll_advantage.
        val view = LayoutInflater.from(this).inflate(R.layout.view_wgs_advantage, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val icon = view.findViewById<ImageView>(R.id.iv_icon)
        tvTitle.text = title
        tvContent.text = content
        icon.setImageResource(iconId)
        if (hideTop) {
            view.findViewById<View>(R.id.line_top).visibility = View.GONE
        }
        return view
    }

    override fun updateData(bean: BaseBean) {
        // Other bean types are ignored. The cached wgsUpgrade red dot is cleared once the info
        // arrives.
        if (bean is WgsUpgradeInfoBean) {
            if (ReddotCacheManager.getInstance().reddotsBean != null) {
                ReddotCacheManager.getInstance().reddotsBean.rsm?.wgsUpgrade = null
            }
            // A null message is stored as an empty string, which the button handler treats as no
            // error.
            errorMessage = bean.rsm.errorMessage ?: ""
            wgsCount = bean.rsm.wgsReportCount
            tvDesc.text = getString(R.string.wgs_upgrade_desc, wgsCount)
            countAdvantageView?.findViewById<TextView>(R.id.tv_title)?.text =
                getString(R.string.wgs_advantage_title1, wgsCount)
            // Index 0 takes the Young amount and id and index 1 the Advance ones, matching the
            // order getPackageBean used. The beans are changed in place rather than replaced.
            adapter.getData(0)?.let {
                it.amount = bean.rsm.productInfo?.wgsYoungAmount
                it.projectId = bean.rsm.productInfo?.wgsYoungProductId
                it.desc3 = getString(R.string.wgs_package_desc3, wgsCount)
                it.packageDesc = getString(R.string.wgs_package_detail2, wgsCount)
            }
            adapter.getData(1)?.let {
                it.amount = bean.rsm.productInfo?.wgsAdvanceAmount
                it.projectId = bean.rsm.productInfo?.wgsAdvanceProductId
                it.desc3 = getString(R.string.wgs_package_desc3, wgsCount)
                it.packageDesc = getString(R.string.wgs_package_detail3, wgsCount)
            }
            adapter.notifyDataSetChanged()
            // The button text is set only once the selected card has an amount; until then it
            // keeps its layout text.
            adapter.getData(selectPosition)?.let {
                it.amount?.let { amount -> setSelectText(amount) }
            }
        }
    }

    /**
     * For amount a, the text is "¥ " + transformNum(a) + " " + a label chosen by selectPosition:
     * upgrade_immediately for card 0, buy_now_shop for the rest.
     */
    private fun setSelectText(double: Double) {
        tvSelectPackage.text =
            "¥ " + MathUitl.transformNum(double) + " " + getString(
                if (selectPosition == 0)
                    com.telririo.commonlibrary.R.string.upgrade_immediately
                else com.telririo.commonlibrary.R.string.buy_now_shop
            )
    }

    /**
     * Filled by handleSampleList and read by the banner, its click handler and initSample.
     */
    private var sampleList = mutableListOf<SampleBean>()
    private fun handleSampleList() {
        // The callback's code and message are only logged; the list is built whatever they are.
        WgsUpgradeManager.getInstance().getUpgradeProgressList { code, message ->
            LogUtil.d("code=$code, message=$message")
            val samples = SampleUtil.filterSamples(
                ReportManager.getInstance().userBean?.rsm?.inprocessSamples
            )
            // Each progress entry that has a barcode adds every filtered in-process sample with
            // the same barcode, so repeated barcodes add repeated entries.
            WgsUpgradeManager.getInstance().upgradeProgressBeanList.forEach {
                if (it.barcode != null) {
                    samples.forEach { sampleBean ->
                        if (sampleBean.barcode == it.barcode) {
                            sampleList.add(sampleBean)
                        }
                    }
                }
            }
            // The manager's upgrade sample beans are appended after the matched ones, so they come
            // last in the banner.
            sampleList.addAll(WgsUpgradeManager.getInstance().wgsUpgradeSampleBean)
            initSample()
        }
    }
}
