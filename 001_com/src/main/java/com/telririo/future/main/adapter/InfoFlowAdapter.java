/*
 * Backs a ViewPager2 with a caller-supplied fragment list through FragmentStateAdapter, allowing
 * removal and insertion by index. Item ids are fragment hashCodes. containsItem answers from the
 * after-update map, which notifyItemChanged refreshes before calling notifyDataSetChanged, so ids
 * of removed fragments stop being reported as present.
 */
package com.telririo.future.main.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telririo.commonlibrary.BaseFragment;

import java.util.List;

/**
 * Description:Fragment适配器
 */

public class InfoFlowAdapter<T extends BaseFragment> extends FragmentStateAdapter {
    private List<T> mFragmentList;
    private SparseArray<String> mFragmentPositionMap;
    private SparseArray<String> mFragmentPositionMapAfterUpdate;

    public InfoFlowAdapter(Fragment fragment, List<T> fragmentList) {
        super(fragment);
        this.mFragmentList = fragmentList;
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


    /**
     * Removal goes by object, so with duplicates the first equal entry is removed.
     */
    public void removeFragment(int index) {
        T fragment = this.mFragmentList.get(index);
        this.mFragmentList.remove(fragment);
        this.notifyItemChanged();
    }

    public void insertFragment(int index, T fragment) {
        this.mFragmentList.add(index, fragment);
        this.notifyItemChanged();
    }

    /**
     * The after-map is refreshed before notifyDataSetChanged, so containsItem already sees the new
     * list when the pager queries it.
     */
    private void notifyItemChanged() {
        this.setFragmentPositionMapForUpdate();
        this.notifyDataSetChanged();
        this.setFragmentPositionMap();
    }

    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance itself, so the pager reuses the caller's fragment object.
        return mFragmentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) this.mFragmentList.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Narrows the long id back to the int hashCode key; ids missing from the current list
        // return false.
        return this.mFragmentPositionMapAfterUpdate.get(((Long)itemId).intValue()) != null;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero pages.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
