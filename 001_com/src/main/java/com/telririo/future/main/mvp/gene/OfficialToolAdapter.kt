/*
 * Binds official tool entries into rows showing a name, description and icon. Tapping a row passes
 * its url to the url handler once the login check passes, and the divider under the last row is
 * hidden.
 */
package com.telririo.future.main.mvp.gene

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.DialogShowUtil
import com.telririo.commonlibrary.utils.InterceptUrlUtil
import com.telririo.future.main.R
import com.telririo.future.main.bean.OfficialAppBean

class OfficialToolAdapter : BaseRecyclerAdapter<OfficialAppBean.AppInfoBean, BaseWrappedViewHolder>() {
    override fun convert(holder: BaseWrappedViewHolder, item: OfficialAppBean.AppInfoBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc, item.desc)
        holder.setImageUrl(R.id.iv_icon, item.icon)

        holder.setOnClickListener(R.id.layout_item_tool) {
            if (DialogShowUtil.checkLoginAndReport(holder.context)) {
                InterceptUrlUtil.handleUrlLoading(item.url, holder.context)
            }
        }

        // This compares the position at bind time with the item count. With 4 items, position 3
        // hides the bottom line and positions 0 to 2 show it.
        if (holder.adapterPosition == itemCount - 1) {
            holder.setVisible(R.id.line_bottom, false)
        } else {
            holder.setVisible(R.id.line_bottom, true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_official_tool
    }
}
