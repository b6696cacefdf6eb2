/*
 * Shows the progress of an upgrade check from a WgsUpgradeProgressBean passed in the launching
 * Intent. gotoWgsUpgradeChecking puts the bean under the "data" extra, and initView reads it back
 * under the same key. initView then feeds it to WgsUpgradeCheckingView and builds the title from
 * it. The screen loads nothing itself: initData, updateData and its presenter are empty. Its two
 * buttons open the service screen or the main activity.
 */
package com.telririo.report.mvp.wgsupgrade

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.WgsUpgradeProgressBean
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.ServiceUtil
import com.telririo.report.R
import com.telririo.report.widgets.WgsUpgradeCheckingView

class WgsUpgradeCheckingActivity : BaseActivity<BaseBean, WgsUpgradeCheckingPresenter>() {

    companion object {
        @JvmStatic
        fun gotoWgsUpgradeChecking(activity: Context, progressBean: WgsUpgradeProgressBean) {
            val intent = Intent(activity, WgsUpgradeCheckingActivity::class.java)
            intent.putExtra("data", progressBean)
            activity.startActivity(intent)
        }
    }

    override fun isNeedHeadLayout(): Boolean {
        return true
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_wgsupgrade_checking
    }

    override fun initView() {
        findViewById<TextView>(R.id.btn_contact).setOnClickListener {
            ServiceUtil.openServiceActivity(
                this,
                "WgsUpgradeCheckingActivity",
                "全基因升级"
            )
        }
        findViewById<TextView>(R.id.btn_home).setOnClickListener {
            IntentUtil.gotoMainActivity(this)
        }
        // The generic title is set first and stays if the extra is missing; with data present it
        // is replaced by the title carrying data.name.
        updateTitle(getString(R.string.detection_progress))

        val data = intent.getParcelableExtra<WgsUpgradeProgressBean>("data")
        if (data != null) {
            findViewById<WgsUpgradeCheckingView>(R.id.view_checking).setProgress(data)
            updateTitle(
                getString(com.telririo.commonlibrary.R.string.detection_progress_with_name, data.name)
            )
        }
    }

    override fun initData() {
    }

    override fun updateData(t: BaseBean) {
    }

}
