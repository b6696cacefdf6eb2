/*
 * Fills one card per exposure-style methylation detail row. It loads the icon over a rounded,
 * colored background, sets the name, value and overview text, and styles the status as green, blue
 * or red from overview_bg. The same overview_bg string drives a MethyExposeProgressBar. Tapping
 * the card opens a MethyTipDialog when the row has markdown. It differs from the age card in three
 * ways: it shows no unit, it uses title_val and status_val, and it passes no number to the bar.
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
import com.telririo.user.widgets.MethyExposeProgressBar;

public class MethyExposeAdapter
  extends BaseRecyclerAdapter<MethyReportDetailBean.MethyReportDetailResult, BaseWrappedViewHolder> {

  /**
   * All shown values come from item.getResult(); the tap handler reads markdown from item.
   */
  @Override public void convert(BaseWrappedViewHolder holder, MethyReportDetailBean.MethyReportDetailResult item) {

    MethyReportOverviewBean.MethyCardResultBean bean = item.getResult();
      MethyExposeProgressBar methyProgressBar = (MethyExposeProgressBar) holder.getView(R.id.custom_progress);
    ImageView titleIcon=(ImageView) holder.getView(R.id.title_icon);
    Glide.with(holder.getContext()).load(bean.getIcon()).into(titleIcon);
    WyUtil.setRoundBackground(titleIcon, ColorUtil.parseColor(bean.getIcon_bg()), 4);
    holder.setText(R.id.title_name, bean.getName());
    holder.setText(R.id.title_val, bean.getResult());
    holder.setText(R.id.status_val, bean.getOverview());
    // The match is exact and case-sensitive; anything except "green" or "blue" gets the red style.
    // A null value throws.
    if (bean.getOverview_bg()
      .equals("green")) {
      holder.setBackgroundRes(R.id.status_bg, R.drawable.methy_level_green);
      holder.setImageResource(R.id.status_icon, R.drawable.methy_icon_strong);
      holder.setTextColor(R.id.status_val, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.color_34D399));
    } else if (bean.getOverview_bg()
      .equals("blue")) {
      holder.setBackgroundRes(R.id.status_bg, R.drawable.methy_level_blue);
      holder.setImageResource(R.id.status_icon, R.drawable.methy_icon_normal);
      holder.setTextColor(R.id.status_val,holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.color_60A5FA));
    } else {
      holder.setBackgroundRes(R.id.status_bg, R.drawable.methy_level_red);
      holder.setImageResource(R.id.status_icon, R.drawable.methy_icon_weak);
      holder.setTextColor(R.id.status_val,holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.color_FF5252));
    }

    // The bar gets the color key itself ("green", "blue" or another word), so the result text is
    // never parsed here and a non-numeric value cannot throw.
    methyProgressBar.setProgressVal(bean.getOverview_bg());
    // Setting the listener on each bind makes a recycled card act on its current row.
    holder.getView(R.id.card)
      .setOnClickListener(v -> {
        // An empty markdown string makes the tap do nothing; a null one throws.
        if (!item.getMarkdown()
          .isEmpty()){
          MethyTipDialog dialog=new MethyTipDialog(holder.getContext());
          dialog.showReport(item);
          dialog.show();
        }

      });


  }

  /**
   * This layout must hold title_val, status_val and a MethyExposeProgressBar at custom_progress.
   */
  @Override public int getLayoutResId() {
    return R.layout.methy_expose_list;
  }
}
