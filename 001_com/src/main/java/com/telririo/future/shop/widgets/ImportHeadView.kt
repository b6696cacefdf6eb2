/*
 * Builds, entirely in code, a header for a data-import screen: a bold title, a price row, a
 * centered logo image and four numbered steps, each a number badge with a title beside it and a
 * description below. Both constructors create the same 17 children in the same order and link them
 * with ConstraintLayout constraints. Each view is anchored to a view created before it, so the
 * order of creation is also the order the constraints depend on. After construction, showPrice
 * fills the price row with either a discounted price, a struck-through original price and a
 * discount tag, or the original price alone, and it stores the shown figure in price. showDataView
 * appends a divider and an imported-data heading below the last step once, relying on the child
 * count left by the constructors.
 */
package com.telririo.future.shop.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DateUtil
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.DensityUtil.dip2px
import com.telririo.commonlibrary.utils.MathUitl

/**
 * <p>
 * des:导入数据 头部view 通过代码创建
 */
class ImportHeadView : ConstraintLayout {
    /**
     * These spacing values are computed in property initializers, which run after the super
     * constructor and before either constructor body, so context is already set and both bodies
     * can use them. The 15 dp value is the left and right inset of most rows; doubled, it is also
     * the bottom padding of the last step description.
     */
    private val horizontalMargin = DensityUtil.dip2Px(context, 15)
    /**
     * Gap above each numbered step badge, and above the divider that showDataView adds and the
     * heading below it.
     */
    private val verticalGap = DensityUtil.dip2Px(context, 20)
    /**
     * Gap between a step's number badge and the description beneath it.
     */
    private val smallGap = DensityUtil.dip2Px(context, 8)
    /**
     * Gap between inline neighbours (step badge and step title, discount tag and original price);
     * doubled, it is the bottom margin of the imported-data heading.
     */
    private val tinyGap = DensityUtil.dip2Px(context, 6)
    /**
     * Kept as a field because showPrice and showOriginalPrice rewrite its text after construction;
     * the constructors leave it empty.
     */
    private val priceTv: TextView //最终价格
    /**
     * Visible with empty text until showPrice runs; only the discounted path gives it text, and
     * showOriginalPrice sets it to GONE.
     */
    private val originalPriceTv: TextView //原价
    /**
     * Shown only on the discounted path; showOriginalPrice hides it so the row collapses to the
     * price alone.
     */
    private val limitDiscountTv: TextView //限时优惠

    /** 最终价格 */
    var price = ""

