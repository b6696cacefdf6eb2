/*
 * Maps data-binding layout ids and BR ids for this module, but its own tables are nearly empty, so
 * lookup work falls to the two mappers returned by collectDependencies. The only BR entry is id 0
 * mapped to "_all". With an empty layout table, getLayoutId yields 0 for every tag. Both
 * getDataBinder overloads end by returning null.
 */
package com.youth.banner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get() returns its default 0 for every layout id and the tag checks in
     * getDataBinder never throw.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below; they are returned in this order.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.telririo.commonlibrary.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than 0, which maps to "_all".
        String localId_ = InnerBrLookup.sKeys.get(localId);
        return localId_;
    }

    private static class InnerLayoutIdLookup {
        /**
         * Empty map, so every lookup in getLayoutId misses.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without querying the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing key, so an unknown tag yields 0 rather than a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so this branch is skipped and the method
        // returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    private static class InnerBrLookup {
        /**
         * Capacity 1 for the single "_all" entry added in the static block.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
