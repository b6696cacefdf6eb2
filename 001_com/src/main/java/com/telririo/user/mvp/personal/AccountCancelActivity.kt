/*
 * Shows the account cancellation screen, which has no data to load, so initData and updateData are
 * empty. gotoAccountCancel opens it with a plain intent. initView runs after the base class
 * inflates getContentLayout and sets a white background and a titled toolbar with back navigation.
 * It also wires the contact-service text to open customer service.
 */
package com.telririo.user.mvp.personal

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.utils.ServiceUtil
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.user.R

/**
 * @ClassName:AccountCancelActivity
 * 账号注销
 */
class AccountCancelActivity : BaseActivity<BaseBean, BasePresenter<*, *>>() {
    override fun getContentLayout(): Int {
        return R.layout.activity_account_cancel
    }

    override fun isNeedHeadLayout(): Boolean = true

    override fun needStatusPadding(): Boolean = true

    override fun isNeedEmptyLayout(): Boolean = false

    override fun initView() {
        // Replaces the root view's background with plain white, whatever the layout gives it.
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white)
        ToolBarOption().let {
            it.setNeedNavigation(true)
            it.setTitle(getString(R.string.cancel_account))
            setToolBar(it)
        }

        findViewById<TextView>(R.id.contact_service).setOnClickListener {
            // Passes this screen's class name and a fixed label along with the activity;
            // ServiceUtil decides what is done with them.
            ServiceUtil.openServiceActivity(
                this,
                "AccountCancelActivity",
                "注销账号"
            )
        }
    }

    override fun initData() {

    }

    override fun updateData(t: BaseBean?) {
    }

    companion object {
        /**
         * 跳转到账号注销页面
         */
        fun gotoAccountCancel(context: Context) {
            Intent(context, AccountCancelActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }
}