    /**
     * Programmatic constructor. The XML constructor below repeats this body statement for
     * statement, so a change here must be repeated there to keep both paths identical.
     * showDataView's child-count check also assumes each body adds exactly 17 views.
     */
    constructor(context: Context) : super(context) {
        // The layout's own id is assigned first because the children's params read id at once to
        // attach to this layout's edges; assigned afterwards, those params would hold the earlier
        // id value instead.
        id = generateViewId()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        //标题
        val titleTv = TextView(getContext())
        val titleLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // topToTop and leftToLeft on this layout's id pin the title to its top-left corner, and
        // the 55 dp top margin sets it down from the top edge.
        titleLayoutParams.topToTop = id
        titleLayoutParams.leftToLeft = id
        titleLayoutParams.topMargin = dip2px(getContext(), 55f)
        titleLayoutParams.marginStart = horizontalMargin
        titleTv.layoutParams = titleLayoutParams
        titleTv.textSize = 22f
        titleTv.setTextColor(titleTv.resources.getColor(R.color.theme_text_black))
        // Adds 5 px of extra spacing per line; the multiplier of 1 leaves the normal line height
        // unscaled.
        titleTv.setLineSpacing(5f, 1f)
        titleTv.typeface = Typeface.DEFAULT_BOLD
        // The title gets an id before the price params below read titleTv.id for their topToBottom
        // constraint.
        titleTv.id = generateViewId()
        titleTv.text = titleTv.context.getString(com.telririo.future.shop.R.string.import_data_title)
        addView(titleTv)
        //价格
        priceTv = TextView(getContext())
        val priceLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        priceLayoutParams.topToBottom = titleTv.id
        priceLayoutParams.leftToLeft = id
        priceLayoutParams.marginStart = horizontalMargin
        priceLayoutParams.topMargin = dip2px(getContext(), 5f)
        priceTv.layoutParams = priceLayoutParams
        priceTv.textSize = 22f
        priceTv.setTextColor(priceTv.resources.getColor(R.color.theme_orange))
        priceTv.setLineSpacing(4f, 1f)
        priceTv.typeface = Typeface.DEFAULT_BOLD
        priceTv.id = generateViewId()
        addView(priceTv)
        limitDiscountTv = TextView(getContext())
        val limitLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Constraining both the top and the bottom to priceTv centers the smaller 13 sp tag
        // vertically against the 22 sp price, and the 2 dp top margin shifts it slightly down.
        limitLayoutParams.topToTop = priceTv.id
        limitLayoutParams.leftToRight = priceTv.id
        limitLayoutParams.bottomToBottom = priceTv.id
        limitLayoutParams.topMargin = dip2px(getContext(), 2f)
        limitLayoutParams.marginStart = dip2px(getContext(), 4f)
        limitDiscountTv.layoutParams = limitLayoutParams
        limitDiscountTv.textSize = 13f
        limitDiscountTv.setTextColor(limitDiscountTv.resources.getColor(R.color.theme_orange))
        limitDiscountTv.setLineSpacing(4f, 1f)
        limitDiscountTv.typeface = Typeface.DEFAULT_BOLD
        limitDiscountTv.id = generateViewId()
        addView(limitDiscountTv)
        originalPriceTv = TextView(getContext())
        val originalPriceLayoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Aligned to the discount tag rather than to priceTv, so it sits to the tag's right on the
        // same centre line.
        originalPriceLayoutParams.topToTop = limitDiscountTv.id
        originalPriceLayoutParams.bottomToBottom = limitDiscountTv.id
        originalPriceLayoutParams.leftToRight = limitDiscountTv.id
        originalPriceLayoutParams.marginStart = tinyGap
        originalPriceTv.layoutParams = originalPriceLayoutParams
        originalPriceTv.textSize = 13f
        originalPriceTv.setTextColor(originalPriceTv.resources.getColor(R.color.theme_grey_1))
        // originalPriceTv is given no id because no other view is constrained to it.
        addView(originalPriceTv)

        //logo
        val logoIv = ImageView(getContext())
        val logoTvLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Left and right constraints both on the parent center the logo horizontally, and it hangs
        // below the price row with a 10 dp gap.
        logoTvLayoutParams.topToBottom = priceTv.id
        logoTvLayoutParams.rightToRight = id
        logoTvLayoutParams.leftToLeft = id
        logoTvLayoutParams.topMargin = dip2px(getContext(), 10f)
        logoIv.layoutParams = logoTvLayoutParams
        logoIv.setImageResource(com.telririo.future.shop.R.drawable.ic_to_telririo)
        logoIv.id = generateViewId()
        addView(logoIv)
        //流程说明
        val num1Tv = TextView(getContext())
        val num1Params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Start of the step list. Each badge hangs below the block before it, verticalGap lower:
        // the logo for step 1 and the previous step's description for steps 2 to 4. This chains
        // the four steps vertically.
        num1Params.topToBottom = logoIv.id
        num1Params.leftToLeft = id
        num1Params.topMargin = verticalGap
        num1Params.marginStart = horizontalMargin
        num1Tv.layoutParams = num1Params
        num1Tv.textSize = 18f
        num1Tv.setTextColor(Color.WHITE)
        num1Tv.typeface = Typeface.DEFAULT_BOLD
        num1Tv.id = generateViewId()
        // Centers the white digit inside the badge that the drawable background draws.
        num1Tv.gravity = Gravity.CENTER
        num1Tv.setBackgroundResource(com.telririo.future.shop.R.drawable.ic_diamond_fillet)
        num1Tv.text = "1"
        addView(num1Tv)
        val step1TitleTv = TextView(getContext())
        val step1TitleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Top and bottom both on the badge center the step title vertically beside it; nothing is
        // constrained to the title, so it gets no id.
        step1TitleParams.topToTop = num1Tv.id
        step1TitleParams.leftToRight = num1Tv.id
        step1TitleParams.bottomToBottom = num1Tv.id
        step1TitleParams.marginStart = tinyGap
        step1TitleTv.layoutParams = step1TitleParams
        step1TitleTv.textSize = 18f
        step1TitleTv.setTextColor(step1TitleTv.resources.getColor(R.color.theme_text_black))
        step1TitleTv.typeface = Typeface.DEFAULT_BOLD
        step1TitleTv.text = step1TitleTv.context.getString(com.telririo.future.shop.R.string.import_head_title1)
        addView(step1TitleTv)
        val step1DescTv = TextView(getContext())
        val step1DescParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The description hangs below the badge, not below the title, so it stays smallGap under
        // the badge even if the title's height differs.
        step1DescParams.topToBottom = num1Tv.id
        step1DescParams.topMargin = smallGap
        step1DescParams.marginStart = horizontalMargin
        step1DescParams.marginEnd = horizontalMargin
        step1DescTv.layoutParams = step1DescParams
        step1DescTv.textSize = 15f
        step1DescTv.setTextColor(step1DescTv.resources.getColor(R.color.theme_text_black))
        step1DescTv.setLineSpacing(4f, 1f)
        // The next badge's topToBottom names this id, which carries the vertical chain on to step
        // 2.
        step1DescTv.id = generateViewId()
        step1DescTv.text = step1DescTv.context.getString(com.telririo.future.shop.R.string.import_head_desc1)
        addView(step1DescTv)

        // Step 2 repeats step 1's pattern with its own digit and strings; only its anchor, step
        // 1's description, differs.
        val num2Tv = TextView(getContext())
        val num2Params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        num2Params.topToBottom = step1DescTv.id
        num2Params.leftToLeft = id
        num2Params.topMargin = verticalGap
        num2Params.marginStart = horizontalMargin
        num2Tv.layoutParams = num2Params
        num2Tv.textSize = 18f
        num2Tv.setTextColor(Color.WHITE)
        num2Tv.typeface = Typeface.DEFAULT_BOLD
        num2Tv.id = generateViewId()
        num2Tv.gravity = Gravity.CENTER
        num2Tv.setBackgroundResource(com.telririo.future.shop.R.drawable.ic_diamond_fillet)
        num2Tv.text = "2"
        addView(num2Tv)
        val step2TitleTv = TextView(getContext())
        val step2TitleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        step2TitleParams.topToTop = num2Tv.id
        step2TitleParams.leftToRight = num2Tv.id
        step2TitleParams.bottomToBottom = num2Tv.id
        step2TitleParams.marginStart = tinyGap
        step2TitleTv.layoutParams = step2TitleParams
        step2TitleTv.textSize = 18f
        step2TitleTv.setTextColor(step2TitleTv.resources.getColor(R.color.theme_text_black))
        step2TitleTv.typeface = Typeface.DEFAULT_BOLD
        step2TitleTv.text = step2TitleTv.context.getString(com.telririo.future.shop.R.string.import_head_title2)
        addView(step2TitleTv)
        val step2DescTv = TextView(getContext())
        val step2DescParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        step2DescParams.topToBottom = num2Tv.id
        step2DescParams.topMargin = smallGap
        step2DescParams.marginStart = horizontalMargin
        step2DescParams.marginEnd = horizontalMargin
        step2DescTv.layoutParams = step2DescParams
        step2DescTv.textSize = 15f
        step2DescTv.setTextColor(step2DescTv.resources.getColor(R.color.theme_text_black))
        step2DescTv.setLineSpacing(4f, 1f)
        step2DescTv.id = generateViewId()
        step2DescTv.text = step2DescTv.context.getString(com.telririo.future.shop.R.string.import_head_desc2)
        addView(step2DescTv)

        val num3Tv = TextView(getContext())
        val num3Params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        num3Params.topToBottom = step2DescTv.id
        num3Params.leftToLeft = id
        num3Params.topMargin = verticalGap
        num3Params.marginStart = horizontalMargin
        num3Tv.layoutParams = num3Params
        num3Tv.textSize = 18f
        num3Tv.setTextColor(Color.WHITE)
        num3Tv.typeface = Typeface.DEFAULT_BOLD
        num3Tv.id = generateViewId()
        num3Tv.gravity = Gravity.CENTER
        num3Tv.setBackgroundResource(com.telririo.future.shop.R.drawable.ic_diamond_fillet)
        num3Tv.text = "3"
        addView(num3Tv)
        val step3TitleTv = TextView(getContext())
        val step3TitleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        step3TitleParams.topToTop = num3Tv.id
        step3TitleParams.leftToRight = num3Tv.id
        step3TitleParams.bottomToBottom = num3Tv.id
        step3TitleParams.marginStart = tinyGap
        step3TitleTv.layoutParams = step3TitleParams
        step3TitleTv.textSize = 18f
        step3TitleTv.setTextColor(step3TitleTv.resources.getColor(R.color.theme_text_black))
        step3TitleTv.typeface = Typeface.DEFAULT_BOLD
        step3TitleTv.text = step3TitleTv.context.getString(com.telririo.future.shop.R.string.import_head_title3)
        addView(step3TitleTv)
        val step3DescTv = TextView(getContext())
        val step3DescParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        step3DescParams.topToBottom = num3Tv.id
        step3DescParams.topMargin = smallGap
        step3DescParams.marginStart = horizontalMargin
        step3DescParams.marginEnd = horizontalMargin
        step3DescTv.layoutParams = step3DescParams
        step3DescTv.textSize = 15f
        step3DescTv.setTextColor(step3DescTv.resources.getColor(R.color.theme_text_black))
        step3DescTv.setLineSpacing(4f, 1f)
        step3DescTv.id = generateViewId()
        step3DescTv.text = step3DescTv.context.getString(com.telririo.future.shop.R.string.import_head_desc3)
        addView(step3DescTv)

        // Last step, anchored under step 3's description; its description closes the header.
        val num4Tv = TextView(getContext())
        val num4Params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        num4Params.topToBottom = step3DescTv.id
        num4Params.leftToLeft = id
        num4Params.topMargin = verticalGap
        num4Params.marginStart = horizontalMargin
        num4Tv.layoutParams = num4Params
        num4Tv.textSize = 18f
        num4Tv.setTextColor(Color.WHITE)
        num4Tv.typeface = Typeface.DEFAULT_BOLD
        num4Tv.id = generateViewId()
        num4Tv.gravity = Gravity.CENTER
        num4Tv.setBackgroundResource(com.telririo.future.shop.R.drawable.ic_diamond_fillet)
        num4Tv.text = "4"
        addView(num4Tv)
        val step4TitleTv = TextView(getContext())
        val step4TitleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        step4TitleParams.topToTop = num4Tv.id
        step4TitleParams.leftToRight = num4Tv.id
        step4TitleParams.bottomToBottom = num4Tv.id
        step4TitleParams.marginStart = tinyGap
        step4TitleTv.layoutParams = step4TitleParams
        step4TitleTv.textSize = 18f
        step4TitleTv.setTextColor(step4TitleTv.resources.getColor(R.color.theme_text_black))
        step4TitleTv.typeface = Typeface.DEFAULT_BOLD
        step4TitleTv.text = step4TitleTv.context.getString(com.telririo.future.shop.R.string.import_head_title4)
        addView(step4TitleTv)
        val step4DescTv = TextView(getContext())
        val step4DescParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        step4DescParams.topToBottom = num4Tv.id
        step4DescParams.topMargin = smallGap
        step4DescParams.marginStart = horizontalMargin
        step4DescParams.marginEnd = horizontalMargin
        step4DescTv.layoutParams = step4DescParams
        step4DescTv.textSize = 15f
        step4DescTv.setTextColor(step4DescTv.resources.getColor(R.color.theme_text_black))
        step4DescTv.setLineSpacing(4f, 1f)
        step4DescTv.id = generateViewId()
        step4DescTv.text = step4DescTv.context.getString(com.telririo.future.shop.R.string.import_head_desc4)
        // A bottom padding of twice horizontalMargin leaves space below the last step.
        // showDataView sets this padding back to zero before it appends views underneath.
        step4DescTv.setPadding(0, 0, 0, horizontalMargin * 2)
        addView(step4DescTv)
    }

