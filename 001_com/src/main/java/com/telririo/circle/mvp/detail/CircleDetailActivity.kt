/*
 * Shows one circle thread: a header view with the thread content, a paged list of replies beneath
 * it, and a bottom bar for writing replies. initData reads the thread id from intent extras or
 * from a link URI, then asks the presenter for the thread and its replies. Every presenter result
 * comes back through updateData, which dispatches on the bean's runtime type to one handler per
 * kind of result. The thread result in turn triggers the circle-info request, and in single-post
 * mode a post request. Shared state (member, page, postId, answerCount and the bottom bar's
 * visibility, tag and gravity) decides whether commenting, deleting and load-more are allowed.
 */
package com.telririo.circle.mvp.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.telririo.circle.CircleApplication
import com.telririo.circle.R
import com.telririo.circle.adapter.DynamicReplyAdapter
import com.telririo.circle.bean.CircleDetailBean
import com.telririo.circle.bean.CircleDiscussBean
import com.telririo.circle.bean.CircleDiscussDetailBean
import com.telririo.circle.bean.CircleInfoBean
import com.telririo.circle.bean.CircleReplysBean
import com.telririo.circle.bean.PostBean
import com.telririo.circle.bean.PostInfoBean
import com.telririo.circle.dagger.circle.CircleDetailModule
import com.telririo.circle.dagger.circle.DaggerCircleDetailComponent
import com.telririo.circle.event.CircleRefreshEvent
import com.telririo.circle.mvp.item.CircleItemActivity
import com.telririo.circle.mvp.item.CirclePresenter
import com.telririo.circle.mvp.signature.ADD_REQUEST_CODE
import com.telririo.circle.mvp.signature.SIGNATURE_REQUEST_CODE
import com.telririo.circle.mvp.signature.SignatureActivity
import com.telririo.circle.widget.DynamicHeadView
import com.telririo.circle.widget.OperateListener
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.bean.ShareResultBean
import com.telririo.commonlibrary.config.ConstantUtil
import com.telririo.commonlibrary.dialog.BottomHorizontalShareDialog
import com.telririo.commonlibrary.dialog.ShareDialog
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.commonlibrary.mvp.comment.CommentBottomView
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ColorSpace
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

/**
 * 圈子详情
 */
class CircleDetailActivity : BaseActivity<BaseBean, CirclePresenter>() {

    private lateinit var refreshLayout: CustomSwipeRefreshLayout
    private lateinit var recyclerView: SuperRecyclerView
    private lateinit var bottomView: CommentBottomView
    private lateinit var replyAdapter: DynamicReplyAdapter

    private lateinit var headView: DynamicHeadView

    private lateinit var bottomOperateTv: TextView
    private lateinit var lineV: ColorSpace

    /**
     * Read from the "threadId" extra or the link's thread_id parameter; every presenter call in
     * this class passes it.
     */
    var threadId: String? = null
    private var circleId: String? = null
    private var circleName: String? = null
    private var circleBean: CircleInfoBean? = null

    private var fromJoin: String? = null
    /**
     * Set only from a link URI. While non-null, the screen is in single-post mode;
     * handlePostInfoOrSeeMore clears it to switch to the full reply list.
     */
    private var postId: String? = null
    /**
     * Taken from the thread's replyCount, then incremented on each added reply and decremented on
     * each removed one; shown in the header and in the "more" item.
     */
    private var answerCount = 0
    private var refresh = false
    /**
     * Starts from the "member" extra (false for links), is replaced by the circle info, and is set
     * to true after a join flow returns OK.
     */
    private var member = false
    /**
     * Sort key passed to getReply; replaced by the value chosen in the header's sort control.
     */
    private var sortType: String = "HOT"
    /**
     * Next reply page to request. handleReply advances it after each result, except when page 1
     * comes back empty.
     */
    private var page = 1
    // 回复操作位置
    private var deletePosition: Int = -1
    /**
     * True only for non-announcement threads whose canRemove is 1; passed to the operate dialog to
     * offer deletion.
     */
    private var canRemove = false
    /**
     * Set only when the screen was opened from a link carrying thread_id; finish() uses it to fall
     * back to the main screen.
     */
    private var fromPush = false
    /**
     * One-shot flag from the "reply" extra; handleReply consumes it after the first reply result.
     */
    private var needReplyView = false

