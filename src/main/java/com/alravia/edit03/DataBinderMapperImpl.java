/*
 * Turns this module's layouts into binding objects for the data-binding runtime.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each resource layout id to a local number from 1 to 17, and
 * getDataBinder switches on that number. It then checks that the root view's tag names the same
 * layout before building the matching BindingImpl. getLayoutId maps a tag string back to a
 * resource id, and convertBrIdToString names the variable ids listed in BR. The lookup tables are
 * filled in static initializers, so they are ready before any call.
 */
package com.alravia.edit03;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravia.edit03.databinding.ActivityLauncherBindingImpl;
import com.alravia.edit03.databinding.ActivityMainBindingImpl;
import com.alravia.edit03.databinding.ActivityWallpaperDetailsBindingImpl;
import com.alravia.edit03.databinding.ActivityWallpaperMoreBindingImpl;
import com.alravia.edit03.databinding.FraMainHeadBindingImpl;
import com.alravia.edit03.databinding.FraMainMyBindingImpl;
import com.alravia.edit03.databinding.FraMainOneBindingImpl;
import com.alravia.edit03.databinding.FraMainThreeBindingImpl;
import com.alravia.edit03.databinding.FraMainTwoBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityCollectionBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperHomepreviewBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperLikeBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityWallpaperLockpreviewBindingImpl;
import com.ixrotra.wallpaper.databinding.FraWallpaperBindingImpl;
import com.ixrotra.wallpaper.databinding.ActivityPictureFilterBindingImpl;
import com.ixrotra.wallpaper.databinding.LayoutImageEditFilterLayoutBindingImpl;
import com.ixrotra.wallpaper.databinding.LayoutTitleBarBindingImpl;
import com.lgzgykc.cmbz.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. A 0 can then only mean the layout is not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 3;

  private static final int LAYOUT_ACTIVITYWALLPAPERMORE = 4;

  private static final int LAYOUT_FRAMAINHEAD = 5;

  private static final int LAYOUT_FRAMAINMY = 6;

  private static final int LAYOUT_FRAMAINONE = 7;

  private static final int LAYOUT_FRAMAINTHREE = 8;

  private static final int LAYOUT_FRAMAINTWO = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 10;

  private static final int LAYOUT_ACTIVITYWALLPAPERHOMEPREVIEW = 11;

  private static final int LAYOUT_ACTIVITYWALLPAPERLIKE = 12;

  private static final int LAYOUT_ACTIVITYWALLPAPERLOCKPREVIEW = 13;

  private static final int LAYOUT_FRAWALLPAPER = 14;

  private static final int LAYOUT_ACTIVITYPICTUREFILTER = 15;

  private static final int LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT = 16;

  private static final int LAYOUT_LAYOUTTITLEBAR = 17;

  /**
   * Sized for the 17 layouts it holds, so the table does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_details, LAYOUT_ACTIVITYWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_more, LAYOUT_ACTIVITYWALLPAPERMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_head, LAYOUT_FRAMAINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    // These layouts belong to bindings in another package, but their resource ids come from the
    // same R class. This mapper therefore builds them too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_homepreview, LAYOUT_ACTIVITYWALLPAPERHOMEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_like, LAYOUT_ACTIVITYWALLPAPERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_lockpreview, LAYOUT_ACTIVITYWALLPAPERLOCKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_wallpaper, LAYOUT_FRAWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_filter, LAYOUT_ACTIVITYPICTUREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_filter_layout, LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is this module's only dependency, so the list is sized for one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a view inflated from fra_main_two gives local number 9 and lands in the
    // LAYOUT_FRAMAINTWO case. A layout id from another module gives 0, skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is set on the root when the layout is inflated; a root view with no tag cannot be
      // matched to a layout, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          // Only a tag ending in _0 is accepted. "layout/activity_launcher_0" builds the binding,
          // while any other tag, such as "layout/activity_launcher_1", throws
          // IllegalArgumentException.
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERDETAILS: {
          if ("layout/activity_wallpaper_details_0".equals(tag)) {
            return new ActivityWallpaperDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERMORE: {
          if ("layout/activity_wallpaper_more_0".equals(tag)) {
            return new ActivityWallpaperMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINHEAD: {
          if ("layout/fra_main_head_0".equals(tag)) {
            return new FraMainHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        // The cases from here on construct the bindings imported from the other package, under the
        // same tag rule.
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERHOMEPREVIEW: {
          if ("layout/activity_wallpaper_homepreview_0".equals(tag)) {
            return new ActivityWallpaperHomepreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_homepreview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERLIKE: {
          if ("layout/activity_wallpaper_like_0".equals(tag)) {
            return new ActivityWallpaperLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLPAPERLOCKPREVIEW: {
          if ("layout/activity_wallpaper_lockpreview_0".equals(tag)) {
            return new ActivityWallpaperLockpreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpaper_lockpreview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWALLPAPER: {
          if ("layout/fra_wallpaper_0".equals(tag)) {
            return new FraWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREFILTER: {
          if ("layout/activity_picture_filter_0".equals(tag)) {
            return new ActivityPictureFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT: {
          if ("layout/layout_image_edit_filter_layout_0".equals(tag)) {
            return new LayoutImageEditFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in the table. A null result lets the merged mapper ask its
    // other module mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from, so it yields null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked. Every path then returns null,
      // because no case builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives a null Integer, which is turned into 0 rather than unboxed. Example:
    // "layout/fra_wallpaper_0" gives R.layout.fra_wallpaper, while "layout/fra_wallpaper_1" gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * The entries must stay in step with the constants in BR: 1 is onClickListener, 2 titleRight,
     * 3 titleStr.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "titleRight");
      sKeys.put(3, "titleStr");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag checks in getDataBinder: each tag string accepted there maps to
     * its layout's resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_wallpaper_details_0", R.layout.activity_wallpaper_details);
      sKeys.put("layout/activity_wallpaper_more_0", R.layout.activity_wallpaper_more);
      sKeys.put("layout/fra_main_head_0", R.layout.fra_main_head);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_wallpaper_homepreview_0", R.layout.activity_wallpaper_homepreview);
      sKeys.put("layout/activity_wallpaper_like_0", R.layout.activity_wallpaper_like);
      sKeys.put("layout/activity_wallpaper_lockpreview_0", R.layout.activity_wallpaper_lockpreview);
      sKeys.put("layout/fra_wallpaper_0", R.layout.fra_wallpaper);
      sKeys.put("layout/activity_picture_filter_0", R.layout.activity_picture_filter);
      sKeys.put("layout/layout_image_edit_filter_layout_0", R.layout.layout_image_edit_filter_layout);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
    }
  }
}
