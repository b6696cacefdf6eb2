/*
 * Shows one step of an import progress list: it inflates item_import_progress into itself and
 * keeps references to the icon, title, content, action text, status line and bottom divider.
 * setData fills a normal step, hides the content and action texts when they are null or empty, and
 * colors the title red on error. setLast turns the row into the final report step by hiding
 * everything except the icon and title. setTitleColor and setRetestTitleColor change only the
 * title color, so whichever of them runs last after setData decides it.
 */
package com.telririo.commonlibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telririo.commonlibrary.R

class ImportProgressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val ivStatus: ImageView
    private val tvStatusTitle: TextView
    private val tvStatusContent: TextView
    private val tvOperate: TextView
    private val lineStatus: View
    private val divBottom:View

    init {
        // Inflating with this view as the root attaches the layout's children here, which the
        // findViewById lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.item_import_progress, this)
        ivStatus = findViewById(R.id.iv_status)
        tvStatusTitle = findViewById(R.id.tv_status_title)
        tvStatusContent = findViewById(R.id.tv_status_content)
        tvOperate = findViewById(R.id.tv_operate)
        lineStatus = findViewById(R.id.line_status)
        divBottom = findViewById(R.id.div_bottom)
    }

    fun setData(
        resId: Int,
        title: String,
        content: String? = "",
        operateText: String? = "",
        operateListener: OnClickListener? = null,
        lineDone: Boolean = false,
        isError: Boolean = false
    ) {
        ivStatus.setImageResource(resId)
        tvStatusTitle.text = title
        tvStatusTitle.setTextColor(
            context.resources.getColor(
                if (isError) R.color.theme_red_2 else R.color.theme_text_black
            )
        )
        if (content.isNullOrEmpty()) {
            tvStatusContent.visibility = View.GONE
        } else {
            tvStatusContent.visibility = View.VISIBLE
            tvStatusContent.text = content
        }
        // The click listener is attached only when the action text is shown.
        if (operateText.isNullOrEmpty()) {
            tvOperate.visibility = View.GONE
        } else {
            tvOperate.visibility = View.VISIBLE
            tvOperate.text = operateText
            tvOperate.setOnClickListener(operateListener)
        }
        // Only the line color is set here; visibility hidden by setLast is not restored.
        lineStatus.setBackgroundResource(if (lineDone) R.color.theme_blue else R.color.theme_grey)
    }

    fun setLast() {
        ivStatus.setImageResource(R.drawable.sample_report_3x)
        tvStatusTitle.text = context.getString(R.string.create_report)
        lineStatus.visibility = View.GONE
        divBottom.visibility = View.GONE
        tvStatusContent.visibility = View.GONE
        tvOperate.visibility = View.GONE
    }

    /**
     * Done steps get theme_text_black and pending steps get theme_grey_3.
     */
    fun setTitleColor(isDone: Boolean) {
        tvStatusTitle.setTextColor(
            if (isDone) context.resources.getColor(R.color.theme_text_black) else context.resources.getColor(
                R.color.theme_grey_3
            )
        )

    }

    fun setRetestTitleColor(){
        tvStatusTitle.setTextColor(context.resources.getColor(R.color.theme_orange))
    }


}
