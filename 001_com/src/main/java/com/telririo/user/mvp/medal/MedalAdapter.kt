/*
 * Binds each MedalItemBean to the medal_item layout in a recycler list. An item with null info is
 * drawn as a placeholder tile with the "keep adding" text. Any other item shows its icon, which is
 * looked up in the app config by medal uuid. When isMaster is set, items with a non-empty id are
 * styled as owned, with draw and dot indicators, while items without one are shown locked at half
 * opacity.
 */
package com.telririo.user.mvp.medal

import android.view.View
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.config.AppConfigManager
import com.telririo.commonlibrary.manager.UserManager
import com.telririo.user.R

/**
 * When isMaster is false, only the icon, texts and click listener are bound, and the lock, draw
 * and dot views keep their layout state.
 */
class MedalAdapter(private val isMaster: Boolean) :
    BaseRecyclerAdapter<MedalItemBean, BaseWrappedViewHolder>() {
    override fun getLayoutId(): Int {
        return R.layout.medal_item
    }

    override fun convert(holder: BaseWrappedViewHolder, data: MedalItemBean) {
        val medalInfo = data.info
        // Null info marks the placeholder entry, so the type line shows the keep-adding string
        // instead of a medal title.
        if (medalInfo == null) {
            holder.setImageResource(R.id.iv_medal, R.drawable.ic_medal_more)
            holder.setText(R.id.tv_medal_type, holder.context.getString(R.string.keep_adding))
            holder.setText(
                R.id.tv_medal_level, holder.context.getString(
                    com.telririo.commonlibrary.R.string.medal_title
                )
            )
        } else {
            // The icon URL is built from the medal uuid through the app config, not read from the
            // item.
            val image = AppConfigManager.getInstance().appConfig.getMedalIconUrl(medalInfo.uuid)
            holder.setImageUrl(R.id.iv_medal, image)
            holder.setText(R.id.tv_medal_type, medalInfo.title)
            holder.setText(
                R.id.tv_medal_level, medalInfo.levelDescription + holder.context.getString(
                    com.telririo.commonlibrary.R.string.medal_title
                )
            )
        }
        if (isMaster) {
            val bgView: View = holder.getView(R.id.ll_medal)
            // A null or empty id sends the item to the locked branch. Both branches set every
            // indicator so a recycled holder never keeps the previous item's state.
            if (!data.id.isNullOrEmpty()) {
                holder.setVisible(R.id.iv_lock, false)
                bgView.alpha = 1f
                if (data.isCanDraw) {
                    bgView.setBackgroundResource(R.drawable.shape_medal_draw_bg)
                    holder.setVisible(R.id.iv_draw, true)
                } else {
                    // The background is cleared explicitly because a recycled view may still carry
                    // the draw background.
                    bgView.background = null
                    holder.setVisible(R.id.iv_draw, false)
                }
                holder.setVisible(R.id.iv_person_dot, data.isShowPerson)
                val medalById = UserManager.getInstance().userInfo?.medalUuid
                // The community dot shows only when the current user's medalUuid matches this
                // item's uuid. A null or empty medalUuid, or a placeholder with null info, never
                // matches.
                if (!medalById.isNullOrEmpty() && medalById == data.info?.uuid) {
                    holder.setVisible(R.id.iv_community_dot, true)
                } else {
                    holder.setVisible(R.id.iv_community_dot, false)
                }
            } else {
                holder.setVisible(R.id.iv_lock, true)
                bgView.alpha = 0.5f
                bgView.background = null
                holder.setVisible(R.id.iv_draw, false)
                holder.setVisible(R.id.iv_community_dot, false)
                holder.setVisible(R.id.iv_person_dot, false)
            }
        }
        // The click listener is registered for every item, whether it is locked, owned or a
        // placeholder.
        holder.setOnItemClickListener()
    }
}
