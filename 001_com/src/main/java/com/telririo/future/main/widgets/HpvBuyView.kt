/*
 * A product card that inflates its layout into itself; setHPVPrice fills the prices, image and
 * title and makes the card open a product page.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.telririo.future.main.R
import com.telririo.future.shop.mvp.info.ProductInfoActivity

class HpvBuyView(context: Context) : ConstraintLayout(context) {

    private val view = LayoutInflater.from(context).inflate(R.layout.view_hpv_buy, this)

    private val mConcessionalRateTv: TextView = view.findViewById(R.id.tv_concessional_rate)
    private val mOriginalPriceTv: TextView = view.findViewById(R.id.tv_original_price)
    private val mImgIv: ImageView = view.findViewById(R.id.iv_img)
    private val mTitleTv: TextView = view.findViewById(R.id.tv_title)

    fun setHPVPrice(
        originalPrice: String,
        concessionalRate: String,
        imgUrl: String?,
        title: String
    ) {
        // For example, concessionalRate "99" shows as "¥ 99"; the original price gets the
        // localized prefix, a space and the raw value.
        mConcessionalRateTv.text = "¥ $concessionalRate"
        mOriginalPriceTv.text =
            context.getString(com.telririo.commonlibrary.R.string.original_price_with_symbol) + " " + originalPrice
        // The strike-through flag is added to the existing paint flags.
        mOriginalPriceTv.paint.flags = mOriginalPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // A null or empty url skips loading, which leaves whatever image the view already shows.
        if (imgUrl != null && imgUrl.isNotEmpty()) {
            Glide.with(context).load(imgUrl).into(mImgIv)
        }
        mTitleTv.text = title

        // Each call replaces the previous listener; the product id passed is a constant and does
        // not depend on the arguments.
        view.findViewById<View>(R.id.cv_hpv).setOnClickListener {
            ProductInfoActivity.gotoProductInfoActivity(context, "12")
        }
    }

}
