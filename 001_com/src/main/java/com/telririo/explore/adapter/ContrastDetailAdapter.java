/*
 * Renders the rows of a two-person comparison, where each row pairs an item name with the other
 * person's value and the user's own value. getLayoutIdMap ties each ContrastDetailBean type to a
 * layout, and convert sends each item to the handler for its type. Ancestry rows turn raw values
 * into percentages through transform and can expand a list of per-region components. Report rows
 * can add a small coloured dot after each value. Separator margins depend on whether the item ends
 * its group, and a show-more row passes its item and position to the InsertItemListener.
 */
package com.telririo.explore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.bean.AreaBean;
import com.telririo.commonlibrary.span.CenterImageSpan;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.explore.R;
import com.telririo.explore.bean.ContrastDetailBean;
import com.telririo.explore.widgets.AncestryComponentView;

public class ContrastDetailAdapter extends BaseMultipleRecyclerAdapter<ContrastDetailBean, BaseWrappedViewHolder> {

    @Override
    protected SparseIntArray getLayoutIdMap() {
        SparseIntArray array = new SparseIntArray();
        array.put(ContrastDetailBean.TYPE_UNCONFIRMED, R.layout.item_contrast_unconfirm);
        array.put(ContrastDetailBean.TYPE_NAME, R.layout.item_contrast_name);
        array.put(ContrastDetailBean.TYPE_REPORT, R.layout.item_contrast_report);
        array.put(ContrastDetailBean.TYPE_ANCESTRY, R.layout.item_contrast_ancestry);
        array.put(ContrastDetailBean.TYPE_MORE, R.layout.item_load_more);
        return array;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, ContrastDetailBean item) {
        // A type with no case below binds nothing here.
        int type = item.getItemViewType();
        switch (type) {
            case ContrastDetailBean.TYPE_UNCONFIRMED:
                handleUnconfirmed(holder, item);
                break;
            case ContrastDetailBean.TYPE_NAME:
                handleItemName(holder, item);
                break;

            case ContrastDetailBean.TYPE_REPORT:
                handleReportContrast(holder, item);
                break;

            case ContrastDetailBean.TYPE_ANCESTRY:
                handleAncestry(holder, item);
                break;
            case ContrastDetailBean.TYPE_MORE:
                handleShowMore(holder, item);
                break;
        }
    }

    /**
     * Reads the holder's adapter position at click time, not bind time, so inserts or removals
     * above the row do not shift the reported position.
     */
    private void handleShowMore(BaseWrappedViewHolder holder, ContrastDetailBean item) {
        holder.setOnClickListener(R.id.tv_show_more, v -> {
            if (mListener != null) {
                mListener.insertItem(item, holder.getAdapterPosition());
            }
        });
    }

