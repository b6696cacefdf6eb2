/*
 * Shows an HPV task screen whose content depends on the "status" extra: an upload view, a success
 * view, a failed-review view or a reviewing view. Each handler adds its custom views to the
 * FrameLayout at index 1 of mRootView. For the upload and failed states, a buy view is placed
 * above the status or upload view, and product info is requested for it. Presenter replies arrive
 * in updateData and are handled by bean type: product price, chip point, or upload result. An
 * accepted upload, whether direct or reported back by HowUploadHpvActivity, clears the container
 * and shows the reviewing state.
 */
package com.telririo.future.main.mvp.task.hpv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.bean.ProductInfoShellBean
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.future.main.MainPageApplication
import com.telririo.future.main.R
import com.telririo.future.main.bean.UploadPointBean
import com.telririo.future.main.dagger.task.DaggerHpvTaskComponent
import com.telririo.future.main.dagger.task.HpvTaskModule
import com.telririo.future.main.widgets.HpvBuyView
import com.telririo.future.main.widgets.HpvStatusView
import com.telririo.future.main.widgets.HpvUploadView

/**
 * @info hpv页面
 */
class HpvTaskActivity : BaseActivity<BaseBean, HpvTaskPresenter>() {
    override fun getContentLayout(): Int {
        return R.layout.activity_hpv_task
    }

    /**
     * Set only when the intent carries a non-empty taskId. Every handler that reads it runs after
     * that assignment.
     */
    private lateinit var taskId: String

    override fun initView() {
        val toolBarOption = ToolBarOption()
        toolBarOption.isNeedNavigation
        toolBarOption.setTitle(getString(R.string.hpv_task_title))
        toolBarOption.isNeedNavigation =true
        setToolBar(toolBarOption)
    }

    override fun initData() {
        DaggerHpvTaskComponent.builder()
            .hpvTaskModule(HpvTaskModule(this))
            .mainPageComponent(MainPageApplication.getComponent())
            .build()
            .inject(this)
        // This local copy is checked for null or empty before the field is set. With no taskId the
        // screen stays blank.
        val taskId = intent.getStringExtra("taskId")
        if (!taskId.isNullOrEmpty()) {
            this.taskId = taskId
            val status = intent.getStringExtra("status")
            // A null or unknown status shows a warning and builds no views.
            when (status) {
                "ongoing" -> {
                    handleUpload()
                }

                "available" -> {
                    handleSuc()
                }

                "failed" -> {
                    handleReviewFail()
                }

                "inprogress" -> {
                    handleReview()
                }

                else -> {
                    // 出现非法状态直接提示
                    ToastUtils.showWarnToast(getString(R.string.incorrect_task_status))
                }
            }
        }
    }

    private fun handleSuc() {
        val statusView = HpvStatusView(this)
        // Every handler assumes mRootView's child at index 1 is the content FrameLayout. Any other
        // type there makes the cast throw.
        val layout = mRootView.getChildAt(1) as FrameLayout
        layout.addView(statusView)

        // The success view's callback asks the presenter for the task's upload point. The reply
        // reaches updateData as an UploadPointBean.
        statusView.showSuc {
            mPresenter?.getTaskUploadPoint(true, taskId)
        }
    }

    private fun handleReviewFail() {
        // 审核失败
        val statusView = HpvStatusView(this)
        val layout = mRootView.getChildAt(1) as FrameLayout
        layout.addView(statusView)

        statusView.showReviewingFailStatus(taskId)

        // Added after the status view, so it becomes child 1, which updateData expects when the
        // price reply arrives.
        val buyItem = HpvBuyView(this)

        val lp2 = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp2.gravity = Gravity.BOTTOM

        val padding = DensityUtil.dip2px(
            this, 15f
        )
        buyItem.setPadding(padding, 0, padding, 0)
        // Pinned to the bottom of the frame with 15dp of horizontal padding, over the status view.
        layout.addView(buyItem, lp2)

        // 获取价格信息
        mPresenter?.getProductInfo(false, "12")
    }

    private fun handleReview() {
        val statusView = HpvStatusView(this)
        val layout = mRootView.getChildAt(1) as FrameLayout
        layout.addView(statusView)

        statusView.showReviewingStatus()
    }

