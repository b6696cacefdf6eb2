/*
 * Binds research survey cards whose background colour, icon placeholder, lab tag, title,
 * description and participation count all come from each ListBean. Tapping a card opens the
 * questionnaire screen for that survey id.
 */
package com.telririo.explore.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.explore.R;
import com.telririo.explore.bean.ResearchListBean;
import com.telririo.explore.mvp.questionnaire.QuestionnaireActivity;

public class ResearchListAdapter extends BaseRecyclerAdapter<ResearchListBean.ListBean, BaseWrappedViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_research;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, ResearchListBean.ListBean data) {
        CardView cardView = holder.getView(R.id.card_view);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so
        // getBgColor must hold a colour string such as a hex value.
        int color = Color.parseColor(data.getBgColor());
        cardView.setCardBackgroundColor(color);
        // The same colour serves as placeholder and error image, so the icon area matches the card
        // while loading or when loading fails.
        ColorDrawable colorDrawable = new ColorDrawable(color);
        holder.setImageUrl(R.id.iv_icon, data.getImgUrl(), colorDrawable, colorDrawable);
        holder.setVisible(R.id.tv_related_report, !TextUtils.isEmpty(data.getLab()));
        holder.setText(R.id.tv_related_report, data.getLab());
        holder.setText(R.id.tv_title, data.getTitle());
        holder.setText(R.id.tv_desc, data.getDescription());
        TextView tvCount = holder.getView(R.id.tv_count);
        // The count text is chosen from two totals. Both at most 0 hides it (INVISIBLE, keeping
        // its space). Survey total 0 with join total 12 uses research_count3 with 12. Join total 0
        // with survey total 7 uses joined_count with 7. Both positive, say 7 and 12, uses
        // research_count1 with 7 then 12.
        if (data.getSurveyDataTotal() <= 0 && data.getJoinDataTotal() <= 0) {
            tvCount.setVisibility(View.INVISIBLE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            if (data.getSurveyDataTotal() <= 0) {
                tvCount.setText(holder.getContext().getString(R.string.research_count3, data.getJoinDataTotal()));
            } else if (data.getJoinDataTotal() <= 0) {
                tvCount.setText(holder.getContext().getString(com.telririo.commonlibrary.R.string.joined_count, data.getSurveyDataTotal()));
            } else {
                tvCount.setText(holder.getContext().getString(R.string.research_count1, data.getSurveyDataTotal(), data.getJoinDataTotal()));
            }

        }
        holder.setOnItemClickListener(v -> {
            QuestionnaireActivity.goToQuestionnaire(holder.getContext(), data.getSurveyId());
        });
    }

}
