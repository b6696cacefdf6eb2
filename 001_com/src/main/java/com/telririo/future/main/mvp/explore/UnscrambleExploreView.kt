/*
 * Sets the title, description, item spacing and item adapter for an explore section of unscramble
 * entries. Each bound entry shows its image and title and takes a third of the usable screen
 * width. Tapping an entry opens it after a login check, and release opens the full unscramble
 * list.
 */
package com.telririo.future.main.mvp.explore

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.bean.UnscrambleListBean
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.DialogShowUtil
import com.telririo.commonlibrary.utils.IntentUtil
import com.telririo.future.main.R
import com.telririo.unscramble.mvp.list.UnscrambleListActivity

class UnscrambleExploreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseExploreView<UnscrambleListBean.ListBean>(context, attrs, defStyle) {

    init {
        title = resources.getString(com.telririo.commonlibrary.R.string.unscramble)
        desc = resources.getString(R.string.explore_unscramble_desc)
    }

    override fun getDecorationSize(): Float {
        return 10.0f
    }

    override fun createAdapter(): SpringAdapter<UnscrambleListBean.ListBean> {
        // The adapter is stored in the inherited adapter property as well as being returned.
        adapter = object : SpringAdapter<UnscrambleListBean.ListBean>(context, this@UnscrambleExploreView) {
            override fun getLayoutId(): Int {
                return R.layout.item_home_unscramble
            }

            override fun convert(holder: BaseWrappedViewHolder?, data: UnscrambleListBean.ListBean?) {
                if (holder != null && data != null) {
                    val viewContext = this@UnscrambleExploreView.context
                    holder.setImageUrl(R.id.iv_img, data.imageUrl)
                    holder.setText(R.id.tv_title, data.title)
                    // This is the screen width minus two 10dp and two 15dp margins, split in
                    // three. For example, a 1080px screen at density 3 gives (1080 - 60 - 90) / 3
                    // = 310px per item.
                    val width = (DensityUtil.getScreenWidth(viewContext)
                            - DensityUtil.dip2Px(viewContext, 10) * 2
                            - DensityUtil.dip2Px(viewContext, 15) * 2) / 3
                    holder.getView<View>(R.id.layout_container).layoutParams.width = width
                    holder.setOnItemClickListener {
                        // Navigation happens only when the login check returns true. The remaining
                        // arguments are passed as fixed values.
                        if (DialogShowUtil.checkLoginAndReport(holder.context)) {
                            IntentUtil.gotoUnscramble(viewContext, data.id, "all", "random", "")
                        }
                    }
                }
            }
        }
        return adapter
    }

    override fun release() {
        UnscrambleListActivity.goToUnscrambleList(context)
    }
}
