/*
 * Builds a prize cell in code: a background image fills the cell, and a square icon of the given
 * size sits above a centred name text, the two chained vertically inside the background. initData,
 * setBg, setSelect and setPadding then update those children. The icon and text are found by child
 * index, so the add order of background, icon, name must stay fixed.
 */
package com.telririo.user.widgets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telririo.commonlibrary.R

/**
 * size is the icon's width and height in pixels.
 */
class PrizeItemView(context: Context, size: Int) : ConstraintLayout(context) {
    private val bg: ImageView

    init {
        bg = ImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.FIT_XY
        }
        // This id is the anchor the icon and name constrain to; all three ids come from the common
        // library's resources.
        bg.id = R.id.prize_item
        addView(bg)

        var view: View = ImageView(context).apply {
            id = R.id.prize_icon
            val param = LayoutParams(
                size,
                size
            )
            param.topToTop = R.id.prize_item
            param.rightToRight = R.id.prize_item
            param.leftToLeft = R.id.prize_item
            // Icon bottom to name top, together with name top to icon bottom, forms a vertical
            // chain between the background's top and bottom edges.
            param.bottomToTop = R.id.prize_name
            layoutParams = param
        }

        addView(view)

        view = TextView(context).apply {
            id = R.id.prize_name
            val param = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            param.topToBottom = R.id.prize_icon
            param.bottomToBottom = R.id.prize_item
            layoutParams = param

            setTextColor(resources.getColor(R.color.theme_text_black))
            textSize = 12f
            setLineSpacing(0f, 1f)
            gravity = Gravity.CENTER
        }

        addView(view)
    }

    fun initData(desc: String, imgUrl: String) {
        // Put the price on its own line
        (getChildAt(2) as TextView).text = desc.let {
            // For example "Mug￥20" becomes "Mug" and "￥20" on two lines; every ￥ gets a break, and
            // child index 2 is the name text.
            if (it.contains("￥"))
                it.replace("￥", "\n￥")
            else
                it
        }

        // centerInside fits the image within the size-by-size icon without cropping it.
        Glide.with(context).load(imgUrl).apply(RequestOptions().centerInside())
            .into((getChildAt(1) as ImageView))
    }

    fun setBg(bg: Int) {
        this.bg.setImageResource(bg)
    }

    fun setSelect(isSelect: Boolean) {
        // Only sets the background's selected state, so a visible change depends on the drawable
        // given to setBg having a selected state.
        this.bg.isSelected = isSelect
    }

    /**
     * Applies one value to all four sides of the name text only, not this container, as an
     * overload beside View's four-argument setPadding.
     */
    fun setPadding(padding: Int) {
        (getChildAt(2) as TextView).setPadding(padding, padding, padding, padding)
    }
}
