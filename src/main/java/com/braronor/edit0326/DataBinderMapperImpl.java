/*
 * Resolves this module's data-binding layouts to their generated binding classes. getDataBinder
 * turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding.
 * getLayoutId works the other way, from tag string to R.layout id, through InnerLayoutIdLookup.
 * collectDependencies names the mappers of other packages, which handle the layouts this one
 * answers with null. convertBrIdToString maps BR ids back to property names through InnerBrLookup.
 */
package com.braronor.edit0326;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braronor.edit0326.databinding.VbpActivityHeadPortraitProductionBindingImpl;
import com.braronor.edit0326.databinding.VbpActivityImageBeautyBindingImpl;
import com.braronor.edit0326.databinding.VbpActivityLongBitmapBindingImpl;
import com.braronor.edit0326.databinding.VbpFraHeadMakeBindingImpl;
import com.braronor.edit0326.databinding.VbpFraHeadMakeCornerLabelsBindingImpl;
import com.braronor.edit0326.databinding.VbpFraHeadMakeStickersBindingImpl;
import com.braronor.edit0326.databinding.VbpFraHeadMakeZoomBindingImpl;
import com.selmenix.edit.databinding.VbpActivityMosaicBindingImpl;
import com.selmenix.edit.databinding.VbpActivityPictureFilterBindingImpl;
import com.selmenix.edit.databinding.VbpActivityManualRemoveBindingImpl;
import com.selmenix.edit.databinding.VbpActivityArbitrarilyBindingImpl;
import com.selmenix.edit.databinding.VbpActivityCodeBindingImpl;
import com.selmenix.edit.databinding.VbpActivityJigsawLayoutBindingImpl;
import com.selmenix.edit.databinding.VbpActivityTemplateBindingImpl;
import com.selmenix.edit.databinding.VbpActivityTemplateShowBindingImpl;
import com.selmenix.edit.databinding.VbpFraTemplateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of mine"; each constant must stay distinct and positive.
   */
  private static final int LAYOUT_VBPACTIVITYHEADPORTRAITPRODUCTION = 1;

  private static final int LAYOUT_VBPACTIVITYIMAGEBEAUTY = 2;

  private static final int LAYOUT_VBPACTIVITYLONGBITMAP = 3;

  private static final int LAYOUT_VBPFRAHEADMAKE = 4;

  private static final int LAYOUT_VBPFRAHEADMAKECORNERLABELS = 5;

  private static final int LAYOUT_VBPFRAHEADMAKESTICKERS = 6;

  private static final int LAYOUT_VBPFRAHEADMAKEZOOM = 7;

  // The other edit version's screens built here (com.selmenix.edit).
  private static final int LAYOUT_VBPACTIVITYMOSAIC = 8;

  private static final int LAYOUT_VBPACTIVITYPICTUREFILTER = 9;

  private static final int LAYOUT_VBPACTIVITYMANUALREMOVE = 10;

  private static final int LAYOUT_VBPACTIVITYARBITRARILY = 11;

  private static final int LAYOUT_VBPACTIVITYCODE = 12;

  private static final int LAYOUT_VBPACTIVITYJIGSAWLAYOUT = 13;

  private static final int LAYOUT_VBPACTIVITYTEMPLATESHOW = 14;

  private static final int LAYOUT_VBPFRATEMPLATE = 15;

  private static final int LAYOUT_VBPACTIVITYTEMPLATE = 16;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants; the initial capacity matches the
   * 16 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A layout registered here also needs a case in the getDataBinder switch and a tag entry in
    // InnerLayoutIdLookup; with only this entry, getDataBinder falls out of the switch and returns
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_head_portrait_production, LAYOUT_VBPACTIVITYHEADPORTRAITPRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_image_beauty, LAYOUT_VBPACTIVITYIMAGEBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_long_bitmap, LAYOUT_VBPACTIVITYLONGBITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_fra_head_make, LAYOUT_VBPFRAHEADMAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_fra_head_make_corner_labels, LAYOUT_VBPFRAHEADMAKECORNERLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_fra_head_make_stickers, LAYOUT_VBPFRAHEADMAKESTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_fra_head_make_zoom, LAYOUT_VBPFRAHEADMAKEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_mosaic, LAYOUT_VBPACTIVITYMOSAIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_picture_filter, LAYOUT_VBPACTIVITYPICTUREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_manual_remove, LAYOUT_VBPACTIVITYMANUALREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_arbitrarily, LAYOUT_VBPACTIVITYARBITRARILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_code, LAYOUT_VBPACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_jigsaw_layout, LAYOUT_VBPACTIVITYJIGSAWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_template_show, LAYOUT_VBPACTIVITYTEMPLATESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_fra_template, LAYOUT_VBPFRATEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_template, LAYOUT_VBPACTIVITYTEMPLATE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added; the data binding runtime also consults them, so
    // layouts from those packages are resolved there rather than here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    result.add(new com.telnotor.sticker0326.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids of layouts not in the table come back as 0, so the method skips to return null and
    // leaves them to a dependency mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding compiler tags each bound root view; a root without a tag cannot be matched, so
      // it fails at once instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.vbp_activity_head_portrait_production maps to 1, so the root tag must
        // equal "layout/vbp_activity_head_portrait_production_0"; any other tag, even a valid one
        // for another layout, throws IllegalArgumentException showing the received value.
        case  LAYOUT_VBPACTIVITYHEADPORTRAITPRODUCTION: {
          if ("layout/vbp_activity_head_portrait_production_0".equals(tag)) {
            return new VbpActivityHeadPortraitProductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_head_portrait_production is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYIMAGEBEAUTY: {
          if ("layout/vbp_activity_image_beauty_0".equals(tag)) {
            return new VbpActivityImageBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_image_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYLONGBITMAP: {
          if ("layout/vbp_activity_long_bitmap_0".equals(tag)) {
            return new VbpActivityLongBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_long_bitmap is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPFRAHEADMAKE: {
          if ("layout/vbp_fra_head_make_0".equals(tag)) {
            return new VbpFraHeadMakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_fra_head_make is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPFRAHEADMAKECORNERLABELS: {
          if ("layout/vbp_fra_head_make_corner_labels_0".equals(tag)) {
            return new VbpFraHeadMakeCornerLabelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_fra_head_make_corner_labels is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPFRAHEADMAKESTICKERS: {
          if ("layout/vbp_fra_head_make_stickers_0".equals(tag)) {
            return new VbpFraHeadMakeStickersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_fra_head_make_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPFRAHEADMAKEZOOM: {
          if ("layout/vbp_fra_head_make_zoom_0".equals(tag)) {
            return new VbpFraHeadMakeZoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_fra_head_make_zoom is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYMOSAIC: {
          if ("layout/vbp_activity_mosaic_0".equals(tag)) {
            return new VbpActivityMosaicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_mosaic is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYPICTUREFILTER: {
          if ("layout/vbp_activity_picture_filter_0".equals(tag)) {
            return new VbpActivityPictureFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_picture_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYMANUALREMOVE: {
          if ("layout/vbp_activity_manual_remove_0".equals(tag)) {
            return new VbpActivityManualRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_manual_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYARBITRARILY: {
          if ("layout/vbp_activity_arbitrarily_0".equals(tag)) {
            return new VbpActivityArbitrarilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_arbitrarily is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYCODE: {
          if ("layout/vbp_activity_code_0".equals(tag)) {
            return new VbpActivityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_code is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYJIGSAWLAYOUT: {
          if ("layout/vbp_activity_jigsaw_layout_0".equals(tag)) {
            return new VbpActivityJigsawLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_jigsaw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYTEMPLATESHOW: {
          if ("layout/vbp_activity_template_show_0".equals(tag)) {
            return new VbpActivityTemplateShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_template_show is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPFRATEMPLATE: {
          if ("layout/vbp_fra_template_0".equals(tag)) {
            return new VbpFraTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_fra_template is invalid. Received: " + tag);
        }
        case  LAYOUT_VBPACTIVITYTEMPLATE: {
          if ("layout/vbp_activity_template_0".equals(tag)) {
            return new VbpActivityTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbp_activity_template is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local constant has
    // a case that either returns or throws.
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array and otherwise also returns null,
   * after throwing if a known layout's first view lacks a tag, so no binding is ever built from
   * several views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag yields 0, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/vbp_fra_template_0" gives R.layout.vbp_fra_template. A tag not in the map
    // gives null, which is returned as 0 rather than unboxed, because unboxing null would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry; 0 maps to "_all" and 2 to
    // "onCheckedChangeListener", matching the BR constants of the same value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class: its static block runs on first access to sKeys, not when the outer mapper
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four ids put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkedIndex");
      sKeys.put(2, "onCheckedChangeListener");
      sKeys.put(3, "onClickListener");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Keys are the exact root tags and values are the
   * R.layout ids; a tag added there must also be added here for getLayoutId to find it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/vbp_activity_head_portrait_production_0", com.braronor.edit0326.R.layout.vbp_activity_head_portrait_production);
      sKeys.put("layout/vbp_activity_image_beauty_0", com.braronor.edit0326.R.layout.vbp_activity_image_beauty);
      sKeys.put("layout/vbp_activity_long_bitmap_0", com.braronor.edit0326.R.layout.vbp_activity_long_bitmap);
      sKeys.put("layout/vbp_fra_head_make_0", com.braronor.edit0326.R.layout.vbp_fra_head_make);
      sKeys.put("layout/vbp_fra_head_make_corner_labels_0", com.braronor.edit0326.R.layout.vbp_fra_head_make_corner_labels);
      sKeys.put("layout/vbp_fra_head_make_stickers_0", com.braronor.edit0326.R.layout.vbp_fra_head_make_stickers);
      sKeys.put("layout/vbp_fra_head_make_zoom_0", com.braronor.edit0326.R.layout.vbp_fra_head_make_zoom);
      // These layouts get their binding classes from com.selmenix.edit, yet their ids come from
      // this module's R class like the rest.
      sKeys.put("layout/vbp_activity_mosaic_0", com.braronor.edit0326.R.layout.vbp_activity_mosaic);
      sKeys.put("layout/vbp_activity_picture_filter_0", com.braronor.edit0326.R.layout.vbp_activity_picture_filter);
      sKeys.put("layout/vbp_activity_manual_remove_0", com.braronor.edit0326.R.layout.vbp_activity_manual_remove);
      sKeys.put("layout/vbp_activity_arbitrarily_0", com.braronor.edit0326.R.layout.vbp_activity_arbitrarily);
      sKeys.put("layout/vbp_activity_code_0", com.braronor.edit0326.R.layout.vbp_activity_code);
      sKeys.put("layout/vbp_activity_jigsaw_layout_0", com.braronor.edit0326.R.layout.vbp_activity_jigsaw_layout);
      sKeys.put("layout/vbp_activity_template_show_0", com.braronor.edit0326.R.layout.vbp_activity_template_show);
      sKeys.put("layout/vbp_fra_template_0", com.braronor.edit0326.R.layout.vbp_fra_template);
      sKeys.put("layout/vbp_activity_template_0", com.braronor.edit0326.R.layout.vbp_activity_template);
    }
  }
}
