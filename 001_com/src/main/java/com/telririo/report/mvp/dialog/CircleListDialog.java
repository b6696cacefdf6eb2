/*
 * Shows the circles passed in through the "circleList" Parcelable list argument in a bottom-sheet
 * list, with a close button and an optional dismiss callback. initView creates the adapter, and
 * initData reads the argument into circleList and loads it into that adapter. initData therefore
 * depends on initView having run. The list is framed by blank header and footer spacers.
 */
package com.telririo.report.mvp.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.dialog.BaseBtmDialogFragment;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.report.R;
import com.telririo.report.bean.DetailInfoBean;

import java.util.ArrayList;

public class CircleListDialog extends BaseBtmDialogFragment {

  /**
   * Set from the arguments in initData; it stays null when no arguments are present.
   */
  private ArrayList<DetailInfoBean.CircleInfoBean> circleList;
  private CircleListDialogAdapter adapter;
  /**
   * Called after the base dismiss handling, on every dismiss; null means no callback.
   */
  private DialogInterface.OnDismissListener onDismissListener;

  public static CircleListDialog getInstance(ArrayList<DetailInfoBean.CircleInfoBean> list) {
    Bundle args = new Bundle();
    args.putParcelableArrayList("circleList", list);
    CircleListDialog fragment = new CircleListDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (onDismissListener != null) {
      onDismissListener.onDismiss(dialog);
    }
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
    this.onDismissListener = onDismissListener;
  }

  @Override
  public int getContentLayoutRes() {
    return R.layout.dialog_circle_list;
  }

  @Override
  public void initView(View rootView) {
    SuperRecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    TextView titleTv = rootView.findViewById(R.id.tv_title);
    titleTv.setText(getString(com.telririo.commonlibrary.R.string.select_circle));

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter = new CircleListDialogAdapter());
    // An empty or null list leaves the adapter untouched; initData performs the same load after it
    // reads the arguments.
    if (!AppUtil.isCollectionEmpty(circleList)) {
      adapter.refreshData(circleList);
    }
    // Adds 15dp of blank space above the first row and below the last row.
    adapter.setHeaderContainer(makeContainer(15));
    adapter.setFooterContainer(makeContainer(15));

    rootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
  }

  @Override
  public void initData() {
    if (getArguments() != null) {
      circleList = getArguments().getParcelableArrayList("circleList");
    }
    // An empty or missing list leaves the recycler showing only its header and footer spacers.
    if (!AppUtil.isCollectionEmpty(circleList)) {
      adapter.refreshData(circleList);
    }
  }

  /**
   * Wraps one full-width blank view, heightDp tall after conversion to pixels, in a vertical
   * LinearLayout so it can serve as a header or footer container.
   */
  LinearLayout makeContainer(int heightDp) {
    LinearLayout linearLayout = new LinearLayout(getContext());
    linearLayout.setOrientation(LinearLayout.VERTICAL);
    linearLayout.addView(new View(getContext()), new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        DensityUtil.dip2px(getContext(), heightDp)));
    return linearLayout;
  }
}
