package com.telririo.future.main.mvp.explore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder

/**
 * Adds a single SpringView footer after the data rows while isShowMore is true.
 */
abstract class SpringAdapter<T>(private val context: Context, val releaseListener: ReleaseListener) :
    BaseRecyclerAdapter<T, BaseWrappedViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private var springView: SpringView = SpringView(context, releaseListener = releaseListener)

    private var mIsShowMore = true

    var isShowMore: Boolean
        get() {
            return mIsShowMore
        }
        set(value) {
            mIsShowMore = value
            if (mIsShowMore) {
                springView.show()
            } else {
                springView.hide()
            }
            // The footer row comes or goes with the flag, so the list is told the count changed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseWrappedViewHolder {
        // View type 1 is the footer. A view can sit in one holder only, so every footer holder gets
        // a new springView, shown while isShowMore is true; the setter shows or hides the newest.
        return if (viewType == 1) {
            springView = SpringView(context, releaseListener = releaseListener)
            if (mIsShowMore) springView.show()
            BottomViewHolder(springView)
        } else {
            createBaseViewHolder(layoutInflater.inflate(getLayoutId(), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return if (mIsShowMore) {
            // The footer is one extra row, so 3 items give a count of 4.
            data.size + 1
        } else {
            data.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the data is the footer; data rows must never use type 1.
        return if (position >= data.size) {
            1
        } else super.getItemViewType(position)

    }

    override fun onBindViewHolder(holder: BaseWrappedViewHolder, position: Int) {
        // The footer row is skipped, so convert only ever gets real data items.
        if (position < data.size) {
            convert(holder, getData()[position])
        }
    }


    class BottomViewHolder(itemView: View) : BaseWrappedViewHolder(itemView)
}
