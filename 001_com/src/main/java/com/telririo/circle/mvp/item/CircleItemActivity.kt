/*
 * Shows one circle: a collapsible header with cover, name, member count, related topics and a join
 * button, above a paged list of discussion threads that can be filtered by category and sorted by
 * NEW or HOT. The circle id comes from the "circleId" extra or, failing that, from the "circle_id"
 * query parameter of a deep-link URI, which also marks the screen as opened from a push. A
 * Dagger-injected presenter makes the requests, and every answer comes back through updateData,
 * which dispatches on the bean type to handlers that fill the views. Paging state lives in
 * categoryId, sortType and page. Refresh, load-more, the category popup, the sort tabs, EventBus
 * events and activity results each reset or advance that state and then call getThreadsList.
 * Without a login, nothing loads until onResume sees the gotoLogin flag after the user comes back
 * from the login screen.
 */
package com.telririo.circle.mvp.item

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.telririo.circle.CircleApplication
import com.telririo.circle.R
import com.telririo.circle.adapter.CircleItemAdapter
import com.telririo.circle.adapter.TopicCaseAdapter
import com.telririo.circle.bean.CircleCategoryBean
import com.telririo.circle.bean.CircleDetailBean
import com.telririo.circle.bean.CircleDiscussBean
import com.telririo.circle.bean.CircleDiscussListBean
import com.telririo.circle.bean.CircleInfoBean
import com.telririo.circle.dagger.circle.CircleDescModule
import com.telririo.circle.dagger.circle.DaggerCircleDescComponent
import com.telririo.circle.event.CircleRefreshEvent
import com.telririo.circle.event.CircleStatusChangedEvent
import com.telririo.circle.mvp.intestine.IntestineListActivity
import com.telririo.circle.mvp.signature.ADD_REQUEST_CODE
import com.telririo.circle.mvp.signature.SIGNATURE_REQUEST_CODE
import com.telririo.circle.mvp.signature.SignatureActivity
import com.telririo.circle.mvp.start.StartCircleActivity
import com.telririo.circle.mvp.start.StartCircleEvent
import com.telririo.circle.widget.SelectFlagListener
import com.telririo.circle.widget.SelectFlagPopupWindow
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration
import com.telririo.commonlibrary.baseadapter.itemdecoration.SpaceItemDecoration
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.bean.ShareResultBean
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.dialog.BottomShareDialog
import com.telririo.commonlibrary.dialog.PicShareDialog
import com.telririo.commonlibrary.dialog.ShareDialog
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.manager.ReportManager
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.LogUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ColorSpace
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import kotlin.math.abs
import com.telririo.commonlibrary.R as CommonR

/**
 * onClick dispatches the header and tab buttons by view id; initListener registers them, while the
 * record and start-post text views get their own lambdas.
 */
class CircleItemActivity : BaseActivity<BaseBean, CirclePresenter>(), View.OnClickListener {

    private lateinit var recyclerView: SuperRecyclerView

    private lateinit var refreshLayout: CustomSwipeRefreshLayout

    private lateinit var headIv: ImageView
    private lateinit var titleBgIv: ImageView
    private lateinit var titleLeftIv: ImageView
    private lateinit var verifyIv: ImageView
    private lateinit var circleNameTv: TextView
    private lateinit var circleFriendTv: TextView
    private lateinit var relateReportTv: TextView
    /**
     * Horizontal strip of the circle's related topics, bound to topicCaseAdapter in
     * initReportCaseRecyclerView.
     */
    private lateinit var relateReportRv: androidx.recyclerview.widget.RecyclerView
    private lateinit var selectFlagTv: TextView

    private lateinit var selectSortNewTv: TextView

    private lateinit var selectSortHotTv: TextView

    private lateinit var startCircleIv: ImageView

    private lateinit var joinTv: TextView

    private lateinit var collapseTitleTv: TextView

    private lateinit var titleLine: ColorSpace

    private lateinit var appBarLayout: AppBarLayout

