/*
 * Shows a paged list of follow notifications and lets the user mark them read one at a time or all
 * at once. NoticePresenter fetches pages for the FOLLOW category. Each page comes back through
 * updateData as a NotificationsBean and goes to the list, while the reply to a mark-read call
 * comes back as a CommonBean. readPosition is the state shared between the click handlers and
 * updateData. A click stores the tapped row before sending the read request, and the reply uses it
 * to flip just that row. The value -1 instead marks every loaded notice read.
 */
package com.telririo.user.mvp.letter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.telririo.commonlibrary.BaseListActivity
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.FriendlyTime
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.user.UserApplication
import com.telririo.user.bean.NotificationsBean
import com.telririo.user.bean.NotificationsBean.NoticeBean
import com.telririo.user.dagger.UserModel

/**
 * Category id sent with the list request and with every read request from this screen.
 */
const val CATEGORY_FOLLOW = "FOLLOW"
class NoticeFocusActivity :BaseListActivity<BaseBean, NoticePresenter>() {

    /**
     * Row index of the pending single-item read, or -1 when no single read is pending or the whole
     * list was marked; it is reset to -1 after each single-item reply.
     */
    private var readPosition = -1
    override fun getContentLayout(): Int {
        return R.layout.activity_base_list;
    }

    override fun updateData(bean: BaseBean) {
        if (bean is NotificationsBean) {
            handleData(0, bean.rsm?.list)
        }

        if (bean is CommonBean) {

            // With no row pending, the reply belongs to the toolbar's mark-all request, so every
            // loaded NoticeBean gets readFlag 1 and the whole list redraws.
            if (readPosition < 0) {
                mAdapter.data.forEach {
                    if (it is NoticeBean){
                        it.readFlag = 1
                    }
                }
                mAdapter.notifyDataSetChanged()
                return
            }
            (mAdapter.data[readPosition] as? NoticeBean)?.let {
                it.readFlag = 1
                mAdapter.notifyItemChanged(readPosition)
            }
            readPosition = -1
        }
    }

    override fun initView() {
        initTitle()
        mRefreshLayout = findViewById(com.telririo.user.R.id.refresh_layout)
        mRecyclerView = findViewById(com.telririo.user.R.id.recycler_view)
        mAdapter = object : BaseRecyclerAdapter<NoticeBean, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return com.telririo.user.R.layout.item_notice_focus
            }

            override fun convert(holder: BaseWrappedViewHolder, data: NoticeBean) {
                holder.setHeadUrl(com.telririo.user.R.id.iv_head, data.pAvatar, 40)
                holder.setText(com.telririo.user.R.id.tv_time, FriendlyTime.friendlyTime(data.addTime))
                // The unread tag shows only while readFlag is 0, so setting it to 1 in updateData
                // hides it on the next bind.
                holder.setVisible(com.telririo.user.R.id.tv_unread_tag, data.readFlag == 0)
                val view = holder.getView(com.telririo.user.R.id.tv_name) as TextView
                val string = SpannableString("${data.pUserName} ${getString(com.telririo.user.R.string.followed_you)}")
                // Bolds only the name prefix: for pUserName "Ann" the span covers indices 0 to 3
                // of "Ann " followed by the followed_you text.
                string.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    data.pUserName.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                )
                view.text = string


                // Both registrations route taps to the listener set below: the whole row goes to
                // onItemClick and the unread tag goes to onItemChildClick.
                holder.setOnItemClickListener()
                holder.setOnItemChildClickListener(com.telririo.user.R.id.tv_unread_tag)
            }
        }
        mAdapter.onItemClickListener = object : BaseRecyclerAdapter.SimpleItemClickListener() {
            override fun onItemClick(position: Int, v: View?) {
                val it = mAdapter.getData(position)
                if (it is NoticeBean) {
                    // A read request is sent only for unread rows and shows no loading indicator,
                    // while the jump to the sender's personal page happens right away whatever the
                    // result.
                    if (it.readFlag == 0) {
                        readPosition = position
                        mPresenter?.readNotification(
                            false, it.noticeId, CATEGORY_FOLLOW)
                    }

                    IntentUtil.gotoPersonCenter(this@NoticeFocusActivity, it.pUid)
                }

            }

            override fun onItemChildClick(position: Int, v: View?, id: Int) {
                val it = mAdapter.getData(position)
                if (it is NoticeBean) {
                    // Unlike a row tap, tapping the tag always sends the read request with loading
                    // shown, without checking readFlag and without leaving the screen.
                    readPosition = position
                    mPresenter?.readNotification(
                        true, it.noticeId, CATEGORY_FOLLOW
                    )
                }
            }

        }

        LineItemDecoration(this, true, true).let {
            it.setLeftDis(DensityUtil.dip2px(this, 65f))
            mRecyclerView.addItemDecoration(it)
        }
    }

    private fun initTitle() {
        val toolBarOption = ToolBarOption()
        toolBarOption.isNeedNavigation = true
        toolBarOption.title = getString(R.string.focus)
        toolBarOption.rightText = getString(com.telririo.user.R.string.all_mark_read)
        toolBarOption.rightTextColor = resources.getColor(R.color.theme_blue)
        // readPosition is reset so the CommonBean reply is handled as mark-all; notice id 0 is
        // what this action sends.
        toolBarOption.setRightListener { v: View? ->
            readPosition = -1
            mPresenter?.readNotification(true, 0,
                CATEGORY_FOLLOW)
        }
        setToolBar(toolBarOption)
    }

    override fun getRequestData(isShow: Boolean) {

        // Asks for the page after mPage, with readStatus always "all" on this screen.
        mPresenter?.getNotifications(isShow, mPage + 1, mPageSize, "all",
            CATEGORY_FOLLOW)
    }

    override fun initData() {
        isShowFirstEnd = true
        // The presenter is assigned before super.initData(); getRequestData does nothing while
        // mPresenter is null.
        mPresenter = NoticePresenter(this, UserModel(UserApplication.getComponent().repositoryManager))
        super.initData()
    }

    /**
     * The retry listener is ignored, so errors appear only as a warning toast after loading is
     * hidden, not as a retry layout.
     */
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
        fun gotoNoticeFocus(context: Context){
            context.startActivity(Intent(context, NoticeFocusActivity::class.java))
        }
    }
}
