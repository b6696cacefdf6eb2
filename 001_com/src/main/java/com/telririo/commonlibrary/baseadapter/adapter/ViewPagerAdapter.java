/*
 * Serves a caller-supplied list of BaseFragment pages and a matching title array to a ViewPager.
 * setTitleAndFragments must be called before the pager queries the adapter, and the title array
 * needs an entry for each fragment.
 */
package com.telririo.commonlibrary.baseadapter.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telririo.commonlibrary.BaseFragment;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<? extends BaseFragment> mFragments;
    private String[] mTitles;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ViewPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * The fragment's hashCode serves as its id, so a new fragment instance at the same position is
     * treated as a different page rather than a reused one.
     */
    @Override
    public long getItemId(int position) {

        return mFragments.get(position).hashCode();
    }


    @Override
    public int getItemPosition(Object object) {
        if (mFragments.contains(object))
            return mFragments.indexOf(object);
        return POSITION_NONE;
    }

    /**
     * Only stores references, so changes to the list show only after notifyDataSetChanged.
     */
    public void setTitleAndFragments(String[] titles, List<? extends BaseFragment> fragments) {
        this.mTitles = titles;
        this.mFragments = fragments;
    }
}
