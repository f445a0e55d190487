/*
 * Supplies the data-binding lookup for this module, which has no bound layouts of its own. The
 * layout flag table and the tag map are both empty, so its own lookups resolve to null or 0.
 * Binding is therefore left to the dependency mappers listed by collectDependencies. The BR-name
 * table holds only the entry for id 0.
 */
package com.lanmetix.login;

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
  public static final SparseIntArray layoutTagFlags = new SparseIntArray(0);
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the five libraries this module depends on; the capacity of 5 matches the
    // number added below.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(5);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    dependencies.add(new com.chad.library.DataBinderMapperImpl());
    dependencies.add(new com.welnetia.network.DataBinderMapperImpl());
    dependencies.add(new com.lanmetix.base.DataBinderMapperImpl());
    dependencies.add(new com.lanmetix.mediapick.DataBinderMapperImpl());
    return dependencies;
  }
  @Override
  public String convertBrIdToString(int localizedId) {
    return BrIds.brIdNames.get(localizedId);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutTagFlags is empty, so get returns its default of 0 for every id and this returns null
    // before the tag check is reached.
    if (layoutTagFlags.get(layoutId) <= 0) { return null; }
    if (view.getTag() == null) { throw new RuntimeException("view must have a tag"); }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // layoutIdMap is empty, so any non-null tag also yields 0 here.
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The tag check runs only for a non-empty array, a flagged layout and an untagged first view;
    // every other case falls through to null.
    if (view != null && view.length != 0 && layoutTagFlags.get(layoutId) > 0
        && view[0].getTag() == null) { throw new RuntimeException("view must have a tag"); }
    return null;
  }
  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);
    static {
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
