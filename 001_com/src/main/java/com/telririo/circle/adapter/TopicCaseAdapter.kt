/*
 * Shows topic tiles with a picture and a title, and routes a tap by the topic's caseId. Four fixed
 * ids open the ancestry detail screen with a type number, and every other id opens the report
 * detail screen with that caseId.
 */
package com.telririo.circle.adapter

import com.telririo.circle.R
import com.telririo.circle.bean.CircleInfoBean
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.IntentUtil

class TopicCaseAdapter : BaseRecyclerAdapter<CircleInfoBean.TopicsBean, BaseWrappedViewHolder>() {
    override fun getLayoutId() = R.layout.item_topic

    override fun convert(holder: BaseWrappedViewHolder, data: CircleInfoBean.TopicsBean) {
        holder.setImageUrl(R.id.iv_topic, data.topicPic)
            .setText(R.id.tv_topic, data.topicTitle)
        holder.itemView.setOnClickListener {
            // Each matched branch returns from the lambda, so the report fallback runs only for
            // ids that don't match. For example, "HAPLOGROUP_MT" passes 3 and stops there, while
            // any other string reaches goToReportDetail.
            when (data.caseId) {
                "ANCESTRY" -> {
                    IntentUtil.goToAncestryDetail(holder.context, 1, null)
                    return@setOnClickListener
                }
                "HAPLOGROUP_Y" -> {
                    IntentUtil.goToAncestryDetail(holder.context, 2, null)
                    return@setOnClickListener
                }
                "HAPLOGROUP_MT" -> {
                    IntentUtil.goToAncestryDetail(holder.context, 3, null)
                    return@setOnClickListener
                }
                "NEANDERTAL" -> {
                    IntentUtil.goToAncestryDetail(holder.context, 4, null)
                    return@setOnClickListener
                }
            }


            IntentUtil.goToReportDetail(holder.context, data.caseId, null)
        }
    }
}