    /**
     * The values are shown as percentages, and empty or non-numeric values show 0%.
     */
    private void handleAncestry(final BaseWrappedViewHolder holder, final ContrastDetailBean item) {
        holder.setText(R.id.tv_item_name, item.itemName)
                .setText(R.id.tv_other_name, transform(item.target))
                .setText(R.id.tv_my_name, transform(item.self));
        final LinearLayout componentLayout = (LinearLayout) holder.getView(R.id.ll_component);
        final View line = holder.getView(R.id.v_line);
        // An empty or missing component list hides the section and clears its tag. A later bind
        // that has components then rebuilds them instead of matching a stale tag.
        if (item.list == null || item.list.size() <= 0) {
            componentLayout.setVisibility(View.GONE);
            componentLayout.setTag(null);
            setLineParams(holder.getContext(), item, line, 9, 3);
            return;
        }
        // Components are rebuilt unless the layout already holds this item's components, so
        // rebinding does not add duplicates.
        if (componentLayout.getTag() == item && componentLayout.getChildCount() == item.list.size()) {
            return;
        }
        componentLayout.removeAllViews();
        componentLayout.setTag(item);
        // Adds one AncestryComponentView per region, carrying its description and both people's
        // percentages.
        for (AreaBean bean : item.list) {
            AncestryComponentView ancestryComponentView =
                    new AncestryComponentView(holder.getContext(),
                            bean.getRaceDesc(),
                            transform(bean.getRaceProbalityTarget()),
                            transform(bean.getRaceProbalitySelf()));
            componentLayout.addView(ancestryComponentView);
        }
        // The title gets a trailing arrow drawable and becomes the toggle for the component
        // section.
        Drawable drawable = holder.getContext().getResources().getDrawable(R.drawable.select_arrow_up_down);
        final TextView title = (TextView) holder.getView(R.id.tv_item_name);
        title.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                drawable,
                null);
        // Selected means expanded. Expanding shows the components with 15dp line margins, and
        // collapsing hides them and restores the 9 and 3 values.
        title.setOnClickListener(v -> {
            if (title.isSelected()) {
                componentLayout.setVisibility(View.GONE);
                title.setSelected(false);
                setLineParams(holder.getContext(), item, line, 9, 3);
            } else {
                componentLayout.setVisibility(View.VISIBLE);
                title.setSelected(true);
                setLineParams(holder.getContext(), item, line, 15, 15);
            }
        });
        // Freshly built components start with the collapsed line margins.
        setLineParams(holder.getContext(), item, line, 9, 3);
    }

    private void handleReportContrast(BaseWrappedViewHolder holder, ContrastDetailBean item) {
        holder.setText(R.id.tv_item_name, item.itemName);
        View line = holder.getView(R.id.v_line);
        TextView otheName = (TextView) holder.getView(R.id.tv_other_name);
        TextView myName = (TextView) holder.getView(R.id.tv_my_name);
        // Report rows use a 6dp top margin for end items and no top margin otherwise.
        setLineParams(holder.getContext(), item, line, 6, 0);
        if (!TextUtils.isEmpty(item.selfColor)) {
            GradientDrawable drawable = getStatusShape(holder, item.selfColor);
            CenterImageSpan span = new CenterImageSpan(drawable);
            // Two tabs are appended so that the span replaces the last one with the dot, leaving
            // the other as a gap after the text.
            SpannableString spannableString = new SpannableString(item.self + "\t\t");
            spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), 0);
            myName.setText(spannableString);
        } else {
            myName.setText(item.self);
        }
        // Blue is reset on each bind because a recycled view may still carry the grey used for the
        // empty case.
        otheName.setTextColor(otheName.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        if (!TextUtils.isEmpty(item.targetColor) && !TextUtils.isEmpty(item.target)) {
            GradientDrawable drawable = getStatusShape(holder, item.targetColor);
            CenterImageSpan span = new CenterImageSpan(drawable);
            SpannableString spannableString = new SpannableString(item.target + "\t\t");
            spannableString.setSpan(span, spannableString.length() - 1, spannableString.length(), 0);
            otheName.setText(spannableString);
        } else if (TextUtils.isEmpty(item.target)) {
            otheName.setText(otheName.getContext().getString(R.string.no_current_case));
            otheName.setTextColor(otheName.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
        } else {
            otheName.setText(item.target);
        }
    }

    /**
     * Builds a 10dp circle in the given colour. Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse. The bounds are set to the intrinsic size so the span has a
     * size to draw.
     */
    private GradientDrawable getStatusShape(BaseWrappedViewHolder holder, String color) {
        GradientDrawable drawable = new GradientDrawable();
        //设置 shape
        drawable.setSize(DensityUtil.dip2Px(holder.getContext(), 10), DensityUtil.dip2Px(holder.getContext(), 10));
        drawable.setColor(Color.parseColor(color));
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private void handleItemName(BaseWrappedViewHolder holder, ContrastDetailBean item) {
        // The project name is formatted into the project_contrast string resource.
        holder.setText(R.id.tv_project_name, holder.getContext().getString(R.string.project_contrast, item.projectName))
                .setText(R.id.tv_item_name, item.itemName)
                .setText(R.id.tv_other_name, item.target)
                .setText(R.id.tv_my_name, item.self);
    }

    private void handleUnconfirmed(BaseWrappedViewHolder holder, ContrastDetailBean item) {
        holder.setText(R.id.tv_name, item.itemName);
    }

    /**
     * 设置 line参数
     */
    private void setLineParams(Context context, ContrastDetailBean item, View line, int end, int normal) {
        ViewGroup.LayoutParams lineLp = line.getLayoutParams();
        ViewGroup.MarginLayoutParams lineMp;
        if (lineLp instanceof ViewGroup.MarginLayoutParams) {
            lineMp = (ViewGroup.MarginLayoutParams) lineLp;
        } else {
            // Copies width and height into new margin params when the view's current params carry
            // no margins.
            lineMp = new ViewGroup.MarginLayoutParams(lineLp);
        }
        if (item.isEnd) {
            lineMp.setMargins(0, DensityUtil.dip2px(context, end), 0, 0);
        } else {
            lineMp.setMargins(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, normal), DensityUtil.dip2px(context, 20), 0);
        }
        line.setLayoutParams(lineMp);
    }

    /**
     * Empty input and a NumberFormatException both return "0%", so such values display as zero
     * instead of failing the bind.
     */
    public String transform(String str) {
        if (TextUtils.isEmpty(str))
            return "0%";
        try {
            return MathUitl.getPercent(str);
        } catch (NumberFormatException e) {
            return "0%";
        }
    }

    /**
     * Receives the show-more item and its adapter position at the moment of the click.
     */
    public interface InsertItemListener {
        void insertItem(ContrastDetailBean item, int position);
    }

    private InsertItemListener mListener;

    public void setOnInsertClickListener(InsertItemListener mListener) {
        this.mListener = mListener;
    }
}
