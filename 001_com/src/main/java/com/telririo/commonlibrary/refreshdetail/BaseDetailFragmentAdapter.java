/*
 * Supplies fragments to the vertical pager, tagging each one with the pager id and its position so
 * that other code can find a page again. Unless a fixed list is given, the adapter reports 256
 * pages: FIRST_PAGE returns the fragment set through setFragment, and every other position gets a
 * fresh fragment from getNewItem. instantiateItem and destroyItem add work to a single
 * transaction, which finishUpdate commits. getFragment, handlePreLoading and handleNextLoading use
 * the same tags to reach the current page and its neighbours, and they reload a neighbour only
 * when its case id changes or a refresh is requested.
 */
package com.telririo.commonlibrary.refreshdetail;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.telririo.commonlibrary.utils.LogUtil;

import java.util.List;

/**
 * @Description: 参考Android的FragmentPagerAdapter实现，页面以固定位置的tag进行查找
 */
public abstract class BaseDetailFragmentAdapter<T extends BaseDetailFragment> extends PagerAdapter {
    private static final String TAG = "FragmentPagerAdapter";
    private static final boolean DEBUG = false;
    /**
     * The start page sits in the middle of the 256 virtual pages, so the user can move about 128
     * pages in either direction.
     */
    public static final int FIRST_PAGE = 128;
    private int count = 256;
    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;
    private List<T> mFragments;
    private T mFragment;

    public BaseDetailFragmentAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public T getItem(int position) {
        // A fixed list takes priority and is indexed directly, so its size must cover every
        // position the pager asks for.
        if (mFragments != null) {
            return mFragments.get(position);
        }
        if (position == FIRST_PAGE) {
            return mFragment;
        }
        return getNewItem();
    }

    public abstract T getNewItem();

    @Override
    public int getCount() {
        // With no list, the count stays at the virtual 256, whatever number of cases actually
        // exist.
        if (mFragments == null) {
            return count;
        }
        return mFragments.size();
    }

    public void setFragments(List<T> fragments) {
        mFragments = fragments;
    }

    // 设置首页（FIRST_PAGE）使用的Fragment
    public void setFragment(T fragment) {
        mFragment = fragment;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // A view id is required because it forms part of every fragment tag; with NO_ID, tags from
        // different pagers could collide.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // One transaction is shared by every add, attach and detach made during an update pass
        // until finishUpdate commits it.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        final long itemId = getItemId(position);

        // Do we already have this fragment?
        LogUtil.d("instantiateItem --> position: " + position);
        // With getItemId returning the position, position 130 in a pager with id 7 is tagged
        // "android:switcher:7:130". If a fragment with that tag exists it is reattached; otherwise
        // a new one is added under that tag.
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            mCurTransaction.add(container.getId(),
                    fragment, makeFragmentName(container.getId(), itemId));
        }
        // Fragments other than the primary one start hidden; setPrimaryItem later shows the page
        // that becomes current.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        LogUtil.d("destroyItem --> position:" + position);
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Detaching keeps the fragment in the FragmentManager, so it can later be reattached by
        // tag and reached by the neighbour loaders.
        mCurTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Visibility is switched only when the primary page changes, hiding the old page before
        // showing the new one.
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
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null && container != null) {
            // The commit runs immediately, so tag lookups right after an update find the new
            // fragments; state loss is allowed so that a commit after state saving does not throw.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page object is the fragment itself, so it matches a view only if that view is the
        // fragment's root.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // No pager state is saved, and restoreState below ignores its input.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Return a unique identifier for the item at the given position.
     * <p>
     * <p>The default implementation returns the given position.
     * Subclasses should override this method if the positions of items can change.</p>
     *
     * @param position Position within this adapter
     * @return Unique identifier for the item at position
     */
    public long getItemId(int position) {
        return position;
    }

    private static String makeFragmentName(int viewId, long id) {
        // Every lookup in this class builds its tag here, so the tag format and getItemId must
        // stay in step.
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * 进行上一页资料的重新读取
     *
     * @param position 当前页面数
     * @param pairId   上一页的CaseId
     */
    public void handlePreLoading(boolean isRefresh, int position, int viewId, String pairId, Bundle bundle) {
        if (pairId == null) {
            return;
        }
        // The previous page is the fragment tagged with position - 1; if that page has not been
        // created yet, nothing is loaded.
        Fragment fragment = mFragmentManager.findFragmentByTag(makeFragmentName(viewId, position - 1));
        if (fragment != null) {
            BaseDetailFragment detailFragment = (BaseDetailFragment) fragment;  // 仅限于BaseDetailFragment子类
            // A page already showing the same case is left alone unless isRefresh is set; for
            // example, with pairId "A" and a fragment already on "A", no reload happens.
            if (isRefresh || !TextUtils.equals(pairId, detailFragment.getCaseId())) {  // 仅对不同的pairId进行重新读取
                detailFragment.initLoadData(pairId, bundle);
            }
        }
    }

    public void handleNextLoading(boolean isRefresh, int position, int viewId, String pairId, Bundle bundle) {
        if (pairId == null) {
            return;
        }
        // Mirrors handlePreLoading for the page tagged with position + 1.
        Fragment fragment = mFragmentManager.findFragmentByTag(makeFragmentName(viewId, position + 1));
        if (fragment != null) {
            BaseDetailFragment detailFragment = (BaseDetailFragment) fragment;  // 仅限于BaseDetailFragment子类
            if (isRefresh || !TextUtils.equals(pairId, detailFragment.getCaseId())) {  // 仅对不同的pairId进行重新读取
                detailFragment.initLoadData(pairId, bundle);
            }
        }
    }

    /**
     * 得到Fragment
     */
    public Fragment getFragment(int position, int viewId) {
        if (mFragmentManager == null) {
            return null;
        }
        // Returns null when no fragment carries the tag for this pager and position.
        return mFragmentManager.findFragmentByTag(makeFragmentName(viewId, position));
    }
}
