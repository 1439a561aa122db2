/*
 * Turns layout resource ids into binding objects for this module's data-binding layouts, and turns
 * tag strings back into layout ids. A static SparseIntArray maps each of 18 layout resource ids to
 * a local constant from 1 to 18. The single-view getDataBinder switches on that constant, checks
 * that the root view's tag equals the expected "layout/<name>_0" string and constructs the
 * matching binding class. getLayoutId goes the other way through InnerLayoutIdLookup, which is
 * keyed by the same tag strings, and convertBrIdToString names binding variable ids through
 * BindingNameLookup. collectDependencies hands four other mappers to the data-binding framework to
 * consult alongside this one; the class holds no instance state, only static tables.
 */
package com.ixrotra.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.wallpaper.databinding.ActivityCollectionBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityMainBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityPictureFilterBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperDetailsBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperHomepreviewBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperLikeBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperLockpreviewBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperMoreBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperSelectBindingImpl;
import com.ixrotra.wallpaper.databinding.FraMainMyBindingImpl;
import com.ixrotra.wallpaper.databinding.FraMainOneBindingImpl;
import com.ixrotra.wallpaper.databinding.FraMainThreeBindingImpl;
import com.ixrotra.wallpaper.databinding.FraMainTwoBindingImpl;
import com.ixrotra.wallpaper.databinding.FraWallpaperBindingImpl;
import com.ixrotra.wallpaper.databinding.ItemListBindingImpl;
import com.ixrotra.wallpaper.databinding.LayoutImageEditFilterLayoutBindingImpl;
import com.ixrotra.wallpaper.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from fixed static tables, so one instance behaves exactly like any other and
 * calls do not depend on order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, so
   * 0 is left free to mean "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTION = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPICTUREFILTER = 4;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 5;

  private static final int LAYOUT_ACTIVITYWALLPAPERHOMEPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYWALLPAPERLIKE = 7;

  private static final int LAYOUT_ACTIVITYWALLPAPERLOCKPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYWALLPAPERMORE = 9;

  private static final int LAYOUT_ACTIVITYWALLPAPERSELECT = 10;

  private static final int LAYOUT_FRAMAINMY = 11;

  private static final int LAYOUT_FRAMAINONE = 12;

  private static final int LAYOUT_FRAMAINTHREE = 13;

  private static final int LAYOUT_FRAMAINTWO = 14;

  private static final int LAYOUT_FRAWALLPAPER = 15;

  private static final int LAYOUT_ITEMLIST = 16;

  private static final int LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT = 17;

  private static final int LAYOUT_LAYOUTTITLEBAR = 18;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity of 18
   * equals the number of puts below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs one resource id with its own constant; if two resource ids were equal, the
    // later put would silently replace the earlier one and the first layout would resolve to the
    // wrong binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.activity_picture_filter, LAYOUT_ACTIVITYPICTUREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.activity_wallpaper_details, LAYOUT_ACTIVITYWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.activity_wallpaper_homepreview, LAYOUT_ACTIVITYWALLPAPERHOMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.activity_wallpaper_like, LAYOUT_ACTIVITYWALLPAPERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.activity_wallpaper_lockpreview, LAYOUT_ACTIVITYWALLPAPERLOCKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.activity_wallpaper_more, LAYOUT_ACTIVITYWALLPAPERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.activity_wallpaper_select, LAYOUT_ACTIVITYWALLPAPERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.fra_wallpaper, LAYOUT_FRAWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.layout_image_edit_filter_layout, LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lgzgykc.cmbz.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below; every call builds a fresh list with
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.vlibrary.sticker.DataBinderMapperImpl());
    result.add(new com.selmenix.edit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so localId 3 gives
    // "onClickListener" while localId 6 or -1 gives null.
    String tmpVal = BindingNameLookup.bindingNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unmapped layoutId reads as 0, fails the test below and falls through to return null,
    // which lets a caller try another mapper instead of getting an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts; for them a missing tag is an error and throws,
      // rather than returning null as an unknown layout does.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException for any
      // other, so a known layout never yields null here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOLLECTION: {
          // Calling equals on the literal keeps a non-String tag from throwing and simply makes it
          // fail the match; for example the tag "layout/activity_collection_1" reaches the throw
          // below.
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREFILTER: {
          if ("layout/activity_picture_filter_0".equals(tag)) {
            return new ActivityPictureFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAILS: {
          if ("layout/activity_wallpaper_details_0".equals(tag)) {
            return new ActivityWallpaperDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERHOMEPREVIEW: {
          if ("layout/activity_wallpaper_homepreview_0".equals(tag)) {
            return new ActivityWallpaperHomepreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_homepreview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERLIKE: {
          if ("layout/activity_wallpaper_like_0".equals(tag)) {
            return new ActivityWallpaperLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERLOCKPREVIEW: {
          if ("layout/activity_wallpaper_lockpreview_0".equals(tag)) {
            return new ActivityWallpaperLockpreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_lockpreview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERMORE: {
          if ("layout/activity_wallpaper_more_0".equals(tag)) {
            return new ActivityWallpaperMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERSELECT: {
          if ("layout/activity_wallpaper_select_0".equals(tag)) {
            return new ActivityWallpaperSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_select is invalid. Received: " + tag);
        }
        // The fragment and item layouts follow the same rule as the activity layouts: each is
        // matched on its own "_0" tag and on nothing else.
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWALLPAPER: {
          if ("layout/fra_wallpaper_0".equals(tag)) {
            return new FraWallpaperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIST: {
          if ("layout/item_list_0".equals(tag)) {
            return new ItemListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT: {
          if ("layout/layout_image_edit_filter_layout_0".equals(tag)) {
            return new LayoutImageEditFilterLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_filter_layout is invalid. Received: " + tag);
        }
        // Last case; a local id that matched no case would leave the switch and reach the final
        // return null, though every value stored in the lookup has a case.
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP
    // returns for a missing key.
    if (tag == null) {
      return 0;
    }
    // For example "layout/item_list_0" yields R.layout.item_list, and passing that id to the
    // single-view getDataBinder with a view tagged the same way builds an ItemListBindingImpl.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so the index below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a mapped layout the first view must still carry a tag and throws without one; no case
    // here builds a binding from several root views, so once that check passes the method returns
    // null for every layout id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Kept in a nested holder class so the map is filled only when sKeys is first read, since Java
   * initializes a class lazily on first use of its static field.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings that getDataBinder compares against, and its values are
     * the same resource ids keyed in INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must be changed
     * together to stay inverse.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_collection_0", com.lgzgykc.cmbz.R.layout.activity_collection);
      sKeys.put("layout/activity_launcher_0", com.lgzgykc.cmbz.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.lgzgykc.cmbz.R.layout.activity_main);
      sKeys.put("layout/activity_picture_filter_0", com.lgzgykc.cmbz.R.layout.activity_picture_filter);
      sKeys.put("layout/activity_wallpaper_details_0", com.lgzgykc.cmbz.R.layout.activity_wallpaper_details);
      sKeys.put("layout/activity_wallpaper_homepreview_0", com.lgzgykc.cmbz.R.layout.activity_wallpaper_homepreview);
      sKeys.put("layout/activity_wallpaper_like_0", com.lgzgykc.cmbz.R.layout.activity_wallpaper_like);
      sKeys.put("layout/activity_wallpaper_lockpreview_0", com.lgzgykc.cmbz.R.layout.activity_wallpaper_lockpreview);
      sKeys.put("layout/activity_wallpaper_more_0", com.lgzgykc.cmbz.R.layout.activity_wallpaper_more);
      sKeys.put("layout/activity_wallpaper_select_0", com.lgzgykc.cmbz.R.layout.activity_wallpaper_select);
      sKeys.put("layout/fra_main_my_0", com.lgzgykc.cmbz.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.lgzgykc.cmbz.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.lgzgykc.cmbz.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.lgzgykc.cmbz.R.layout.fra_main_two);
      sKeys.put("layout/fra_wallpaper_0", com.lgzgykc.cmbz.R.layout.fra_wallpaper);
      sKeys.put("layout/item_list_0", com.lgzgykc.cmbz.R.layout.item_list);
      sKeys.put("layout/layout_image_edit_filter_layout_0", com.lgzgykc.cmbz.R.layout.layout_image_edit_filter_layout);
      sKeys.put("layout/layout_title_bar_0", com.lgzgykc.cmbz.R.layout.layout_title_bar);
    }
  }

  /**
   * Holder class for the binding variable names, filled on first use just as InnerLayoutIdLookup
   * is.
   */
  private static class BindingNameLookup {
    /**
     * Ids run from 0 to 5 with id 0 mapped to "_all"; the capacity of 6 equals that count, and any
     * id outside the range has no name.
     */
    static final SparseArray<String> bindingNamesById = new SparseArray<String>(6);

    static {
      bindingNamesById.put(0, "_all");
      bindingNamesById.put(1, "checkedIndex");
      bindingNamesById.put(2, "onCheckedChangeListener");
      bindingNamesById.put(3, "onClickListener");
      bindingNamesById.put(4, "titleRight");
      bindingNamesById.put(5, "titleStr");
    }
  }

}
