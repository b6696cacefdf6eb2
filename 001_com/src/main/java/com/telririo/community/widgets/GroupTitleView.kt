/*
 * Shows a post's topic group title chip together with its view, answer and thanks counts, and
 * decides whether the counts share the title's row or drop to a second row. handleTopicGroupTitle
 * estimates the free width on the title row by subtracting caller-supplied sizes from screenWidth.
 * It then measures the count text and the title with Paint and shows either the upper or the lower
 * set of count views. Every call sets the visibility of all eight child views, so a view reused
 * for another post keeps no stale state. The widthN arguments are subtracted from screenWidth
 * directly, so they must be pixel values.
 */
package com.telririo.community.widgets

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telririo.commonlibrary.bean.CommunityDataBean
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.community.R
import com.telririo.community.mvp.group.GroupDetailActivity

class GroupTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr)  {

    private val view: View

    private val groupTitleIv: ImageView
    private val groupTitleTv: TextView
    /**
     * Count views on the title row, used when the counts fit beside the title or when there is no
     * title at all.
     */
    private val readCountTv: TextView
    private val thumbsCountTv: TextView
    private val answerCountTv: TextView

    /**
     * Second-row copies of the counts, shown only when a title exists and the estimated width is
     * too small.
     */
    private val readCountDownTv: TextView
    private val thumbsCountDownTv: TextView
    private val answerCountDownTv: TextView

    init {
        // Inflating with this view as the root attaches the layout's children directly to it.
        view = LayoutInflater.from(context).inflate(R.layout.item_group_title, this)
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        groupTitleIv = view.findViewById(R.id.iv_topic_group_title_img)
        groupTitleTv = view.findViewById(R.id.tv_topic_group_title)
        readCountTv = view.findViewById(R.id.tv_read_count)
        thumbsCountTv = view.findViewById(R.id.tv_thumbs_count)
        answerCountTv = view.findViewById(R.id.tv_answer_count)
        readCountDownTv = view.findViewById(R.id.tv_read_count_down)
        thumbsCountDownTv = view.findViewById(R.id.tv_thumbs_count_down)
        answerCountDownTv = view.findViewById(R.id.tv_answer_count_down)
    }

