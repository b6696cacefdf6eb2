/*
 * Inflates the customer-service layout into itself and makes the whole view clickable, calling
 * ServiceUtil.openServiceActivity with an empty string and a fixed text argument.
 */
package com.telririo.commonlibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.utils.ServiceUtil

class RoundCustomerServiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_custom_service, this)
        setOnClickListener {
            ServiceUtil.openServiceActivity(context, "", "示例报告")
        }
    }
}