    override fun getContentLayout(): Int {
        return R.layout.activity_circle_detail
    }

    /**
     * The views are looked up first because the init helpers below configure them.
     */
    override fun initView() {
        bottomView = findViewById(R.id.v_detail_bottom)
        refreshLayout =
            findViewById(R.id.srl_refresh)
        recyclerView =
            findViewById(R.id.recycler_view)
        bottomOperateTv = findViewById(R.id.tv_bottom_operate)
        lineV = findViewById(R.id.div_line)
        initRecyclerView()
        initRefreshView()
        initBottomView()
        bottomOperateTv.setOnClickListener { handleClickBottomOperate() }
    }

    /**
     * Pictures are turned off and only the typed text is used; the other callback arguments are
     * ignored.
     */
    private fun initBottomView() {
        bottomView.setListener(object : CommentBottomView.OnSendCommentListener {
            override fun sendComment(
                firstComment: Boolean,
                firstCommentPic: String?,
                content: String?,
                geneGuardCommentId: Int,
                pose: Int
            ) {
                // The text is sent as a reply to the thread; success comes back as a CommonBean
                // with TYPE_ADD_REPLY.
                mPresenter?.addReply(threadId, content)
            }

            override fun onCommentInsertPic(content: String, picSelect: Boolean, delete: Boolean) {

            }
        })
        bottomView.setNeedPic(false)
        bottomView.setCircle(true)
    }

