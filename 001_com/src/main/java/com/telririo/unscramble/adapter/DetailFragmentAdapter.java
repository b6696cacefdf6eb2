/*
 * Pages Fragments in a ViewPager, in the manner of a FragmentPagerAdapter. Each update cycle
 * gathers its adds, attaches and detaches in one shared transaction and commits it in
 * finishUpdate. Every page fragment is tagged "android:switcher:<containerId>:<position>", so a
 * fragment detached earlier can be found and attached again. If a fragment list has been set, it
 * supplies the pages. Otherwise the adapter reports 256 pages, returns the preset fragment at
 * position 128 and a new CrowdsourcingDetailFragment everywhere else. The pre-loading methods use
 * the same tags to find the neighbours of a position and point them at a case id.
 */
package com.telririo.unscramble.adapter;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.unscramble.mvp.detail.CrowdsourcingDetailFragment;

import java.util.List;

public class DetailFragmentAdapter extends PagerAdapter {
    private static final String TAG = "FragmentPagerAdapter";
    private static final boolean DEBUG = false;
    /**
     * Position 128 is near the middle of the default 256 pages, so there are 128 pages before it
     * and 127 after it. Without a fragment list, getItem returns the fragment passed to
     * setFragment at this position.
     */
    public static final int FIRST_PAGE = 128;
    /**
     * Reported by getCount only while no fragment list has been set.
     */
    private int count = 256;

    private final FragmentManager mFragmentManager;
    /**
     * This transaction is opened lazily by instantiateItem or destroyItem and shared for the rest
     * of the cycle. It is null between cycles because finishUpdate commits it and then clears it.
     */
    private FragmentTransaction mCurTransaction;
    private Fragment mCurrentPrimaryItem;
    private CrowdsourcingDetailFragment mFragment;
    private List<BaseFragment> mFragments;

    public DetailFragmentAdapter(FragmentManager fm) {
        super();
        mFragmentManager = fm;
        mCurTransaction = null;
        mCurrentPrimaryItem = null;
    }

    /**
     * A set list takes precedence and is indexed directly by position, which getCount keeps within
     * the list's size.
     */
    private Fragment getItem(int position) {
        if (mFragments != null) {
            return mFragments.get(position);
        }
        if (position == FIRST_PAGE) {
            return mFragment;
        }
        return new CrowdsourcingDetailFragment();
    }

    /**
     * Finds a page by the same tag scheme, with viewId standing for the container id. If no page
     * is found, it returns a new fragment that is not in the pager, so callers never get null.
     */
    public CrowdsourcingDetailFragment getFragmentByIndex(int position, int viewId) {
        CrowdsourcingDetailFragment fragment = (CrowdsourcingDetailFragment) mFragmentManager.findFragmentByTag(makeFragmentName(viewId, position));
        return fragment == null ? new CrowdsourcingDetailFragment() : fragment;
    }

    @Override
    public int getCount() {
        return mFragments == null ? count : mFragments.size();
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.mFragments = fragments;
    }

    public void setFragment(CrowdsourcingDetailFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Page tags are built from the container id, so a container without an id cannot hold pages.
     */
    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public @NonNull
    Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        // Item ids equal positions. For example, position 5 in a container with id 100 gets the
        // tag "android:switcher:100:5".
        final long itemId = getItemId(position);
        LogUtil.d("instantiateItem --> position: " + position);
        // Do we already have this fragment?
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        // A fragment detached by destroyItem is still in the manager under its tag, so it is
        // attached again rather than created anew, and it keeps its state.
        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            mCurTransaction.add(container.getId(), fragment,
                    makeFragmentName(container.getId(), itemId));
        }
        // New or re-attached pages start without menu visibility and user-visible hint;
        // setPrimaryItem turns these on for the current page only.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        LogUtil.d("destroyItem --> position:" + position);
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Detaching rather than removing keeps the fragment findable by tag, both for
        // instantiateItem and for the pre-loading methods.
        mCurTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // The flags change only when the primary page changes, and the previous page loses them
        // before the new one gains them.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        // commitNowAllowingStateLoss runs the pending steps at once, even after state has been
        // saved. Clearing the field makes the next cycle begin a fresh transaction.
        if (mCurTransaction != null && container != null) {
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view for a fragment is its root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState ignores anything passed to it.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }


    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Reloads the page at position + 1 with nextCaseId and the page at position - 1 with
     * preCaseId, skipping a side whose id is null. Unlike handlePreLoading, it reloads even when
     * the neighbour already shows that case.
     */
    public void handlePreLoadingRefresh(int position, int viewId, String preCaseId, String nextCaseId, String detailType, String title, String extra) {
        if (null != nextCaseId) {
            CrowdsourcingDetailFragment lastFragment = (CrowdsourcingDetailFragment) mFragmentManager.findFragmentByTag(makeFragmentName(viewId, position + 1));
            lastFragment.initLoadData(nextCaseId, detailType, title, extra);
        }
        if (null != preCaseId) {
            CrowdsourcingDetailFragment curFragment = (CrowdsourcingDetailFragment) mFragmentManager.findFragmentByTag(makeFragmentName(viewId, position - 1));
            curFragment.initLoadData(preCaseId, detailType, title, extra);
        }
    }

    /**
     * Loads a neighbour only if it exists and its getCaseId differs from the wanted id. For
     * example, if the next page already holds case "A" and nextCaseId is "A", nothing happens, so
     * repeated calls don't reload.
     */
    public void handlePreLoading(int position, int viewId, String preCaseId, String nextCaseId, String detailType, String title, String extra) {
        if (null != nextCaseId) {
            CrowdsourcingDetailFragment lastFragment = (CrowdsourcingDetailFragment) mFragmentManager.findFragmentByTag(makeFragmentName(viewId, position + 1));
            if (null != lastFragment && !TextUtils.equals(nextCaseId, lastFragment.getCaseId())) {
                lastFragment.initLoadData(nextCaseId, detailType, title, extra);
            }
        }
        if (null != preCaseId) {
            CrowdsourcingDetailFragment curFragment = (CrowdsourcingDetailFragment) mFragmentManager.findFragmentByTag(makeFragmentName(viewId, position - 1));
            if (null != curFragment && !TextUtils.equals(preCaseId, curFragment.getCaseId())) {
                curFragment.initLoadData(preCaseId, detailType, title, extra);
            }
        }
    }
}
