/*
 * Shows official apps as a BaseExploreView row. The adapter binds each AppInfoBean's icon URL and
 * name, sizes the cell, and opens its url only when DialogShowUtil.checkLoginAndReport returns
 * true. A tap on the header or the "all" label calls release(), which starts
 * OfficialToolsActivity.
 */
package com.telririo.future.main.mvp.explore

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.DensityUtil
import com.telririo.commonlibrary.utils.DialogShowUtil
import com.telririo.commonlibrary.utils.InterceptUrlUtil
import com.telririo.future.main.R
import com.telririo.future.main.bean.OfficialAppBean.AppInfoBean
import com.telririo.future.main.mvp.gene.OfficialToolsActivity

class OfficialAppView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BaseExploreView<AppInfoBean>(context, attrs, defStyle) {
    override fun createAdapter(): SpringAdapter<AppInfoBean> {
        // The inherited adapter must be assigned here, since the base constructor calls this
        // method and only installs its return value.
        adapter = object : SpringAdapter<AppInfoBean>(context, this) {
            override fun getLayoutId(): Int {
                return R.layout.item_home_unscramble
            }

            override fun convert(holder: BaseWrappedViewHolder?, t: AppInfoBean?) {
                if (holder == null || t == null) {
                    return
                }
                holder.setImageUrl(R.id.iv_img, t.icon)
                holder.setText(R.id.tv_title, t.name)
                (holder.getView<View>(R.id.tv_title) as TextView).gravity = Gravity.CENTER
                // The cell width is a third of the screen after two 10 dp and two 15 dp spaces. At
                // 1080 px wide and density 3, this gives (1080 - 60 - 90) / 3 = 310 px.
                val width = (DensityUtil.getScreenWidth(this@OfficialAppView.context) - DensityUtil.dip2Px(this@OfficialAppView.context, 10) * 2
                        - DensityUtil.dip2Px(this@OfficialAppView.context, 15) * 2) / 3
                holder.getView<View>(R.id.layout_container).layoutParams.width = width
                holder.setOnItemClickListener(OnClickListener {
                    if (DialogShowUtil.checkLoginAndReport(holder.context)) {
                        InterceptUrlUtil.handleUrlLoading(t.url, this@OfficialAppView.context)
                    }
                })
            }
        }
        return adapter
    }

    override fun release() {
        OfficialToolsActivity.start(context)
    }

    override fun getDecorationSize(): Float {
        return 10f
    }

    /**
     * This runs after the base constructor has inflated the header, so the title setter can write
     * to its TextView.
     */
    init {
        title = resources.getString(R.string.official_app)
    }
}
