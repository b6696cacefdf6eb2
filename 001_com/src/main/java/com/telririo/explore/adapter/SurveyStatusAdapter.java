/*
 * Binds the survey status list: each row shows a name, a status label, a show-result button and a
 * forward arrow, all driven by the item's status code and the adapter-wide isAgree flag. Taps do
 * not open screens here; they post a QuestionEvent on the default EventBus for a subscriber to act
 * on.
 */
package com.telririo.explore.adapter;

import android.text.TextUtils;
import android.view.View;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.explore.R;
import com.telririo.explore.bean.SurveyStatusBean;
import com.telririo.explore.event.QuestionEvent;

import org.greenrobot.eventbus.EventBus;

public class SurveyStatusAdapter extends BaseRecyclerAdapter<SurveyStatusBean.RsmBean, BaseWrappedViewHolder> {

    /**
     * Adapter-wide switch, true at start; when false every name is greyed and row taps post
     * nothing, while the show-result button still works.
     */
    private boolean isAgree = true;

    @Override
    protected int getLayoutId() {
        return R.layout.item_report_select;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, SurveyStatusBean.RsmBean data) {
        holder.setText(R.id.tv_name, data.getName());

        // The label shows only when a toast exists and the status is not 3. For example, status 2
        // with a toast shows the joined string instead of the toast, and status 3 hides the label
        // even if a toast exists.
        holder.setVisible(R.id.tv_status, !TextUtils.isEmpty(data.getToast()) && data.getStatus() != 3);
        holder.setText(R.id.tv_status, data.getStatus() != 2 ? data.getToast() : holder.getContext().getString(com.telririo.commonlibrary.R.string.joined));
        holder.setVisible(R.id.tv_show_result, data.getStatus() == 2);
        // Status 3 is the only state drawn as joinable, with a dark name and a forward arrow;
        // every other status is grey with no arrow.
        if (data.getStatus() == 3) {
            holder.setTextColor(R.id.tv_name, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
            holder.setVisible(R.id.iv_arrow_right, true);
        } else {
            holder.setTextColor(R.id.tv_name, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_3));
            holder.setVisible(R.id.iv_arrow_right, false);
        }

        // Runs after the status colours so that, when isAgree is false, grey wins even for a
        // status 3 row.
        if (!isAgree) {
            holder.setTextColor(R.id.tv_name, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_3));
        }

        holder.setOnClickListener(R.id.tv_show_result, v -> {
            if (!TextUtils.isEmpty(data.getViewResultUrl())) {
                // Posts with a null join URL, so a subscriber can tell a result view from a join
                // request.
                EventBus.getDefault().post(new QuestionEvent(null, data.getViewResultUrl()));
            }
        });
        holder.setOnItemClickListener(v -> {
            // The row posts only when isAgree is true, the status is 3 and a join URL exists; in
            // every other case the tap does nothing.
            if (isAgree && data.getStatus() == 3) {
                if (!TextUtils.isEmpty(data.getJoinUrl())) {
                    EventBus.getDefault().post(new QuestionEvent(data.getJoinUrl(), data.getViewResultUrl()));
                }
            }

        });
    }

    /**
     * Every row is rebound, because isAgree changes the colour and tap behaviour of all rows at
     * once.
     */
    public void setAgree(boolean agree) {
        isAgree = agree;
        notifyDataSetChanged();
    }
}
