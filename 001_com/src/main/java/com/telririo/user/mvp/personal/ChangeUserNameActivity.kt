/*
 * Lets the user enter a new username and hands it back to the caller through setResult.
 * gotoChangeUsername starts it for a result with CHANGE_USERNAME_CODE and the current name as an
 * extra. initView binds the views, and initData uses them, so initData must run after it. initData
 * builds the PersonalPresenter, fills in the field and sets up the confirm button. A tap is
 * checked, confirmed in a dialog and sent to modifyUserName; when the presenter calls updateData,
 * the activity finishes with RESULT_OK.
 */
package com.telririo.user.mvp.personal

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.dialog.StandardDialog
import com.telririo.commonlibrary.utils.ToastUtils
import com.telririo.commonlibrary.utils.initText
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.user.R
import com.telririo.user.UserApplication
import com.telririo.user.dagger.UserModel

/**
 * @ClassName:ChangeUserNameActivity
 * 更改用户名
 */
class ChangeUserNameActivity : BaseActivity<BaseBean, PersonalPresenter>() {
    companion object {
        /**
         * Callers match this code in onActivityResult, and the result intent uses the same
         * "username" key as the launch intent.
         */
        const val CHANGE_USERNAME_CODE = 10019

        @JvmStatic
        fun gotoChangeUsername(activity: Activity, username: String) {
            Intent(activity, ChangeUserNameActivity::class.java)
                .let {
                    it.putExtra("username", username)
                    activity.startActivityForResult(it, CHANGE_USERNAME_CODE)
                }
        }
    }

    private lateinit var tvTip: TextView
    private lateinit var etUsername: EditText
    private lateinit var tvConfirm: TextView

    override fun getContentLayout(): Int {
        return R.layout.activity_change_username
    }

    override fun isNeedHeadLayout(): Boolean = true

    override fun needStatusPadding(): Boolean = true

    override fun isNeedEmptyLayout(): Boolean = false

    override fun initView() {
        tvTip = findViewById(R.id.tv_tip)
        etUsername = findViewById(R.id.et_username)
        tvConfirm = findViewById(R.id.tv_confirm)

        ToolBarOption().let {
            it.setNeedNavigation(true)
            it.setTitleId(R.string.change_username_title)
            setToolBar(it)
        }
    }

    override fun initData() {
        // The presenter is built here rather than injected, so mPresenter is null before initData
        // runs; the safe call in showTipDialog tolerates that.
        mPresenter = PersonalPresenter(this,
            UserModel(UserApplication.getComponent().repositoryManager))

        // May be null if no extra was sent; then the field starts empty, and any non-blank entry
        // passes the sameness check below.
        val username = intent.getStringExtra("username")

        tvTip.text = "*" + getString(R.string.change_username_tip)
        username?.let {
            etUsername.initText(it)
        }

        tvConfirm.setOnClickListener {
            // Trimming makes a field of only spaces empty, so it is rejected by the check below.
            val name = etUsername.text.toString().trim()

            if (TextUtils.isEmpty(name)) {
                ToastUtils.showWarnToast(getString(R.string.username_empty))
                return@setOnClickListener
            }

            // Compares with the launch value; launched with "Tom", an entry of " Tom " trims to
            // "Tom" and is refused as unchanged, while null never equals a non-empty name.
            if (TextUtils.equals(username, name)) {
                ToastUtils.showWarnToast(getString(R.string.username_thesame))
                return@setOnClickListener
            }

            showTipDialog(name)
        }
    }

    /**
     * 显示提示
     */
    private fun showTipDialog(username: String) {
        StandardDialog(this).let { dialog ->
            dialog.setMessage(getString(R.string.change_username_dialog_tip))
            dialog.setConfirmClickListener {
                // The dialog closes before the request goes out, and no result is set until the
                // presenter calls updateData.
                dialog.dismiss()
                mPresenter?.modifyUserName(username)
            }
            dialog.show()
        }
    }


    override fun updateData(bean: BaseBean) {
        Intent().let {
            // Returns the field's trimmed text under the same key used by the launch intent.
            it.putExtra("username", etUsername.text.toString().trim())
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }
}
