/*
 * Shows a paged list of intestine log rows grouped under date title rows, with loading and
 * deleting handled by IntestineVM. The base list activity calls getRequestData with its current
 * page, and each loaded batch comes back through logListLiveData into handleData. A swipe-delete
 * stores the row's position in removePosition and sends its id to the view model; the
 * commonLiveData observer later removes the row at that stored position. A posted
 * IntestineRecordEvent refreshes the list.
 */
package com.telririo.circle.mvp.intestine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.activity.viewModels
import com.telririo.circle.R
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.BaseListActivity
import com.telririo.commonlibrary.baseadapter.swipeview.SwipeMenuItem
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ToolBarOption
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntestineListActivity : BaseListActivity<BaseBean, BasePresenter<*, *>>() {

    override fun updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true)
    }

    override fun updateData(data: BaseBean?) {
    }

    override fun getContentLayout(): Int {
        return R.layout.intestine_list_activity
    }

    private val viewModel by viewModels<IntestineVM>()

    private lateinit var tvRecord: TextView
    private lateinit var tvTitleRight: TextView

    /**
     * Stays -1 until a swipe-delete stores the tapped adapter position; the commonLiveData
     * observer reads it when the delete result arrives.
     */
    private var removePosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here and unregistration in onDestroy limit intestineRecordEvent delivery to
        // the activity's lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initView() {
        val option = ToolBarOption()
        option.apply {
            setNeedNavigation(true)
            setTitle(getString(R.string.intestine_list_title))
            setRightText(getString(R.string.intestine_count_title))
            setRightListener {
                // The selected state doubles as a "has records" flag: it is set from whether the
                // adapter has data after each load and cleared when a delete empties the list.
                if (tvTitleRight.isSelected) {
                    // The period comes from the first record row in adapter order. Under 7 days
                    // (604800 s) gives 0, 7 to 30 days gives 1, and 30 to 365 days gives 2.
                    // Anything else, including a future actionTime, falls back to 0. For example,
                    // a record 10 days old (864000 s) gives state 1.
                    var state = 0
                    (mAdapter as IntestineLogAdapter).getData().firstOrNull {
                        it.itemViewType == 1 && it.actionTime != null
                    }?.let {
                        // pick the count period from the age of the newest record
                        val periodSec =
                            System.currentTimeMillis() / 1000 - it.actionTime!!
                        state =
                            if (periodSec in 0 until (60 * 60 * 24 * 7)) 0 else if (periodSec in (60 * 60 * 24 * 7) until (60 * 60 * 24 * 30)) 1 else if (periodSec in (60 * 60 * 24 * 30) until (60 * 60 * 24 * 365)) 2 else 0

                    }
                    IntestineCountActivity.gotoIntestineCount(this@IntestineListActivity, state)

                } else {
                    ToastUtils.showWarnToast(getString(R.string.intestine_list_count_empty))
                }
            }
            setToolBar(this)
        }
        tvTitleRight = mHeaderLayout.rightTv
        // A color state list is used so the text color follows the isSelected flag.
        tvTitleRight.setTextColor(
            resources
                .getColorStateList(com.telririo.commonlibrary.R.color.select_color_blue_grey1)
        )
        tvTitleRight.isSelected = false

        // These base-class views must be assigned before initRecyclerView configures
        // mRecyclerView.
        mRefreshLayout = findViewById(R.id.refresh_layout)
        mEmptyLayout = findViewById(R.id.empty_layout)
        mRecyclerView = findViewById(R.id.rv_intestine)
        tvRecord = findViewById(R.id.tv_record)
        tvRecord.setOnClickListener {
            IntestineRecordActivity.gotoIntestineRecord(this)
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mAdapter = IntestineLogAdapter()

        // Every row gets one right-side red delete button, 90 dp wide and full row height.
        mRecyclerView.setSwipeMenuCreator { _, rightMenu, _ ->
            val width: Int = DensityUtil.dip2px(BaseApplication.getInstance(), 90F)
            run {
                val deleteItem = SwipeMenuItem(this)
                    .setBackgroundColor(resources.getColor(com.telririo.commonlibrary.R.color.theme_red_1))
                    .setText(getString(com.telririo.commonlibrary.R.string.share_delete))
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth(width)
                    .setHeight(MATCH_PARENT)
                rightMenu.addMenuItem(deleteItem) // add menu to right
            }
        }
        mRecyclerView.setSwipeMenuItemClickListener { _, adapterPosition, _, _ ->
            val id =
                (mAdapter.getData(adapterPosition) as? IntestineLogBean)?.id
            // Rows without an IntestineLogBean id, such as rows that are not log beans, are not
            // deleted.
            if (null != id) {
                removePosition = adapterPosition
                viewModel.removeIntestineLogById(id)
            }
        }
    }

    override fun initData() {
        mPageSize = 50
        isShowFirstEnd = true

        viewModel.logListLiveData.observe(this) {
            handleData(0, it)
            // Uses the adapter's data after handleData, not the batch just received, so the flag
            // reflects every loaded page.
            tvTitleRight.isSelected = mAdapter.data.isNotEmpty()
        }
        viewModel.loadingLiveData.observe(this) {
            if (it.isLoading) showLoading("") else hideLoading()
        }
        viewModel.errorLiveData.observe(this) {
            showError(it.errorMsg, null)
        }
        viewModel.commonLiveData.observe(this) {
            // After the row is removed, removePosition - 1 still points at the row above. If that
            // is a date title (type -1) and the row now at removePosition is missing or not a
            // record (type 1), the title has no records left and is removed too. Example: with
            // [title, record, title] and the record at 1 deleted, both 0 and 1 are removed.
            val before =
                mAdapter.getData(removePosition - 1) as? IntestineLogBean
            val next = mAdapter.getData(removePosition + 1) as? IntestineLogBean
            mAdapter.data.removeAt(removePosition)
            if (before != null && before.type == -1 && (next == null || next.type != 1)) {
                mAdapter.data.removeAt(removePosition - 1)
            }
            mAdapter.notifyDataSetChanged()
            if (mAdapter.data.isNullOrEmpty()) {
                showEmptyView(getEmptyText())
                tvTitleRight.isSelected = false
            }
        }

        // The observers are attached before the base setup runs, so any request that setup starts
        // reports into them.
        super.initData()

        footerView?.let {
            it.minimumHeight = DensityUtil.dipToPx(this, 110)
        }
    }

    override fun getRequestData(showDialog: Boolean) {
        viewModel.getIntestineList(showDialog, mPage, mPageSize)
    }

    override fun getEmptyText(): String {
        return getString(R.string.intestine_list_empty)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun intestineRecordEvent(event: IntestineRecordEvent) {
        // A record change elsewhere reloads the list from the first page through the base refresh.
        onRefresh()
    }

    companion object {
        fun gotoIntestineList(context: Context) {
            val intent = Intent(context, IntestineListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }
}
