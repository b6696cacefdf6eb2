/*
 * Shows an ancestry-composition card built at runtime from a GeneDataBean whose result string is a
 * JSON array of top-level regions, each with nested sub-areas. handleData rebuilds the card on
 * every call: it clears old children, adds a centred title, parses the JSON with Gson, and
 * flattens each region and its areas into one ordered list. For each list entry it adds an inner
 * AncestryCaseItemView row that styles itself from the bean's flags. Those flags are set during
 * flattening: the type marker, whether to show a divider, and whether it is the last row.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.AncestryAreaBean;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AncestryPortView extends LinearLayout {

    public AncestryPortView(Context context) {
        super(context);
    }

    public AncestryPortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AncestryPortView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Sets the card background, a 10dp padding on every side and vertical stacking so the title
     * and rows sit one under another.
     */
    private void initView(Context context) {
        setBackgroundResource(R.drawable.bg_insert_report_shadow);
        int w_x = DensityUtil.dip2px(context, 10);
        setPadding(w_x, w_x, w_x, w_x);
        setOrientation(VERTICAL);
    }

    /**
     * A null bean hides the whole card; otherwise the card is made visible again, since an earlier
     * null call may have left it GONE.
     */
    public void handleData(GeneDataBean geneDataBean) {

        if (geneDataBean == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Clears children before rebuilding, so repeated calls replace the rows instead of
        // appending a second copy.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        TextView mPortTitle = new TextView(getContext());
        mPortTitle.setText(getResources().getString(R.string.ancestry_composition));
        mPortTitle.setTextSize(15);
        mPortTitle.setTextColor(getResources().getColor(R.color.color_grey));
        mPortTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPortTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        mPortTitle.setLineSpacing(4, 1);
        mPortTitle.setPadding(0, DensityUtil.dip2px(getContext(), 15),
                0, DensityUtil.dip2px(getContext(), 10));
        addView(mPortTitle);
        // Flattened display order: each region followed by its own areas, e.g. regions A (a1, a2)
        // and B (b1) become [A, a1, a2, B, b1].
        List<AncestryAreaBean> mAritys = new ArrayList<>();
        Type listType = new TypeToken<List<AncestryAreaBean>>() {
        }.getType();
        List<AncestryAreaBean> mList = new Gson().fromJson(geneDataBean.getResult(), listType);
        // An empty or unparsable-to-list result leaves only the title on the card.
        if (!AppUtil.isCollectionEmpty(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                AncestryAreaBean bean = mList.get(i);
                // Type 1 marks a region header so that setData gives it the larger header style;
                // area rows keep whatever type the JSON gave them.
                bean.setDateType(1);
                mAritys.add(bean);
                mAritys.addAll(bean.getArea());
                // Turns on the divider under the last row of each group; if a region has no areas,
                // the region row itself gets the divider. In the example, a2 and b1 get it here.
                mAritys.get(mAritys.size() - 1).setLineShow(true);
            }
            // The very last row loses its divider and is flagged last, so b1 in the example ends
            // up with no divider and extra bottom padding.
            mAritys.get(mAritys.size() - 1).setLineShow(false);
            mAritys.get(mAritys.size() - 1).setLastItem(true);

            for (int i = 0; i < mAritys.size(); i++) {
                AncestryCaseItemView bean = new AncestryCaseItemView(getContext());
                bean.setData(mAritys.get(i));
                addView(bean);
            }
        }
    }

    /**
     * One table row: a left label, a right percentage and a divider below. setData finds them by
     * child index 0, 1 and 2, so that add order must be kept. As a non-static inner class it needs
     * an enclosing AncestryPortView instance.
     */
    public class AncestryCaseItemView extends RelativeLayout {
        public AncestryCaseItemView(Context context) {
            this(context, null);
        }

        public AncestryCaseItemView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public AncestryCaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            initView(context);
        }

        private void initView(Context context) {
            setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            TextView textView = new TextView(getContext());
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.theme_text_black));
            RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtil.dip2px(context, 5);
            params.leftMargin = DensityUtil.dip2px(context, 40);
            params.bottomMargin = DensityUtil.dip2px(context, 5);
            params.addRule(ALIGN_PARENT_LEFT);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            // A generated id is needed so the divider can be placed BELOW this label by id.
            textView.setId(View.generateViewId());
            addView(textView);

            TextView right = new TextView(getContext());
            right.setTextSize(14);
            right.setTextColor(getResources().getColor(R.color.theme_blue));
            RelativeLayout.LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rightParams.topMargin = DensityUtil.dip2px(context, 5);
            rightParams.rightMargin = DensityUtil.dip2px(context, 40);
            rightParams.bottomMargin = DensityUtil.dip2px(context, 5);
            rightParams.addRule(ALIGN_PARENT_RIGHT);
            right.setLayoutParams(rightParams);
            right.setGravity(Gravity.CENTER);
            addView(right);

            View lineView = new View(getContext());
            // The divider is 1px high, inset 20dp from both sides, and has 10dp above and below
            // it.
            RelativeLayout.LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            lineParams.topMargin = DensityUtil.dip2px(context, 10);
            lineParams.rightMargin = lineParams.leftMargin = DensityUtil.dip2px(context, 20);
            lineParams.bottomMargin = DensityUtil.dip2px(context, 10);
            lineParams.addRule(RelativeLayout.BELOW, textView.getId());
            lineView.setLayoutParams(lineParams);
            lineView.setBackgroundColor(getResources().getColor(R.color.color_line));
            addView(lineView);
        }

        /**
         * Restyles a reused row from the bean. Header rows (type 1) use 15sp grey and blue text.
         * Other rows use 13sp grey text on both sides. The divider follows the lineShow flag
         * computed in handleData.
         */
        void setData(AncestryAreaBean data) {
            TextView tvLeft = (TextView) getChildAt(0);
            TextView tvRight = (TextView) getChildAt(1);
            getChildAt(2).setVisibility(data.isLineShow() ? VISIBLE : GONE);
            if (data.getDateType() == 1) {
                // 顶层条目样式单独显示
                tvLeft.setTextColor(getResources().getColor(R.color.color_grey));
                tvLeft.setTextSize(15);
                tvRight.setTextColor(getResources().getColor(R.color.theme_blue));
                tvRight.setTextSize(15);
            } else {
                tvLeft.setTextColor(getResources().getColor(R.color.theme_grey_1));
                tvLeft.setTextSize(13);
                tvRight.setTextColor(getResources().getColor(R.color.theme_grey_1));
                tvRight.setTextSize(13);
            }
            tvLeft.setText(data.getRaceDesc());
            tvRight.setText(transform(data.getRaceProbality()));
            // Padding is reset in the else branch as well, so a row that was once last does not
            // keep the extra 10dp.
            if (data.isLastItem()) {
                tvLeft.setPadding(0, 0, 0, DensityUtil.dip2px(getContext(), 10));
            } else {
                tvLeft.setPadding(0, 0, 0, 0);
            }
        }


        /**
         * Formats the probability for the right column. A null or empty value, or one that makes
         * MathUitl.getPercent throw NumberFormatException, shows as "0%".
         */
        String transform(String a) {
            if (TextUtils.isEmpty(a)) {
                return "0%";
            }
            try {
                return MathUitl.getPercent(a);
            } catch (NumberFormatException e) {
               return "0%";
            }
        }
    }


}