    private lateinit var toolBar: Toolbar

    private lateinit var moreOperateIv: ImageView

    private lateinit var llRecord: View

    private lateinit var tvRecord: TextView

    private lateinit var tvStartCircle: View

    private lateinit var itemAdapter: CircleItemAdapter

    private lateinit var topicCaseAdapter: TopicCaseAdapter

    /**
     * Set on the first handleCircleDesc call and never cleared, so the block it guards runs once
     * per activity instance.
     */
    private var isGrowing = false

    /**
     * Null until initData reads it; every presenter request and share link uses this value.
     */
    private var circleId: String? = null

    /**
     * Non-null when the screen was opened with a "join" extra or query parameter; handleCircleDesc
     * uses it once to prompt a non-member to join, then clears it.
     */
    private var fromJoin: String? = null

    /**
     * Membership flag from the latest circle info; it decides join versus quit, whether posting is
     * allowed and whether the "my dynamic" category is appended.
     */
    private var member = false

    private var circleBean: CircleInfoBean? = null

    /**
     * Category list from the topic request, with synthetic entries inserted by handleCategoryBean;
     * it stays null until the first response, which handleCircleDesc treats as a reason to request
     * again.
     */
    private var categorysBean: MutableList<CircleCategoryBean.RsmBean>? = null

    /**
     * "0" means all threads, "-1" essence and "-2" only the user's own threads, which
     * getThreadsList sends to a different presenter call; page is 1-based and goes back to 1 on
     * every filter or sort change.
     */
    private var categoryId = "0"
    private var sortType = "NEW"
    private var page = 1

    /**
     * Set only when the user picks login from the no-login dialog, so onResume reloads just once
     * after coming back.
     */
    private var gotoLogin = false

    /**
     * True only when the id came from the intent's data URI; finish then opens the main activity
     * first.
     */
    private var fromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the two @Subscribe handlers only receive
        // events while this activity exists.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before handling, so later resumes do not reload again.
        if (gotoLogin) {
            gotoLogin = false
            handleFromLogin()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // handleCircleDesc writes these static fields; clearing them here stops a later share
        // dialog from picking up this circle's id and name.
        PicShareDialog.circleId = null
        PicShareDialog.circleName = null
        super.onDestroy()
    }

    override fun updateStatusBar() {
        // Uses the same false setting that the app bar listener applies while the header is
        // expanded; the listener switches to true once the header is at least 75% collapsed.
        StatusBarUtil.setFullScreenStatusBarTextColor(this, false)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_item_circle
    }

    override fun initView() {
        appBarLayout = findViewById(R.id.title_appbar_layout)
        headIv = findViewById(R.id.iv_head)
        verifyIv = findViewById(R.id.iv_verify)
        circleNameTv = findViewById(R.id.tv_circle_name)
        relateReportTv = findViewById(R.id.tv_relate_report)
        relateReportRv = findViewById(R.id.rv_relate_report)

        recyclerView = findViewById(R.id.recycler_view)
        refreshLayout = findViewById(R.id.layout_refresh)
        toolBar = findViewById(R.id.toolbar)
        titleLeftIv = findViewById(R.id.iv_title_left)
        collapseTitleTv = findViewById(R.id.tv_collapse_title)
        selectFlagTv = findViewById(R.id.tv_select_flag)
        selectSortNewTv = findViewById(R.id.tv_select_sort_new)
        selectSortHotTv = findViewById(R.id.tv_select_sort_hot)

        titleLine = findViewById(R.id.line_title)
        titleBgIv = findViewById(R.id.iv_title_bg)
        startCircleIv = findViewById(R.id.iv_start_circle)
        joinTv = findViewById(R.id.tv_join)
        circleFriendTv = findViewById(R.id.tv_circle_friends)
        moreOperateIv = findViewById(R.id.iv_more_operate)
        llRecord = findViewById(R.id.ll_record)
        tvRecord = findViewById(R.id.tv_record)
        tvStartCircle = findViewById(R.id.tv_start_circle)

        // These init calls use the lateinit views, so every findViewById above must run first.
        initRefresh()
        initRecyclerView()
        initAppbarLayout()
        StatusBarUtil.setStatusPadding(toolBar)
        initListener()
        initReportCaseRecyclerView()

        // Display cutouts are exposed from API 28; post defers the check until the view is
        // attached, and it runs once, so the margin is added only once.
        if (Build.VERSION.SDK_INT >= 28) {
            val ivHeadBg = findViewById<View>(R.id.iv_head_bg)
            ivHeadBg.post {
                // Push the header background down on cutout screens
                if (StatusBarUtil.isSpecialCutoutScreen(this)) {
                    val params =
                        ivHeadBg.layoutParams as? ViewGroup.MarginLayoutParams ?: return@post
                    // Adds half the status bar height to the existing margin, e.g. a 96px status
                    // bar pushes the background down a further 48px.
                    params.topMargin += StatusBarUtil.getStatusBarHeight(this) / 2
                    ivHeadBg.layoutParams = params
                }
            }
        }
    }

