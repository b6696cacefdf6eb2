/*
 * Binds each insurance product bean to an item_insurance row. Each row shows a rounded product
 * image loaded through Glide, the title, price and category text, and a wrap of tag chips built by
 * makeTagView. A tap opens InsuranceMiddleActivity with the bean's cpsLink, wxAppLink and id. The
 * top divider is hidden only on the first row, and the tag container is cleared before it is
 * refilled because row views are recycled.
 */
package com.telririo.report.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.imageloader.GlideRoundTransform
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.report.R
import com.telririo.report.bean.InsuranceBean
import com.telririo.report.mvp.insurance.InsuranceMiddleActivity

class InsuranceRecordAdapter : BaseRecyclerAdapter<InsuranceBean,BaseWrappedViewHolder>() {

    /**
     * Pixel cap shared by every tag chip, converted once from 90dp using the application instance;
     * a longer tag is cut off with an ellipsis in makeTagView.
     */
    private val maxWidth = DensityUtil.dip2px(BaseApplication.getInstance(), 90f)

    override fun getLayoutId(): Int =
        R.layout.item_insurance

    override fun convert(holder: BaseWrappedViewHolder, bean: InsuranceBean) {
        // Only position 0 hides the top line, so the divider separates each later row from the one
        // above it.
        holder.setVisible(R.id.line_top,holder.adapterPosition != 0)
        // CenterCrop is listed before GlideRoundTransform(4f), so the corners are rounded on the
        // already cropped image.
        Glide.with(holder.context).load(bean.productImage)
            .apply(RequestOptions().transforms(CenterCrop(),GlideRoundTransform(4f)))
            .into(holder.getView<ImageView>(R.id.iv_head))
        holder.setText(R.id.tv_title,bean.title)
            .setText(R.id.tv_price,bean.price)
            .setText(R.id.tv_insurance_organ,bean.productCategory)
        holder.itemView.setOnClickListener {
           InsuranceMiddleActivity.gotoInsuranceMid(holder.context,bean.cpsLink,bean.wxAppLink,bean.id)
        }
        val tagLayout = holder.getView<FlexboxLayout>(R.id.tv_desc)
        // A recycled holder still carries the previous bean's chips; clearing first stops them
        // from piling up.
        tagLayout.removeAllViews()
        bean.showTags.forEach {
          tagLayout.addView(makeTagView(tagLayout.context,it))
        }
    }

    /**
     * Builds one single-line chip with 4dp side padding, 3dp top and bottom padding, and 12sp
     * theme_red_2 text on the tag corner background.
     */
    private fun makeTagView(context: Context, tagName: String): TextView = TextView(context).apply {
        layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        val stepPadding4 = DensityUtil.dip2px(context, 4f)
        val stepPadding3 = DensityUtil.dip2px(context, 3f)
        setPadding(stepPadding4, stepPadding3, stepPadding4, stepPadding3)
        setTextColor(context.resources.getColor(com.telririo.commonlibrary.R.color.theme_red_2))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setBackgroundResource(R.drawable.shape_insurance_tag_corner_bg)
        text = tagName
        setSingleLine()
        // The qualified this selects the adapter's 90dp field; a plain maxWidth inside apply would
        // refer to the TextView's own property.
        maxWidth = this@InsuranceRecordAdapter.maxWidth
        ellipsize = TextUtils.TruncateAt.END
    }

}
