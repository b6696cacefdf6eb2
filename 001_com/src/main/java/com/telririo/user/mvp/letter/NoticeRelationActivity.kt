/*
 * Shows a paged list of one notification category, chosen by the launch extra: mentions, replies
 * and comments, or likes. It offers per-item and mark-all read actions. The chosen type string
 * serves both as the category id for NoticePresenter's requests and as the switch for the title
 * and divider style. List pages arrive in updateData as NotificationsBean, and the reply to a read
 * request arrives as CommonBean.
 */
package com.telririo.user.mvp.letter

import android.content.Context
import android.content.Intent
import android.view.View

import com.telririo.commonlibrary.BaseListActivity
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.user.UserApplication
import com.telririo.user.adapter.NoticeAdapter
import com.telririo.user.bean.NotificationsBean
import com.telririo.user.dagger.notice.DaggerNoticeRelationComponent
import com.telririo.user.dagger.notice.NoticeRelationModule

import kotlin.jvm.JvmStatic

class NoticeRelationActivity: BaseListActivity<BaseBean, NoticePresenter>() {
    /**
     * Set from the "type" extra in initView and reused by every request afterwards.
     */
    private lateinit var fromType: String

    override fun getContentLayout(): Int {
        return R.layout.activity_base_list
    }

    override fun updateData(t: BaseBean) {
        if (t is NotificationsBean) {
            mAdapter ?: return
            mRecyclerView ?: return
            handleData(0, t.rsm.list)
        }else if (t is CommonBean) {
            // requestCode 0 matches the notice id sent by the mark-all button, so only that reply
            // reloads the list through resetData; other codes change nothing here.
            if (t.rsm.requestCode == 0){
                resetData()
            }
        }
    }

    override fun initView() {
        mRecyclerView = findViewById(com.telririo.user.R.id.recycler_view)
        mRefreshLayout = findViewById(com.telririo.user.R.id.refresh_layout)
        val type = intent.getStringExtra("type");
        // Without a type, setup stops here, and no adapter, divider or toolbar is created.
        if (type.isNullOrEmpty())return
        fromType = type
        // NoticeAdapter receives the type and calls back with a notice id when its unread text is
        // tapped; that read is sent without a loading indicator.
        mAdapter = NoticeAdapter(fromType)
        (mAdapter as NoticeAdapter).unreadTextClickListener = {
            mPresenter?.readNotification(
                false, it, fromType)
        }
        // Likes get a full-width divider; the other types get one inset 15dp from the right,
        // converted to pixels for the screen density.
        if (fromType == TYPE_THUMB){
            mRecyclerView.addItemDecoration(LineItemDecoration(this, true, true))
        }else{
            LineItemDecoration(this, true, true).let {
                it.setRightDis(DensityUtil.dip2px(this, 15f))
                mRecyclerView.addItemDecoration(it)
            }
        }

        val toolBarOption = ToolBarOption()
        // Any type other than AT or ANSWER, including AGREE, gets the zan title.
        toolBarOption.title =
            if (fromType == TYPE_MENTION) {
                getString(com.telririo.user.R.string.mentioned)
            } else if (fromType == TYPE_COMMENT) {
                getString(com.telririo.user.R.string.reply_and_comment)
            } else {
                getString(R.string.zan)
            }
        toolBarOption.isNeedNavigation = true
        toolBarOption.rightText = getString(com.telririo.user.R.string.all_mark_read)
        toolBarOption.rightTextColor = resources.getColor(R.color.theme_blue)
        // Notice id 0 asks to mark every notice of this type read, with loading shown.
        toolBarOption.setRightListener { v: View? ->
            mPresenter?.readNotification(
                true, 0, fromType)
        }
        setToolBar(toolBarOption)
    }

    override fun initData() {
        isShowFirstEnd = true
        // Injection runs before super.initData(); getRequestData does nothing while mPresenter is
        // null.
        DaggerNoticeRelationComponent.builder()
            .noticeRelationModule(NoticeRelationModule(this))
            .userComponent(UserApplication.getComponent()).build().inject(this)
        super.initData()
    }

    override fun getRequestData(isShow: Boolean) {
        mPresenter?.getNotifications(
            isShow, mPage + 1, mPageSize, "all", fromType)
    }

    override fun showError(flag: Int, errorMsg: String?, listener: EmptyLayout.OnRetryListener?) {
        hideLoading()
        ToastUtils.showWarnToast(errorMsg)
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

    companion object{

        /**
         * These values serve as the launch extras and as the action_category_id sent with each
         * request.
         */
        const val TYPE_MENTION = "AT"
        const val TYPE_COMMENT = "ANSWER"
        const val TYPE_THUMB = "AGREE"

        @JvmStatic
        fun gotoNoticeRelationActivity(context: Context, type: String) {
            val intent = Intent(context, NoticeRelationActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