    private fun initRefresh() {
        // Pull-to-refresh reloads the first page; the spinner is stopped when updateData receives
        // the list or when showError runs.
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = true
            page = 1
            getThreadsList()
        }
        refreshLayout.setColorSchemeResources(CommonR.color.theme_blue)
    }

    private fun initListener() {
        titleLeftIv.setOnClickListener(this)
        selectFlagTv.setOnClickListener(this)
        selectSortNewTv.setOnClickListener(this)
        selectSortHotTv.setOnClickListener(this)
        joinTv.setOnClickListener(this)
        startCircleIv.setOnClickListener(this)
        moreOperateIv.setOnClickListener(this)
        // The start-post text shares handleGotoStart with iv_start_circle, so non-members get the
        // same join prompt from either control.
        tvRecord.setOnClickListener {
            IntestineListActivity.gotoIntestineList(this)
        }
        tvStartCircle.setOnClickListener {
            handleGotoStart()
        }
    }

    /**
     * 初始化标题栏
     */
    private fun initAppbarLayout() {
        // The offset i is 0 when fully expanded and -totalScrollRange when fully collapsed. With a
        // range of 400, an offset of -300 reaches 0.75 × 400 and switches to dark icons and the
        // collapsed title, while the divider line shows only at -400. The listener fires on every
        // offset change and sets the images again each time.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val offsetLine = appBarLayout.totalScrollRange
            val isShow = abs(i) >= offsetLine
            titleLine.visibility = if (isShow) View.VISIBLE else View.GONE

            if (abs(i) >= offsetLine * 0.75f) {
                StatusBarUtil.setFullScreenStatusBarTextColor(this, true)
                titleLeftIv.setImageResource(CommonR.drawable.ic_back)
                collapseTitleTv.visibility = View.VISIBLE
                moreOperateIv.setImageResource(CommonR.drawable.ic_more)
                return@OnOffsetChangedListener
            }
            titleLeftIv.setImageResource(CommonR.drawable.ic_back_white)
            StatusBarUtil.setFullScreenStatusBarTextColor(this, false)
            collapseTitleTv.visibility = View.INVISIBLE
            moreOperateIv.setImageResource(CommonR.drawable.ic_more_white)
        })
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        // Puts 10dp between thread cards.
        recyclerView.layoutManager = WrappedLinearLayoutManager(this)
        val dividerItemDecoration = DivideItemDecoration(this)
        dividerItemDecoration.setDivideHeight(DensityUtil.dip2px(this, 10f))
        recyclerView.addItemDecoration(dividerItemDecoration)
        itemAdapter = CircleItemAdapter()
        // The footer stays hidden and load-more stays off until handleListBean gets a full page of
        // at least 10 threads.
        val loadMoreFooterView: View = LoadMoreFooterView(this)
        recyclerView.setLoadMoreFooterView(loadMoreFooterView)
        (loadMoreFooterView as LoadMoreFooterView)
                .minimumHeight = DensityUtil.dipToPx(this, 100)
        recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE)
        recyclerView.setLoadMoreEnabled(false)
        // Advances the page before asking for it; handleListBean then appends rather than replaces
        // because page is no longer 1.
        recyclerView.setOnLoadMoreListener {
            page++
            getThreadsList()
        }
        recyclerView.adapter = itemAdapter
        itemAdapter.setChildClickListener(object : CircleItemAdapter.OnViewClickListener {
            // true adds an agree and false removes it; the presenter's answer comes back as a
            // CommonBean tagged TYPE_CIRCLE_THUMBS_ADD or TYPE_CIRCLE_THUMBS_REMOVE.
            override fun thumbs(itemId: String, thumbs: Boolean) {
                mPresenter?.let {
                    if (thumbs) {
                        it.addAgreeByItemId(itemId, true)
                    } else {
                        it.removeAgreeByItemId(itemId, true)
                    }
                }
            }
        })
    }

    /**
     * 初始化topic rv
     */
    private fun initReportCaseRecyclerView() {
        val linearLayoutManager = WrappedLinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        relateReportRv.layoutManager = linearLayoutManager

        val itemDecoration = SpaceItemDecoration(this, RecyclerView.HORIZONTAL)
        // The tripling happens after conversion, so the rounding is done at 5dp: at density 3, 5dp
        // becomes 15px and then 45px.
        val horizontal = DensityUtil.dip2px(this, 5f) * 3
        itemDecoration.setDis(
                horizontal,
                DensityUtil.dip2px(this, 6f),
                horizontal
        )
        relateReportRv.addItemDecoration(itemDecoration)
        topicCaseAdapter = TopicCaseAdapter()
        relateReportRv.adapter = topicCaseAdapter
    }

    override fun initData() {
        // Injection must come before any use of mPresenter below, or every presenter call in this
        // method would be skipped by the null checks.
        DaggerCircleDescComponent.builder().circleDescModule(CircleDescModule(this))
                .circleComponent(CircleApplication.component).build().inject(this)
        circleId = intent.getStringExtra("circleId")
        fromJoin = intent.getStringExtra("join")
        // The URI is read only when there is no extra, and fromPush is set only if the URI really
        // held a circle id.
        if (circleId == null) {
            intent.data?.let {
                circleId = it.getQueryParameter("circle_id")
                fromJoin = it.getQueryParameter("join")
                if (circleId != null) {
                    fromPush = true
                }
            }
        }
        // With no circle id nothing loads. Without a login the empty layout and the dialog both
        // show the no-login message; cancel closes the screen, confirm sets gotoLogin and opens
        // the login screen, and the return skips every request.
        if (circleId != null) {
            if (!UserManager.getInstance().isLogin) {
                mEmptyLayout?.let {
                    it.setCurrentStatus(EmptyLayout.STATUS_NO_DATA)
                    it.setCurStatusText(getString(CommonR.string.no_login_alert_msg_1))
                }
                val activity = this
                val standardDialog = StandardDialog(activity)
                standardDialog.setMessage(getString(CommonR.string.no_login_alert_msg_1))
                        .setCancelMessage(getString(CommonR.string.cancel))
                        .setConfirmMessage(getString(CommonR.string.goto_login))
                        .setConfirmClickListener {
                            standardDialog.dismiss()
                            gotoLogin = true
                            IntentUtil.gotoLogin(activity, true)
                        }.setCancelClickListener {
                            standardDialog.dismiss()
                            activity.finish()
                        }.show()
                return
            }
            // Categories, circle info and the first page of threads are requested together, and
            // their answers can reach updateData in any order.
            val presenter = mPresenter
            presenter?.let {
                presenter.getTopicList()
                presenter.getCircleInfoById(circleId)
                getThreadsList()
            }
        }
    }

    override fun finish() {
        // A screen opened from a deep link opens the main activity before closing.
        if (fromPush) {
            IntentUtil.gotoMainActivity(this)
        }
        super.finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_title_left -> finish()
            R.id.tv_select_flag -> selectFlag()
            R.id.tv_select_sort_hot -> selectSortData(true)
            R.id.tv_select_sort_new -> selectSortData(false)
            R.id.tv_join -> handleJoin()
            R.id.iv_start_circle -> handleGotoStart()
            R.id.iv_more_operate -> handleMore()
        }
    }

    /**
     * Runs only after a successful login: it hides the empty layout and repeats initData's three
     * requests. If the user is still logged out, the no-login empty state stays.
     */
    private fun handleFromLogin() {
        if (UserManager.getInstance().isLogin) {
            mEmptyLayout?.let {
                it.setCurrentStatus(EmptyLayout.STATUS_HIDE)
                it.setCurStatusText("")
            }
            val presenter = mPresenter
            presenter?.let {
                presenter.getTopicList()
                presenter.getCircleInfoById(circleId)
                getThreadsList()
            }
        }
    }

    /**
     * Does nothing until circle info has loaded. Creating a card asks the presenter for an image,
     * whose answer arrives as a ShareResultBean and is handled by handleShare. The "share" tag
     * check keeps a second dialog from opening over one that is already showing.
     */
    private fun handleMore() {
        circleBean?.let { circleInfoBean ->
            val url = ConstantUtil.BASE_URL + "circle/discussion/" + circleInfoBean.id
            val title = getString(
                    R.string.circle_invite_title, UserManager.getInstance().userInfo.userName,
                    circleNameTv.text
            )
            val content = getString(R.string.circle_invite_desc, circleNameTv.text)
            val instance =
                    BottomShareDialog.getBottomShareInstance(url, title, content,
                            circleInfoBean.coverImageUrl, true)
            instance.setCreateCardClickListener {
                mPresenter?.getImgUrl(circleBean?.id.toString(), "circle")
            }
            val fragmentManager = supportFragmentManager
            if (!instance.isAdded && fragmentManager.findFragmentByTag("share") == null) {
                instance.show(supportFragmentManager, "share")
            }
        }
    }

    /**
     * Non-members get a join prompt instead of the post screen.
     */
    private fun handleGotoStart() {
        if (member) {
            circleId?.let {
                StartCircleActivity.gotoStartCircle(this, it, circleNameTv.text.toString())
            }
        } else {
            val content = getString(R.string.not_in_circle)
            showJoinCircleDialog(content)
        }
    }

    /**
     * Members confirm and then quit, with the answer arriving as a CommonBean tagged QUIT_CIRCLE;
     * non-members go through gotoRiskSurvey, and nothing happens before circle info has loaded.
     */
    private fun handleJoin() {
        if (member) {
            val standardDialog = StandardDialog(this)
            standardDialog.setConfirmClickListener {
                standardDialog.dismiss()
                mPresenter?.quitCircle(circleId)
            }.setMessage(getString(R.string.quit_circle))
                    .setConfirmMessage(getString(R.string.quit))
                    .show()
        } else {
            circleBean?.let {
                gotoRiskSurvey(this, it)
            }
        }
    }

    /**
     * Dispatches on the runtime type of the answer; any other bean type is ignored.
     */
    override fun updateData(baseBean: BaseBean) {
        when (baseBean) {
            is CircleCategoryBean -> {
                handleCategoryBean(baseBean.rsm)
            }
            is CircleDetailBean -> {
                handleCircleDesc(baseBean.rsm)
            }
            is CircleDiscussListBean -> {
                setShowData(true)
                // Stops the pull-to-refresh spinner whichever way the load started.
                if (refreshLayout.isRefreshing) {
                    refreshLayout.isRefreshing = false
                }
                handleListBean(baseBean.rsm)
            }
            is CommonBean -> {
                handleCommonBean(baseBean)
            }
            is ShareResultBean -> {
                handleShare(baseBean.rsm)
            }
            else -> {
            }
        }
    }

    private fun handleShare(shareBean: ShareResultBean.ShareBean?) {
        // A null bean or an empty image URL ends with a warning toast and no dialog.
        if (shareBean == null || TextUtils.isEmpty(shareBean.imageUrl)) {
            ToastUtils.showWarnToast(getString(R.string.image_generation_failed))
            return
        }
        // The link here is built from circleId taken from the intent, while handleMore uses the
        // loaded circle's id.
        val instance =
                ShareDialog.getInstance(getString(CommonR.string.share_card),
                        getString(R.string.circle_invite_title, UserManager.getInstance().userInfo.userName, circleNameTv.text),
                        ConstantUtil.BASE_URL + "circle/discussion/" + circleId, shareBean.imageUrl, false)
        instance.needAddHeadView()
        val fragmentManager = supportFragmentManager
        if (!instance.isAdded && fragmentManager.findFragmentByTag("share") == null) {
            instance.show(supportFragmentManager, "share")
        }
    }


    /**
     * Edits the received list in place: "all" ("0") goes to index 0, essence ("-1") to index 1,
     * and "mine" ("-2") is appended only if member is already true. Example: a member receiving
     * [A, B] ends up with [All, Essence, A, B, Mine].
     */
    private fun handleCategoryBean(rsmBeans: MutableList<CircleCategoryBean.RsmBean>?) {
        categorysBean = rsmBeans
        rsmBeans?.let {
            val all = CircleCategoryBean.RsmBean()
            all.id = "0"
            all.title = getString(R.string.all_dynamic)
            val essence = CircleCategoryBean.RsmBean()
            essence.id = "-1"
            essence.title = getString(CommonR.string.essence)
            it.add(0, all)
            it.add(1, essence)
            if (member) {
                val mine = CircleCategoryBean.RsmBean()
                mine.id = "-2"
                mine.title = getString(R.string.my_dynamic)
                it.add(mine)
            }
        }
    }

    /**
     * Besides the base handling, it stops the refresh spinner and shows the message as a toast.
     */
    override fun showError(errorMsg: String, listener: EmptyLayout.OnRetryListener) {
        super.showError(errorMsg, listener)
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        ToastUtils.showWarnToast(errorMsg)
        showEmptyLayout(2)
    }

    /**
     * refreshAll also reloads the header; the thread list is always reloaded from page 1 with the
     * current filter and sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(event: CircleRefreshEvent) {
        if (event.refreshAll) {
            mPresenter?.getCircleInfoById(circleId)
        }
        page = 1
        getThreadsList()
    }

    /**
     * 列表返回值
     */
    private fun handleListBean(rsm: List<CircleDiscussBean>?) {
        // An empty first page is replaced by a single placeholder item and load-more is switched
        // off; an empty later page only marks the footer as the end.
        if (rsm!!.isEmpty()) {
            if (page == 1) {
                val emptyBean = CircleDiscussBean()
                // Placeholder item shown for an empty list
                emptyBean.setItemType(2)
                itemAdapter.clear()
                itemAdapter.addData(emptyBean)
                recyclerView.setLoadMoreEnabled(false)
                recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE)
            } else {
                recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END)
            }
            return
        }
        setShowData(true)
        if (page == 1) {
            itemAdapter.refreshData(rsm)
        } else {
            itemAdapter.addData(rsm)
        }

        // Fewer than 10 items is taken as the last page. For example, page 3 with 7 items shows
        // THE_END and disables load-more, page 1 with 7 items only disables it, and 10 or more
        // items enables load-more.
        if (rsm.size < 10) {
            if (page != 1) {
                recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END)
            }
            recyclerView.setLoadMoreEnabled(false)
        } else {
            recyclerView.setLoadMoreEnabled(true)
        }

    }

    /**
     * 执行成功
     */
    private fun handleCommonBean(bean: CommonBean) {
        // identityID is matched against the presenter's request tags to tell which action
        // succeeded.
        val presenter = mPresenter
        presenter?.let {
            when (bean.identityID) {
                // After quitting, the header is reloaded. A user viewing "mine" is moved back to
                // all threads and the list is reloaded, and other screens are told through
                // CircleStatusChangedEvent(false).
                presenter.QUIT_CIRCLE -> {
                    presenter.getCircleInfoById(circleId)
                    if (categoryId == "-2") {
                        categoryId = "0"
                        selectFlagTv.text = getString(R.string.all_dynamic)
                        page = 1
                        getThreadsList()
                    }
                    EventBus.getDefault().post(CircleStatusChangedEvent(false))
                }
                presenter.TYPE_CIRCLE_THUMBS_ADD -> {
                    itemAdapter.handleThumbs(1)
                }
                presenter.TYPE_CIRCLE_THUMBS_REMOVE -> {
                    itemAdapter.handleThumbs(1)
                }
            }
        }
    }

    private fun handleCircleDesc(data: CircleInfoBean) {
        // Requests categories again when membership changed or no category list exists yet, so the
        // "mine" entry added by handleCategoryBean matches the new membership; member is updated
        // before the request is sent.
        if (this.member != data.isMember || categorysBean == null) {
            this.member = data.isMember
            mPresenter?.getTopicList()
        }
        circleBean = data
        member = data.isMember

        Glide.with(this)
                .load(data.coverImageUrl)
                .into(headIv)

        Glide.with(this)
                .load(data.headImageUrl)
                .into(titleBgIv)

        collapseTitleTv.text = data.name
        circleNameTv.text = data.name
        // The member count goes through MathUitl.transformNum before it is placed into the string.
        circleFriendTv.text =
                getString(R.string.circle_friend_count, MathUitl.transformNum(data.memberCount))
        relateReportTv.text =
                getString(R.string.circle_relate_report, data.topics?.size ?: 0)

        // Static values that PicShareDialog reads; onDestroy clears them.
        PicShareDialog.circleId = circleId
        PicShareDialog.circleName = data.name

        if (!isGrowing) {
            isGrowing = true
            JSONObject()
        }

        data.topics?.let {
            if (it.isNotEmpty()) {
                // Replaces the topics if some are already shown and adds them otherwise, so
                // repeated info loads do not duplicate the strip; an empty or null topic list
                // leaves the old topics shown.
                if (topicCaseAdapter.data != null && topicCaseAdapter.data.size > 0) {
                    topicCaseAdapter.refreshData(data.topics)
                } else {
                    topicCaseAdapter.addData(data.topics)
                }
            }
        }

        if (data.isMember) {
            joinTv.text = getString(R.string.circle_joined)
            joinTv.setBackgroundResource(R.drawable.shape_white_connor_16)
        } else {
            joinTv.text = getString(R.string.circle_join)
            joinTv.setBackgroundResource(R.drawable.shape_theme_blue_connor_16)
        }

        itemAdapter.circleName = data.name
        itemAdapter.member = data.isMember

        // An "INTESTINE" circle shows the record bar instead of the floating start-post button;
        // any other type shows the button.
        if (data.circleType == "INTESTINE") {
            llRecord.visibility = View.VISIBLE
            startCircleIv.visibility = View.GONE
        } else {
            llRecord.visibility = View.GONE
            startCircleIv.visibility = View.VISIBLE
        }

        // A member never sees the join prompt, and a non-member sees it at most once because
        // fromJoin is cleared before the dialog opens.
        if (member) {
            fromJoin = null
        }

        if (!member && fromJoin != null) {
            fromJoin = null
            val content = getString(R.string.join_circle_content, circleNameTv.text)
            showJoinCircleDialog(content)
        }
    }

    /**
     * The chosen tab turns bold black and the other turns plain grey, then the list reloads from
     * page 1 with the new sort.
     */
    private fun selectSortData(isHot: Boolean) {
        if (isHot) {
            selectSortHotTv.typeface = Typeface.DEFAULT_BOLD
            selectSortHotTv.setTextColor(resources.getColor(CommonR.color.theme_text_black))
            selectSortNewTv.typeface = Typeface.DEFAULT
            selectSortNewTv.setTextColor(resources.getColor(CommonR.color.theme_grey_1))
            sortType = "HOT"
        } else {
            selectSortNewTv.typeface = Typeface.DEFAULT_BOLD
            selectSortNewTv.setTextColor(resources.getColor(CommonR.color.theme_text_black))
            selectSortHotTv.typeface = Typeface.DEFAULT
            selectSortHotTv.setTextColor(resources.getColor(CommonR.color.theme_grey_1))
            sortType = "NEW"
        }
        page = 1
        getThreadsList()
    }

    /**
     * Does nothing before categories load. The arrow points up while the popup is open and goes
     * back to the down triangle on dismiss; choosing a category resets the page and reloads.
     */
    private fun selectFlag() {
        categorysBean?.let {
            selectFlagTv.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, CommonR.drawable.ic_tab_arrow_up, 0)
            val popupWindow = SelectFlagPopupWindow(this, it)
            popupWindow.setListener(object : SelectFlagListener {
                override fun selectFlag(name: String, categoryId: String) {
                    page = 1
                    this@CircleItemActivity.categoryId = categoryId
                    selectFlagTv.text = name
                    getThreadsList()
                }

                override fun dismiss() {
                    selectFlagTv.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_down_triangle, 0)
                }
            })
            popupWindow.showPopupWindow(selectFlagTv)
        }
    }

    /**
     * "Mine" uses the user-threads request, which takes no category id; every other id, including
     * "-1", goes to the category request.
     */
    private fun getThreadsList() {
        if (categoryId == "-2") {
            mPresenter?.getUserThreadsListById(circleId, sortType, page)
        } else {
            mPresenter?.getThreadsListById(circleId, categoryId, sortType, page)
        }
    }

    /**
     * Only the confirm action is set here; confirming goes to the same gotoRiskSurvey path as the
     * join button.
     */
    private fun showJoinCircleDialog(content: String) {
        val standardDialog = StandardDialog(this)
        standardDialog.setMessage(content)
                .setConfirmMessage(getString(R.string.circle_join))
                .setConfirmClickListener {
                    circleBean?.let {
                        gotoRiskSurvey(this, it)
                    }
                    standardDialog.dismiss()
                }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.w("requestCode:$requestCode resultCode:$resultCode")
        // Only successful results act. 1000 opens signing, and ADD_REQUEST_CODE and
        // SIGNATURE_REQUEST_CODE reload the header and the thread list.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    circleId?.let {
                        SignatureActivity.gotoSignature(this, it, circleNameTv.text.toString())
                    }
                }
                ADD_REQUEST_CODE, SIGNATURE_REQUEST_CODE -> {
                    mPresenter?.getCircleInfoById(circleId)
                    page = 1
                    getThreadsList()
                }
                else -> {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startCircleEvent(event: StartCircleEvent) {
        selectSortData(false)
    }

    /**
     * The activity draws its own toolbar, so it asks for no base head layout.
     */
    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    /**
     * The empty layout is needed for the no-login state and the error state.
     */
    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun gotoCircle(context: Context, circleId: String) {
            val intent = Intent(context, CircleItemActivity::class.java)
            intent.putExtra("circleId", circleId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun gotoRiskSurvey(activity: Activity, data: CircleInfoBean) {
            if (ReportManager.getInstance().isReportEmpty && data.isRequireGenedata) {
                ToastUtils.showWarnToast(activity.getString(CommonR.string.add_circle_no_report))
                return
            }
            if (data.surveyId == 0) {
                SignatureActivity.gotoSignature(activity, data.id, data.name)
                return
            }
            IntentUtil.gotoRiskSurvey(activity, data.surveyUrl, activity.getString(R.string.circle_join) + data.name)
        }
    }
}
