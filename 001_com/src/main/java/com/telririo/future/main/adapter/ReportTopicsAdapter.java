/*
 * Binds report-topic beans to item_report_topics rows. Each row shows a title, a case-count line,
 * an image loaded with Glide, and a lock state. The lock state dims the image and shows a lock
 * icon. A tap, after a double-click guard, opens either the unlock screen or the topic result
 * screen.
 */
package com.telririo.future.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.future.main.R;
import com.telririo.report.bean.ReportTopicsBean;
import com.telririo.report.mvp.topics.TopicsResultActivity;

public class ReportTopicsAdapter extends BaseRecyclerAdapter<ReportTopicsBean.ReportBean, BaseWrappedViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_report_topics;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, final ReportTopicsBean.ReportBean data) {
        holder.setText(R.id.tv_report_title, data.getTitle());
        // The count is joined directly to a string resource with no separator. A count of 5 gives
        // "5" followed by report_cases_count.
        holder.setText(R.id.tv_cases_count, data.getCasesCount() + holder.getContext().getResources().getString(com.telririo.report.R.string.report_cases_count));
        ImageView view = (ImageView) holder.getView(R.id.iv_report_img);
        Glide.with(holder.getContext()).load(data.getImgMHomeNavigation()).into(view);
        // The lock flag is read once, at bind time, and captured in the click listener. A tap
        // therefore acts on the value the bean had when the row was bound.
        final boolean isLocked = data.isLocked();
        // Alpha is set on both paths, 0.5 when locked and 1 otherwise, so the image is never left
        // dimmed by an earlier bind.
        view.setAlpha(isLocked ? 0.5f : 1);
        holder.setVisible(R.id.iv_lock, isLocked);
        holder.setOnClickListener(R.id.layout_item_report_topics, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (isLocked) {
                    IntentUtil.gotoUnlockActivity(holder.getContext());
                } else {
                    TopicsResultActivity.goToTopicsResult(data, holder.getContext());
                }
            }
        });
    }
}