    private fun handleUpload() {
        // 上传页面
        val uploadView = HpvUploadView(this)
        val layout = mRootView.getChildAt(1) as FrameLayout

        // The upload view is attached first and then given the taskId. That keeps it at child 0,
        // with the buy view at child 1.
        layout.addView(uploadView)
        uploadView.initView(taskId)

        val buyItem = HpvBuyView(this)

        val lp2 = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp2.gravity = Gravity.BOTTOM

        val padding = DensityUtil.dip2px(
            this, 15f
        )
        buyItem.setPadding(padding, 0, padding, 0)
        layout.addView(buyItem, lp2)

        // 获取价格信息
        mPresenter?.getProductInfo(false, "12")
    }

    /**
     * Clears every child, including the buy view, so a later price reply is ignored. Both known
     * statuses then show the reviewing state. Any other status leaves the container empty.
     */
    private fun handleUploadSuc() {
        val layout = mRootView.getChildAt(1) as FrameLayout
        layout.removeAllViews()
        when (intent.getStringExtra("status")) {
            "ongoing" -> {
                val statusView = HpvStatusView(this)
                layout.addView(statusView)

                statusView.showReviewingStatus()
            }

            "failed" -> {
                // 审核失败
                val statusView = HpvStatusView(this)
                layout.addView(statusView)

                statusView.showReviewingStatus()
            }

            else -> {}
        }
    }

    /**
     * Dispatches on the concrete bean type. Types that are not listed count as an upload failure.
     */
    override fun updateData(bean: BaseBean) {
        if (bean is ProductInfoShellBean) {
            val layout = mRootView.getChildAt(1) as FrameLayout
            // A second child exists only in the upload and failed states. The cast assumes it is
            // the HpvBuyView added there.
            if (layout.childCount > 1) {
                val buyItemView = layout.getChildAt(1) as HpvBuyView
                val productInfo = bean.rsm.product_info

                // The amount is turned into a string and passed through deleteDecimalPoint. It
                // becomes the second price argument, next to the fixed "399".
                val priceFormat = MathUitl.deleteDecimalPoint(productInfo.amount.toString())
                val imgUrl = productInfo.list_feature_img
                val name = productInfo.title

                buyItemView.setHPVPrice("399", priceFormat, imgUrl, name)
            }
        } else if (bean is UploadPointBean) {
            // With at least one notify message, the first message's point is returned as
            // "geneChip". Otherwise a bare RESULT_OK is returned.
            if (bean.rsm.notify_message != null && bean.rsm.notify_message.size > 0) {
                val intent = Intent()
                intent.putExtra(
                    "geneChip",
                    (bean.rsm.notify_message[0] as UploadPointBean.NotifyMessageBean).point
                )
                // 通知页面刷新
                this.setResult(Activity.RESULT_OK, intent)
            } else {
                this.setResult(Activity.RESULT_OK)
            }
            ToastUtils.showOkToast(getString(R.string.chip_receive_success))
            // The screen closes in both cases, after the toast.
            this.finish()
        } else if (bean is CommonBean) {
            // On a result of 1, the screen switches to reviewing and sets RESULT_OK, but it stays
            // open.
            if (bean.rsm.result == 1) {
                // 上传成功
                ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.upload_success))
                handleUploadSuc()
                this.setResult(Activity.RESULT_OK)
            } else {
                // An empty or null err falls back to the generic upload-failure text.
                val result = if (bean.err.isNullOrEmpty()) {
                    getString(com.telririo.commonlibrary.R.string.upload_fail)
                } else {
                    bean.err
                }
                ToastUtils.showWarnToast(result)
            }
        } else {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.upload_fail))
        }
    }

    /**
     * Handles HowUploadHpvActivity's success flag the same way as a direct upload: it shows
     * reviewing and sets RESULT_OK for this screen's caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == HowUploadHpvActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("howUploadStatus",false)) {
                    handleUploadSuc()
                    this.setResult(Activity.RESULT_OK)
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen for a result with code 100, and only from an Activity context. Any
         * other context does nothing.
         */
        fun gotoHPVActivity(context: Context, taskId: String, status: String) {
            val intent = Intent(context, HpvTaskActivity::class.java)
            intent.putExtra("taskId", taskId)
            intent.putExtra("status", status)
            if (context is Activity) {
                context.startActivityForResult(intent, 100)
            }
        }
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun isShowBack(): Boolean {
        return false
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

}
