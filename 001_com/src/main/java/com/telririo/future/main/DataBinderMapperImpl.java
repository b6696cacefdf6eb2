/*
 * Resolves data-binding layouts and variable ids for this module, and lists the mappers of other
 * modules that are consulted alongside it. The layout lookup table is empty and
 * `SparseIntArray.get` returns 0 for absent keys. So both `getDataBinder` overloads skip the tag
 * check and return null. `getLayoutId` returns 0 for every tag, and `convertBrIdToString` resolves
 * only id 0, which is `_all` from `BR`.
 */
package com.telririo.future.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 该类是所有使用DataBinding布局信息的整合
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table, so every lookup yields the default 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 or less means the layout is not one of this module's, and the tag check is
    // skipped.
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
    // Null or empty arrays return early, before `views[0]` could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null tags and unknown tags both give 0; the null check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0, since `SparseArray.get` returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telririo.ancestry.DataBinderMapperImpl());
    result.add(new com.telririo.banner.DataBinderMapperImpl());
    result.add(new com.telririo.circle.DataBinderMapperImpl());
    result.add(new com.telririo.commonlibrary.DataBinderMapperImpl());
    result.add(new com.telririo.community.DataBinderMapperImpl());
    result.add(new com.telririo.explore.DataBinderMapperImpl());
    result.add(new com.telririo.future.shop.DataBinderMapperImpl());
    result.add(new com.telririo.login.DataBinderMapperImpl());
    result.add(new com.telririo.report.DataBinderMapperImpl());
    result.add(new com.telririo.unscramble.DataBinderMapperImpl());
    result.add(new com.telririo.user.DataBinderMapperImpl());
    result.add(new com.telririo.videolibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes are loaded only on first use, so their tables are built lazily.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
