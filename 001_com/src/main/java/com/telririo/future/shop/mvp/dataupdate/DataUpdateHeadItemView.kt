/*
 * A compound row view for the update check list, filled only from XML attributes. Its init block
 * inflates the bound layout into itself and sets fixed padding. It then reads the icon, title,
 * description and last-item flag from the DataUpdateHeadItem styleable and binds them to the child
 * views.
 */
package com.telririo.future.shop.mvp.dataupdate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.future.shop.R
import com.telririo.future.shop.databinding.DataUpdateHeadItemBinding

/**
 * @intro 更新检测项目
 */
class DataUpdateHeadItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    init {
        val binding =
            DataUpdateHeadItemBinding.inflate(LayoutInflater.from(context), this)
        // Padding is 25dp left, 15dp top, 20dp right and 0 bottom, converted to pixels for the
        // current screen density.
        setPadding(
            DensityUtil.dip2Px(context, 25),
            DensityUtil.dip2Px(context, 15),
            DensityUtil.dip2Px(context, 20),
            0
        )
        // 自定义属性
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.DataUpdateHeadItem)
        // 图标ID
        val iconResId = typeArray.getResourceId(
            R.styleable.DataUpdateHeadItem_iconResId,
            com.telririo.commonlibrary.R.drawable.placeholder_img
        )
        // 标题
        val title = typeArray.getString(R.styleable.DataUpdateHeadItem_title)
        // 描述
        val desc = typeArray.getString(R.styleable.DataUpdateHeadItem_desc)
        // 是否是最后一个
        val isLast = typeArray.getBoolean(R.styleable.DataUpdateHeadItem_isLast, false)
        // All attribute values are read before the TypedArray is recycled, because it must not be
        // used after recycle.
        typeArray.recycle()

        binding.ivIcon.setImageResource(iconResId)
        // A missing title or description shows as empty text instead of null.
        binding.tvTitle.text = title ?: ""
        binding.tvDesc.text = desc ?: ""
        // The last row hides its bottom divider, so the list does not end with a trailing line.
        binding.lineBottom.visibility = if (isLast) View.GONE else View.VISIBLE
    }
}
