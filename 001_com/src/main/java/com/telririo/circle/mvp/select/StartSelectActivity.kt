/*
 * Shows a paged list of circles and returns the chosen circle's id and name to the caller as an
 * activity result. Rows for circles the user already belongs to return at once. Other rows
 * remember their position in joinPosition and start CircleItemActivity.gotoRiskSurvey.
 * onActivityResult then continues that join flow: first the signature screen, then the same
 * selectCircle return path. Loading goes through CircleSelectPresenter: getRequestData asks for
 * the next page, and updateData hands the CircleListBean payload to the base list's handleData.
 */
package com.telririo.circle.mvp.select

import android.app.Activity
import android.content.Intent
import android.view.View
import com.telririo.circle.CircleApplication
import com.telririo.circle.bean.CircleInfoBean
import com.telririo.circle.bean.CircleListBean
import com.telririo.circle.dagger.CircleModel
import com.telririo.circle.mvp.item.CircleItemActivity
import com.telririo.circle.mvp.signature.ADD_REQUEST_CODE
import com.telririo.circle.mvp.signature.SignatureActivity
import com.telririo.commonlibrary.BaseListActivity
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.view.ToolBarOption

/**
 * 选择加入圈
 */
class StartSelectActivity : BaseListActivity<BaseBean, CircleSelectPresenter>() {

    /**
     * Index into mAdapter.data of the non-member circle the user chose to join. It stays -1 until
     * such a row is clicked. onActivityResult reads it back, because the results of the join
     * screens carry no row of their own.
     */
    private var joinPosition = -1

    override fun getContentLayout(): Int {
        return R.layout.activity_base_list_2
    }

    override fun initView() {
        val toolbarOption = ToolBarOption()
        toolbarOption.isNeedNavigation = true
        toolbarOption.title = getString(R.string.select_circle)
        setToolBar(toolbarOption)
        mRecyclerView = findViewById(com.telririo.circle.R.id.recycler_view)
        mRecyclerView.addItemDecoration(LineItemDecoration(this))
        mAdapter = object : BaseRecyclerAdapter<CircleInfoBean, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return com.telririo.circle.R.layout.item_start_select
            }

            override fun convert(
                holder: BaseWrappedViewHolder,
                data: CircleInfoBean
            ) {
                holder.setText(com.telririo.circle.R.id.tv_name, data.name)
                holder.setImageUrl(com.telririo.circle.R.id.iv_head, data.coverImageUrl)
                // Member rows show the select label and others show the join label, matching the
                // two branches of the click listener below.
                holder.setText(
                    com.telririo.circle.R.id.tv_status,
                    if (data.isMember) holder.context.getString(com.telririo.circle.R.string.select)
                    else holder.context.getString(com.telririo.circle.R.string.circle_join)
                )
                holder.setOnItemClickListener()
            }
        }
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.SimpleItemClickListener() {
            // The row's data is cast back to CircleInfoBean because the adapter is typed through
            // BaseBean in the base class.
            override fun onItemClick(position: Int, view: View?) {
                val data = mAdapter.data[position] as CircleInfoBean
                if (data.isMember) {
                    selectCircle(data)
                } else {
                    joinPosition = position
                    CircleItemActivity.gotoRiskSurvey(this@StartSelectActivity, data)
                }
            }
        })
    }

    override fun initData() {
        // The presenter is built before delegating to the base class, because getRequestData calls
        // mPresenter with a safe call and would do nothing while it is null.
        mPresenter =
            CircleSelectPresenter(this, CircleModel(CircleApplication.component!!.mainManager))
        super.initData()
    }

    override fun updateData(bean: BaseBean) {
        if (bean is CircleListBean) {
            handleData(0, bean.rsm)
        }
    }

    override fun getRequestData(isShowLoading: Boolean) {
        // Asks for the page after the current one with mPage + 1; for example, mPage 0 requests
        // page 1 of mPageSize rows.
        mPresenter?.getCircleList(isShowLoading, mPage + 1, mPageSize)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result continues the join flow. The circle is taken from the row saved
        // in joinPosition, not from the returned intent.
        if (resultCode == Activity.RESULT_OK) {
            val bean = mAdapter.data[joinPosition] as CircleInfoBean
            when (requestCode) {
                // A successful result under request code 1000 opens the signature screen in join
                // mode (isEdit false). That screen is started with ADD_REQUEST_CODE, so its
                // success comes back to the branch below.
                1000 -> {
                    val circleId = bean.id
                    SignatureActivity.gotoSignature(
                        this@StartSelectActivity,
                        circleId,
                        bean.name,
                        false
                    )
                }
                // Once joining with a signature has succeeded, the circle is returned to the
                // caller exactly as if a member row had been clicked.
                ADD_REQUEST_CODE -> {
                    selectCircle(bean)
                }
            }
        }
    }

    /**
     * Puts circleId and circleName into the result, sets RESULT_OK and closes this screen. The
     * caller receives them under CIRCLE_SELECT_REQUEST_CODE.
     */
    private fun selectCircle(data: CircleInfoBean) {
        val intent = Intent()
        intent.putExtra("circleId", data!!.id)
        intent.putExtra("circleName", data!!.name)
        setResult(Activity.RESULT_OK, intent)
        finish()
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

    companion object {
        @JvmStatic
        fun gotoStartSelect(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, StartSelectActivity::class.java),
                CIRCLE_SELECT_REQUEST_CODE
            )
        }
    }
}
