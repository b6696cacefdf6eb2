/*
 * Presents a screen where the user chooses one of three pipe kinds before binding. Each choice
 * opens BindingActivity with the barcode received from the launching intent and a kind string,
 * "new", "domestic" or "old". A tip line at the bottom ends in colored shop text and opens the
 * shop when tapped. updateData and initData do nothing here, so the screen is driven only by
 * initView.
 */
package com.telririo.user.mvp.binding

import android.view.View
import android.widget.TextView
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.utils.ShopUtils
import com.telririo.commonlibrary.utils.SpannableUtils
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.user.R
import com.telririo.commonlibrary.mvp.presenter.BasePresenter

class SelectPipeActivity : BaseActivity<BaseBean, BasePresenter<*, *>>() {
    override fun updateData(bean: BaseBean) {
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_select_pipe
    }

    override fun initData() {
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun isNeedEmptyLayout(): Boolean {
        return true
    }

    override fun isShowBack(): Boolean {
        return true
    }

    override fun initView() {
        mRootView.setBackgroundResource(R.color.white)
        val titleBar = ToolBarOption()
        titleBar.setShowBack(true)
        titleBar.setTitle(getString(R.string.select_pipe))
        setToolBar(titleBar)
        // Read once and captured by all three click handlers; it is null when the launching intent
        // carries no "barcode" extra, and is passed on unchanged.
        val barcode = intent.getStringExtra("barcode")
        findViewById<View>(R.id.layout_new_pipe).setOnClickListener { view: View ->
            BindingActivity.gotoBindingActivity(
                this@SelectPipeActivity,
                barcode,
                "new"
            )
        }
        findViewById<View>(R.id.layout_domestic_pipe).setOnClickListener { view: View ->
            BindingActivity.gotoBindingActivity(
                this@SelectPipeActivity,
                barcode,
                "domestic"
            )
        }
        findViewById<View>(R.id.layout_old_pipe).setOnClickListener { view: View ->
            BindingActivity.gotoBindingActivity(
                this@SelectPipeActivity,
                barcode,
                "old"
            )
        }
        val tvTips = findViewById<View>(R.id.tv_tips) as TextView
        // The listener sits on the whole TextView, so a tap anywhere on the tip opens the shop,
        // not only on the colored part.
        tvTips.setOnClickListener { view: View ->
            ShopUtils.openShop(this@SelectPipeActivity)
        }
        // This color is applied only to the appended shop text, leaving the tip text before it in
        // its default color.
        val linkColor = resources.getColor(R.color.theme_blue)
        tvTips.text = SpannableUtils.appendColoredText(
            getString(R.string.bind_bottom_tip),
            getString(R.string.buy_now_shop), linkColor
        )
    }

    companion object {
    }
}
