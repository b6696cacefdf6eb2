/*
 * Banner page holder that inflates one explain item and fills its icon and caption from an
 * UnbindPlayBean.
 */
package com.telririo.future.main.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telririo.future.main.R
import com.youth.banner.holder.ViewHolder

class ExplainPagerHolder : ViewHolder<UnbindPlayBean> {
    /**
     * Holds the view from the latest createView; onBind writes into it, so createView must run
     * first.
     */
    private lateinit var view: View
    override fun createView(context: Context): View {
        view =
            LayoutInflater.from(context).inflate(R.layout.item_explain_banner, null)
        return view
    }

    override fun onBind(context: Context, position: Int, data: UnbindPlayBean) {
        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(data.iconResId)
        view.findViewById<TextView>(R.id.tv_desc).text = data.name
    }
}
