/*
 * Answers data binding's lookups for this module's single layout, fragment_contact. It builds the
 * binding for a tagged root view and translates between the layout tag and the layout id.
 */
package com.lanmetix.imsdk.contact;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmetix.imsdk.contact.databinding.FragmentContactBindingImpl;

/**
 * Maps this module's one data-binding layout, fragment_contact, to its binding class; other
 * layouts are left to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_FRAGMENT_CONTACT = "layout/fragment_contact_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returning null for any other layout lets the other registered mappers answer.
    if (layoutId != R.layout.fragment_contact) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The root's tag must match exactly; any other value is rejected with an exception.
    if (TAG_FRAGMENT_CONTACT.equals(tag)) {
      return new FragmentContactBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
  }

  /**
   * No layout here binds several root views, so this always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_FRAGMENT_CONTACT.equals(tag) ? R.layout.fragment_contact : 0;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // Only id 0, the "_all" entry, is known.
    return localizedId == 0 ? "_all" : null;
  }
}
