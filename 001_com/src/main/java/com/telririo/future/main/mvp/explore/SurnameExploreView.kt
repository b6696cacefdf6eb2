/*
 * Explore card that lists users with a similar surname through a SpringAdapter. Each row binds a
 * name, a description, a head image and a sex marker, and a tap opens that user's person center.
 * The card's release action opens the ancestry screen.
 */
package com.telririo.future.main.mvp.explore

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.telririo.ancestry.bean.SimilarUserBean
import com.telririo.ancestry.mvp.ancestry.AncestryMainActivity
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.commonlibrary.view.GeneHeadImgView
import com.telririo.future.main.R

class SurnameExploreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseExploreView<SimilarUserBean.RsmBean>(context, attrs, defStyleAttr) {

    init {
        title = resources.getString(com.telririo.commonlibrary.R.string.surname)
        desc = resources.getString(com.telririo.ancestry.R.string.similar_surname_desc)
        emptyText = resources.getString(R.string.surname_explore_empty)
    }

    /**
     * Builds the adapter, stores it in the inherited adapter property and returns that same
     * instance; this card is passed into the SpringAdapter constructor.
     */
    override fun createAdapter(): SpringAdapter<SimilarUserBean.RsmBean> {
        adapter = object : SpringAdapter<SimilarUserBean.RsmBean>(context, this) {
            override fun getLayoutId(): Int {
                return R.layout.item_explore_surname
            }

            override fun convert(holder: BaseWrappedViewHolder?, data: SimilarUserBean.RsmBean?) {
                // A null holder or bean leaves the row unbound.
                holder ?: return
                data ?: return
                holder.setText(R.id.tv_name, data.userName)
                holder.setText(R.id.tv_desc, data.desc)
                (holder.getView(R.id.iv_head) as? GeneHeadImgView)?.setHeadImgData(
                    data.geneHeadUrl,
                    data.geneName,
                    data.uniqueId
                )
                // Rows are reused, so the sex icon is made visible again before the branches below
                // may hide it.
                holder.setVisible(R.id.iv_sex, true)
                // Empty sex hides the icon and uses a plain white ring. The literal male value
                // picks the man icon and ring, and any other non-empty value falls to the woman
                // branch.
                if (TextUtils.isEmpty(data.sex)) {
                    holder.setVisible(R.id.iv_sex, false)
                    holder.setImageResource(
                        R.id.iv_head_outside,
                        com.telririo.commonlibrary.R.color.white
                    )
                } else if (TextUtils.equals(data.sex, "男")) {
                    holder.setImageResource(R.id.iv_sex, com.telririo.commonlibrary.R.drawable.ic_man)
                    holder.setImageResource(
                        R.id.iv_head_outside,
                        com.telririo.commonlibrary.R.drawable.bg_outside_circle_man
                    )
                } else {
                    holder.setImageResource(R.id.iv_sex, com.telririo.commonlibrary.R.drawable.ic_woman)
                    holder.setImageResource(
                        R.id.iv_head_outside,
                        com.telririo.commonlibrary.R.drawable.bg_outside_circle_woman
                    )
                }
                // The click opens the person center for this row's uid.
                holder.setOnItemClickListener {
                    IntentUtil.gotoPersonCenter(context, data.uid)
                }
            }

        }
        return adapter
    }

    override fun release() {
        AncestryMainActivity.gotoAncestry(context)
    }

    /**
     * Returns 20 as this card's decoration size.
     */
    override fun getDecorationSize(): Float {
        return 20f
    }
}
