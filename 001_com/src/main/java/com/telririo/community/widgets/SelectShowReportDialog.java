/*
 * Presents a bottom sheet listing report reasons and hands the chosen reason's unique id to a
 * listener. getContentLayoutRes names the layout, and initView receives the inflated view and
 * caches the list, the divider line and a 15dp padding. setReportList must come after initView,
 * since it fills the RecyclerView found there. show asks the sheet behaviour for the expanded
 * state, and once the list is laid out its height is capped so a long list stays clear of the
 * status bar.
 */
package com.telririo.community.widgets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.dialog.BottomSheetBehavior2;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.community.R;

import java.util.List;

public class SelectShowReportDialog extends BaseBtmDialog {
    private View lineView;
    private View view;
    private int padding15;
    private RecyclerView recyclerView;
    private OnReportSelectListener listener;
    /**
     * The activity is kept for the screen and status bar height lookups and for the 20dp padding
     * on the last row.
     */
    private Activity context;

    public SelectShowReportDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_select_show_report;
    }

    @Override
    public void initView(View view) {
        this.view = view;
        view.findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        recyclerView = view.findViewById(R.id.recycler_view);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.select_present_report);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        tvDesc.setText(R.string.select_present_report_desc);
        padding15 = DensityUtil.dip2px(getContext(), 15);
        lineView = view.findViewById(R.id.line);
    }

    @Override
    public void show() {
        // The behaviour can be reached only once the content view has a FrameLayout parent
        // carrying CoordinatorLayout params; until then, the dialog opens without these settings.
        // The behaviour is cast to BottomSheetBehavior2, and skip-collapsed is set before the
        // state change.
        if (view.getParent() != null) {
            CoordinatorLayout.Behavior behavior =
                    ((CoordinatorLayout.LayoutParams) ((FrameLayout) view.getParent()).getLayoutParams()).getBehavior();
            if (behavior != null) {
                BottomSheetBehavior2 bottomSheetBehavior = ((BottomSheetBehavior2) behavior);
                bottomSheetBehavior.setSkipCollapsed(true);
                // 展开状态
                bottomSheetBehavior.setState(3);
            }
        }
        super.show();
    }

    /**
     * Returns this so it can be chained. It must run after initView, since it uses the
     * RecyclerView and the padding that initView sets.
     */
    public SelectShowReportDialog setReportList(List<GeneReportBean> list) {
        addEventFlags(list);
        return this;
    }

    private void addEventFlags(List<GeneReportBean> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Divider lines are inset 15dp on both sides to line up with the row text padding.
        LineItemDecoration itemDecoration = new LineItemDecoration(getContext(),
                true, true);
        itemDecoration.setLeftDis(padding15);
        itemDecoration.setRightDis(padding15);
        recyclerView.addItemDecoration(itemDecoration);
        RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Each row is built in code as one TextView with a right arrow, so the view type
                // argument is ignored and all rows share one look.
                TextView textView = new TextView(getContext());
                textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setPadding(padding15, padding15, padding15, padding15);
                textView.setTextSize(16);
                textView.setTextColor(getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        com.telririo.commonlibrary.R.drawable.ic_arrow_right_grey, 0);
                return new SelectReportViewHolder(textView);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                GeneReportBean item = list.get(i);
                ((TextView) viewHolder.itemView).setText(item.getName());
                // A tap does nothing unless a listener is set; with one, the dialog closes first
                // and then the reason's unique id is passed on.
                viewHolder.itemView.setOnClickListener(view -> {
                    if (listener != null) {
                        dismiss();
                        listener.onReportSelect(item.getUniqueId());
                    }
                });
                // Padding is set in both branches because holders are recycled. A holder that once
                // bound the last row, with its 20dp bottom padding, must be reset to 15dp when it
                // binds another row.
                if (i == list.size() - 1)
                    viewHolder.itemView.setPadding(padding15, padding15,
                            padding15, DensityUtil.dip2px(context, 20));
                else
                    viewHolder.itemView.setPadding(padding15, padding15, padding15, padding15);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        recyclerView.setAdapter(adapter);

        // 内容超出屏幕高度时，限制列表高度
        recyclerView.post(() -> {
            // Runs after layout, so the measured heights are real. Example: a 2000px screen and an
            // 80px status bar give fullHeight 1915. With the line at y 300 and the dialog at least
            // 1915px tall, a list measured at 1615px or more is fixed at 1615px.
            int screenHeight = DensityUtil.getScreenHeight(context);
            int statusBarHeight = DensityUtil.getStatusBarHeight(context);
            int recyclerHeight = recyclerView.getMeasuredHeight();
            int totalHeight = view.getHeight();
            // The line's y position within its parent is taken as the space used above the list.
            int lineHeight = (int) lineView.getY();
            int fullHeight = screenHeight - statusBarHeight - 5;
            // The cap applies only when the whole dialog reaches fullHeight and the list fills the
            // space below the line. Shorter lists keep wrap_content.
            if (totalHeight >= fullHeight && recyclerHeight >= fullHeight - lineHeight) {
                ViewGroup.LayoutParams rlParams = recyclerView.getLayoutParams();
                rlParams.height = (fullHeight - lineHeight);
                recyclerView.setLayoutParams(rlParams);
            }
        });
    }

    public void setOnReportSelectListener(OnReportSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the unique id of the picked GeneReportBean.
     */
    public interface OnReportSelectListener {
        void onReportSelect(String uniqueId);
    }
}
