/*
 * A full-width vertical row inflated from a layout resource, on the sv_bg background colour, whose
 * only wired-up part is a comments text set through setCommentCountText.
 */
package com.telririo.report.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.report.R;

public class InsuranceEndItemView extends LinearLayout {

  private TextView commentText;
  private View rootView;

  public InsuranceEndItemView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    rootView = LayoutInflater.from(context).inflate(R.layout.item_insurance_end, this);
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(getResources().getColor(R.color.sv_bg));
    commentText = rootView.findViewById(R.id.tv_see_comment);
  }

  public void setCommentCountText(int commentCount) {
    // Zero shows the plain view-comments label; any other count, negatives included, is formatted
    // into the see-comment-count string, so 5 fills its placeholder with 5.
    if (commentCount == 0) {
      commentText.setText(R.string.view_comments);
    } else {
      commentText.setText(
          String.format(getResources().getString(R.string.see_comment_count), commentCount));
    }
  }
}
