/*
 * A badge that shows an optional "pro" label followed by five star icons, laid out in a horizontal
 * row. Each call to setStar rebuilds all of its children from scratch. The number of white stars
 * comes from the star string, parsed with MathUitl.stringToInt. The remaining stars and the
 * background drawable depend on the pro flag.
 */
package com.telririo.unscramble.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.MathUitl

class UnscrambleStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout params, centering and 5dp side padding are set once here; setStar only changes
     * children and the background.
     */
    init {
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
        setPadding(DensityUtil.dip2px(context, 5f), 0, DensityUtil.dip2px(context, 5f), 0)
    }

    /**
     * Safe to call repeatedly, for example when a recycled row is rebound, because the previous
     * label and stars are removed first.
     */
    fun setStar(isPro: Boolean, star: String) {

        visibility = View.VISIBLE
        // Without this, each call would append another label and five more stars after the
        // existing ones.
        removeAllViews()
        if (isPro) {
            val textView = TextView(context)
            textView.textSize = 12f
            textView.setTextColor(textView.resources.getColor(R.color.white))
            textView.setPadding(0, 0, DensityUtil.dip2px(textView.context, 3f), 0)
            textView.text = textView.resources.getString(com.telririo.unscramble.R.string.pro)
            addView(textView)
            // The pro and ordinary backgrounds are set in both branches, so a view reused after
            // switching the flag never keeps the other background.
            setBackgroundResource(com.telririo.unscramble.R.drawable.shape_flag_pro)
        } else {
            setBackgroundResource(com.telririo.unscramble.R.drawable.shape_flag_ordinary)
        }
        // For example, a star of "3" gives stars 1 to 3 in white, and stars 4 and 5 in orange when
        // pro or blue otherwise.
        val stringToInt = MathUitl.stringToInt(star)
        for (i in 1..5) {
            val imageView = ImageView(context)
            if (stringToInt >= i) {
                imageView.setImageResource(R.drawable.ic_white_star)
            } else {
                imageView.setImageResource(
                    if (isPro) com.telririo.unscramble.R.drawable.ic_orange_star
                    else com.telririo.unscramble.R.drawable.ic_blue_star
                )
            }
            addView(imageView)
        }
    }
}
