/*
 * Binds nutrition product beans to rows that show an image, title, description, a price block and
 * a horizontally scrolling strip of tag labels. convert picks the price text by comparing
 * specialPrice with price, then branches on bean.type: type 0 gets a white background with
 * white-text tags, and any other type shows group_gnc with a drawable background and red tags
 * through handleRecommendItem. Tapping a row logs a click through ClickBehaviorManager, using the
 * host-supplied getTabSelectIndex to label the tab. It then either launches a WeChat mini program
 * or the source link, or shows GNCProductDetailDialog when the bean has feature content.
 * addTextView builds the tag strip, which is rebuilt on every bind.
 */
package com.telririo.report.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.bean.GNCProductDetailBean
import com.telririo.commonlibrary.dialog.GNCProductDetailDialog
import com.telririo.commonlibrary.manager.ClickBehaviorManager
import com.telririo.commonlibrary.utils.AppUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.utils.InterceptUrlUtil
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.report.R
import com.telririo.report.bean.GNCListBean

class NutritionListAdapter :
    BaseRecyclerAdapter<GNCListBean.ProductListBean, BaseWrappedViewHolder>() {

    override fun getLayoutId() = R.layout.item_nutrition_recommend

    /**
     * Pixel sizes converted once from 4dp and 15dp using the application instance; addTextView
     * reuses them for tag padding and margins.
     */
    private val stepPadding4 = DensityUtil.dip2px(BaseApplication.getInstance(), 4f)
    private val stepPadding15 = DensityUtil.dip2px(BaseApplication.getInstance(), 15f)

    /**
     * The host sets this to report the selected tab. A return of 1 tags clicks "secondary"; any
     * other value, or no callback at all, gives "primary".
     */
    var getTabSelectIndex: (() -> Int)? = null

    override fun convert(holder: BaseWrappedViewHolder, bean: GNCListBean.ProductListBean) {
        holder.setImageUrl(R.id.iv_gnc_img, bean.productImage) //设置图片地址
            .setText(R.id.tv_gnc_desc, bean.description)
        val titleTV = holder.getView<TextView>(R.id.tv_gnc_title)
        // Adds 3 pixels of extra space between title lines, with a multiplier of 1.
        titleTV.setLineSpacing(3f, 1f)
        titleTV.text = bean.title
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvOriginalPrice = holder.getView<TextView>(R.id.tv_original_price)
        // Both prices go through deleteDecimalPoint, and the checks below treat a result equal to
        // "0" as no price.
        val newSpecialPrice = MathUitl.deleteDecimalPoint(bean.specialPrice)
        val newPrice = MathUitl.deleteDecimalPoint(bean.price)//原价
        // With newSpecialPrice "0" and newPrice "59", the row shows ¥ 59 with no discount label or
        // original price. With newSpecialPrice "39", it shows ¥ 39, the discount label and the
        // original price 59 struck through.
        if (newSpecialPrice == "0") {
            if (newPrice == "0") {
                // When both prices are "0", the price_empty string is shown instead of ¥ 0.
                tvPrice.text = holder.context.getString(com.telririo.commonlibrary.R.string.price_empty)
            } else {
                tvPrice.text = "¥ $newPrice"
            }
            tvOriginalPrice.visibility = View.GONE
            holder.setVisible(R.id.tv_limit_free, false)      //设置限时免费
        } else {
            tvPrice.text = "¥ $newSpecialPrice"
            holder.setVisible(R.id.tv_limit_free, true)      //设置限时免费
            holder.setText(
                R.id.tv_limit_free,
                holder.context.getString(com.telririo.commonlibrary.R.string.limit_discount)
            )
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text =
                holder.context.getString(com.telririo.commonlibrary.R.string.original_price_with_symbol) + newPrice
            // Strike-through is added to the paint's existing flags. The view is
            // hidden again in the no-discount branch, so a recycled row does not show it.
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//中划线
        }
        holder.itemView.setOnClickListener {
            // This is evaluated at tap time, so it records the tab selected when the user clicks,
            // not when the row was bound.
            val tabIndex = if (getTabSelectIndex?.invoke() == 1) "secondary" else "primary"
            // adapterPosition is also read at tap time, so the logged position follows the row's
            // current place in the list.
            ClickBehaviorManager.INSTANCE.addClickBehavior(
                "click", "gnc4u", bean.id,
                holder.adapterPosition, tabIndex, "origin"
            )
            // With no feature content the tap goes straight to the product's link; otherwise the
            // detail dialog below is shown.
            if (AppUtil.isCollectionEmpty(bean.featuresContentList)) {
                // This stays false unless the mini program was launched. The web fallback
                // therefore runs when wxappLink is empty or WeChat is not installed, provided
                // sourceLink is not empty.
                var isWXAppInstalled = false
                if (!TextUtils.isEmpty(bean.wxappLink)) {
                    // A new WeChat API instance is created on each tap and is used only to check
                    // installation and open the mini program.
                    val api = WXAPIFactory.createWXAPI(
                        BaseApplication.getInstance(), "WX_APP_ID_PLACEHOLDER"
                    )
                    if (api.isWXAppInstalled()) {
                        IntentUtil.gotoWXMiniProgram("WX_MINI_PROGRAM_ID_PLACEHOLDER", bean.wxappLink, api)
                        isWXAppInstalled = true
                    }
                }
                //拉起微信小程序，还是直接用webview打开网页
                if (!isWXAppInstalled && !TextUtils.isEmpty(bean.sourceLink)) {
                    InterceptUrlUtil.handleUrlLoading(bean.sourceLink, holder.context)
                }
            } else {
                // The dialog gets the raw specialPrice when a discount exists and the raw price
                // otherwise, which matches the figure shown in the row.
                GNCProductDetailDialog(holder.context)
                    .setProductInfoBean(
                        GNCProductDetailBean(
                            bean.id, if (newSpecialPrice == "0") bean.price else bean.specialPrice,
                            bean.sourceLink, bean.wxappLink, bean.featuresContentList
                        )
                    )
                    .show()
            }
        }
        val layoutContent = holder.getView<View>(R.id.layout_content)
        // Type 0 is the plain row: group_gnc is hidden and its tags use white text on
        // shape_gnc_flag_bg.
        if (bean.type == 0) {
            holder.setVisible(R.id.group_gnc, false)
            layoutContent.setBackgroundColor(Color.WHITE)
            val hsv = holder.getView<HorizontalScrollView>(R.id.hsv_flag)
            // A HorizontalScrollView may hold only one direct child and throws if a second is
            // added. The old strip must therefore be removed before the new one is added.
            if (hsv.childCount != 0) {
                hsv.removeAllViews()
            }
            hsv.addView(
                addTextView(
                    holder.context,
                    bean.tagList,
                    false
                )
            )
            // Resets the scroll position so a recycled row does not keep the previous product's
            // horizontal offset.
            hsv.scrollTo(0, 0)
        } else {
            holder.setVisible(R.id.group_gnc, true)
            layoutContent.setBackgroundResource(R.drawable.shape_gnc_recommend_item_bg)
            handleRecommendItem(holder, bean)
        }
    }

    /**
     * Does the same tag-strip rebuild as the type 0 branch, but with color_gnc_red text on
     * shape_gnc_flag_white_bg, and also fills tv_recommend_desc.
     */
    private fun handleRecommendItem(
        holder: BaseWrappedViewHolder,
        bean: GNCListBean.ProductListBean
    ) {
        val hsv = holder.getView<HorizontalScrollView>(R.id.hsv_flag)
        if (hsv.childCount != 0) {
            hsv.removeAllViews()
        }
        hsv.addView(
            addTextView(
                holder.context,
                bean.tagList,
                true
            )
        )
        hsv.scrollTo(0, 0)
        holder.setText(R.id.tv_recommend_desc, bean.recommendDesc)
    }

    /**
     * Returns a horizontal LinearLayout of 11sp tag labels, each with 4dp side padding. An empty
     * list gives an empty layout. One tag gets 15dp margins on both sides. Several tags get a 4dp
     * gap after each one, and the two outer edges are then widened to 15dp.
     */
    private fun addTextView(
        context: Context,
        flags: List<String>,
        isRecommendItem: Boolean
    ): LinearLayout {
        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        when {
            flags.isEmpty() -> {

            }
            // A lone tag is both first and last, so it gets the 15dp inset on both sides directly.
            flags.size == 1 -> {
                val textView = TextView(context)
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                params.setMargins(stepPadding15, 0, stepPadding15, 0)
                textView.layoutParams = params
                textView.setTextColor(
                    if (isRecommendItem) context.resources.getColor(com.telririo.commonlibrary.R.color.color_gnc_red) else Color.WHITE
                )
                textView.setPadding(stepPadding4, 0, stepPadding4, 0)
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.setBackgroundResource(
                    if (isRecommendItem) R.drawable.shape_gnc_flag_white_bg else R.drawable.shape_gnc_flag_bg
                )
                textView.textSize = 11f
                textView.text = flags[0]
                linearLayout.addView(textView)
            }
            else -> {
                flags.forEach {
                    val textView = TextView(context)
                    val params = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Each tag starts with only a 4dp right margin as the gap; the code after the
                    // loop fixes the two ends.
                    params.setMargins(0, 0, stepPadding4, 0)
                    textView.layoutParams = params
                    textView.setTextColor(
                        if (isRecommendItem) context.resources.getColor(com.telririo.commonlibrary.R.color.color_gnc_red) else Color.WHITE
                    )
                    textView.setPadding(stepPadding4, 0, stepPadding4, 0)
                    textView.gravity = Gravity.CENTER_VERTICAL
                    textView.setBackgroundResource(
                        if (isRecommendItem) R.drawable.shape_gnc_flag_white_bg else R.drawable.shape_gnc_flag_bg
                    )
                    textView.textSize = 11f
                    textView.text = it
                    linearLayout.addView(textView)
                }
                // This branch runs only with at least two tags, so the first and last children are
                // different views. With three tags, each starts at left 0 and right 4dp. The first
                // becomes 15dp and 4dp, and the last becomes 0 and 15dp, giving the same 15dp end
                // insets as a single tag.
                var index = 0
                val leftFirstView = linearLayout.getChildAt(index)
                val paramsFirst = leftFirstView.layoutParams as ViewGroup.MarginLayoutParams
                paramsFirst.setMargins(stepPadding15, 0, paramsFirst.rightMargin, 0)
                // The params are assigned back so the view requests a new layout with the changed
                // margins.
                leftFirstView.layoutParams = paramsFirst
                index = linearLayout.childCount - 1
                val leftFirstLastView = linearLayout.getChildAt(index)
                val paramsLast = leftFirstLastView.layoutParams as ViewGroup.MarginLayoutParams
                paramsLast.setMargins(paramsLast.leftMargin, 0, stepPadding15, 0)
                leftFirstLastView.layoutParams = paramsLast
            }
        }
        return linearLayout
    }

}
