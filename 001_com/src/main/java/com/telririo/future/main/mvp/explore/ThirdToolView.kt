/*
 * Explore card listing third-party tools. Each row shows a name and an icon loaded with Glide, and
 * a tap hands the tool's url to InterceptUrlUtil. The card's release action opens
 * ThirdToolActivity.
 */
package com.telririo.future.main.mvp.explore

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.InterceptUrlUtil
import com.telririo.explore.mvp.third.ThirdToolActivity
import com.telririo.future.main.R
import com.telririo.future.main.bean.ThirdToolBean

class ThirdToolView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseExploreView<ThirdToolBean.RsmBean>(context, attrs, defStyleAttr) {

    init {
        title = resources.getString(R.string.third_tool_explore_title)
        desc = resources.getString(R.string.third_tool_explore_desc)
    }

    override fun createAdapter(): SpringAdapter<ThirdToolBean.RsmBean> {
        adapter = object : SpringAdapter<ThirdToolBean.RsmBean>(context, this) {
            override fun getLayoutId(): Int {
                return R.layout.item_third_tool
            }

            override fun convert(holder: BaseWrappedViewHolder?, data: ThirdToolBean.RsmBean?) {
                holder ?: return
                data ?: return
                holder.setText(R.id.tv_name, data.name)
                // The layout's iv_icon must be an ImageView; this hard cast throws otherwise.
                val iv = holder.getView(R.id.iv_icon) as ImageView
                // Glide is bound to the adapter's context and loads imgUrl into the reused
                // ImageView.
                Glide.with(context).load(data.imgUrl).into(iv)
                holder.setOnItemClickListener {
                    // The url is handed to InterceptUrlUtil together with the context.
                    InterceptUrlUtil.handleUrlLoading(data.url, context)
                }
            }

        }
        return adapter
    }

    override fun release() {
        ThirdToolActivity.goToThirdTool(context)
    }

    override fun getDecorationSize(): Float {
        return 20f
    }
}
