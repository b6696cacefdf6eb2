/*
 * A SuperRecyclerView that lists ancestry composition under a header, optionally capped in height
 * by a maxHeight attribute, and that shares vertical drags with a scrolling parent. handleData
 * parses the JSON result into continent beans and flattens each continent followed by its areas
 * into InsertReportAdapter. While a cap is set, onTouchEvent keeps the parent from intercepting
 * the gesture while the list can still scroll. It hands the gesture back once the list is at an
 * end and the finger keeps moving past that end.
 */
package com.telririo.community.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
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
import com.telririo.commonlibrary.utils.IntentUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 可嵌套在scrollview的的RecyclerView
 */
public class NestedAncestryCaseView extends SuperRecyclerView {

    private InsertReportAdapter adapter;
    /**
     * Read from the maxHeight attribute, where 0 means no cap and plain touch handling. The
     * single-argument constructor skips initView, so it leaves this at 0 and sets no layout
     * manager or adapter.
     */
    private int mMaxHeight;
    /**
     * The y position from the last down or accepted move event, compared with the new y to find
     * the drag direction.
     */
    private float mLastY = 0;
    private boolean isTopToBottom = false;
    private boolean isBottomToTop = false;
    private int lastVisibleItemPosition;
    private int firstVisibleItemPosition;

    public NestedAncestryCaseView(Context context) {
        super(context);
    }

    public NestedAncestryCaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public NestedAncestryCaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST lets the list be shorter than the cap but never taller.
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MaxHeightRecyclerView);

        // A missing attribute yields the default of 0.
        mMaxHeight = typedArray.getLayoutDimension(
                R.styleable.MaxHeightRecyclerView_maxHeight, 0);

        typedArray.recycle();

        setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new InsertReportAdapter();
        adapter.setCanScrollToBottom(false);

        setAdapter(adapter);
    }

    /**
     * 数据展示
     */
    public void handleData(GeneDataBean geneDataBean, boolean clickable) {
        // The header doubles as a marker that the data is already shown, so later calls are
        // ignored.
        if (getHeaderContainer().getChildCount() > 0) {
            return;
        }

        TextView textView = new TextView(getContext());
        textView.setText(getResources().getString(R.string.ancestry_composition));
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.base_color_text_black));
        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setLineSpacing(4, 1);
        textView.setPadding(
                DensityUtil.dip2px(getContext(), 20),
                DensityUtil.dip2px(getContext(), 15),
                DensityUtil.dip2px(getContext(), 20),
                DensityUtil.dip2px(getContext(), 10)
        );
        // A clickable header gets a right arrow and opens the ancestry detail screen. setBounds is
        // required, because setCompoundDrawables uses the drawable's own bounds.
        if (clickable) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_right_grey);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            textView.setOnClickListener(v -> {
                IntentUtil.goToAncestryDetail(getContext(), 1, null);
            });
        }

        addHeaderView(textView);

        List<AncestryAreaBean> items = new ArrayList<>();
        List<AncestryAreaBean> ancestryAreaBeans;
        Type type = new TypeToken<List<AncestryAreaBean>>() {
        }.getType();

        Gson gson = new Gson();
        // An empty or null parse result clears the adapter but keeps the header just added.
        ancestryAreaBeans = gson.fromJson(geneDataBean.getResult(), type);

        if (AppUtil.isCollectionEmpty(ancestryAreaBeans)) {
            adapter.clear();
            return;
        }

        // Each continent, marked with date type 1, is followed by its areas, and the last item of
        // each group gets a line; for example, A(a1, a2) and B(b1) give [A, a1, a2, B, b1], with
        // lines on a2 and b1. The final item b1 then loses its line and is marked as last.
        for (AncestryAreaBean continentBean : ancestryAreaBeans) {
            continentBean.setDateType(1);
            items.add(continentBean);

            List<AncestryAreaBean> countryBeans = continentBean.getArea();
            items.addAll(countryBeans);

            AncestryAreaBean lastItem = items.get(items.size() - 1);
            lastItem.setLineShow(true);
        }

        AncestryAreaBean lastItem = items.get(items.size() - 1);
        lastItem.setLineShow(false);
        lastItem.setLastItem(true);

        adapter.addData(items);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mMaxHeight == 0) return super.onTouchEvent(e);

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getY();
                // On touch down the list claims the gesture before the parent can start scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = e.getY();
                isIntercept(y);
                // At an end with the drag moving further out, control passes to the parent and the
                // event is not consumed.
                if (isBottomToTop || isTopToBottom) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The claim is released when the gesture ends or is cancelled.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(e);
    }

    /**
     * Sets at most one flag. The bottom case needs the last item fully visible, room to scroll up
     * and a finger moving up. The top case needs the first item fully visible, room to scroll down
     * and a finger moving down. When the last item is fully visible, the top case is never
     * checked.
     */
    private void isIntercept(float y) {
        isTopToBottom = false;
        isBottomToTop = false;
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (layoutManager.getChildCount() > 0) {
            int itemCount = layoutManager.getItemCount();
            if (lastVisibleItemPosition == itemCount - 1) {
                if (canScrollVertically(-1)) {
                    if (y < mLastY) {
                        //处于底部，手指向上滑，子view需要上滑
                        isBottomToTop = true;
                    }

                }
            } else if (firstVisibleItemPosition == 0) {
                if (canScrollVertically(1)) {
                    if (y > mLastY) {
                        //处于顶部，手指向下滑，子view需要下滑
                        isTopToBottom = true;
                    }
                }

            }
        }
    }

}
