/*
 * Maps seven data-binding layouts of this chat module to their generated binding classes. A layout
 * resource id is first turned into a small local index through layoutIndexes, and getDataBinder
 * then checks the root view's tag against the one tag expected for that layout before it builds
 * the binding. getLayoutId runs the other way, from a tag string to a resource id, and
 * convertBrIdToString names binding variable ids. collectDependencies returns six mappers from
 * other packages as this mapper's dependencies.
 */
package com.lanmetix.im.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmetix.im.chat.databinding.FragmentEmojiBindingImpl;
import com.lanmetix.im.chat.databinding.FragmentFileMsgHistoryBindingImpl;
import com.lanmetix.im.chat.databinding.FragmentGroupAidAllBindingImpl;
import com.lanmetix.im.chat.databinding.FragmentMediaMsgHistoryBindingImpl;
import com.lanmetix.im.chat.databinding.FragmentStickersMallBindingImpl;
import com.lanmetix.im.chat.databinding.FragmentStickersPackageBindingImpl;
import com.lanmetix.im.chat.databinding.FragmentTextMsgHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTEMOJI = 1;
  private static final int LAYOUT_FRAGMENTFILEMSGHISTORY = 2;
  private static final int LAYOUT_FRAGMENTGROUPAIDALL = 3;
  private static final int LAYOUT_FRAGMENTMEDIAMSGHISTORY = 4;
  private static final int LAYOUT_FRAGMENTSTICKERSMALL = 5;
  private static final int LAYOUT_FRAGMENTSTICKERSPACKAGE = 6;
  private static final int LAYOUT_FRAGMENTTEXTMSGHISTORY = 7;

  /**
   * Maps each R.layout id to its local index. It is filled once in the static block, and
   * getDataBinder reads it to choose a switch case.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(7);

  static {
    layoutIndexes.put(R.layout.fragment_emoji, LAYOUT_FRAGMENTEMOJI);
    layoutIndexes.put(R.layout.fragment_file_msg_history, LAYOUT_FRAGMENTFILEMSGHISTORY);
    layoutIndexes.put(R.layout.fragment_group_aid_all, LAYOUT_FRAGMENTGROUPAIDALL);
    layoutIndexes.put(R.layout.fragment_media_msg_history, LAYOUT_FRAGMENTMEDIAMSGHISTORY);
    layoutIndexes.put(R.layout.fragment_stickers_mall, LAYOUT_FRAGMENTSTICKERSMALL);
    layoutIndexes.put(R.layout.fragment_stickers_package, LAYOUT_FRAGMENTSTICKERSPACKAGE);
    layoutIndexes.put(R.layout.fragment_text_msg_history, LAYOUT_FRAGMENTTEXTMSGHISTORY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below. Their order is the order of the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welnetia.network.DataBinderMapperImpl());
    result.add(new com.lanmetix.base.DataBinderMapperImpl());
    result.add(new com.lanmetix.imsdk.contact.DataBinderMapperImpl());
    result.add(new com.lanmetix.mediapick.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, fails the check below and drops through to the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view. For example, fragment_emoji needs the exact string
      // "layout/fragment_emoji_0". A known layout whose view has no tag throws a RuntimeException,
      // and one with any other tag throws an IllegalArgumentException that quotes the tag it got.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEMOJI: {
          if ("layout/fragment_emoji_0".equals(tag)) {
            return new FragmentEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILEMSGHISTORY: {
          if ("layout/fragment_file_msg_history_0".equals(tag)) {
            return new FragmentFileMsgHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_msg_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPAIDALL: {
          if ("layout/fragment_group_aid_all_0".equals(tag)) {
            return new FragmentGroupAidAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_aid_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAMSGHISTORY: {
          if ("layout/fragment_media_msg_history_0".equals(tag)) {
            return new FragmentMediaMsgHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_msg_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERSMALL: {
          if ("layout/fragment_stickers_mall_0".equals(tag)) {
            return new FragmentStickersMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERSPACKAGE: {
          if ("layout/fragment_stickers_package_0".equals(tag)) {
            return new FragmentStickersPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_package is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTMSGHISTORY: {
          if ("layout/fragment_text_msg_history_0".equals(tag)) {
            return new FragmentTextMsgHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text_msg_history is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes a layout with several root views and reads the tag from views[0] only. A
    // null or empty array returns null before any lookup. For a known layout the switch has no
    // cases, so after the tag check the result is null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all". SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds the names of binding variable ids, which here contain only the single "_all" entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the tag strings that getDataBinder compares, keyed to their layout ids. It has one
     * entry for each of the seven layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_emoji_0", com.lanmetix.im.chat.R.layout.fragment_emoji);
      sKeys.put("layout/fragment_file_msg_history_0", com.lanmetix.im.chat.R.layout.fragment_file_msg_history);
      sKeys.put("layout/fragment_group_aid_all_0", com.lanmetix.im.chat.R.layout.fragment_group_aid_all);
      sKeys.put("layout/fragment_media_msg_history_0", com.lanmetix.im.chat.R.layout.fragment_media_msg_history);
      sKeys.put("layout/fragment_stickers_mall_0", com.lanmetix.im.chat.R.layout.fragment_stickers_mall);
      sKeys.put("layout/fragment_stickers_package_0", com.lanmetix.im.chat.R.layout.fragment_stickers_package);
      sKeys.put("layout/fragment_text_msg_history_0", com.lanmetix.im.chat.R.layout.fragment_text_msg_history);
    }
  }
}
