/*
 * Inflates the open-insurance layout into itself. It exposes openClickListener, whose setter
 * forwards the listener to the open text view. The view is clickable, so taps on its empty areas
 * are consumed instead of passing to views underneath.
 */
package com.telririo.report.mvp.insurance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telririo.report.R

class OpenInsuranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var openClickListener: OnClickListener? = null
        set(value) {
            field = value
            openTv?.setOnClickListener(value)
        }
    private val openTv: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_insurance_open, this)
        openTv = findViewById(R.id.tv_open_insurance)
        isClickable = true
    }
}
