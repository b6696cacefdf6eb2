/*
 * Shows a research card in the explore section, with a fixed title and description above a list of
 * surveys. A SpringAdapter binds the rows from ResearchListBean.ListBean items. Each row is tinted
 * with the item's background color and shows its image, title and joined count; tapping it opens
 * the survey detail. The view is the adapter's ReleaseListener, so release opens the full research
 * list.
 */
package com.telririo.future.main.mvp.explore

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.explore.bean.ResearchListBean
import com.telririo.explore.mvp.research.ResearchListActivity
import com.telririo.report.R

class ResearchExploreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseExploreView<ResearchListBean.ListBean>(context, attrs, defStyle) {

    init {
        title =
            resources.getString(R.string.research)
        desc =
            resources.getString(com.telririo.explore.R.string.research_desc)
    }

    override fun getDecorationSize(): Float {
        return 10F
    }

    /**
     * Builds the row adapter, keeps it in the inherited adapter field and returns it.
     */
    override fun createAdapter(): SpringAdapter<ResearchListBean.ListBean> {
        adapter = object : SpringAdapter<ResearchListBean.ListBean>(context, this) {
            override fun getLayoutId(): Int {
                return com.telririo.future.main.R.layout.item_home_research
            }

            override fun convert(holder: BaseWrappedViewHolder?, data: ResearchListBean.ListBean?) {

                if (holder != null && data != null) {
                    // bgColor must be a string that Color.parseColor accepts, such as "#RRGGBB";
                    // otherwise parseColor throws IllegalArgumentException. The parsed color tints
                    // the card and also fills both drawable arguments of setImageUrl, so those
                    // match the card.
                    val color = Color.parseColor(data.bgColor)
                    (holder.getView<View>(com.telririo.future.main.R.id.card_view) as CardView).setCardBackgroundColor(color)
                    val drawable = ColorDrawable(color)
                    holder.setImageUrl(
                        com.telririo.future.main.R.id.iv_img,
                        data.imgUrl,
                        drawable,
                        drawable
                    )
                    holder.setText(com.telririo.future.main.R.id.tv_title, data.title)
                    val surveyDataTotal = data.surveyDataTotal
                    // A total of zero or less hides the count; a total of 12 shows joined_count
                    // filled with 12.
                    if (surveyDataTotal > 0) {
                        holder.setVisible(com.telririo.future.main.R.id.tv_count, true)
                        holder.setText(
                            com.telririo.future.main.R.id.tv_count,
                            context.getString(com.telririo.commonlibrary.R.string.joined_count, data.surveyDataTotal)
                        )
                    } else {
                        holder.setVisible(com.telririo.future.main.R.id.tv_count, false)
                    }
                    // Tapping a row opens the survey detail for its surveyId.
                    holder.setOnItemClickListener {
                        IntentUtil.gotoSurveyDetail(
                            context,
                            data.surveyId
                        )
                    }
                }
            }

        }
        return adapter!!
    }

    override fun release() {
        // This view is the adapter's ReleaseListener; releasing opens the full research list.
        ResearchListActivity.goToResearchList(context)
    }
}
