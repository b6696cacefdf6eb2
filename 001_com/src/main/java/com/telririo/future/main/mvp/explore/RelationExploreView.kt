/*
 * Shows a gene-relation card in the explore section. The card has a title, a line with the
 * relation and family counts, and an empty-state text, above a list whose rows a SpringAdapter
 * binds from FindRelationBean.RelationshipBean items. Each row shows the relative's head image,
 * sex marks, name, degree of relationship and a link-request button whose look follows linkStatus.
 * Tapping the button hands the row position, id and name to sendRequestListener; after the request
 * succeeds the caller passes that position to openSuccess, which marks the row pending and rebinds
 * it. The view passes itself to the adapter as its ReleaseListener, and release opens the full
 * relation screen.
 */
package com.telririo.future.main.mvp.explore

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.view.GeneHeadImgView
import com.telririo.explore.bean.FindRelationBean
import com.telririo.explore.mvp.contrast.ContrastDetailActivity
import com.telririo.explore.mvp.relation.RelationActivity
import com.telririo.future.main.R

class RelationExploreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseExploreView<FindRelationBean.RelationshipBean>(context, attrs, defStyle) {

    /**
     * Set by the host to send the link request; while it is null, tapping the request button does
     * nothing.
     */
    var sendRequestListener: SendRequestListener? = null

    /**
     * Starts the header with both counts at 0, joined by ", ", until setCount supplies the real
     * numbers.
     */
    init {
        title =
            resources.getString(com.telririo.commonlibrary.R.string.gene_relation)
        desc =
            resources.getString(R.string.relation_count, 0) + ", " +
                    resources.getString(R.string.family_count, 0)
        emptyText =
            resources.getString(com.telririo.explore.R.string.find_relation_empty)
    }

    override fun getDecorationSize(): Float {
        return 20F
    }

