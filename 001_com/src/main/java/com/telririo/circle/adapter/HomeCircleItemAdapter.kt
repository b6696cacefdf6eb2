/*
 * Binds rows of a home circle feed on top of CircleItemAdapter and picks each row's layout by the
 * bean's itemViewType. Type 2 shows the no-data layout with its sofa text hidden. Type 3 renders a
 * circle card from circleInfoBean. Every other type goes through the inherited handleContent and
 * then gets a circle tag. The tag and the card both open CircleItemActivity with the circle id,
 * and a signature tap opens SignatureActivity for the attached circle or, failing that, the
 * adapter's own circle.
 */
package com.telririo.circle.adapter

import android.app.Activity
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.telririo.circle.R
import com.telririo.circle.bean.CircleDiscussBean
import com.telririo.circle.bean.CircleInfoBean
import com.telririo.circle.mvp.item.CircleItemActivity
import com.telririo.circle.mvp.signature.SignatureActivity
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder
import com.telririo.commonlibrary.utils.MathUitl
import com.telririo.commonlibrary.utils.NoDoubleClickUtils

class HomeCircleItemAdapter : CircleItemAdapter() {

    /**
     * Fills the inherited array so view-type keys 0 to 3 map to layouts; a bean's itemViewType
     * must be one of these keys for its row to get a layout.
     */
    override fun getLayoutIdMap(): SparseIntArray {
        array.put(0, R.layout.item_circle)
        array.put(1, R.layout.item_circle_notice)
        array.put(2, com.telririo.commonlibrary.R.layout.item_no_data)
        array.put(3, R.layout.item_circle_select)
        return array
    }

    override fun convert(holder: BaseWrappedViewHolder, bean: CircleDiscussBean) {
        // Types 2 and 3 return early, so handleContent and handleCircleTag run only for types 0, 1
        // and any unmapped value.
        if (bean.itemViewType == 2) {
            holder.setVisible(com.telririo.commonlibrary.R.id.tv_rob_sofa, false)
            return
        } else if (bean.itemViewType == 3) {
            handleCircleSelect(holder, bean.circleInfoBean)
            return
        }
        handleContent(holder, bean)
        handleCircleTag(holder, bean)
    }

    /**
     * 点击签名
     */
    override fun handleClickSignature(holder: BaseWrappedViewHolder, bean: CircleDiscussBean) {
        // The attached circle's id and name are preferred. Otherwise this falls back to the
        // discussion's circleId and the adapter's circleName.
        if (bean.circleInfoBean != null) {
            SignatureActivity.gotoSignature(holder.context as Activity, bean.circleInfoBean.id, bean.circleInfoBean.name,true)
        } else {
            SignatureActivity.gotoSignature(holder.context as Activity, bean.circleId.toString(), circleName,true)
        }
    }

    /**
     * Shows the circle name and cover beside a post only when circleInfoBean is present. Otherwise
     * both views are hidden, so a recycled row that had a tag does not keep showing it.
     */
    private fun handleCircleTag(holder: BaseWrappedViewHolder, bean: CircleDiscussBean) {
        if (bean.circleInfoBean != null) {
            val nameTv = holder.getView<TextView>(R.id.tv_circle_name)
            nameTv.visibility = VISIBLE
            nameTv.gravity = Gravity.CENTER_VERTICAL
            nameTv.text = bean.circleInfoBean.name
            val headIv = holder.getView<ImageView>(R.id.iv_circle_name)
            headIv.visibility = VISIBLE
            Glide.with(holder.context).load(bean.circleInfoBean.coverImageUrl).into(headIv)
            // The listeners are set again on every bind, so a recycled view opens the current
            // bean's circle and not an earlier one's.
            nameTv.setOnClickListener {
                CircleItemActivity.gotoCircle(holder.context, bean.circleInfoBean.id)
            }
            headIv.setOnClickListener {
                CircleItemActivity.gotoCircle(holder.context, bean.circleInfoBean.id)
            }
        } else {
            holder.setVisible(R.id.tv_circle_name, false)
                .setVisible(R.id.iv_circle_name, false)
        }
    }

    private fun handleCircleSelect(holder: BaseWrappedViewHolder, bean: CircleInfoBean) {
        holder.setText(R.id.tv_name, bean.name)
        holder.setImageUrl(R.id.iv_head, bean.coverImageUrl)
        // The member count is formatted by MathUitl.transformNum before it is put into the
        // circle_member string.
        holder.setText(R.id.tv_member, holder.context.getString(R.string.circle_member, MathUitl.transformNum(bean.memberCount)))
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        // The status label is marked selected when the user is a member, which a state selector
        // can style. Its text is the same in both cases.
        tvStatus.isSelected = bean.isMember
        tvStatus.text = holder.context.getString(R.string.enter_info)
        holder.itemView.setOnClickListener {
            // The whole row and the status label both open the same circle. NoDoubleClickUtils
            // skips the call when it reports a repeated click.
            if(!NoDoubleClickUtils.isDoubleClick())
            CircleItemActivity.gotoCircle(holder.context, bean.id)
        }
        tvStatus.setOnClickListener {
            if(!NoDoubleClickUtils.isDoubleClick())
            CircleItemActivity.gotoCircle(holder.context, bean.id)
        }
    }
}