    /**
     * Constructor used for XML inflation. Its body builds the same 17 children, in the same order
     * and with the same constraints, as the programmatic constructor above.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        // As above, the layout id must exist before any child params reference it.
        id = generateViewId()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        //标题
        val titleTv = TextView(getContext())
        val titleLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        titleLayoutParams.topToTop = id
        titleLayoutParams.leftToLeft = id
        titleLayoutParams.topMargin = dip2px(getContext(), 55f)
        titleLayoutParams.marginStart = horizontalMargin
        titleTv.layoutParams = titleLayoutParams
        titleTv.textSize = 22f
        titleTv.setTextColor(titleTv.resources.getColor(R.color.theme_text_black))
        titleTv.setLineSpacing(5f, 1f)
        titleTv.typeface = Typeface.DEFAULT_BOLD
        titleTv.id = generateViewId()
        titleTv.text = titleTv.context.getString(com.telririo.future.shop.R.string.import_data_title)
        addView(titleTv)
        //价格
        priceTv = TextView(getContext())
        val priceLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        priceLayoutParams.topToBottom = titleTv.id
        priceLayoutParams.leftToLeft = id
        priceLayoutParams.marginStart = horizontalMargin
        priceLayoutParams.topMargin = dip2px(getContext(), 5f)
        priceTv.layoutParams = priceLayoutParams
        priceTv.textSize = 22f
        priceTv.setTextColor(priceTv.resources.getColor(R.color.theme_orange))
        priceTv.setLineSpacing(4f, 1f)
        priceTv.typeface = Typeface.DEFAULT_BOLD
        priceTv.id = generateViewId()
        addView(priceTv)
        limitDiscountTv = TextView(getContext())
        val limitLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        limitLayoutParams.topToTop = priceTv.id
        limitLayoutParams.leftToRight = priceTv.id
        limitLayoutParams.bottomToBottom = priceTv.id
        limitLayoutParams.topMargin = dip2px(getContext(), 2f)
        limitLayoutParams.marginStart = dip2px(getContext(), 4f)
        limitDiscountTv.layoutParams = limitLayoutParams
        limitDiscountTv.textSize = 13f
        limitDiscountTv.setTextColor(limitDiscountTv.resources.getColor(R.color.theme_orange))
        limitDiscountTv.setLineSpacing(4f, 1f)
        limitDiscountTv.typeface = Typeface.DEFAULT_BOLD
        limitDiscountTv.id = generateViewId()
        addView(limitDiscountTv)
        originalPriceTv = TextView(getContext())
        val originalPriceLayoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        originalPriceLayoutParams.topToTop = limitDiscountTv.id
        originalPriceLayoutParams.bottomToBottom = limitDiscountTv.id
        originalPriceLayoutParams.leftToRight = limitDiscountTv.id
        originalPriceLayoutParams.marginStart = tinyGap
        originalPriceTv.layoutParams = originalPriceLayoutParams
        originalPriceTv.textSize = 13f
        originalPriceTv.setTextColor(originalPriceTv.resources.getColor(R.color.theme_grey_1))
        addView(originalPriceTv)

        //logo
        val logoIv = ImageView(getContext())
        val logoTvLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        logoTvLayoutParams.topToBottom = priceTv.id
        logoTvLayoutParams.rightToRight = id
        logoTvLayoutParams.leftToLeft = id
        logoTvLayoutParams.topMargin = dip2px(getContext(), 10f)
        logoIv.layoutParams = logoTvLayoutParams
        logoIv.setImageResource(com.telririo.future.shop.R.drawable.ic_to_telririo)
        logoIv.id = generateViewId()
        addView(logoIv)
        //流程说明
        val num1Tv = TextView(getContext())
        val num1Params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The step chain starts under the logo here exactly as in the other constructor.
        num1Params.topToBottom = logoIv.id
        num1Params.leftToLeft = id
        num1Params.topMargin = verticalGap
        num1Params.marginStart = horizontalMargin
        num1Tv.layoutParams = num1Params
        num1Tv.textSize = 18f
        num1Tv.setTextColor(Color.WHITE)
        num1Tv.typeface = Typeface.DEFAULT_BOLD
        num1Tv.id = generateViewId()
        num1Tv.gravity = Gravity.CENTER
        num1Tv.setBackgroundResource(com.telririo.future.shop.R.drawable.ic_diamond_fillet)
        num1Tv.text = "1"
        addView(num1Tv)
        val step1TitleTv = TextView(getContext())
        val step1TitleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        step1TitleParams.topToTop = num1Tv.id
        step1TitleParams.leftToRight = num1Tv.id
        step1TitleParams.bottomToBottom = num1Tv.id
        step1TitleParams.marginStart = tinyGap
        step1TitleTv.layoutParams = step1TitleParams
        step1TitleTv.textSize = 18f
        step1TitleTv.setTextColor(step1TitleTv.resources.getColor(R.color.theme_text_black))
        step1TitleTv.typeface = Typeface.DEFAULT_BOLD
        step1TitleTv.text = step1TitleTv.context.getString(com.telririo.future.shop.R.string.import_head_title1)
        addView(step1TitleTv)
        val step1DescTv = TextView(getContext())
        val step1DescParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        step1DescParams.topToBottom = num1Tv.id
        step1DescParams.topMargin = smallGap
        step1DescParams.marginStart = horizontalMargin
        step1DescParams.marginEnd = horizontalMargin
        step1DescTv.layoutParams = step1DescParams
        step1DescTv.textSize = 15f
        step1DescTv.setTextColor(step1DescTv.resources.getColor(R.color.theme_text_black))
        step1DescTv.setLineSpacing(4f, 1f)
        step1DescTv.id = generateViewId()
        step1DescTv.text = step1DescTv.context.getString(com.telririo.future.shop.R.string.import_head_desc1)
        addView(step1DescTv)

        val num2Tv = TextView(getContext())
        val num2Params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        num2Params.topToBottom = step1DescTv.id
        num2Params.leftToLeft = id
        num2Params.topMargin = verticalGap
        num2Params.marginStart = horizontalMargin
        num2Tv.layoutParams = num2Params
        num2Tv.textSize = 18f
        num2Tv.setTextColor(Color.WHITE)
        num2Tv.typeface = Typeface.DEFAULT_BOLD
        num2Tv.id = generateViewId()
        num2Tv.gravity = Gravity.CENTER
        num2Tv.setBackgroundResource(com.telririo.future.shop.R.drawable.ic_diamond_fillet)
        num2Tv.text = "2"
        addView(num2Tv)
        val step2TitleTv = TextView(getContext())
        val step2TitleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        step2TitleParams.topToTop = num2Tv.id
        step2TitleParams.leftToRight = num2Tv.id
        step2TitleParams.bottomToBottom = num2Tv.id
        step2TitleParams.marginStart = tinyGap
        step2TitleTv.layoutParams = step2TitleParams
        step2TitleTv.textSize = 18f
        step2TitleTv.setTextColor(step2TitleTv.resources.getColor(R.color.theme_text_black))
        step2TitleTv.typeface = Typeface.DEFAULT_BOLD
        step2TitleTv.text = step2TitleTv.context.getString(com.telririo.future.shop.R.string.import_head_title2)
        addView(step2TitleTv)
        val step2DescTv = TextView(getContext())
        val step2DescParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        step2DescParams.topToBottom = num2Tv.id
        step2DescParams.topMargin = smallGap
        step2DescParams.marginStart = horizontalMargin
        step2DescParams.marginEnd = horizontalMargin
        step2DescTv.layoutParams = step2DescParams
        step2DescTv.textSize = 15f
        step2DescTv.setTextColor(step2DescTv.resources.getColor(R.color.theme_text_black))
        step2DescTv.setLineSpacing(4f, 1f)
        step2DescTv.id = generateViewId()
        step2DescTv.text = step2DescTv.context.getString(com.telririo.future.shop.R.string.import_head_desc2)
        addView(step2DescTv)

        val num3Tv = TextView(getContext())
        val num3Params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        num3Params.topToBottom = step2DescTv.id
        num3Params.leftToLeft = id
        num3Params.topMargin = verticalGap
        num3Params.marginStart = horizontalMargin
        num3Tv.layoutParams = num3Params
        num3Tv.textSize = 18f
        num3Tv.setTextColor(Color.WHITE)
        num3Tv.typeface = Typeface.DEFAULT_BOLD
        num3Tv.id = generateViewId()
        num3Tv.gravity = Gravity.CENTER
        num3Tv.setBackgroundResource(com.telririo.future.shop.R.drawable.ic_diamond_fillet)
        num3Tv.text = "3"
        addView(num3Tv)
        val step3TitleTv = TextView(getContext())
        val step3TitleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        step3TitleParams.topToTop = num3Tv.id
        step3TitleParams.leftToRight = num3Tv.id
        step3TitleParams.bottomToBottom = num3Tv.id
        step3TitleParams.marginStart = tinyGap
        step3TitleTv.layoutParams = step3TitleParams
        step3TitleTv.textSize = 18f
        step3TitleTv.setTextColor(step3TitleTv.resources.getColor(R.color.theme_text_black))
        step3TitleTv.typeface = Typeface.DEFAULT_BOLD
        step3TitleTv.text = step3TitleTv.context.getString(com.telririo.future.shop.R.string.import_head_title3)
        addView(step3TitleTv)
        val step3DescTv = TextView(getContext())
        val step3DescParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        step3DescParams.topToBottom = num3Tv.id
        step3DescParams.topMargin = smallGap
        step3DescParams.marginStart = horizontalMargin
        step3DescParams.marginEnd = horizontalMargin
        step3DescTv.layoutParams = step3DescParams
        step3DescTv.textSize = 15f
        step3DescTv.setTextColor(step3DescTv.resources.getColor(R.color.theme_text_black))
        step3DescTv.setLineSpacing(4f, 1f)
        step3DescTv.id = generateViewId()
        step3DescTv.text = step3DescTv.context.getString(com.telririo.future.shop.R.string.import_head_desc3)
        addView(step3DescTv)

        val num4Tv = TextView(getContext())
        val num4Params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        num4Params.topToBottom = step3DescTv.id
        num4Params.leftToLeft = id
        num4Params.topMargin = verticalGap
        num4Params.marginStart = horizontalMargin
        num4Tv.layoutParams = num4Params
        num4Tv.textSize = 18f
        num4Tv.setTextColor(Color.WHITE)
        num4Tv.typeface = Typeface.DEFAULT_BOLD
        num4Tv.id = generateViewId()
        num4Tv.gravity = Gravity.CENTER
        num4Tv.setBackgroundResource(com.telririo.future.shop.R.drawable.ic_diamond_fillet)
        num4Tv.text = "4"
        addView(num4Tv)
        val step4TitleTv = TextView(getContext())
        val step4TitleParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        step4TitleParams.topToTop = num4Tv.id
        step4TitleParams.leftToRight = num4Tv.id
        step4TitleParams.bottomToBottom = num4Tv.id
        step4TitleParams.marginStart = tinyGap
        step4TitleTv.layoutParams = step4TitleParams
        step4TitleTv.textSize = 18f
        step4TitleTv.setTextColor(step4TitleTv.resources.getColor(R.color.theme_text_black))
        step4TitleTv.typeface = Typeface.DEFAULT_BOLD
        step4TitleTv.text = step4TitleTv.context.getString(com.telririo.future.shop.R.string.import_head_title4)
        addView(step4TitleTv)
        val step4DescTv = TextView(getContext())
        val step4DescParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        step4DescParams.topToBottom = num4Tv.id
        step4DescParams.topMargin = smallGap
        step4DescParams.marginStart = horizontalMargin
        step4DescParams.marginEnd = horizontalMargin
        step4DescTv.layoutParams = step4DescParams
        step4DescTv.textSize = 15f
        step4DescTv.setTextColor(step4DescTv.resources.getColor(R.color.theme_text_black))
        step4DescTv.setLineSpacing(4f, 1f)
        step4DescTv.id = generateViewId()
        step4DescTv.text = step4DescTv.context.getString(com.telririo.future.shop.R.string.import_head_desc4)
        // The same closing padding that showDataView later clears.
        step4DescTv.setPadding(0, 0, 0, horizontalMargin * 2)
        addView(step4DescTv)
    }

    /**
     * Appends a divider 10 dp high and a bold imported-data heading below the current last child.
     * The constructors leave 17 children, so the first call passes the check and raises the count
     * to 19. Any later call fails childCount <= 17 and adds nothing, so repeated calls add the
     * views only once. The call also does nothing if the count is zero or if any other view has
     * already pushed it past 17.
     */
    fun showDataView() {
        if (childCount > 0 && childCount <= 17) {
            // On the first call the last child is step4DescTv. Its bottom padding is cleared
            // because the divider's verticalGap top margin now provides the space below it.
            getChildAt(childCount - 1).setPadding(0, 0, 0, 0)
            val view = View(getContext())
            val viewParams = LayoutParams(LayoutParams.MATCH_PARENT, dip2px(getContext(), 10f))
            // This is read before addView(view), so it still names step4DescTv and the divider
            // lands directly under the last step description.
            viewParams.topToBottom = getChildAt(childCount - 1).id
            viewParams.topMargin = verticalGap
            view.layoutParams = viewParams
            // The divider is a plain View, so its only content is the sv_bg background color
            // across the full width.
            view.setBackgroundColor(view.resources.getColor(R.color.sv_bg))
            view.id = generateViewId()
            addView(view)
            val importedDataTv = TextView(getContext())
            val importedDataParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            importedDataParams.topToBottom = view.id
            importedDataParams.leftToLeft = id
            // bottomToBottom on this layout makes the heading the lowest anchor, so the layout's
            // wrap-content height ends tinyGap * 2 below it.
            importedDataParams.bottomToBottom = id
            importedDataParams.topMargin = verticalGap
            importedDataParams.bottomMargin = tinyGap * 2
            importedDataParams.marginStart = horizontalMargin
            importedDataTv.layoutParams = importedDataParams
            importedDataTv.textSize = 18f
            importedDataTv.setTextColor(importedDataTv.resources.getColor(R.color.theme_text_black))
            importedDataTv.setLineSpacing(4f, 1f)
            importedDataTv.typeface = Typeface.DEFAULT_BOLD
            importedDataTv.text = importedDataTv.context.getString(com.telririo.future.shop.R.string.imported_data)
            addView(importedDataTv)
            // Asks for a new layout pass so the header's height is measured again with the two
            // added views.
            requestLayout()
        }
    }

