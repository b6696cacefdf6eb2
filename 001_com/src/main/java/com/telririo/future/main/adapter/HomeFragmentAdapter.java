/*
 * Pages a caller-supplied list of fragments through FragmentPagerAdapter, with optional titles,
 * and lets fragments be added, inserted, replaced or removed at runtime. Each item id is the
 * fragment's hashCode. Two maps record id to index: one snapshot from before a change and one from
 * after it. notifyItemChanged fills the after-map, calls notifyDataSetChanged so the pager queries
 * getItemPosition for each fragment, then rolls the snapshot forward. A fragment that kept its
 * index stays as is, while one that moved or vanished is reported as POSITION_NONE.
 */
package com.telririo.future.main.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telririo.commonlibrary.BaseFragment;

import java.util.List;

/**
 * Description:主页Fragment适配器
 */

public class HomeFragmentAdapter<T extends BaseFragment> extends FragmentPagerAdapter {
    /**
     * The caller's list is used directly and getFragments hands it back; edits made through it
     * bypass the position maps until one of the mutators runs.
     */
    private List<T> mFragmentList;
    private List<String> mTitleList;
    /**
     * Key is the fragment hashCode, taken back from getItemId; value is its index as a string.
     */
    private SparseArray<String> mFragmentPositionMap;
    private SparseArray<String> mFragmentPositionMapAfterUpdate;

    public HomeFragmentAdapter(FragmentManager fm, List<T> fragmentList, List<String> titleList) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
        this.mFragmentPositionMap = new SparseArray<>();
        this.mFragmentPositionMapAfterUpdate = new SparseArray<>();
        this.setFragmentPositionMap();
        this.setFragmentPositionMapForUpdate();
    }

    private void setFragmentPositionMap() {
        this.mFragmentPositionMap.clear();

        for (int i = 0; i < this.mFragmentList.size(); ++i) {
            this.mFragmentPositionMap.put(Long.valueOf(this.getItemId(i)).intValue(), String.valueOf(i));
        }

    }

    private void setFragmentPositionMapForUpdate() {
        this.mFragmentPositionMapAfterUpdate.clear();

        for (int i = 0; i < this.mFragmentList.size(); ++i) {
            this.mFragmentPositionMapAfterUpdate.put(Long.valueOf(this.getItemId(i)).intValue(), String.valueOf(i));
        }

    }

    @Override
    public int getItemPosition(Object object) {
        // hashCode matches the map keys because getItemId is built from it. Example: after
        // insertFragment(0, x), the fragment formerly at 0 maps to "1" after and "0" before, so it
        // gets POSITION_NONE; a removed fragment is missing from the after-map and also gets
        // POSITION_NONE.
        int key = object.hashCode();
        String positionNew = this.mFragmentPositionMapAfterUpdate.get(key);
        if (positionNew == null) {
            return POSITION_NONE;
        } else {
            int n = this.mFragmentPositionMap.size();

            for (int i = 0; i < n; ++i) {
                int key2 = this.mFragmentPositionMap.keyAt(i);
                if (key2 == key) {
                    String positionOld = this.mFragmentPositionMap.get(key2);
                    return positionNew.equals(positionOld) ? POSITION_UNCHANGED : POSITION_NONE;
                }
            }

            // Reached for a fragment in the new layout but not the old snapshot.
            return POSITION_UNCHANGED;
        }
    }

    public void replaceFragment(T oldFragment, T newFragment) {
        // indexOf matches by equals; an absent fragment leaves everything unchanged and sends no
        // notification.
        int index = this.mFragmentList.indexOf(oldFragment);
        if (index != -1) {
            this.mFragmentList.set(index, newFragment);
            this.notifyItemChanged();
        }
    }

    public void replaceFragment(int index, T newFragment) {
        // The index must be in range, since get throws otherwise.
        T oldFragment = this.mFragmentList.get(index);
        this.mFragmentList.set(index, newFragment);
        this.notifyItemChanged();
    }

    public void removeFragment(T fragment) {
        this.mFragmentList.remove(fragment);
        this.notifyItemChanged();
    }

    /**
     * Removal goes by object, so if the list holds the same fragment twice, the first occurrence
     * goes.
     */
    public void removeFragment(int index) {
        T fragment = this.mFragmentList.get(index);
        this.mFragmentList.remove(fragment);
        this.notifyItemChanged();
    }

    public void addFragment(T fragment) {
        this.mFragmentList.add(fragment);
        this.notifyItemChanged();
    }

    public void insertFragment(int index, T fragment) {
        this.mFragmentList.add(index, fragment);
        this.notifyItemChanged();
    }

    private void notifyItemChanged() {
        // Order matters: the after-map must be current and the old snapshot intact while
        // notifyDataSetChanged drives getItemPosition; only then is the snapshot updated.
        this.setFragmentPositionMapForUpdate();
        this.notifyDataSetChanged();
        this.setFragmentPositionMap();
    }

    public long getItemId(int position) {
        return (long) this.mFragmentList.get(position).hashCode();
    }

    public Fragment getItem(int position) {
        return this.mFragmentList.get(position);
    }

    public int getCount() {
        return this.mFragmentList.size();
    }

    public List<T> getFragments() {
        return this.mFragmentList;
    }

    public CharSequence getPageTitle(int position) {
        // A null title list gives every page an empty title; otherwise it must have an entry for
        // each position.
        return this.mTitleList == null ? "" : this.mTitleList.get(position);
    }
}
