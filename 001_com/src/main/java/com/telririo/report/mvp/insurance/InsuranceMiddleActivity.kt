/*
 * Shows a transition screen with three formatted tips and a jump button counting down from five,
 * then sends the user on to an insurance product in a WeChat mini program or a web page. Callers
 * start it through gotoInsuranceMid, which passes the url and, if present, the mini-program link
 * and product id as extras. initView posts the activity itself as a Runnable on a main-looper
 * Handler. Each run lowers count and posts again until it reaches zero, and a tap cancels the
 * pending tick and jumps at once. Both paths end in gotoInsurance, which records the product and
 * then picks the destination.
 */
package com.telririo.report.mvp.insurance

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.widget.TextView
import com.google.gson.JsonObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.commonlibrary.mvp.webview.OuterWebViewActivity
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.view.ToolBarOption
import com.telririo.report.R
import com.telririo.report.ReportApplication
import com.telririo.report.api.InsuranceApible
import com.telririo.report.dagger.ReportModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class InsuranceMiddleActivity : BaseActivity<BaseBean, BasePresenter<IView<BaseBean>, ReportModel>>(), Runnable {

    /**
     * Assigned in initView before the first tick is posted, since run writes its text.
     */
    private lateinit var jumpBtn: TextView

    /**
     * Seconds left on the label: ticks at one to four seconds show 4 down to 1, and the fifth tick
     * brings it to 0 and jumps.
     */
    private var count = 5

    /**
     * Bound to the main looper so run can update jumpBtn directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        fun gotoInsuranceMid(context: Context, url: String?, wxAppLink: String?, productId: String?) {
            val intent = Intent(context, InsuranceMiddleActivity::class.java)
            // These extra keys must match the ones gotoInsurance reads. The url is stored even
            // when null.
            intent.putExtra("url", url)
            // A missing link or product id is left out, so getStringExtra later returns null and
            // that branch is skipped.
            if (wxAppLink != null) {
                intent.putExtra("wxAppLink", wxAppLink)
            }
            if (productId != null) {
                intent.putExtra("productId", productId)
            }
            context.startActivity(intent)
        }
    }

    override fun getContentLayout(): Int = R.layout.activity_insurance_middle

    override fun updateData(t: BaseBean?) {
    }

    override fun needStatusPadding(): Boolean = true

    // Countdown tick: jumps on once the counter runs out
    override fun run() {
        // Lowered before the check, so the label never shows 0.
        count--
        if (count <= 0) {
            gotoInsurance()
        } else {
            jumpBtn.text = String.format(getString(R.string.insurance_mid_jump), count)
            // Posts this same Runnable again, so only one chain of ticks exists for
            // removeCallbacks(this) to cancel.
            handler.postDelayed(this, 1000)
        }
    }

    override fun isNeedHeadLayout(): Boolean = true

    override fun isNeedEmptyLayout(): Boolean = false

    override fun initData() {

    }

    override fun initView() {
        initTitle()

        val tip1 = findViewById<TextView>(R.id.tv_mid_tip1)
        // The tip strings contain markup, which fromHtml renders as styled text.
        tip1.text = Html.fromHtml(getString(R.string.insurance_mid_tips1))

        val tip2 = findViewById<TextView>(R.id.tv_mid_tip2)
        tip2.text = Html.fromHtml(getString(R.string.insurance_mid_tips2))

        val tip3 = findViewById<TextView>(R.id.tv_mid_tip3)
        tip3.text = Html.fromHtml(getString(R.string.insurance_mid_tips3))

        jumpBtn = findViewById(R.id.tv_jump)

        jumpBtn.setOnClickListener {
            handler.removeCallbacks(this)
            gotoInsurance()
        }

        jumpBtn.text = String.format(getString(R.string.insurance_mid_jump), count)

        // Starts the countdown, with the first tick one second after the initial label.
        handler.postDelayed(this, 1000)
    }

    private fun initTitle() {
        val option = ToolBarOption()
        option.titleId = R.string.gene_insurance_assistant
        option.setNeedNavigation(true)
        setToolBar(option)
    }

    // Opens the WeChat mini program when possible, otherwise falls back to the web page
    private fun gotoInsurance() {
        // A click drops the pending tick first, so the click and the countdown do not both
        // record the product.
        val productId = intent.getStringExtra("productId")
        // Sent before leaving and not waited for, so navigation goes ahead whatever the request
        // returns.
        productId?.let { insertScreenRecord(it) }

        val wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "WECHAT_APP_ID")

        // With WeChat installed, the mini-program link takes priority over the url.
        if (wxApi.isWXAppInstalled) {
            val wxAppLink = intent.getStringExtra("wxAppLink")
            if (wxAppLink != null) {
                IntentUtil.gotoWXMiniProgram("WECHAT_MINI_PROGRAM_ID", wxAppLink, wxApi)
            } else {
                intent.getStringExtra("url")?.let { OuterWebViewActivity.goToWeb(it, this) }
            }
            // Runs in both branches, so with WeChat installed the screen closes even if neither a
            // link nor a url was passed.
            finish()
        } else {
            // Without WeChat the screen closes only if a url was passed. Otherwise it stays open.
            intent.getStringExtra("url")?.let {
                OuterWebViewActivity.goToWeb(it, this)
                finish()
            }
        }
    }

    private fun insertScreenRecord(productId: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("product_id", productId)

        // The call runs on the io scheduler and delivers to the main thread. All four callbacks
        // are empty, so the result never changes the screen. The !! throws if getApi returns null.
        ReportApplication.getComponent()
                .manager
                .getApi(InsuranceApible::class.java)!!
                .insertUserHistory(jsonObject)
                .compose(bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(bean: BaseBean) {}

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so run cannot jump or finish after the activity is destroyed.
        handler.removeCallbacks(this)
    }
}
