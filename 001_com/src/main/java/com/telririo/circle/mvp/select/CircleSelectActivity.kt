/*
 * A paged list of circles where each row shows the name, cover image, member count and a status
 * label. initData creates the presenter. getRequestData asks it for page mPage + 1, and its
 * replies arrive in updateData. Tapping a row opens the circle. Tapping the status label of a
 * joined circle asks for confirmation and then quits; for any other circle it opens the circle.
 * The tapped index is stored in joinPosition so that updateData can flip that row when the quit
 * reply arrives as a CommonBean.
 */
package com.telririo.circle.mvp.select

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.telririo.circle.CircleApplication
import com.telririo.circle.bean.CircleInfoBean
import com.telririo.circle.bean.CircleListBean
import com.telririo.circle.dagger.CircleModel
import com.telririo.circle.event.CircleStatusChangedEvent
import com.telririo.circle.mvp.item.CircleItemActivity
import com.telririo.commonlibrary.BaseListActivity
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.itemdecoration.DivideItemDecoration
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ToolBarOption

import org.greenrobot.eventbus.EventBus

class CircleSelectActivity : BaseListActivity<BaseBean, CircleSelectPresenter>() {

    /**
     * Index of the row whose status label was tapped last, or -1 before any tap. updateData reads
     * mAdapter.data at this index, so it must still point to the same row when the reply comes
     * back.
     */
    private var joinPosition = -1

    override fun getContentLayout() = R.layout.activity_base_list_2

    override fun onResume() {
        super.onResume()
        // An empty list is not refreshed here. Returning to a screen that already shows rows
        // reloads it.
        if (!mAdapter.data.isNullOrEmpty()) {
            onRefresh()
        }
    }

    override fun initView() {
        val option = ToolBarOption()
        option.isNeedNavigation = true
        option.title = getString(com.telririo.circle.R.string.user_circle)
        setToolBar(option)

        mRecyclerView = findViewById(com.telririo.circle.R.id.recycler_view)
        mRecyclerView.addItemDecoration(DivideItemDecoration(this))
        mAdapter = object : BaseRecyclerAdapter<CircleInfoBean, BaseWrappedViewHolder>(

        ) {

            override fun getLayoutId() = com.telririo.circle.R.layout.item_circle_select

            override fun convert(holder: BaseWrappedViewHolder, data: CircleInfoBean) {
                holder.setText(com.telririo.circle.R.id.tv_name, data.name)
                holder.setImageUrl(com.telririo.circle.R.id.iv_head, data.coverImageUrl)
                holder.setText(
                    com.telririo.circle.R.id.tv_member, getString(
                        com.telririo.circle.R.string.circle_member,
                        MathUitl.transformNum(data.memberCount)
                    )
                )
                // The label is selected for members and reads circle_joined; otherwise it is
                // unselected and reads enter_info.
                val status = holder.getView(com.telririo.circle.R.id.tv_status) as TextView
                status.isSelected = data.isMember
                status.text = getString(
                    if (data.isMember)
                        com.telririo.circle.R.string.circle_joined
                    else
                        com.telririo.circle.R.string.enter_info
                )

                // Registers the whole row and tv_status separately, so taps reach onItemClick and
                // onItemChildClick respectively.
                holder.setOnItemClickListener()
                holder.setOnItemChildClickListener(com.telririo.circle.R.id.tv_status)
            }
        }
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.SimpleItemClickListener() {
            override fun onItemClick(position: Int, view: View) {
                val data = mAdapter.data[position] as CircleInfoBean
                CircleItemActivity.gotoCircle(this@CircleSelectActivity, data.id)
            }

            override fun onItemChildClick(position: Int, view: View, viewType: Int) {
                val data = mAdapter.data[position] as CircleInfoBean
                // Stored before the dialog appears so that updateData can find the row after
                // quitCircle replies.
                joinPosition = position
                if (data.isMember) {
                    // 退出圈子
                    val act = this@CircleSelectActivity
                    val dialog = StandardDialog(act)
                    dialog.setConfirmClickListener {
                        dialog.dismiss()
                        mPresenter?.quitCircle(data.id)
                    }.setMessage(act.getString(com.telririo.circle.R.string.quit_circle))
                        .setConfirmMessage(act.getString(com.telririo.circle.R.string.quit)).show()
                } else {
                    // 圈子信息
                    CircleItemActivity.gotoCircle(this@CircleSelectActivity, data.id)
                }
            }

        })
    }

    override fun initData() {
        // Assigned before super.initData so the presenter exists for any request started there.
        // The !! throws if the application component is null.
        mPresenter = CircleSelectPresenter(this, CircleModel(CircleApplication.component!!.mainManager))
        super.initData()
    }

    /**
     * A CircleListBean goes to handleData with its rsm. A CommonBean is treated as a successful
     * quit. For example, if joinPosition is 2 and row 2 has isMember true, it becomes false, row 2
     * is redrawn, and its label reads enter_info.
     */
    override fun updateData(bean: BaseBean) {
        if (bean is CircleListBean) {
            handleData(0, bean.rsm)
        }
        if (bean is CommonBean) {
            val data = mAdapter.data[joinPosition] as CircleInfoBean
            ToastUtils.showOkToast(getString(com.telririo.circle.R.string.circle_quit_success))
            data.isMember = !data.isMember
            mAdapter.notifyItemChanged(joinPosition)
            // Tells EventBus subscribers that circle membership changed, passing false.
            EventBus.getDefault().post(CircleStatusChangedEvent(false))
        }
    }

    override fun isNeedEmptyLayout() = true

    override fun isNeedHeadLayout() = true

    override fun needStatusPadding() = true

    override fun getRequestData(isShow: Boolean) {
        // Asks for the page after mPage, so mPage 0 requests page 1.
        mPresenter?.getCircleList(isShow, mPage + 1, mPageSize)
    }

    companion object {
        @JvmStatic
        fun gotoCircleSelect(context: Context) {
            val intent = Intent(context, CircleSelectActivity::class.java)
            context.startActivity(intent)
        }
    }
}
