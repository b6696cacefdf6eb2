/*
 * Binds report-like items into list rows, each row a single TextView whose text size, boldness,
 * top margin, selected state and compound drawables are set per item in convert. Items flagged to
 * show the right drawable are treated as selectable options. A gene report's selection is checked
 * against the id stored by setUniqueId, while the two demo beans are checked against the sex or
 * type index held by SampleManager. Unflagged items are laid out as plain rows, or as headings
 * when their text size is 20. Changing the stored id only affects rows bound after the change.
 */
package com.telririo.commonlibrary.slide;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.slide.bean.BaseReportBean;
import com.telririo.commonlibrary.slide.bean.DemoReportTypeBean;
import com.telririo.commonlibrary.slide.bean.DemoSexTypeBean;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.slide.bean.SampleBean;
import com.telririo.commonlibrary.utils.DensityUtil;

public class SwitchDataAdapter extends BaseRecyclerAdapter<BaseReportBean,
        BaseWrappedViewHolder> {

    /**
     * The dp values are converted to pixels once, when the adapter is constructed, through the
     * application instance.
     */
    private final int mInt16 = DensityUtil.dip2Px(BaseApplication.getInstance(), 16);
    private final int mInt20 = DensityUtil.dip2Px(BaseApplication.getInstance(), 20);
    private final int mInt22 = DensityUtil.dip2Px(BaseApplication.getInstance(), 22);
    private final int mInt5 = DensityUtil.dip2Px(BaseApplication.getInstance(), 5);
    private final int mInt50 = DensityUtil.dip2Px(BaseApplication.getInstance(), 50);
    /**
     * Unique id of the chosen gene report. TextUtils.equals treats two nulls as equal, so a null
     * here matches a report whose id is also null.
     */
    private String mUniqueId;

    @Override
    protected int getLayoutId() {
        return R.layout.item_switch_data;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, BaseReportBean info) {
        TextView textView = (TextView) holder.getView(R.id.item_tv);
        textView.setText(info.getName());
        holder.setOnItemClickListener();
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        // Existing margin params are reused when the parent supplies them. Otherwise they are
        // wrapped so setMargins has an object to write to, and the result is set back on the view.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = new ViewGroup.MarginLayoutParams(layoutParams);
        }
        // Rows are recycled, so this branch rewrites the size, boldness, margin, selected state
        // and drawables left behind by the previous item in this view.
        if (info.isShowDrawableRight()) {
            textView.setTextSize(16);
            textView.getPaint().setFakeBoldText(false);
            params.setMargins(0, mInt20, 0, 0);
            textView.setLayoutParams(params);
            if (info instanceof GeneReportBean) {
                // A gene report is selected only when its id matches mUniqueId and its format is
                // non-null and differs from the single excluded literal. For example, a matching
                // id with a null format stays unselected.
                if (TextUtils.equals(mUniqueId, ((GeneReportBean) info).getUniqueId())) {
                    String format = ((GeneReportBean) info).getFormat();
                    if (format != null && !format.equals("telririo_methy_1")) {
                        textView.setSelected(true);
                    } else {
                        textView.setSelected(false);
                    }
                } else {
                    textView.setSelected(false);
                }
            } else if (info instanceof DemoSexTypeBean) {
                if (((DemoSexTypeBean) info).sexType == SampleManager.getInstance().getSexIndex()) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            } else if (info instanceof DemoReportTypeBean) {
                if (((DemoReportTypeBean) info).reportType == SampleManager.getInstance().getTypeIndex()) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
            } else {
                textView.setSelected(false);
            }

            // The drawable is fetched on every bind and sized to 22dp with setBounds.
            // setCompoundDrawables draws drawables at their existing bounds and does not measure
            // them.
            Drawable drawableRight = BaseApplication.getInstance().getResources().getDrawable(R.drawable.select_ic_single_select);
            drawableRight.setBounds(0, 0, mInt22, mInt22);

            if (info instanceof GeneReportBean) {
                Drawable drawableLeft;
                // The left icon depends on the format: null gives one icon, the one compared
                // literal gives another, and any other value gives the chip icon.
                if (((GeneReportBean) info).getFormat() == null) {
                    drawableLeft = BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_methy);
                } else if (((GeneReportBean) info).getFormat().equals("telririo_wgs_1")) {
                    drawableLeft = BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_wgs);
                } else {
                    drawableLeft = BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_chip);
                }
                drawableLeft.setBounds(0, 0, mInt16, mInt16);
                textView.setCompoundDrawables(drawableLeft, null, drawableRight, null);
            } else if (info instanceof SampleBean) {
                Drawable drawableLeft;
                // A sample row gets the same in-progress icon whatever its status fields hold.
                drawableLeft = BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_inprogress);
                drawableLeft.setBounds(0, 0, mInt16, mInt16);
                textView.setCompoundDrawables(drawableLeft, null, drawableRight, null);
            } else {
                textView.setCompoundDrawables(null, null, drawableRight, null);
            }
            textView.setCompoundDrawablePadding(mInt5);
        } else {
            // A text size of exactly 20 marks a heading. It is shown at 18sp, bold, with a 50dp
            // gap above; any other value gets 16sp regular text.
            if (info.getTextSize() == 20) {
                textView.setTextSize(18);
                params.setMargins(0, mInt50, 0, 0);
                textView.setLayoutParams(params);
                textView.getPaint().setFakeBoldText(true);
            } else {
                textView.setTextSize(16);
                textView.getPaint().setFakeBoldText(false);
                // 最后一个
                if (holder.getLayoutPosition() == getItemCount() - 1) {
                    // For example, with 5 items, position 4 gets the 50dp margin and positions 0
                    // to 3 get 20dp.
                    params.setMargins(0, mInt50, 0, 0);
                } else {
                    params.setMargins(0, mInt20, 0, 0);
                }
                textView.setLayoutParams(params);
            }
            // Drawables are cleared so a recycled option row does not keep its icons.
            textView.setCompoundDrawables(null, null, null, null);
        }
        // setFakeBoldText changes the Paint object directly, which the TextView does not detect by
        // itself, so a redraw is requested here.
        textView.invalidate();
    }


    /**
     * Rows that are already bound keep their old selected state until they are bound again.
     */
    public void setUniqueId(String uniqueId) {
        mUniqueId = uniqueId;
    }
}
