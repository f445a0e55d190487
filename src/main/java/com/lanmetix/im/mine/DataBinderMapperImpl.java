/*
 * Data binding mapper for this module: it maps no layouts or binding ids of its own, so binder
 * lookups return null and layout lookups return 0. collectDependencies supplies the mappers of
 * eight other modules and libraries, and the data binding framework consults those for their own
 * layouts.
 */
package com.lanmetix.im.mine;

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
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    result.add(new com.lanmetix.base.DataBinderMapperImpl());
    result.add(new com.lanmetix.im.chat.DataBinderMapperImpl());
    result.add(new com.lanmetix.imsdk.contact.DataBinderMapperImpl());
    result.add(new com.lanmetix.login.DataBinderMapperImpl());
    result.add(new com.lanmetix.mediapick.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapped to "_all"; any other id is absent from the SparseArray and
    // yields null.
    String tmpVal = BrIdMap.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // tagRequiredIds holds no entries, so get returns the SparseIntArray default 0, the tag
      // check is skipped and the method returns null for every layout id.
      if (tagRequiredIds.get(layoutId) > 0) {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(key);
    // A key absent from the empty map gives null, which is reported as 0, the same result as a
    // null key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
                                       int layoutId) {
    // The null and length checks come before view[0] is read, so an empty array cannot raise an
    // index error.
    if (view != null && view.length != 0 && tagRequiredIds.get(layoutId) > 0) {
      Object tag = view[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
   }
  public static class BrIdMap {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);
    static {
      brNames.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * No entries are added, so every layout id looks up as 0.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
}
