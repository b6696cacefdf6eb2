/*
 * Binds each circle to one row: its name, its cover image loaded by Glide, and a click that opens
 * that circle's page by its id.
 */
package com.telririo.report.mvp.dialog;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.report.R;
import com.telririo.report.bean.DetailInfoBean;

class CircleListDialogAdapter
    extends BaseRecyclerAdapter<DetailInfoBean.CircleInfoBean, BaseWrappedViewHolder> {

  @Override
  protected int getLayoutId() {
    return R.layout.item_circle_list_dialog;
  }

  @Override
  protected void convert(BaseWrappedViewHolder holder, final DetailInfoBean.CircleInfoBean data) {
    holder.setText(R.id.tv_circle_title, data.getName());
    Glide.with(holder.getContext()).load(data.getCoverImageUrl())
        .into((ImageView) holder.getView(R.id.iv_circle));

    // A new listener is set on every bind, so a recycled holder always opens the circle it
    // currently shows.
    holder.setOnItemClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        IntentUtil.gotoCircleItemActivity(holder.getContext(), data.getId(), null);
      }
    });
  }
}
