/*
 * Shows the ancestry composition for a selected province or city in a bottom dialog: a title, a
 * header view with similarity figures and a map, and a list of ancestry rows. The caller picks
 * province or city mode with one message setter, passes map data and ancestry data, then shows the
 * dialog. These setters write into views created by initView. The header view is destroyed when
 * the dialog leaves the window.
 */
package com.telririo.ancestry.mvp.similarmap;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telririo.ancestry.adapter.SimilarMapAncestryAdapter;
import com.telririo.ancestry.bean.SimilarMapAncestryBean;
import com.telririo.ancestry.widgets.SimilarMapHeaderView;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.bean.AncestryBean;
import com.telririo.commonlibrary.bean.AreaBean;
import com.telririo.commonlibrary.dialog.BaseBtmDialog;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;

import java.util.List;

/**
 * 选中某省的弹窗
 */
public class SimilarMapPopupDialog extends BaseBtmDialog {
    private SuperRecyclerView mRecyclerView;
    private SimilarMapAncestryAdapter mAdapter;
    private View mCloseIv;
    private TextView mTitleView;
    private SimilarMapHeaderView mHeaderView;
    /**
     * Kept for string lookups and the list's layout manager.
     */
    private final Context mContext;

    public SimilarMapPopupDialog(@NonNull Context context) {
        // Uses the library's default dialog style unless a theme is given.
        this(context, R.style.dialog_default_style);
    }

    public SimilarMapPopupDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    public int getContentLayoutRes() {
        return com.telririo.ancestry.R.layout.dialog_similarmap;
    }

    @Override
    public void initView(View view) {
        mCloseIv = view.findViewById(com.telririo.ancestry.R.id.iv_close);
        mTitleView = view.findViewById(com.telririo.ancestry.R.id.tv_title);
        mRecyclerView = view.findViewById(com.telririo.ancestry.R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SimilarMapAncestryAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mCloseIv.setOnClickListener(v -> dismiss());
        mHeaderView = new SimilarMapHeaderView(getContext());
        // The header is added as a list header, so it scrolls with the ancestry rows.
        mRecyclerView.addHeaderView(mHeaderView);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The content's parent is cast to FrameLayout and given 44dp of top padding, so the dialog
        // sits below that gap.
        if (view.getParent() != null) {
            FrameLayout parent = (FrameLayout) view.getParent();
            parent.setPadding(0, DensityUtil.dip2px(BaseApplication.getInstance().getApplicationContext(), 44), 0, 0);
        }
    }

    public void setProvinceMessage(String province, float pSimilar, String city, float cSimilar) {
        mTitleView.setText(province);
        mHeaderView.setProvinceMessage(province, pSimilar, city, cSimilar);
    }

    public void setCityMessage(String province, String city, float cSimilar) {
        // City mode titles the dialog with the province and city joined, for example a province
        // name followed directly by a city name.
        mTitleView.setText(province + city);
        mHeaderView.setCityMessage(province, city, cSimilar);
    }

    public void setMapJsonData(String province, String jsonData) {
        mHeaderView.setMapJsonData(province, jsonData);
    }

    public void setAncestryData(SimilarMapAncestryBean dataBean) {
        // The first row is a label row (date type 1) carrying the column headings, added before
        // any data.
        AncestryBean labelRow = new AncestryBean();
        labelRow.setRaceDesc(mContext.getString(R.string.ancestry_composition));
        labelRow.setRaceProbalityTarget(mContext.getString(com.telririo.ancestry.R.string.local_average));
        labelRow.setRaceProbalitySelf(mContext.getString(R.string.me));
        labelRow.setDateType(1);
        labelRow.setLineShow(true);
        mAdapter.addData(labelRow);
        // Each top-level ancestry row is followed by its sub-areas, turned into date type 2 rows.
        for (AncestryBean bean : dataBean.getRsm()) {
            mAdapter.addData(bean);
            //如果一级地区中有二级地区的话则显示二级地区的内容
            List<AreaBean> area = bean.getArea();
            if (!AppUtil.isCollectionEmpty(area)) {
                for (int i = 0; i < area.size(); i++) {
                    AreaBean areaBean = area.get(i);
                    AncestryBean areaAncestryBean = new AncestryBean();
                    areaAncestryBean.setDateType(2);
                    areaAncestryBean.setRaceDesc(areaBean.getRaceDesc());
                    areaAncestryBean.setRaceProbalityTarget(areaBean.getRaceProbalityTarget());
                    areaAncestryBean.setRaceProbalitySelf(areaBean.getRaceProbalitySelf());
                    // Only the last sub-area row draws a line, closing its group; with three
                    // sub-areas that is the row at i == 2.
                    if (i == area.size() - 1) {
                        areaAncestryBean.setLineShow(true);
                    }
                    mAdapter.addData(areaAncestryBean);
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHeaderView != null) {
            // Releases the header view's resources when the dialog leaves the window.
            mHeaderView.destroyView();
        }
    }
}