    /**
     * Builds the row adapter, keeps it in the inherited adapter field that openSuccess reads, and
     * returns it.
     */
    override fun createAdapter(): SpringAdapter<FindRelationBean.RelationshipBean> {
        adapter = object : SpringAdapter<FindRelationBean.RelationshipBean>(
            context, this
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_explore_relation
            }

            override fun convert(
                holder: BaseWrappedViewHolder?,
                data: FindRelationBean.RelationshipBean?
            ) {
                // A null holder or a null item leaves the row unbound.
                if (holder != null && data != null) {
                    val headView = holder.getView<View>(R.id.v_head)
                    if (headView is GeneHeadImgView) {
                        headView.setHeadImgData(data.geneHeadUrl, data.name, data.uniqueId)
                    }
                    // An empty or null sex hides the sex icon and uses a plain white ring. A sex
                    // equal to the literal checked below gets the man icon and ring, and any other
                    // non-empty value gets the woman ones.
                    if (TextUtils.isEmpty(data.sex)) {
                        holder.setVisible(R.id.iv_sex, false)
                        holder.setImageResource(R.id.iv_head_outside, com.telririo.commonlibrary.R.drawable.white)
                    } else {
                        holder.setVisible(R.id.iv_sex, true)
                        if (TextUtils.equals(data.sex, "男")) {
                            holder.setImageResource(R.id.iv_sex, com.telririo.commonlibrary.R.drawable.ic_man)
                            holder.setImageResource(R.id.iv_head_outside, com.telririo.commonlibrary.R.drawable.bg_outside_circle_man)
                        } else {
                            holder.setImageResource(R.id.iv_sex, com.telririo.commonlibrary.R.drawable.ic_woman)
                            holder.setImageResource(R.id.iv_head_outside, com.telririo.commonlibrary.R.drawable.bg_outside_circle_woman)
                        }
                    }
                    holder.setText(R.id.tv_name, data.name)
                    // Degrees of 2 or less share one fixed label; a larger degree goes into a
                    // formatted label, so degree 4 gives degree_of_relationship filled with 4.
                    if (data.degreeOfRelationship <= 2) {
                        holder.setText(
                            R.id.tv_relation, context.getString(
                                com.telririo.explore.R.string.relationship_for_two
                            )
                        )
                    } else {
                        holder.setText(
                            R.id.tv_relation,
                            context.getString(
                                com.telririo.explore.R.string.degree_of_relationship,
                                data.degreeOfRelationship
                            )
                        )
                    }
                    val linkStatus = data.linkStatus
                    // A "confirmed" status hides the request button and shows the success mark;
                    // any other value, null included, shows the button instead.
                    if (TextUtils.equals(linkStatus, "confirmed")) {
                        holder.setVisible(R.id.tv_request, false)
                        holder.setVisible(R.id.iv_relation_success, true)
                    } else {
                        holder.setVisible(R.id.tv_request, true)
                        holder.setVisible(R.id.iv_relation_success, false)
                        // These three statuses let the user send a new request, so the button is
                        // enabled with the main style. Every other status, such as the "pending"
                        // that openSuccess writes, shows the disabled requesting state.
                        if (TextUtils.equals(linkStatus, "unconfirmed")
                            || TextUtils.equals(linkStatus, "rejected")
                            || TextUtils.equals(linkStatus, "disconnected")
                        ) {
                            holder.setText(
                                R.id.tv_request,
                                context.getString(com.telririo.explore.R.string.request)
                            )
                            val view = holder.getView<View>(R.id.tv_request)
                            view?.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style)
                            view?.isEnabled = true
                        } else {
                            holder.setText(
                                R.id.tv_request,
                                context.getString(com.telririo.explore.R.string.requesting)
                            )
                            val view = holder.getView<View>(R.id.tv_request)
                            view?.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_disable_click_style)
                            view?.isEnabled = false
                        }
                    }
                    // Tapping a row opens the comparison detail for this relative's id and uid.
                    holder.setOnItemClickListener {
                        ContrastDetailActivity.gotoContrastDetailFormRelationShip(
                            context,
                            data.id,
                            data.uid
                        )
                    }
                    // holder.adapterPosition is passed so that the caller can hand the same index
                    // back to openSuccess. Data rows come before the footer, so this position
                    // matches the item's index in the data list.
                    holder.setOnItemChildClickListener(R.id.tv_request) {
                        sendRequestListener?.onSendRequest(
                            holder.adapterPosition,
                            data.id,
                            data.name
                        )
                    }
                }
            }

        }
        return adapter!!
    }

    override fun release() {
        // This view is the ReleaseListener handed to the adapter and its footer SpringView;
        // releasing opens the full relation screen.
        RelationActivity.gotoRelation(context)
    }

    /**
     * A negative count drops its part of the line. setCount(3, -1) gives only the relation count
     * with 3, setCount(-1, 2) gives only the family count with 2, and two negative counts give an
     * empty description.
     */
    fun setCount(relationCount: Int, familyCount: Int) {
        val desc = if (relationCount >= 0 && familyCount >= 0) {
            resources.getString(R.string.relation_count, relationCount) + ", " +
                    resources.getString(R.string.family_count, familyCount)
        } else if (relationCount >= 0) {
            resources.getString(R.string.relation_count, relationCount)
        } else if (familyCount >= 0) {
            resources.getString(R.string.family_count, familyCount)
        } else {
            ""
        }
        this.desc = desc
    }

    /**
     * sendPosition must be an index from onSendRequest that is still inside the data list. Setting
     * linkStatus to "pending" sends the row into convert's disabled requesting branch, and
     * notifyItemChanged triggers that rebind.
     */
    fun openSuccess(sendPosition: Int) {
        adapter?.getData()?.get(sendPosition)?.linkStatus = "pending"
        adapter?.notifyItemChanged(sendPosition)
    }

    /**
     * Implemented by the host to send a link request for the tapped row.
     */
    interface SendRequestListener {
        fun onSendRequest(position: Int, id: Int, name: String)
    }
}
