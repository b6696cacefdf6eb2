/*
 * Shows a paginated list of videos, each row with title, cover, category and upload date, and
 * opens the player screen for a tapped row. The base list activity calls getRequestData to fetch a
 * page through VideoPresenter and hands each response to updateData, which passes the total and
 * the items on to handleData. initView builds the row adapter and the divider. initData creates
 * the presenter before the base setup runs.
 */
package com.telririo.future.main.mvp.video

import com.telririo.commonlibrary.BaseListActivity
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.future.main.MainPageApplication
import com.telririo.future.main.bean.VideoListBean
import com.telririo.future.main.dagger.MainModel

class VideoListActivity : BaseListActivity<BaseBean, VideoPresenter>() {
    override fun needStatusPadding(): Boolean {
        return true
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }


    override fun getContentLayout(): Int {
        return com.telririo.commonlibrary.R.layout.activity_base_list
    }

    override fun initView() {
        var option = ToolBarOption()
        option.setNeedNavigation(true)
        option.setTitle(getString(com.telririo.future.main.R.string.video_list_title))
        setToolBar(option)
        mRefreshLayout = findViewById(com.telririo.future.main.R.id.refresh_layout)
        mRecyclerView = findViewById(com.telririo.commonlibrary.R.id.recycler_view)
        mAdapter = object :
            BaseRecyclerAdapter<VideoListBean.VideoItemBean, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return com.telririo.future.main.R.layout.item_video_list
            }

            override fun convert(holder: BaseWrappedViewHolder, data: VideoListBean.VideoItemBean) {
                holder.setText(com.telririo.future.main.R.id.tv_title, data.title)
                holder.setImageUrl(com.telririo.future.main.R.id.iv_icon, data.coverUrl)
                holder.setText(
                    com.telririo.future.main.R.id.tv_category, if (data.category.isNullOrEmpty()) {
                        getString(com.telririo.future.main.R.string.video)
                    } else {
                        data.category
                    }
                )

                // addTime is a string of seconds and is multiplied by 1000 to get milliseconds
                // before formatting, e.g. 5 becomes 5000; a value of zero or less hides the time
                // view instead.
                var time = MathUitl.stringToLong(data.addTime)
                if (time > 0) {
                    holder.setVisible(com.telririo.future.main.R.id.tv_time, true)
                    holder.setText(
                        com.telririo.future.main.R.id.tv_time,
                        DateUtil.getStrTime(time * 1000, "yyyy-MM-dd")
                    )

                } else {
                    holder.setVisible(com.telririo.future.main.R.id.tv_time, false)
                }

                // A tap on a row with a null or empty id does nothing; the last two arguments are
                // always passed as null.
                holder.setOnItemClickListener {
                    if (!data.id.isNullOrEmpty()) {
                        VideoPlayerActivity.gotoVideoDetail(this@VideoListActivity, data.id, null, null)
                    }
                }

            }
        }
        var itemDecoration = LineItemDecoration(this)
        // Divider lines start 147 dp from the left edge, converted to pixels for the screen's
        // density.
        itemDecoration.setLeftDis(DensityUtil.dip2Px(this, 147))
        mRecyclerView.addItemDecoration(itemDecoration)


    }


    override fun initData() {
        // Created before super.initData so the presenter already exists when the base setup runs.
        mPresenter = VideoPresenter(
            this,
            MainModel(MainPageApplication.getComponent().getRepositoryManager())
        )
        super.initData()
    }

    override fun getRequestData(isShow: Boolean) {
        if (mPresenter != null) {
            // Asks for the page after the current one, e.g. mPage 0 requests page 1, with
            // mPageSize items per page.
            mPresenter.getVideoList(isShow, mPage + 1, mPageSize)
        }
    }

    override fun updateData(bean: BaseBean) {
        // Responses of any other BaseBean type are ignored; the total arrives as a string and is
        // parsed to an int before handleData gets it.
        if (bean is VideoListBean) {
            var total = MathUitl.stringToInt(bean.rsm?.total)
            handleData(total, bean.rsm!!.list)
        }
    }
}
