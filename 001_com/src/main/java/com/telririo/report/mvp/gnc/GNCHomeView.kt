/*
 * Inflates the home screen layout into this ConstraintLayout, shows a fixed sample image, and
 * passes taps on the start text to a callback that the host sets after construction.
 */
package com.telririo.report.mvp.gnc

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telririo.report.R

class GNCHomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val tvStart: TextView

    /**
     * Read only when the text is tapped, so it can be set or replaced at any time after
     * construction; while it is null, taps do nothing.
     */
    var startAction: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_gnc_home, this)
        tvStart = findViewById(R.id.tv_start)
        tvStart.setOnClickListener {
            startAction?.invoke()
        }
        findViewById<ImageView>(R.id.iv_sample).setImageResource(R.drawable.ic_gnc_home)
    }
}
