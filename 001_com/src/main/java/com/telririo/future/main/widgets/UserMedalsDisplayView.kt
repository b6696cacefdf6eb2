/*
 * Builds a horizontal, clickable row in code, with a bold title on the left, a weighted container
 * in the middle and a grey arrow on the right. The title and arrow are created once in init, and
 * the middle container is the only part that addMedals rebuilds. Each addMedals call empties the
 * container and then fills it with either a prompt and a blue text at a 50dp row height, or 32dp
 * images loaded by Glide at a 62dp row height.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.future.main.R as MainR

class UserMedalsDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The only child whose content changes after construction; addMedals clears and refills it.
     */
    private val contentContainer: LinearLayout

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true

        // 设置标题
        val titleView = TextView(context).apply {
            setTextColor(context.resources.getColor(R.color.theme_text_black))
            text = context.getString(R.string.medal_title)
            typeface = Typeface.DEFAULT_BOLD
            textSize = 16f
        }

        addView(titleView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = DensityUtil.dip2Px(context, 15)
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        })

        // 创建内容容器
        contentContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }

        // MATCH_PARENT with weight 1 in a horizontal LinearLayout gives the container the width
        // left after the title and arrow, and its right gravity packs its children against the
        // arrow.
        addView(contentContainer, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        })

        // 设置右箭头
        val arrowView = ImageView(context).apply {
            setImageResource(R.drawable.ic_arrow_right_grey)
        }

        addView(arrowView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = DensityUtil.dip2Px(context, 12)
            rightMargin = DensityUtil.dip2Px(context, 15)
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        })
    }

    fun addMedals(imageUrls: List<String>?) {
        // Because the container is cleared first, repeated calls replace the previous medals or
        // prompt instead of appending to them.
        contentContainer.removeAllViews()

        // A null list and an empty list both take the prompt branch.
        if (imageUrls.isNullOrEmpty()) {
            // 调整高度
            layoutParams = layoutParams.apply {
                height = DensityUtil.dip2Px(context, 50)
            }

            // 更新提示文案
            val promptView = TextView(context).apply {
                setTextColor(context.resources.getColor(R.color.theme_grey_1))
                text = context.getString(MainR.string.no_medals_yet)
                textSize = 15f
            }

            contentContainer.addView(promptView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            })

            // 添加"查看"文本
            val clickableView = TextView(context).apply {
                setTextColor(context.resources.getColor(R.color.theme_blue))
                text = context.getString(R.string.show)
                textSize = 15f
            }

            contentContainer.addView(clickableView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = DensityUtil.dip2Px(context, 10)
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            })
        } else {
            // 调整高度
            layoutParams = layoutParams.apply {
                height = DensityUtil.dip2Px(context, 62)
            }

            // 倒序添加图片，使第一张在最右侧
            for (imageUrl in imageUrls.reversed()) {
                addImageView(imageUrl)
            }
        }
    }

    private fun addImageView(imageUrl: String) {
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.ic_arrow_right_grey)
        val layoutParams = LayoutParams(
            DensityUtil.dip2Px(context, 32),
            DensityUtil.dip2Px(context, 32)
        ).apply {
            leftMargin = DensityUtil.dip2Px(context, 6)
        }
        contentContainer.addView(imageView, layoutParams)
        // Glide loads the URL asynchronously into the 32dp view, and Glide.with(context) ties the
        // request to that context's lifecycle.
        Glide.with(context).load(imageUrl).into(imageView)
    }
}