    /**
     * Takes precomputed pixel sizes instead of resolving dimensions itself; hasTop and hasEssence
     * report badges that take up space on the title row.
     */
    fun handleTopicGroupTitle(
        bean: CommunityDataBean.PostBean, screenWidth: Int,
        hasTop: Boolean, hasEssence: Boolean,
        width8: Int, width10: Int, width12: Int,
        width26: Int, width70: Int
    ) {
        // With no group title nothing competes for width, so the counts always go on the upper row
        // and any zero count is hidden.
        if (TextUtils.isEmpty(bean.topicGroupTitle)) {
            groupTitleTv.visibility = View.GONE
            groupTitleIv.visibility = View.GONE

            readCountDownTv.visibility = View.GONE
            thumbsCountDownTv.visibility = View.GONE
            answerCountDownTv.visibility = View.GONE

            if (bean.viewCount == 0) {
                readCountTv.visibility = View.GONE
            } else {
                readCountTv.visibility = View.VISIBLE
                readCountTv.text = context.getString(
                    com.telririo.commonlibrary.R.string.view_count_text,
                    bean.viewCount
                )
            }
            if (bean.answerCount == 0) {
                answerCountTv.visibility = View.GONE
            } else {
                answerCountTv.visibility = View.VISIBLE
                answerCountTv.text = context.getString(
                    com.telririo.commonlibrary.R.string.answer_count_text,
                    bean.answerCount
                )
            }
            if (bean.thumbsCount == 0) {
                thumbsCountTv.visibility = View.GONE
            } else {
                thumbsCountTv.visibility = View.VISIBLE
                thumbsCountTv.text = context.getString(
                    com.telririo.commonlibrary.R.string.thanks_count_text,
                    bean.thumbsCount
                )
            }
        } else {
            // builder holds the count strings joined with no separators; it is only measured,
            // never displayed.
            val builder = StringBuilder()
            // Starts from the screen width minus five width10 margins. Example: screenWidth 1080
            // and width10 30 give 930.
            var availableWidth = screenWidth - width10 * 5
            var shownCounts = 0
            if (bean.viewCount != 0) {
                builder.append(
                    context.getString(
                        com.telririo.commonlibrary.R.string.view_count_text,
                        bean.viewCount
                    )
                )
                shownCounts++
            }
            if (bean.answerCount != 0) {
                builder.append(
                    context.getString(
                        com.telririo.commonlibrary.R.string.answer_count_text,
                        bean.answerCount
                    )
                )
                shownCounts++
            }
            if (bean.thumbsCount != 0) {
                builder.append(
                    context.getString(
                        com.telririo.commonlibrary.R.string.thanks_count_text,
                        bean.thumbsCount
                    )
                )
                shownCounts++
            }
            // Gaps between count views cost one width8 plus one width12 for each count after the
            // first. Continuing the example with three counts, width8 24 and width12 36: 930 - (24
            // + 72) leaves 834.
            if (shownCounts > 0) {
                availableWidth -= width8 + (shownCounts - 1) * width12
            }
            // questionContentPart is measured at 15dp to judge whether the question text fits
            // beside a feature image.
            var measuredText = bean.questionContentPart
            var paint = Paint()
            paint.textSize = DensityUtil.dip2px(context, 15f).toFloat()
            var width = paint.measureText(measuredText)
            // With a feature image, a question wider than screenWidth - width70 - 30 charges
            // width26 for each top or essence badge, while a narrower one charges width70 instead.
            // Without an image, only the badges are charged.
            if (!TextUtils.isEmpty(bean.featureImage)) {
                if (width > screenWidth - width70 - 30) {
                    var groupCount = 0
                    if (hasEssence) {
                        groupCount++
                    }
                    if (hasTop) {
                        groupCount++
                    }
                    if (groupCount > 0) {
                        availableWidth -= groupCount * width26
                    }
                } else {
                    availableWidth -= width70
                }
            } else {
                var groupCount = 0
                if (hasEssence) {
                    groupCount++
                }
                if (hasTop) {
                    groupCount++
                }
                if (groupCount > 0) {
                    availableWidth -= groupCount * width26
                }
            }
            // Gene-data posts show an icon in the chip, which costs another width10.
            if (bean.isIncludeGeneData) {
                availableWidth -= width10
            }

            // The count text is measured at 13dp, and the title is measured with a text size of
            // width10 pixels.
            paint = Paint()
            paint.textSize = DensityUtil.dip2px(context, 13f).toFloat()
            measuredText = builder.toString()
            width = paint.measureText(measuredText)
            paint = Paint()
            paint.textSize = width10.toFloat()
            measuredText = bean.topicGroupTitle
            var groupWidth = paint.measureText(measuredText)
            // The comparison is strict, so when the combined width exactly equals availableWidth
            // the counts move to the second row.
            if (width + groupWidth < availableWidth) {
                readCountDownTv.visibility = View.GONE
                thumbsCountDownTv.visibility = View.GONE
                answerCountDownTv.visibility = View.GONE

                if (bean.viewCount == 0) {
                    readCountTv.visibility = View.GONE
                } else {
                    readCountTv.visibility = View.VISIBLE
                    readCountTv.text = context.getString(
                        com.telririo.commonlibrary.R.string.view_count_text,
                        bean.viewCount
                    )
                }
                if (bean.answerCount == 0) {
                    answerCountTv.visibility = View.GONE
                } else {
                    answerCountTv.visibility = View.VISIBLE
                    answerCountTv.text = context.getString(
                        com.telririo.commonlibrary.R.string.answer_count_text,
                        bean.answerCount
                    )
                }
                if (bean.thumbsCount == 0) {
                    thumbsCountTv.visibility = View.GONE
                } else {
                    thumbsCountTv.visibility = View.VISIBLE
                    thumbsCountTv.text = context.getString(
                        com.telririo.commonlibrary.R.string.thanks_count_text,
                        bean.thumbsCount
                    )
                }
            } else {
                // The upper-row counts are hidden here so that only one set of counts is ever
                // visible.
                readCountTv.visibility = View.GONE
                thumbsCountTv.visibility = View.GONE
                answerCountTv.visibility = View.GONE
                if (bean.viewCount == 0) {
                    readCountDownTv.visibility = View.GONE
                } else {
                    readCountDownTv.visibility = View.VISIBLE
                    readCountDownTv.text = context.getString(
                        com.telririo.commonlibrary.R.string.view_count_text,
                        bean.viewCount
                    )
                }
                if (bean.answerCount == 0) {
                    answerCountDownTv.visibility = View.GONE
                } else {
                    answerCountDownTv.visibility = View.VISIBLE
                    answerCountDownTv.text = context.getString(
                        com.telririo.commonlibrary.R.string.answer_count_text,
                        bean.answerCount
                    )
                }
                if (bean.thumbsCount == 0) {
                    thumbsCountDownTv.visibility = View.GONE
                } else {
                    thumbsCountDownTv.visibility = View.VISIBLE
                    thumbsCountDownTv.text = context.getString(
                        com.telririo.commonlibrary.R.string.thanks_count_text,
                        bean.thumbsCount
                    )
                }
            }

            groupTitleTv.visibility = View.VISIBLE
            // The icon and the gene background are applied only for gene-data posts; otherwise the
            // icon is hidden and the plain background is restored, which matters when the view is
            // reused.
            if(bean.isIncludeGeneData) {
                groupTitleIv.visibility = View.VISIBLE
                groupTitleIv.setBackgroundResource(R.drawable.shape_post_topic_title_img_bg)
                groupTitleIv.setImageResource(R.drawable.ic_include_gene_data)

                groupTitleTv.text = bean.topicGroupTitle
                groupTitleTv.setBackgroundResource(R.drawable.shape_post_gene_topic_title_bg)
            } else {
                groupTitleIv.visibility = View.GONE

                groupTitleTv.text = bean.topicGroupTitle
                groupTitleTv.setBackgroundResource(R.drawable.shape_post_topic_title_bg)
            }
            // The listener is replaced on every call, so a click opens the group of the most
            // recently bound bean through its topicId.
            groupTitleTv.setOnClickListener {
                GroupDetailActivity.gotoGroupDetail(
                    context,
                    bean.topicId
                )
            }
        }
    }
}
