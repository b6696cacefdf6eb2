/*
 * Shows a fixed white card of five feature entries in a two-column grid, built from
 * DeepExploreBean values whose texts come from string resources. Each cell binds its icon, title
 * and description. A tap picks its destination by comparing the entry's title with the same string
 * resources used to build the list, so a title must equal one of those strings for the tap to do
 * anything.
 */
package com.telririo.future.main.mvp.explore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.explore.mvp.reckoning.ReckoningActivity
import com.telririo.future.main.R

class DeepExploreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val rvDeepExplore: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_deep_explore, this)
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(com.telririo.commonlibrary.R.color.white)
        rvDeepExplore = findViewById(R.id.rv_deep_explore)
        rvDeepExplore.layoutManager = GridLayoutManager(context, 2)
        val deepExploreAdapter = (object : BaseRecyclerAdapter<DeepExploreBean, BaseWrappedViewHolder>() {
            override fun getLayoutId(): Int {
                return R.layout.item_deep_explore
            }

            override fun convert(holder: BaseWrappedViewHolder?, t: DeepExploreBean?) {
                // Both holder and item are nullable in this callback, and binding is skipped,
                // leaving the cell's previous content, when either is missing.
                if (holder == null || t == null) {
                    return
                }
                holder.setImageResource(R.id.iv_icon, t.iconResId)
                holder.setText(R.id.tv_desc, t.desc)
                holder.setText(R.id.tv_title, t.title)
                holder.setOnItemClickListener(View.OnClickListener {
                    // The branches compare localized strings at click time. Two entries with equal
                    // titles would both take the first matching branch, and a title that matches
                    // none makes the tap do nothing.
                    when (t.title) {
                        context.getString(com.telririo.commonlibrary.R.string.ancestry_story) -> {
                            IntentUtil.gotoAncestry(3, context)
                        }
                        context.getString(com.telririo.commonlibrary.R.string.average_face_title) -> {
                            IntentUtil.gotoFaceHome(context)
                        }
                        context.getString(R.string.descendent_reckoning) -> {
                            ReckoningActivity.gotoReckoningActivity(context)

                        }
                        context.getString(R.string.micro_pitch) -> {
                            // Both mini-program branches call IntentUtil.gotoWXMiniProgram and
                            // differ only in the fixed ID string they pass.
                            IntentUtil.gotoWXMiniProgram(context, "YOUR_MICRO_PITCH_MINI_PROGRAM_ID")
                        }
                        context.getString(R.string.gene_intimacy) -> {
                            IntentUtil.gotoWXMiniProgram(context, "YOUR_GENE_INTIMACY_MINI_PROGRAM_ID")
                        }
                    }
                })
            }
        })
        rvDeepExplore.adapter = deepExploreAdapter
        // The list is filled once here and not changed afterwards. Its order sets the grid order,
        // two per row, so the five entries leave one cell in the last row.
        deepExploreAdapter.refreshData(listOf(
                DeepExploreBean(R.drawable.ic_explore_story, context.getString(com.telririo.commonlibrary.R.string.ancestry_story), context.getString(R.string.explore_ancestry_story_desc))
                ,
                DeepExploreBean(R.drawable.ic_explore_head, context.getString(com.telririo.commonlibrary.R.string.average_face_title), context.getString(R.string.explore_average_face_desc))
                ,
                DeepExploreBean(R.drawable.ic_explore_calculate, context.getString(R.string.descendent_reckoning), context.getString(R.string.explore_descendent_reckoning_desc))
                ,
                DeepExploreBean(R.drawable.ic_explore_intonation, context.getString(R.string.micro_pitch), context.getString(R.string.explore_micro_pitch_desc))
                ,
                DeepExploreBean(R.drawable.ic_explore_intimacy, context.getString(R.string.gene_intimacy), context.getString(R.string.explore_gene_intimacy_desc))
        ))
    }
}
