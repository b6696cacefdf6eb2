/*
 * Shows a pager of family books, or an empty-state text when there are none. The view starts in
 * the empty state. setFamilyBookList then picks the state from the list, and for a non-empty list
 * it builds one FamilyBookFragment per bean, titled from the bean, and installs them on the
 * ViewPager through a new adapter that uses the caller's FragmentManager.
 */
package com.telririo.ancestry.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.FamilyBookBean;
import com.telririo.ancestry.mvp.ancestry.FamilyBookFragment;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MyFamilyView extends LinearLayout {

    private TextView mFamilyEmptyTv, mFindFamilyTv;
    private ViewPager mViewPager;


    public MyFamilyView(Context context) {
        this(context, null);
    }

    public MyFamilyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFamilyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setEmpty(true);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_my_family, this);
        this.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        // Lets child views draw outside their own bounds.
        setClipChildren(false);
        mFamilyEmptyTv = findViewById(R.id.tv_family_empty);
        mFindFamilyTv = findViewById(R.id.tv_find_family);
        mViewPager = findViewById(R.id.view_pager);

        // Keeps up to three pages on each side of the current one alive, with 10dp between pages.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setPageMargin(DensityUtil.dip2px(context, 10));
    }

    private void setEmpty(boolean isEmpty) {
        if (isEmpty) {
            mFamilyEmptyTv.setVisibility(VISIBLE);
            mFindFamilyTv.setVisibility(GONE);
            mViewPager.setVisibility(GONE);
        } else {
            mFamilyEmptyTv.setVisibility(GONE);
            mFindFamilyTv.setVisibility(VISIBLE);
            mViewPager.setVisibility(VISIBLE);
        }
    }

    public void setFamilyBookList(List<FamilyBookBean.RsmBean> list, FragmentManager manager) {
        // A null or empty list shows the empty text and returns, leaving any earlier adapter on
        // the now hidden pager.
        setEmpty(AppUtil.isCollectionEmpty(list));
        if (AppUtil.isCollectionEmpty(list)) return;
        // A new adapter is made on each call and replaces the pager's previous one.
        ViewPagerAdapter adapter = new ViewPagerAdapter(manager);
        String[] titles = new String[list.size()];
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FamilyBookBean.RsmBean bean = list.get(i);
            titles[i] = bean.getTitle();
            FamilyBookFragment f = new FamilyBookFragment();
            f.setFamilyBookBean(bean);
            fragments.add(f);
        }
        adapter.setTitleAndFragments(titles, fragments);
        mViewPager.setAdapter(adapter);
    }
}
