/*
 * Shows a popup list of playback tracks, one row per track labeled by its vodDefinition. The row
 * whose definition equals currentDefinition is drawn in the theme blue and the others in white.
 * Tapping a row passes its TrackInfo to onDefinitionChanged and closes the popup. Callers fill the
 * list with setTrackInfoList and then open it with show; a null or empty list becomes a single
 * default track.
 */
package com.telririo.videolibrary

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.player.nativeclass.TrackInfo
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.DensityUtil

class DefinitionPopupWindow(val context: Context) : PopupWindow(context) {

    private val recyclerView: RecyclerView = RecyclerView(context)

    // Changing the selected definition repaints the list so the highlight follows it
    var currentDefinition: String? = null
        set(value) {
            field = value
            // Repainting is skipped while the list is still empty.
            if (!adapter.data.isNullOrEmpty()) {
                adapter.notifyDataSetChanged()
            }
        }

    var onDefinitionChanged: ((TrackInfo) -> Unit)? = null

    private val adapter = object : BaseRecyclerAdapter<TrackInfo, BaseWrappedViewHolder>() {
        override fun getLayoutId(): Int = R.layout.item_video_definition

        override fun convert(holder: BaseWrappedViewHolder, data: TrackInfo) {
            holder.setText(
                R.id.tv_definition,
                QualityLanguage.getSaasLanguage(context, data.vodDefinition)
            )
            if (data.vodDefinition == currentDefinition) {
                holder.setTextColor(
                    R.id.tv_definition,
                    context.resources.getColor(com.telririo.commonlibrary.R.color.theme_blue)
                )
            } else {
                holder.setTextColor(
                    R.id.tv_definition,
                    context.resources.getColor(com.telririo.commonlibrary.R.color.white)
                )
            }
            // The callback runs before dismiss, so it sees the popup still open.
            holder.setOnItemClickListener {
                onDefinitionChanged?.invoke(data)
                dismiss()
            }
        }
    };


    init {
        contentView = recyclerView
        width = LayoutParams.WRAP_CONTENT
        height = LayoutParams.WRAP_CONTENT
        recyclerView.setBackgroundResource(R.drawable.popup_window_bg_black)
        setBackgroundDrawable(context.getDrawable(R.drawable.popup_window_bg_black))
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        this.isOutsideTouchable = true
        // These flags keep the system bars hidden and the layout full-screen while the popup is
        // showing.
        this.contentView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // Making the popup focusable lets it take input, so it can be closed by touching outside
        // it.
        this.isFocusable = true

    }


    fun setTrackInfoList(formats: List<TrackInfo?>?) {
        // A null or empty list still shows one "FD" row, so the popup never opens blank.
        if (formats.isNullOrEmpty()) {
            adapter.refreshData(listOf(getDefaultTrackInfo()))
        } else {
            // The list is handed to the adapter without being copied or filtered.
            adapter.refreshData(formats as MutableList<TrackInfo>?)
        }
    }

    private fun getDefaultTrackInfo(): TrackInfo {
        return TrackInfo().apply {
            vodDefinition = "FD"
        }
    }

    fun show(anchor: View) {
        // With RIGHT or BOTTOM gravity, the x and y offsets are measured from the right and bottom
        // edges of the window, so the popup sits 20 and 50 dip in from that corner.
        showAtLocation(
            anchor,
            Gravity.RIGHT or Gravity.BOTTOM,
            DensityUtil.dip2Px(context, 20),
            DensityUtil.dip2Px(context, 50)
        )
    }
}
