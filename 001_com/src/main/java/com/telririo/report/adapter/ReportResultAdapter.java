/*
 * Binds a mixed list of report rows to a RecyclerView, choosing one of six layouts by each bean's
 * numeric type. convert switches on that type to fill description, update-time, group-header,
 * result-head, result-item and general-description rows. Result items go through setItemData,
 * which puts a row in one of four states: locked, not uploaded, showing a result, or showing a
 * result-empty message. In those states a tap opens an unlock or upgrade screen, a scan screen, or
 * the registered listener. The isTopics and isWGSReport flags are set from outside, and several
 * rows read their neighbours through getData to decide dividers and top spacing.
 */
package com.telririo.report.adapter;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.imageloader.GlideSvgUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.report.R;
import com.telririo.report.bean.BaseReportResultBean;
import com.telririo.report.mvp.scan.GuideScanActivity;
import com.telririo.report.mvp.scan.ScanResultListActivity;
import com.telririo.report.mvp.wgsupgrade.WgsUpgradeActivity;

import java.util.List;

public class ReportResultAdapter extends
        BaseMultipleRecyclerAdapter<BaseReportResultBean, BaseWrappedViewHolder> {

    /**
     * When true, a group header keeps its top spacing even when it is the first row of the list.
     */
    private boolean isTopics;
    /**
     * Read inside the locked-row click handler at tap time, so changing it also affects rows that
     * are already bound.
     */
    private boolean isWGSReport = false;
    /**
     * May be null; taps on rows with results then do nothing.
     */
    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected SparseIntArray getLayoutIdMap() {
        // The keys must match the type values that convert switches on, from 0 to 5.
        SparseIntArray layoutIdMap = new SparseIntArray();
        layoutIdMap.put(0, R.layout.item_desc);
        layoutIdMap.put(1, R.layout.item_updater_time);
        layoutIdMap.put(2, R.layout.item_report_group);
        layoutIdMap.put(3, R.layout.item_report_result_head);
        layoutIdMap.put(4, R.layout.item_report_result);
        layoutIdMap.put(5, R.layout.item_general_desc);
        return layoutIdMap;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, BaseReportResultBean basePersonalReportBean) {
        // The position is used to look at neighbouring rows through getData and is passed on to
        // setItemData.
        int pos = holder.getAdapterPosition();
        switch (basePersonalReportBean.getType()) {
            case 0: {
                // With a third category present, the row becomes a standalone description block:
                // 20dp padding on every side, the sv_bg colour, and both the bottom line and the
                // divider hidden.
                if (basePersonalReportBean.getThirdCategory() != null) {
                    TextView textView = (TextView) holder.getView(R.id.tv_desc);
                    textView.setText(basePersonalReportBean.getCategoryDesc());
                    int padding = DensityUtil.dip2px(holder.getContext(), 20);
                    textView.setPadding(padding, padding, padding, padding);
                    textView.setBackgroundColor(holder.getContext().getResources()
                            .getColor(com.telririo.commonlibrary.R.color.sv_bg));
                    holder.setVisible(R.id.line_bottom, false);
                    holder.setVisible(R.id.divide_desc, false);
                } else {
                    holder.setText(R.id.tv_desc, basePersonalReportBean.getProjectName());
                    // The layout's padding, background, bottom line and divider come back, in case
                    // the holder last showed a description block.
                    int paddingH = DensityUtil.dip2px(holder.getContext(), 16);
                    int paddingV = DensityUtil.dip2px(holder.getContext(), 12);
                    holder.getView(R.id.tv_desc).setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                    holder.getView(R.id.tv_desc).setBackground(null);
                    holder.setVisible(R.id.line_bottom, true);
                    // The divider under a plain name row is hidden when the next row is a group
                    // header (type 2), which draws its own top spacing. It is shown when the next
                    // row is of any other type or when getData returns null.
                    BaseReportResultBean nextBean = getData(pos + 1);
                    if (nextBean != null) {
                        holder.setVisible(R.id.divide_desc, nextBean.getType() != 2);
                    } else {
                        holder.setVisible(R.id.divide_desc, true);
                    }
                }
                break;
            }
            case 1: {
                holder.setText(R.id.tv_update_time, holder.getContext().getResources().getString(R.string.update_time)
                        + ": " + basePersonalReportBean.getProjectName());
                break;
            }
            case 2: {
                holder.setText(R.id.tv_group_name, basePersonalReportBean.getProjectName());
                ImageView imageIcon = (ImageView) holder.getView(R.id.iv_group_icon);
                // An icon URL takes precedence over a resource id. With neither, the image view is
                // cleared.
                if (!TextUtils.isEmpty(basePersonalReportBean.getIconUrl())) {
                    GlideSvgUtil.showSvg(imageIcon, basePersonalReportBean.getIconUrl());
                } else if (basePersonalReportBean.getIconResId() != 0) {
                    imageIcon.setImageResource(basePersonalReportBean.getIconResId());
                } else {
                    imageIcon.setImageDrawable(null);
                }
                // The create-report button shows only for unlocked groups whose exam group type is
                // 1, and the change-report button only for type 2. Locked groups and other types
                // hide both.
                holder.setVisible(R.id.create_report_tv, !basePersonalReportBean.isLocked() && basePersonalReportBean.getExamGroupType() == 1);
                holder.setOnClickListener(R.id.create_report_tv, v -> {
                    // The group's project name is passed as the scan target.
                    GuideScanActivity.gotoGuideScan(holder.getContext(), basePersonalReportBean.getProjectName());
                });
                holder.setVisible(R.id.tv_change_report, !basePersonalReportBean.isLocked() && basePersonalReportBean.getExamGroupType() == 2);
                holder.setOnClickListener(R.id.tv_change_report, v -> {
                    ScanResultListActivity.gotoScanResultListActivity(holder.getContext(), basePersonalReportBean.getProjectName(), 2);
                });
            // An empty or null category description hides the whole description block rather than
            // showing blank text.
            if (TextUtils.isEmpty(basePersonalReportBean.getCategoryDesc())) {
                    holder.setVisible(R.id.group_desc, false);
                } else {
                    holder.setVisible(R.id.group_desc, true);
                    holder.setText(R.id.tv_category_desc, basePersonalReportBean.getCategoryDesc());
                }

                // Despite the name, this is the row above. Top spacing shows unless the group is
                // row 0 of a non-topics list or sits directly under a type 5 row. For example, pos
                // 0 with isTopics false hides it, pos 3 under a type 5 row hides it, and pos 3
                // under a type 4 row shows it.
                BaseReportResultBean nextGroup = getData(pos - 1);
                if ((pos != 0 || isTopics) && (nextGroup == null || nextGroup.getType() != 5)) {
                    holder.setVisible(R.id.group_top, true);
                } else {
                    holder.setVisible(R.id.group_top, false);
                }
                break;
            }
            case 3: {
                holder.setText(R.id.tv_head_name, basePersonalReportBean.getProjectName());
                holder.setText(R.id.tv_head_result, basePersonalReportBean.getProjectResult());
                break;
            }
            case 4: {
                setItemData(holder, basePersonalReportBean, pos);
                break;
            }
            // General description rows only set their text.
            case 5: {
                holder.setText(R.id.tv_desc, basePersonalReportBean.getProjectName());
            }
        }
    }

    /**
     * Fills a result row (type 4). The name colour, margin and status badge are set first, then
     * one of four branches sets the result views and the click behaviour, and the bottom lines are
     * chosen last.
     */
    private void setItemData(BaseWrappedViewHolder holder, BaseReportResultBean basePersonalReportBean, int pos) {
        holder.setText(R.id.tv_project_name, basePersonalReportBean.getProjectName());
        // The name colour and the 10dp right margin are reset on every bind, because the
        // not-uploaded branch greys the name and the locked branch widens the margin to 25dp. A
        // recycled holder would otherwise keep those values.
        holder.setTextColor(R.id.tv_project_name, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
        ViewGroup.MarginLayoutParams marginParamsName = (ViewGroup.MarginLayoutParams) holder.getView(R.id.tv_project_name).getLayoutParams();
        marginParamsName.rightMargin = DensityUtil.dip2Px(holder.getContext(), 10);
        // Only the exact strings "add" and "update" show a badge; null or any other status hides
        // it.
        if (TextUtils.equals("add", basePersonalReportBean.getProjectStatus())) {
            holder.setVisible(R.id.tv_project_status, true);
            holder.setText(R.id.tv_project_status, holder.getContext().getResources().getString(R.string.project_add));
            holder.getView(R.id.tv_project_status).setBackgroundResource(R.drawable.shape_report_project_add_orange);
        } else if (TextUtils.equals("update", basePersonalReportBean.getProjectStatus())) {
            holder.setVisible(R.id.tv_project_status, true);
            holder.setText(R.id.tv_project_status, holder.getContext().getResources().getString(R.string.project_update));
            holder.getView(R.id.tv_project_status).setBackgroundResource(R.drawable.shape_report_project_update_bg);
        } else {
            holder.setVisible(R.id.tv_project_status, false);
        }
        // Hidden by default, because only the branch with a result may show the red dot.
        holder.setVisible(R.id.tv_report_reddots, false);
        //解锁
        if (basePersonalReportBean.isLocked()) {
            // A locked row hides its result views and shows the lock icon with an arrow. The wider
            // 25dp margin leaves room for the lock.
            holder.setVisible(R.id.tv_project_result, false);
            holder.setVisible(R.id.iv_right_arrow, true);
            holder.setVisible(R.id.iv_result_status, false);
            holder.setVisible(R.id.tv_result_empty, false);
            holder.setVisible(R.id.iv_lock, true);
            holder.getView(R.id.layout_item_result).setClickable(true);
            marginParamsName.rightMargin = DensityUtil.dip2Px(holder.getContext(), 25);
            holder.setOnClickListener(R.id.layout_item_result, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity here, so the holder's context must be an
                    // Activity for a WGS report tap.
                    if (isWGSReport) {
                        WgsUpgradeActivity.gotoWgsUpgrade((Activity) holder.getContext());
                        return;
                    }
                    IntentUtil.gotoUnlockActivity(holder.getContext());
                }
            });
            //未检测
        } else if (!basePersonalReportBean.isExamUploaded()) {
            // A row with no uploaded exam also hides any add/update badge set above and greys the
            // project name.
            holder.setVisible(R.id.tv_project_result, false);
            holder.setVisible(R.id.iv_right_arrow, true);
            holder.setVisible(R.id.iv_result_status, false);
            holder.setVisible(R.id.tv_result_empty, false);
            holder.setVisible(R.id.iv_lock, false);
            holder.setVisible(R.id.tv_project_status, false);
            holder.getView(R.id.layout_item_result).setClickable(true);

            holder.setOnClickListener(R.id.layout_item_result, v -> {
                // Exam group type 1 opens the guided scan and any other type opens the scan result
                // list. Both use the category child rather than the project name.
                if (basePersonalReportBean.getExamGroupType() == 1) {
                    GuideScanActivity.gotoGuideScan(holder.getContext(), basePersonalReportBean.getCategoryChild());
                } else {
                    ScanResultListActivity.gotoScanResultListActivity(holder.getContext(), basePersonalReportBean.getCategoryChild(), 2);
                }


            });
            holder.setTextColor(R.id.tv_project_name, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
        } else if (TextUtils.isEmpty(basePersonalReportBean.getResultEmpty())) {
            holder.setVisible(R.id.tv_project_result, true);
            holder.setVisible(R.id.iv_right_arrow, true);
            holder.setVisible(R.id.tv_result_empty, false);
            holder.setVisible(R.id.iv_lock, false);
            // An ancestry result takes precedence over the project result and is shown in grey at
            // 15 rather than blue at 16.
            if (TextUtils.isEmpty(basePersonalReportBean.getAncestryResult())) {
                holder.setText(R.id.tv_project_result, basePersonalReportBean.getProjectResult());
                holder.setTextColor(R.id.tv_project_result, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
                holder.setTextSize(R.id.tv_project_result, 16);
            } else {
                holder.setText(R.id.tv_project_result, basePersonalReportBean.getAncestryResult());
                holder.setTextColor(R.id.tv_project_result, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
                holder.setTextSize(R.id.tv_project_result, 15);

            }
            //设置小红点
            if (basePersonalReportBean.getUpdateCount() > 0) {
                // The update count is handed to ViewUtil.setReddot, which fills the dot's text.
                holder.setVisible(R.id.tv_report_reddots, true);
                ViewUtil.setReddot((TextView) holder.getView(R.id.tv_report_reddots), basePersonalReportBean.getUpdateCount());
            } else {
                holder.setVisible(R.id.tv_report_reddots, false);
            }

            // A non-zero resultStatus is used directly as a colour int for the status image. Zero
            // keeps the image hidden, so a fully transparent colour cannot be shown.
            holder.setVisible(R.id.iv_result_status, false);
            if (basePersonalReportBean.getResultStatus() != 0) {
                holder.setVisible(R.id.iv_result_status, true);
                ((ImageView) holder.getView(R.id.iv_result_status)).setImageDrawable(new ColorDrawable(basePersonalReportBean.getResultStatus()));
            }
            holder.getView(R.id.layout_item_result).setClickable(true);
            holder.setOnClickListener(R.id.layout_item_result, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The listener receives the case id when one exists and the project name
                        // otherwise, along with the position captured when the row was bound.
                        if (TextUtils.isEmpty(basePersonalReportBean.getCaseId())) {
                            mListener.onClick(pos, basePersonalReportBean.getProjectName(), basePersonalReportBean);
                        } else {
                            mListener.onClick(pos, basePersonalReportBean.getCaseId(), basePersonalReportBean);
                        }
                    }
                }
            });
            //暂缓
        } else {
            // With a result-empty message, the row shows only that text, drops the arrow and is
            // made non-clickable.
            holder.setVisible(R.id.tv_project_result, false);
            holder.setVisible(R.id.iv_right_arrow, false);
            holder.setVisible(R.id.iv_result_status, false);
            holder.setVisible(R.id.tv_result_empty, true);
            holder.setVisible(R.id.iv_lock, false);
            holder.setText(R.id.tv_result_empty, basePersonalReportBean.getResultEmpty());
            holder.getView(R.id.layout_item_result).setClickable(false);
        }

        List<BaseReportResultBean> reportData = holder.getAdapter().getData();

        // The last row of a run of type 4 rows gets the full bottom line and the rows inside the
        // run get the item line. The size check short-circuits before get(pos + 1) can read past
        // the end. For example, with 5 rows, pos 4 gets the bottom line, and pos 2 with a type 4
        // row at 3 gets the item line.
        if (pos == reportData.size() - 1 || reportData.get(pos + 1).getType() != 4) {
            holder.setVisible(R.id.line_bottom, true);
            holder.setVisible(R.id.line_item, false);
        } else {
            holder.setVisible(R.id.line_bottom, false);
            holder.setVisible(R.id.line_item, true);
        }
    }

    /**
     * This flag is read when group headers are bound, so it must be set before binding for the
     * change to show.
     */
    public void setTopics(boolean topics) {
        isTopics = topics;
    }

    public void setWGSReport(boolean wgsReport) {
        isWGSReport = wgsReport;
    }

    /**
     * The item argument is the row's case id when present, or else its project name.
     */
    public interface OnItemClickListener {
        void onClick(int pos, String item, BaseReportResultBean baseReportResult);
    }
}
