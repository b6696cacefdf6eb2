/*
 * Shows the account security screen with two entries, changing the password and cancelling the
 * account. gotoAccountSecurity puts a UserInfoBean into the intent under "userInfoBean", and
 * initView reads it back into mUserInfoBean before the click handlers run. The password entry
 * first goes to PersonalVerifyActivity, giving it the user info, a title and the edit-password
 * screen's class name. The cancel entry opens AccountCancelActivity directly.
 */
package com.telririo.user.mvp.personal

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.UserInfoBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.user.R
import com.telririo.user.mvp.verify.PersonalVerifyActivity

/**
 * @ClassName:AccountSecurityActivity
 * 账号安全
 */
class AccountSecurityActivity : BaseActivity<BaseBean, BasePresenter<*, *>>() {

    private lateinit var tvChangePassword: TextView
    private lateinit var tvCancelAccount: TextView

    override fun getContentLayout(): Int {
        return R.layout.activity_account_security
    }

    override fun isNeedHeadLayout(): Boolean = true

    override fun needStatusPadding(): Boolean = true

    override fun isNeedEmptyLayout(): Boolean = false

    /**
     * Stays null if the intent carried no UserInfoBean, and then a tap on change password does
     * nothing.
     */
    private var mUserInfoBean: UserInfoBean? = null

    override fun initView() {
        tvChangePassword = findViewById(R.id.tv_change_password)
        tvCancelAccount = findViewById(R.id.tv_cancel_account)

        // The key must match the one written in gotoAccountSecurity; a missing extra leaves
        // mUserInfoBean as it was.
        intent.getParcelableExtra<UserInfoBean>("userInfoBean")?.let {
            mUserInfoBean = it
        }

        ToolBarOption().let {
            it.setNeedNavigation(true)
            it.setTitle(getString(R.string.account_security))
            setToolBar(it)
        }

        //修改密码
        tvChangePassword.setOnClickListener {
            // The target screen is passed as a class-name string, so renaming or moving
            // EditPasswordActivity is not caught by the compiler.
            mUserInfoBean?.let { info ->
                PersonalVerifyActivity.goToPersonalVerify(
                    info,
                    resources.getString(R.string.alter_password),
                    "com.telririo.user.mvp.edit.EditPasswordActivity",
                    this
                )
            }
        }

        //账号注销
        tvCancelAccount.setOnClickListener {
            AccountCancelActivity.gotoAccountCancel(this)
        }
    }

    override fun initData() {
    }

    override fun updateData(t: BaseBean?) {
    }

    companion object {
        /**
         * 跳转到账号安全页面
         */
        @JvmStatic
        fun gotoAccountSecurity(context: Context, userInfoBean: UserInfoBean) {
            Intent(context, AccountSecurityActivity::class.java).let {
                // The bean travels as a Parcelable and is read back with the same key in initView.
                it.putExtra("userInfoBean", userInfoBean)
                context.startActivity(it)
            }
        }
    }
}