    private fun initRefreshView() {
        // In "see more" mode (a post_id is set) only the thread is reloaded. Replies reload from
        // page 1 only when the full list is shown.
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = true
            mPresenter?.getThreadsDetailById(threadId)
            if (postId == null) {
                page = 1
                mPresenter?.getReply(sortType, page, threadId)
            }
        }
        refreshLayout.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue)
    }

    /**
     * Load-more starts disabled and is switched on only when handleReply receives a non-empty
     * first page.
     */
    private fun initRecyclerView() {
        recyclerView.layoutManager = WrappedLinearLayoutManager(this)
        replyAdapter = DynamicReplyAdapter()
        recyclerView.adapter = replyAdapter
        headView = DynamicHeadView(this)
        recyclerView.addHeaderView(headView)
        recyclerView.setLoadMoreFooterView(LoadMoreFooterView(this))
        recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE)
        recyclerView.setLoadMoreEnabled(false)
        // Requests the page that handleReply has already advanced to, so each scroll to the bottom
        // fetches the next page.
        recyclerView.setOnLoadMoreListener {
            mPresenter?.getReply(sortType, page, threadId)
        }
        headView.setOperateListener(
            object : OperateListener {
                // The second argument is true for the thread itself and false for a reply, as in
                // the adapter listener below.
                override fun thumbs(thumbsStatus: Boolean) {
                    mPresenter?.run {
                        when (thumbsStatus) {
                            true -> addAgreeByItemId(threadId, true)
                            false -> removeAgreeByItemId(
                                threadId,
                                true
                            )
                        }
                    }
                }

                override fun comment() {
                    handleComment(null)
                }

                // Resetting page to 1 makes handleReply replace the list instead of appending to
                // it.
                override fun sortAnswer(sort: String) {
                    page = 1
                    sortType = sort
                    mPresenter?.getReply(sortType, page, threadId)
                }

            })
        replyAdapter.setReplyClickListener(object : DynamicReplyAdapter.OnReplyClickListener {
            override fun thumbs(itemId: String, agreed: Boolean) {
                mPresenter?.run {
                    when (agreed) {
                        true -> addAgreeByItemId(itemId, false)
                        false -> removeAgreeByItemId(itemId, false)
                    }
                }
            }

            override fun comment(replyName: String?) {
                handleComment(replyName)
            }

            // Deleting is allowed only while the bottom bar is hidden (full list, member). The
            // position is stored because the removal result does not carry it.
            override fun delete(itemId: String, position: Int) {
                if (bottomOperateTv.visibility == View.GONE) {
                    deletePosition = position
                    mPresenter?.removeReply(itemId)
                } else {
                    ToastUtils.showWarnToast(getString(R.string.please_see_all_comment))
                }
            }

            override fun seeAll() {
                handlePostInfoOrSeeMore()
            }

        })
        replyAdapter.setCanScrollToBottom(false)
    }

    /**
     * The Dagger component is built and injected here, before any mPresenter call in this method.
     */
    override fun initData() {
        DaggerCircleDetailComponent
            .builder()
            .circleDetailModule(
                CircleDetailModule(
                    this
                )
            )
            .circleComponent(CircleApplication.component)
            .build()
            .inject(this)
        threadId = intent.getStringExtra("threadId")
        fromJoin = intent.getStringExtra("join")
        // Link path: thread_id and post_id come from the URI query. The member and reply extras
        // are not read, so member stays false until the circle info arrives.
        if (threadId == null) {
            val uri = intent.data
            if (uri != null) {
                threadId = uri.getQueryParameter("thread_id")
                postId = uri.getQueryParameter("post_id")
                fromJoin = intent.getStringExtra("join")
                if (threadId != null) {
                    fromPush = true
                }
            }
        } else {
            needReplyView = intent.getBooleanExtra("reply", false)
            member = intent.getBooleanExtra("member", false)
        }
        if (threadId != null) {
            // When logged out, the empty layout shows a login prompt and the login screen opens;
            // no data is requested.
            if (!UserManager.getInstance().isLogin) {
                if (mEmptyLayout != null) {
                    mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA)
                    mEmptyLayout.setCurStatusText(getString(R.string.please_login_to_view))
                }
                IntentUtil.gotoLogin(this)
                return
            }
            circleName = intent.getStringExtra("circleName")
            headView.circleName = circleName
            mPresenter?.getThreadsDetailById(threadId)
            // In single-post mode, replies are not loaded here. handleContent requests the post
            // instead.
            if (postId == null) {
                mPresenter?.getReply(sortType, page, threadId)
            }
            // Non-members get an input-prompt bar tagged "1". handleCircleDesc hides it if the
            // circle info reports membership.
            if (!member) {
                lineV.visibility = View.VISIBLE
                bottomOperateTv.visibility = View.VISIBLE
                bottomOperateTv.text = getString(com.telririo.commonlibrary.R.string.input_comment_content)
                bottomOperateTv.tag = "1"
            }
        }
    }

    /**
     * Stops the pull-to-refresh spinner so that a failed request does not leave it running.
     */
    override fun showError(
        errorMsg: String?,
        listener: EmptyLayout.OnRetryListener?
    ) {
        super.showError(errorMsg, listener)
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
    }

    /**
     * The spinner is stopped for any result, and then the bean's runtime type picks the handler.
     */
    override fun updateData(t: BaseBean) {
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        if (t is CircleDiscussDetailBean) {
            handleContent(t.rsm)
        } else if (t is CircleReplysBean) {
            handleReply(t.rsm)
        } else if (t is PostInfoBean) {
            handlePostInfo(t.rsm)
        } else if (t is CommonBean) {
            handleCommonBean(t)
        } else if (t is CircleDetailBean) {
            handleCircleDesc(t.rsm)
        } else if (t is ShareResultBean) {
            handleShare(t.rsm)
        }

    }

    /**
     * A share dialog opens only when a non-empty image URL came back; otherwise a warning toast is
     * shown.
     */
    private fun handleShare(rsm: ShareResultBean.ShareBean?) {
        if (rsm != null && !TextUtils.isEmpty(rsm.imageUrl)) {
            val dialog = ShareDialog.getInstance(
                getString(com.telririo.commonlibrary.R.string.share_card),
                getString(R.string.circle_detail_share_title, headView.userNameText, circleName),
                ConstantUtil.BASE_URL + "circle/thread/" + threadId,
                rsm.imageUrl, false
            )
            dialog.needAddHeadView()
            // The "share" tag is also used by the operate dialog, so this check keeps two share
            // dialogs from being stacked.
            if (!dialog.isAdded && supportFragmentManager.findFragmentByTag("share") == null) {
                dialog.show(supportFragmentManager, "share")
            }
            return
        }
        ToastUtils.showWarnToast(getString(R.string.image_generation_failed))
    }

    /**
     * Membership from the circle info overrides the value passed in the intent.
     */
    private fun handleCircleDesc(rsm: CircleInfoBean) {
        circleBean = rsm
        member = rsm.isMember
        circleName = rsm.name
        headView.circleName = circleName
        if (this.member) {
            // Only the input-prompt bar (tag "1") is hidden. The single-post strip (tag "2") stays
            // visible.
            if (bottomOperateTv.visibility == View.VISIBLE && TextUtils.equals(
                    "1",
                    bottomOperateTv.tag as CharSequence?
                )
            ) {
                lineV.visibility = View.GONE
                bottomOperateTv.visibility = View.GONE
            }
        }
        if (member) {
            fromJoin = null
        }
        // The join dialog for the "join" extra is shown at most once, because fromJoin is cleared
        // first. For members it is cleared without a dialog.
        if (!member && fromJoin != null) {
            fromJoin = null
            showJoinCircleDialog(getString(R.string.join_circle_content, rsm.name))
        }
    }

    /**
     * A null post falls back to the full reply list.
     */
    private fun handlePostInfo(rsm: PostBean?) {
        if (rsm == null) {
            handlePostInfoOrSeeMore()
            return
        }
        // The list shows just the post followed by a "more" item (multiType 2) that carries the
        // total reply count. Sorting and load-more are hidden.
        val moreBean = PostBean().apply {
            multiType = 2
            replyCount = answerCount
        }
        replyAdapter.refreshData(mutableListOf(rsm, moreBean))
        recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE)
        recyclerView.setLoadMoreEnabled(false)
        headView.setCheckRadioButtonVisible(false)
        // A blank, centred strip tagged "2". Its CENTER gravity makes handleClickBottomOperate
        // ignore taps, and its visibility makes comment and delete show a warning.
        bottomOperateTv.visibility = View.VISIBLE
        bottomOperateTv.setBackgroundColor(resources.getColor(com.telririo.commonlibrary.R.color.sv_bg))
        bottomOperateTv.gravity = Gravity.CENTER
        bottomOperateTv.text = ""
        bottomOperateTv.tag = "2"
        lineV.visibility = View.GONE
    }

    /**
     * An empty first page yields a single placeholder item (multiType 1). Otherwise page 1
     * replaces the list and later pages append, and page advances. For example, if page 1 returns
     * 10 items, page becomes 2; if page 2 then returns 4, page becomes 3 and load-more stops with
     * THE_END.
     */
    private fun handleReply(list: MutableList<PostBean>) {
        if (page == 1 && list.isEmpty()) {
            replyAdapter.clear()
            replyAdapter.addData(PostBean().apply {
                multiType = 1
            })
            recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE)
            recyclerView.setLoadMoreEnabled(false)
        } else {
            if (refresh) {
                replyAdapter.refreshData(list)
                refresh = false
            } else {
                if (page == 1) {
                    recyclerView.setLoadMoreEnabled(true)
                    replyAdapter.data.clear()
                    replyAdapter.addData(list)
                } else {
                    replyAdapter.addData(list)
                }
            }
            page++
            if (list.size < 10) {
                recyclerView.setLoadMoreEnabled(false)
                recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END)
            }
        }

        // Runs once, after the first reply result. Non-members get the join dialog. Members with
        // no replies get the input opened; otherwise the list scrolls to position 1, just past the
        // header.
        if (needReplyView) {
            needReplyView = false
            if (!member) {
                showJoinCircleDialog(getString(R.string.not_in_circle))
            } else {
                if (answerCount == 0) {
                    bottomView.handleInputEvent(true, threadId, null)
                } else {
                    recyclerView.scrollToPosition(1)
                }
            }
        }
    }

    /**
     * identityID is compared against the presenter's TYPE_ constants, which are in scope through
     * mPresenter?.run.
     */
    private fun handleCommonBean(rsm: CommonBean) {
        mPresenter?.run {
            when (rsm.identityID) {
                TYPE_CIRCLE_THUMBS_ADD -> headView.setThumbStatus(true)
                TYPE_CIRCLE_THUMBS_REMOVE -> headView.setThumbStatus(false)
                TYPE_REPLY_THUMBS_ADD -> replyAdapter.handleThumbs(1)
                TYPE_REPLY_THUMBS_REMOVE -> replyAdapter.handleThumbs(1)
                // Posts a CircleRefreshEvent(false) on EventBus and then closes this screen.
                TYPE_DELETE_CIRCLE -> {
                    ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.delete_suc))
                    EventBus.getDefault().post(CircleRefreshEvent(false))
                    finish()
                }
                TYPE_ADD_REPLY -> {
                    bottomView.commentSuc()
                    ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.comment_suc))
                    // If the "new" sort is already selected, page 1 is reloaded; otherwise the
                    // header is switched to "new".
                    if (headView.isCheckRadioButtonOnNew()) {
                        page = 1
                        getReply(sortType, page, threadId)
                    } else {
                        headView.setCheckRadioButtonToNew()
                    }
                    // Pre-increment, so the header shows the count that includes the new reply.
                    headView.setCommentCount(++answerCount)
                }
                TYPE_REMOVE_REPLY -> {
                    // The stored position is shifted down by one before removal; for example,
                    // deletePosition 3 removes data index 2.
                    if (deletePosition != -1) {
                        replyAdapter.removeData(deletePosition - 1)
                    }
                    // When the count reaches 0, the empty placeholder is added back and load-more
                    // is shut off, matching an empty first page in handleReply.
                    if (--answerCount == 0) {
                        replyAdapter.addData(PostBean().apply {
                            multiType = 1
                        })
                        recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE)
                        recyclerView.setLoadMoreEnabled(false)
                    }
                    replyAdapter.notifyDataSetChanged()
                    deletePosition = -1
                    headView.setCommentCount(answerCount)
                }
            }
        }
    }

    /**
     * Builds the toolbar, fills the header and records the reply count and circle id. It then
     * requests the circle info and, in single-post mode, the post.
     */
    private fun handleContent(
        rsm: CircleDiscussBean
    ) {
        setShowData(true)
        val option = ToolBarOption()
        option.title = getString(R.string.detail_dynamic)
        // Only non-announcement threads get the operate button in the toolbar.
        if (rsm.isAnnouncement == 0) {
            canRemove = rsm.canRemove == 1
            option.setRightResId(com.telririo.community.R.drawable.ic_gene_operate)
            option.setRightListener { handleOperate() }
        }
        option.isNeedNavigation = true
        setToolBar(option)
        headView.handleContentData(rsm)
        answerCount = rsm.replyCount
        circleId = rsm.circleId.toString()
        mPresenter?.getCircleInfoById(circleId)
        if (postId != null) {
            mPresenter?.getPostInfoById(postId)
        }
    }

    /**
     * Leaves single-post mode. Clearing postId makes pull-to-refresh reload the replies again, and
     * the sort control is shown.
     */
    private fun handlePostInfoOrSeeMore() {
        postId = null
        mPresenter?.getReply(sortType, page, threadId)
        headView.setCheckRadioButtonVisible(true)
        // Non-members get the input prompt back, tagged "1" and not centred, so a tap opens the
        // join dialog. For members the bar is hidden, which enables commenting and deleting.
        if (!member) {
            bottomOperateTv.setTextColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_grey_3))
            bottomOperateTv.setBackgroundColor(Color.WHITE)
            bottomOperateTv.text = getString(com.telririo.commonlibrary.R.string.input_comment_content)
            bottomOperateTv.gravity = Gravity.CENTER_VERTICAL
            bottomOperateTv.tag = "1"
        } else {
            bottomOperateTv.visibility = View.GONE
            lineV.visibility = View.GONE
        }
    }

    /**
     * Deletion needs confirmation; the result arrives as TYPE_DELETE_CIRCLE.
     */
    private fun deleteCircle() {
        val dialog = StandardDialog(this)
        dialog.setMessage(getString(R.string.delete_circle_tip))
        dialog.setOnDialogBtnClickListener(object : StandardDialog.OnDialogBtnClickListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onConfirm() {
                dialog.dismiss()
                mPresenter?.removeCircleItem(threadId)
            }

        })
        dialog.show()
    }

    /**
     * The create-card action requests an image URL, whose ShareResultBean result is handled by
     * handleShare. The delete action is offered according to canRemove.
     */
    private fun handleOperate() {
        val dialog = BottomHorizontalShareDialog.getInstance(
            ConstantUtil.BASE_URL + "circle/thread/" + threadId,
            getString(R.string.circle_detail_share_title, headView.userNameText, circleName),
            descText, null, true, canRemove
        )
        dialog.setCreateCardClickListener {
            mPresenter?.getImgUrl(threadId, "circle_thread")
        }
        dialog.setOnClickDeleteListener {
            deleteCircle()
        }
        if (!dialog.isAdded && supportFragmentManager.findFragmentByTag("share") == null) {
            dialog.show(supportFragmentManager, "share")
        }
    }

    /**
     * Falls back to a default string when the header has no description text.
     */
    private val descText: String
        get() = if (TextUtils.isEmpty(headView.descText)) {
            getString(R.string.circle_detail_default_desc)!!
        } else {
            headView.descText
        }

    /**
     * Confirming opens the risk survey only once circleBean has been loaded; otherwise the dialog
     * just closes.
     */
    private fun showJoinCircleDialog(msg: String) {
        val dialog = StandardDialog(this)
        dialog.setMessage(msg).setConfirmMessage(getString(R.string.circle_join))
            .setConfirmClickListener {
                circleBean?.run { CircleItemActivity.gotoRiskSurvey(this@CircleDetailActivity, this) }
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Commenting needs membership and the full list (bar hidden). A null replyName comments on the
     * thread; a name replies to that reply.
     */
    private fun handleComment(replyName: String?) {
        if (!member) {
            showJoinCircleDialog(getString(R.string.not_in_circle))
            return
        }
        if (bottomOperateTv.visibility == View.GONE) {
            if (replyName == null) {
                bottomView.handleInputEvent(true, threadId, replyName)
            } else {
                bottomView.handleInputEvent(false, threadId, replyName, true)
            }
        } else {
            ToastUtils.showWarnToast(getString(R.string.please_see_all_comment))
        }
    }

    /**
     * Gravity marks the bar's mode: CENTER is the single-post strip, and anything else is the
     * non-member input prompt.
     */
    private fun handleClickBottomOperate() {
        if (bottomOperateTv.gravity != Gravity.CENTER) { // 非关注状态
            showJoinCircleDialog(getString(R.string.not_in_circle))
        }
    }

    /**
     * Only RESULT_OK results are handled.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request 1000 leads on to the signature screen, but only once the circle id and
                // name are known.
                1000 -> if (circleId != null && circleName != null) {
                    SignatureActivity.gotoSignature(this, circleId!!, circleName!!)
                }
                // A completed join marks the user as a member, hides the bar and reloads the
                // thread. Because that reload re-requests the circle info, it also refreshes
                // membership.
                ADD_REQUEST_CODE, SIGNATURE_REQUEST_CODE -> {
                    member = true
                    bottomOperateTv.visibility = View.GONE
                    lineV.visibility = View.GONE
                    mPresenter?.getThreadsDetailById(threadId)
                    EventBus.getDefault().post(CircleRefreshEvent(true))
                }
            }
        }
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    /**
     * A screen opened from a link that is the last live activity opens the main screen before
     * closing.
     */
    override fun finish() {
        if (fromPush && BaseApplication.getInstance().aliveActivities <= 1) {
            IntentUtil.gotoMainActivity(this)
        }
        super.finish()
    }

    /**
     * The two launchers differ only in the "reply" extra, which makes handleReply open the reply
     * input or scroll to the replies.
     */
    companion object {
        /**
         * 跳转到圈子详情
         * @param context context
         * @param threadId threadId
         */
        @JvmStatic
        fun gotoCircleDetail(
            context: Context,
            threadId: String,
            circleName: String,
            member: Boolean
        ) {
            val intent =
                Intent(
                    context,
                    CircleDetailActivity::class.java
                )
            intent.putExtra("threadId", threadId)
            intent.putExtra("circleName", circleName)
            intent.putExtra("member", member)
            context.startActivity(intent)
        }

        @JvmStatic
        fun gotoCircleDetail(
            context: Context,
            threadId: String,
            circleName: String,
            member: Boolean,
            needReplyView: Boolean
        ) {
            val intent =
                Intent(context, CircleDetailActivity::class.java)
            intent.putExtra("threadId", threadId)
            intent.putExtra("circleName", circleName)
            intent.putExtra("member", member)
            intent.putExtra("reply", needReplyView)
            context.startActivity(intent)
        }
    }
}
