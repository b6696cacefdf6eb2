/*
 * Shows the price of the whole-genome import product and a button that opens the customer-service
 * screen. initData builds an ImportPresenter and requests the product by
 * genomesImportWgsProductId. The ProductInfoShellBean reply reaches updateData, which passes the
 * end time, amount and rule to showPrice. showPrice shows either the plain price or a discounted
 * price with the original struck through. paySuccess is empty, so a payment changes nothing on
 * this screen.
 */
package com.telririo.future.shop.mvp.dataimport

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.ProductInfoShellBean
import com.telririo.commonlibrary.config.AppConfig
import com.telririo.commonlibrary.config.AppConfigManager
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.ServiceUtil
import com.telririo.commonlibrary.utils.StatusBarUtil
import com.telririo.future.shop.R
import com.telririo.future.shop.ShopCartApplication
import com.telririo.future.shop.dagger.ShopModel

import java.util.Date

class ImportGenomeActivity : BaseImportActivity(), View.OnClickListener {
    private lateinit var priceTv: TextView
    private lateinit var limitDiscountTv: TextView
    /**
     * Hidden unless a discount applies; only showPrice makes it and limitDiscountTv visible.
     */
    private lateinit var originalPriceTv: TextView

    override fun getContentLayout(): Int {
        return R.layout.activity_import_genome
    }

    override fun paySuccess() {
    }

    override fun initData() {
        mPresenter = ImportPresenter(this, ShopModel(ShopCartApplication.getComponent().mainStoreManager))
        val appConfig: AppConfig = AppConfigManager.getInstance().appConfig
        mPresenter?.getProductList(false, appConfig.genomesImportWgsProductId)
    }

    override fun updateStatusBar() {
        super.updateStatusBar()
        StatusBarUtil.setColor(this, Color.WHITE, 0)
    }

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.tv_contact_service).setOnClickListener(this)
        priceTv = findViewById(R.id.tv_price)
        limitDiscountTv = findViewById(R.id.tv_limit_discount)
        originalPriceTv = findViewById(R.id.tv_original_price)
    }

    override fun isNeedEmptyLayout(): Boolean {
        return false
    }

    override fun isNeedHeadLayout(): Boolean {
        return false
    }

    override fun needStatusPadding(): Boolean {
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_contact_service -> {
                // Opens the service screen with this class's name and a prefilled message string.
                ServiceUtil.openServiceActivity(this, ImportGenomeActivity::class.java.name, getString(com.telririo.commonlibrary.R.string.input_whole_genome_data_window))
            }
        }
    }

    /**
     * Other bean types are ignored, and super.updateData is not called here.
     */
    override fun updateData(bean: BaseBean) {
        if (bean is ProductInfoShellBean) {
            if (bean.rsm != null && bean.rsm?.product_info != null) {
                bean.rsm?.product_info?.apply {
                    showPrice(
                            marketing_campaign_end_time,
                            amount,
                            marketing_campaign_rule
                    )
                }

            }
        }
    }

    private fun showPrice(endTime: String?, originalPrice: Double, rule: MutableList<Double>?) {
        // Without an end time, or once it has passed, only the original price is shown
        if (endTime == null) {
            priceTv.text = "¥ ${MathUitl.deleteDecimal(originalPrice)}"
            return
        }
        // The end time must be in "yyyy-MM-dd HH:mm:ss" form; once parsed, it is compared with the
        // device clock in milliseconds.
        val endTimeD: Date = DateUtil.getDateTime(endTime, "yyyy-MM-dd HH:mm:ss")
        if (endTimeD.time < System.currentTimeMillis()) {
            priceTv.text = "¥ ${MathUitl.deleteDecimal(originalPrice)}"
            return
        }
        // The first rule entry is taken as the campaign price. Example: amount 3999.0 with rule
        // [2999.0] shows 2999 as the price and 3999, struck through, as the original.
        if (rule != null && rule.isNotEmpty()) {
            priceTv.text = "¥ ${MathUitl.deleteDecimal(rule[0])}"
            originalPriceTv.text = "${getString(com.telririo.commonlibrary.R.string.original_price_with_symbol)} ${MathUitl.deleteDecimal(originalPrice)}"
            // The strike-through flag is OR'd into the existing paint flags, so the other flags
            // are kept.
            originalPriceTv.paint.flags = originalPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            limitDiscountTv.text = getString(com.telririo.commonlibrary.R.string.limit_discount)
            originalPriceTv.visibility = View.VISIBLE
            limitDiscountTv.visibility = View.VISIBLE
        } else {
            // An active campaign with no rule entries shows only the original price, and the
            // discount views stay as the layout left them.
            priceTv.text = "¥ ${MathUitl.deleteDecimal(originalPrice)}"
        }
    }
}
