/*
 * Shows an ancestry breakdown as a RecyclerView list with a header, a shadow background and an
 * optional height cap. handleData removes any old header and rows and adds either a title with a
 * delete icon or a plain title. It then parses the bean's JSON result into groups and flattens
 * each group with its areas into InsertReportAdapter rows. The delete icon hides the whole view.
 */
package com.telririo.commonlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.InsertReportAdapter;
import com.telririo.commonlibrary.bean.AncestryAreaBean;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *    desc   : 祖源成分
 * </pre>
 */
public class AncestryCaseView extends SuperRecyclerView {
    private InsertReportAdapter adapter;
    /**
     * Height cap in pixels read from the maxHeight attribute, where 0 means no cap.
     */
    private int mMaxHeight;
    private AncestryCaseHeadView headView;

    public AncestryCaseView(Context context) {
        this(context, null);
    }

    public AncestryCaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AncestryCaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            // Caps the height with AT_MOST. With a 300px cap and 500px of rows the view measures
            // 300px and scrolls, while shorter content keeps its own height.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Null until handleData runs with deleteAble true. A later call without it leaves the old
     * reference here even though that header was removed.
     */
    public AncestryCaseHeadView getHeadView() {
        return headView;
    }

    private void initView(Context context, AttributeSet attrs) {
        // The cap is read from the MaxHeightRecyclerView styleable, so layouts set it with that
        // attribute name.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, 0);
        typedArray.recycle();
        setBackgroundResource(R.drawable.bg_insert_report_shadow);
        setPadding(DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 8),
                DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 12));
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InsertReportAdapter();
        setAdapter(adapter);
    }

    public void handleData(GeneDataBean geneDataBean, boolean deleteAble) {
        if (geneDataBean == null) {
            // The non-null branch does not touch visibility, so a view hidden here stays hidden
            // until a caller shows it.
            setVisibility(GONE);
        } else {
            // Removing old headers first keeps repeated calls from stacking titles.
            if (getHeaderContainer().getChildCount() > 0) {
                getHeaderContainer().removeAllViews();
            }
            if (deleteAble) {
                headView = new AncestryCaseHeadView(getContext());
                addHeaderView(headView);
                headView.setDeleteListener();
            } else {
                TextView head = new TextView(getContext());
                head.setText(getResources().getString(R.string.ancestry_composition));
                head.setTextSize(15);
                head.setTextColor(getResources().getColor(R.color.color_grey));
                head.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                head.setGravity(Gravity.CENTER_HORIZONTAL);
                head.setLineSpacing(4, 1);
                head.setPadding(0, DensityUtil.dip2px(getContext(), 15), 0,
                        DensityUtil.dip2px(getContext(), 10));
                addHeaderView(head);
            }
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                adapter.clear();
            }
            List<AncestryAreaBean> list = new ArrayList<>();
            Type type = new TypeToken<List<AncestryAreaBean>>() {
            }.getType();
            List<AncestryAreaBean> dataList = new Gson().fromJson(geneDataBean.getResult(), type);
            // An empty result list leaves the header with no rows.
            if (AppUtil.isCollectionEmpty(dataList)) {
                adapter.clear();
                return;
            }
            // Each group row is marked with date type 1 and followed by its areas. The last row of
            // each group shows a divider line, which is the group row itself when it has no areas.
            // For groups A[a1,a2] and B[b1] the rows are A,a1,a2,B,b1, with lines on a2 and b1.
            for (AncestryAreaBean dataBean : dataList) {
                dataBean.setDateType(1);
                list.add(dataBean);
                list.addAll(dataBean.getArea());
                list.get(list.size() - 1).setLineShow(true);
            }
            // The final row loses its line and is flagged as last, so b1 in that example ends with
            // no line.
            AncestryAreaBean lastItem = list.get(list.size() - 1);
            lastItem.setLineShow(false);
            lastItem.setLastItem(true);
            adapter.addData(list);
        }
    }


    /**
     * Inner and not static, so its default delete action can hide the enclosing list. Child 0 is
     * the title and child 1 is the delete icon, and setDeleteListener depends on that order.
     */
    public class AncestryCaseHeadView extends FrameLayout {

        public AncestryCaseHeadView(Context context) {
            this(context, null);
        }

        public AncestryCaseHeadView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public AncestryCaseHeadView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            initView(context);
        }

        private void initView(Context context) {
            setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView head = new TextView(getContext());
            head.setText(getResources().getString(R.string.ancestry_composition));
            head.setTextSize(14);
            head.setTextColor(getResources().getColor(R.color.base_color_text_black));
            head.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            head.setGravity(Gravity.CENTER_HORIZONTAL);
            head.setLineSpacing(4, 1);
            head.setPadding(0, DensityUtil.dip2px(context, 15), 0,
                    DensityUtil.dip2px(getContext(), 10));
            addView(head);
            ImageView delete = new ImageView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Pins the delete icon to the top-right corner, over the centred title.
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.topMargin = DensityUtil.dip2px(context, 10);
            layoutParams.rightMargin = DensityUtil.dip2px(context, 10);
            delete.setLayoutParams(layoutParams);
            delete.setImageResource(R.drawable.ic_img_delete);
            addView(delete);
        }

        public void setDeleteListener() {
            // The default action hides the whole AncestryCaseView, not just the header.
            setDeleteListener(v -> AncestryCaseView.this.setVisibility(GONE));
        }

        public void setDeleteListener(OnClickListener listener) {
            getChildAt(1).setOnClickListener(listener);
        }

    }
}
