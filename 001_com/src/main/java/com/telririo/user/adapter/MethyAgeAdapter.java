/*
 * Fills one card per methylation report detail row. It loads the icon with Glide over a rounded,
 * colored background and sets the name, result, unit and overview text. It then picks a green,
 * blue or red style from overview_bg, and drives a MethyProgressBar with the result and the
 * calendar age. Tapping the card opens a MethyTipDialog, but only when the row carries markdown
 * text. getLayoutResId names the row layout that holds every id convert looks up.
 */
package com.telririo.user.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.MethyReportDetailBean;
import com.telririo.commonlibrary.bean.MethyReportOverviewBean;
import com.telririo.commonlibrary.dialog.MethyTipDialog;
import com.telririo.commonlibrary.utils.ColorUtil;
import com.telririo.commonlibrary.utils.WyUtil;
import com.telririo.user.R;
import com.telririo.user.widgets.MethyProgressBar;

public class MethyAgeAdapter
  extends BaseRecyclerAdapter<MethyReportDetailBean.MethyReportDetailResult, BaseWrappedViewHolder> {

  /**
   * Every displayed value comes from item.getResult(); only the markdown check and the dialog use
   * the outer item itself.
   */
  @Override public void convert(BaseWrappedViewHolder holder, MethyReportDetailBean.MethyReportDetailResult item) {
    MethyReportOverviewBean.MethyCardResultBean bean = item.getResult();
     MethyProgressBar methyProgressBar = (MethyProgressBar) holder.getView(R.id.custom_progress);
    ImageView titleIcon=(ImageView) holder.getView(R.id.title_icon);
    Glide.with(holder.getContext()).load(bean.getIcon()).into(titleIcon);
    WyUtil.setRoundBackground(titleIcon, ColorUtil.parseColor(bean.getIcon_bg()), 4);
    holder.setText(R.id.title_name, bean.getName());
    holder.setText(R.id.title_age, bean.getResult());
    holder.setText(R.id.title_unit, bean.getUnit());
    holder.setText(R.id.status_age, bean.getOverview());
    // The match is exact and case-sensitive, so any other value, such as "Green" or "yellow",
    // falls through to the red style. A null overview_bg throws here.
    if (bean.getOverview_bg()
      .equals("green")) {
      holder.setBackgroundRes(R.id.status_bg, R.drawable.methy_level_green);
      holder.setImageResource(R.id.status_icon, R.drawable.methy_icon_strong);
      holder.setTextColor(R.id.status_age, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
    } else if (bean.getOverview_bg()
      .equals("blue")) {
      holder.setBackgroundRes(R.id.status_bg, R.drawable.methy_level_blue);
      holder.setImageResource(R.id.status_icon, R.drawable.methy_icon_normal);
      holder.setTextColor(R.id.status_age,holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
    } else {
      holder.setBackgroundRes(R.id.status_bg, R.drawable.methy_level_red);
      holder.setImageResource(R.id.status_icon, R.drawable.methy_icon_weak);
      holder.setTextColor(R.id.status_age,holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
    }
    // The same result text shown above is parsed here, so "42.5" becomes 42.5f. A non-numeric
    // result such as "N/A" throws NumberFormatException after the texts are already set.
    methyProgressBar.setProgress(Float.parseFloat(bean.getResult()),bean.getCalendar_age());
    // Setting the listener on every bind replaces the one from the card's previous item, so a
    // recycled card opens the dialog for its current row.
    holder.getView(R.id.card)
      .setOnClickListener(v -> {
        // An empty markdown string makes the tap do nothing; a null one would throw.
        if (!item.getMarkdown()
          .isEmpty()){
          MethyTipDialog dialog=new MethyTipDialog(holder.getContext());
          dialog.showReport(item);
          dialog.show();
        }

      });

  }

  /**
   * This layout must contain every view id that convert looks up, including custom_progress as a
   * MethyProgressBar.
   */
  @Override public int getLayoutResId() {
    return R.layout.methy_age_list;
  }
}
