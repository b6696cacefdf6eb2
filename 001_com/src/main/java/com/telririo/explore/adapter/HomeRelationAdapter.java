/*
 * Binds one found relative per row: a head image, a sex icon, the name, a relationship label and a
 * request button whose look depends on the link status. The base adapter calls convert for each
 * item with a reused holder, so every branch sets visibility and state in full rather than relying
 * on the row's previous contents.
 */
package com.telririo.explore.adapter;

import android.text.TextUtils;
import android.view.View;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.explore.R;
import com.telririo.explore.bean.FindRelationBean;

public class HomeRelationAdapter extends BaseRecyclerAdapter<FindRelationBean.RelationshipBean, BaseWrappedViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_relation_find_home;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, FindRelationBean.RelationshipBean data) {
        GeneHeadImgView geneHeadImgView = holder.getView(R.id.v_head);
        // The head view is hidden before its data is set, so it stays GONE on every row no matter
        // what setHeadImgData holds.
        geneHeadImgView.setVisibility(View.GONE);
        geneHeadImgView.setHeadImgData(data.getGeneHeadUrl(), data.getName(), data.getUniqueId());

        // An empty or null sex hides the icon; otherwise the value is compared with a fixed
        // literal, and a match shows ic_man while any other value shows ic_woman.
        if (TextUtils.isEmpty(data.getSex())) {
            holder.setVisible(R.id.iv_sex, false);
        } else {
            holder.setVisible(R.id.iv_sex, true);
            if (TextUtils.equals(data.getSex(),"男")) {
                holder.setImageResource(R.id.iv_sex, com.telririo.commonlibrary.R.drawable.ic_man);
            } else {
                holder.setImageResource(R.id.iv_sex, com.telririo.commonlibrary.R.drawable.ic_woman);
            }
        }
        holder.setText(R.id.tv_name, data.getName());
        // Degrees of 2 or less share one fixed string; for example degree 5 goes to the formatted
        // degree_of_relationship string with 5 filled in.
        if (data.getDegreeOfRelationship() <= 2) {
            holder.setText(R.id.tv_relation, holder.getContext().getString(R.string.relationship_for_two));
        } else {
            holder.setText(R.id.tv_relation, holder.getContext().getString(R.string.degree_of_relationship, data.getDegreeOfRelationship()));
        }

        String status = data.getLinkStatus();
        // Only "confirmed" swaps the request button for the success icon. "unconfirmed",
        // "rejected" and "disconnected" give an enabled request button, and every other status,
        // null included, gives a disabled "requesting" button.
        if (TextUtils.equals(status, "confirmed")) {
            holder.setVisible(R.id.tv_request, false);
            holder.setVisible(R.id.iv_relation_success, true);
        } else {
            holder.setVisible(R.id.tv_request, true);
            holder.setVisible(R.id.iv_relation_success, false);
            if (TextUtils.equals(status, "unconfirmed")|| TextUtils.equals(status, "rejected") || TextUtils.equals(status, "disconnected")) {
                holder.setText(R.id.tv_request, holder.getContext().getString(R.string.request));
                holder.getView(R.id.tv_request).setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
                holder.getView(R.id.tv_request).setEnabled(true);
            } else {
                holder.setText(R.id.tv_request, holder.getContext().getString(R.string.requesting));
                holder.getView(R.id.tv_request).setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_disable_click_style);
                holder.getView(R.id.tv_request).setEnabled(false);
            }
        }

        // Registers the whole row and the request button with the base adapter's click handling,
        // so the screen that owns the adapter deals with the taps.
        holder.setOnItemClickListener();
        holder.setOnItemChildClickListener(R.id.tv_request);

    }

}
