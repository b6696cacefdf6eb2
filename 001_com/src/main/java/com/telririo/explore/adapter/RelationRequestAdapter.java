/*
 * Binds incoming relationship requests into rows with head image, sex icon, name, relation label
 * and the request note. The agree and ignore controls are handed to the base adapter's child click
 * handling, so the screen decides what accepting or ignoring a request does.
 */
package com.telririo.explore.adapter;

import android.text.TextUtils;
import android.view.View;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.explore.R;
import com.telririo.explore.bean.RelationRequestBean;

public class RelationRequestAdapter extends BaseRecyclerAdapter<RelationRequestBean.RequestBean, BaseWrappedViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_relation_request;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, RelationRequestBean.RequestBean data) {
        GeneHeadImgView geneHeadImgView = holder.getView(R.id.v_head);
        geneHeadImgView.setVisibility(View.GONE);
        geneHeadImgView.setHeadImgData(data.getGeneHeadUrl(), data.getName(), data.getUniqueId());

        // The sex icon is made visible first so a row reused from an item with no sex does not
        // stay hidden; the next branch hides it again only when sex is empty.
        holder.setVisible(R.id.iv_sex, true);

        if (TextUtils.isEmpty(data.getSex())) {
            holder.setVisible(R.id.iv_sex, false);
        } else {
            if (TextUtils.equals(data.getSex(),"男")) {
                holder.setImageResource(R.id.iv_sex, com.telririo.commonlibrary.R.drawable.ic_man);
            } else {
                holder.setImageResource(R.id.iv_sex, com.telririo.commonlibrary.R.drawable.ic_woman);
            }
        }
        holder.setText(R.id.tv_name, data.getName());
        // A non-empty getFromRelationExtra is shown as is and wins over the degree; only when it
        // is empty is the label built from the degree, with 2 or less giving the fixed string and
        // higher degrees the formatted one.
        if (TextUtils.isEmpty(data.getFromRelationExtra())) {
            if (data.getDegreeOfRelationship() <= 2) {
                holder.setText(R.id.tv_relation, holder.getContext().getString(R.string.relationship_for_two));
            } else {
                holder.setText(R.id.tv_relation, holder.getContext().getString(R.string.degree_of_relationship, data.getDegreeOfRelationship()));
            }
        } else {
            holder.setText(R.id.tv_relation, data.getFromRelationExtra());
        }
        holder.setText(R.id.tv_message, data.getNote());

        holder.setOnItemChildClickListener(R.id.tv_agree);
        holder.setOnItemChildClickListener(R.id.iv_ignore);

    }

}
