/*
 * Supplies a ViewPager with fragment pages. With no list set, it serves 256 pages: position 128
 * shows the fragment given to setFragment, and every other position gets a new
 * ReportDetailFragment. A list given to setFragments replaces this with one page per entry. All
 * adds, attaches and detaches in one pager update go into a single FragmentTransaction, which
 * instantiateItem or destroyItem opens and finishUpdate commits. Fragments are tagged by container
 * id and position, so pages are reused and neighbours at position ±1 can be found to preload data.
 */
package com.telririo.report.adapter;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.report.mvp.ancestry.AncestryFragment;
import com.telririo.report.mvp.detail.ReportDetailFragment;

import java.util.List;

public class DetailFragmentAdapter extends PagerAdapter {

    private static final String TAG = "FragmentPagerAdapter";
    private static final boolean DEBUG = false;
    /**
     * Position of the preset fragment in list-less mode; with 256 pages this leaves 128 pages
     * before it and 127 after it.
     */
    public static final int FIRST_PAGE = 128;

    private int count = 256;
    private final FragmentManager mFragmentManager;
    /**
     * Pending transaction shared by instantiateItem and destroyItem; it is null between update
     * cycles.
     */
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;
    private List<BaseFragment> mFragments;
    private ReportDetailFragment mFragment;

    public DetailFragmentAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    private Fragment getItem(int position) {
        if (mFragments != null) {
            return mFragments.get(position);
        } else {
            // A fresh ReportDetailFragment is built on every call, so instantiateItem calls this
            // only when no fragment with the page's tag exists; mFragment must be set before page
            // 128 is created, since it is returned as is.
            return position == FIRST_PAGE? mFragment: new ReportDetailFragment();
        }
    }

    public Fragment getItemFragment(int position, int viewId) {
        if (mFragments != null) {
            return mFragments.get(position);
        } else {
            // Builds the same tag as instantiateItem only because getItemId returns the position
            // and viewId is the pager's id; a fragment created below on a miss is not added to the
            // manager.
            Fragment fragment = mFragmentManager.findFragmentByTag
                    (makeFragmentName(viewId, position));
            if (fragment == null)
                fragment = new ReportDetailFragment();
            return fragment;
        }
    }

    @Override
    public int getCount() {
        return mFragments == null ? count : mFragments.size();
    }

    public void setFragments(List<BaseFragment> fragments) {
        mFragments = fragments;
    }

    public void setFragment(ReportDetailFragment fragment){
        mFragment = fragment;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // Tags embed the container id, so a pager without an id cannot keep its pages apart.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        final long itemId = getItemId(position);

        // Do we already have this fragment?
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            // A tagged fragment found here was detached by destroyItem, so it is reattached with
            // its instance kept instead of being recreated.
            mCurTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            mCurTransaction.add(container.getId(), fragment,
                    makeFragmentName(container.getId(), itemId));
        }
        // Only the primary page may show its menu or report itself visible; setPrimaryItem later
        // turns these on for the current page.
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
        // Detach keeps the fragment in the manager under its tag, so instantiateItem can find and
        // reattach it when the page comes back.
        mCurTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Acts only when the primary page changes: the old page's menu and visible hint are turned
        // off before the new page's are turned on.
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
            // Runs synchronously, so fragment views exist before the pager calls isViewFromObject,
            // and it does not throw if state was already saved; clearing the field makes the next
            // cycle start a new transaction.
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a page view to the fragment that owns it.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // The adapter keeps no state of its own across recreation; saved fragments are found again
        // only through their tags.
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
        // The position also serves as the tag suffix, so tags stay tied to positions.
        return position;
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    /**
     * 处理预加载刷新;当近邻存在时，重新刷新数据
     */
    public void handlePreLoadingRefresh(int position, int viewId, String prevCaseId,
                                        String nextCaseId, int primaryId) {
        // The next neighbour sits at position + 1 and the previous at position - 1; a missing
        // fragment under that tag means nothing is loaded. A detail fragment is reloaded with the
        // case id every time, and any other fragment is reloaded as an AncestryFragment with no
        // arguments.
        if (nextCaseId!= null) {
            Fragment fragment = mFragmentManager.findFragmentByTag
                    (makeFragmentName(viewId, position+1));
            if (fragment instanceof ReportDetailFragment) {
                ((ReportDetailFragment) fragment).initLoadData(nextCaseId, primaryId);
            } else {
                AncestryFragment ancestryFragment = (AncestryFragment) fragment;
                if (ancestryFragment != null) {
                    ancestryFragment.initLoadData();
                }
            }
        }

        if(prevCaseId!=null){
            Fragment fragment = mFragmentManager.findFragmentByTag
                    (makeFragmentName(viewId, position-1));
            if (fragment instanceof ReportDetailFragment) {
                ((ReportDetailFragment) fragment).initLoadData(prevCaseId, primaryId);
            } else {
                AncestryFragment ancestryFragment = (AncestryFragment) fragment;
                if (ancestryFragment != null) {
                    ancestryFragment.initLoadData();
                }
            }
        }
    }

    public void handlePreLoading(int position, int viewId, String prevCaseId,
                                        String nextCaseId, int primaryId) {
        if(nextCaseId!=null){
            Fragment fragment = mFragmentManager.findFragmentByTag
                    (makeFragmentName(viewId, position+1));
            if (fragment instanceof ReportDetailFragment) {
                ReportDetailFragment detailFragment = (ReportDetailFragment) fragment;
                // Unlike handlePreLoadingRefresh, a detail neighbour that already holds this case
                // id is left alone (TextUtils.equals also treats two nulls as equal); ancestry
                // neighbours are still reloaded on each call.
                if(detailFragment != null && !TextUtils.equals(nextCaseId,detailFragment.getCaseId()))
                    detailFragment.initLoadData(nextCaseId, primaryId);
            } else {
                AncestryFragment ancestryFragment = (AncestryFragment) fragment;
                if (ancestryFragment != null) {
                    ancestryFragment.initLoadData();
                }
            }
        }

        if(prevCaseId!=null){
            Fragment fragment = mFragmentManager.findFragmentByTag
                    (makeFragmentName(viewId, position-1));
            if (fragment instanceof ReportDetailFragment) {
                ReportDetailFragment detailFragment = (ReportDetailFragment) fragment;
                if(detailFragment != null && !TextUtils.equals(prevCaseId, detailFragment.getCaseId()))
                    detailFragment.initLoadData(prevCaseId, primaryId);
            } else {
                AncestryFragment ancestryFragment = (AncestryFragment) fragment;
                if (ancestryFragment != null) {
                    ancestryFragment.initLoadData();
                }
            }
        }
    }
}