    /**
     * Chooses between the discounted and the plain price display. The discounted one is used only
     * when endTime is non-null, its parsed time is not earlier than now, and rule has at least one
     * element; every other case falls back to showOriginalPrice. Example: an endTime one hour
     * ahead, originalPrice 99.0 and rule [79.0, 69.0] show 79.0 as the price, with 99.0 struck
     * through and the discount tag shown. The same call with an empty or null rule, or an endTime
     * one hour past, shows only 99.0.
     */
    fun showPrice(endTime: String?, originalPrice: Double, rule: List<Double>?) {
        if (endTime != null) {
            // endTime must match the pattern yyyy-MM-dd HH:mm:ss for DateUtil to parse it.
            val date = DateUtil.getDateTime(endTime, "yyyy-MM-dd HH:mm:ss")
            val time = date.time
            // The comparison is strict: an end time equal to the current millisecond still counts
            // as active.
            if (time < System.currentTimeMillis()) {
                showOriginalPrice(originalPrice)
                return
            }
            //原价 有限时优惠 有优惠条件
            if (rule != null && rule.isNotEmpty()){
                // Only the first rule value is used as the final price, and any further entries
                // are ignored. The formatted string is stored in price so callers can read the
                // figure shown.
                price = MathUitl.deleteDecimal(rule[0])
                priceTv.text = "¥ " + price
                originalPriceTv.text =
                    context.getString(R.string.original_price_with_symbol) + " " + MathUitl.deleteDecimal(originalPrice)
                // OR-ing keeps the paint's existing flags and adds strike-through, drawing a line
                // through the original price.
                originalPriceTv.paint.flags = originalPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //中划线
                limitDiscountTv.text = context.getString(R.string.limit_discount)
                // Both views are made visible explicitly because an earlier showOriginalPrice call
                // may have set them to GONE.
                originalPriceTv.visibility = View.VISIBLE
                limitDiscountTv.visibility = View.VISIBLE
            }else{
                showOriginalPrice(originalPrice)
            }
        } else {
            showOriginalPrice(originalPrice)
        }
    }

    /**
     * Shared fallback for every non-discount case: it formats originalPrice into price, shows it
     * with the currency prefix, and hides the original-price and discount views so only one figure
     * remains.
     */
    private fun showOriginalPrice(originalPrice: Double) {
        price = MathUitl.deleteDecimal(originalPrice)
        priceTv.text = "¥ $price"
        originalPriceTv.visibility = View.GONE
        limitDiscountTv.visibility = View.GONE
    }
}
