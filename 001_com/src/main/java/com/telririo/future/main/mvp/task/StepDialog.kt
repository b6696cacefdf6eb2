/*
 * Builds a dialog from the dialog_step layout at 80% of the screen width. The caller fills in its
 * title and content text and attaches click listeners to its two labels after construction.
 */
package com.telririo.future.main.mvp.task

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.future.main.R

class StepDialog(context: Context, themeResId: Int = com.telririo.commonlibrary.R.style.dialog_default_style) :
        Dialog(context, themeResId) {

    private val titleTv: TextView
    private val contentTv: TextView
    private val onTv: TextView
    private val offTv: TextView

    init {
	    setContentView(R.layout.dialog_step)
	    // The width is set after setContentView, and only the width changes. On a 1080 px wide
	    // screen, for example, the dialog becomes 864 px wide.
	    window!!.attributes = window!!.attributes.apply {
		    width = (DensityUtil.getScreenWidth(context) * 0.8).toInt()
	    }

        titleTv = findViewById(R.id.tv_title)
        contentTv = findViewById(R.id.tv_content)
        onTv = findViewById(R.id.tv_service_on)
        offTv = findViewById(R.id.tv_service_off)

    }

    fun setTitleContent(title: String, content: String){
        title.also { titleTv.text = it }
        content.also { contentTv.text = it }
    }

    /**
     * Each label holds one listener, so a later call replaces the earlier one.
     */
    fun setOnListener(listener: View.OnClickListener){
        onTv.setOnClickListener(listener)
    }

    fun setOffListener(listener: View.OnClickListener){
        offTv.setOnClickListener(listener)
    }
}
