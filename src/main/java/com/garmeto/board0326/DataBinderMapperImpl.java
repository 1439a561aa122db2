/*
 * Maps Android layout resource ids and view tags to the binding classes for this module's 43
 * layouts, and lists other mappers to consult for layouts it does not know. A layout resource id
 * first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a dense local number from 1
 * to 43. getDataBinder then switches on that number, checks the root view's tag against the one
 * string expected for that layout, and builds the matching binding. LayoutTagMap runs the reverse
 * path, from tag string back to resource id, and BrIdNames turns binding variable ids into names.
 * All tables are static, filled once when their class loads, and only read afterwards.
 */
package com.garmeto.board0326;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeto.board0326.databinding.Dbl01ActivityBoardBindingImpl;
import com.garmeto.board0326.databinding.Dbl01ActivityCreateCanvas03BindingImpl;
import com.garmeto.board0326.databinding.Dbl01ActivityCreateCanvasBindingImpl;
import com.garmeto.board0326.databinding.Dbl01ActivityEditCanvasSize02BindingImpl;
import com.garmeto.board0326.databinding.Dbl01ActivityEditCanvasSizeBindingImpl;
import com.garmeto.board0326.databinding.Dbl01ActivityPxCanvas02BindingImpl;
import com.garmeto.board0326.databinding.Dbl01ActivityPxCanvasBindingImpl;
import com.garmeto.board0326.databinding.Dbl01FragmentBoard02BindingImpl;
import com.garmeto.board0326.databinding.Dbl01FragmentBoard03BindingImpl;
import com.garmeto.board0326.databinding.Dbl01FragmentBoardBindingImpl;
import com.garmeto.board0326.databinding.Dbl01FragmentCanvasPhoto03BindingImpl;
import com.garmeto.board0326.databinding.Dbl01FragmentCanvasSize03BindingImpl;
import com.garmeto.board0326.databinding.Dbl01FragmentCanvasTexture03BindingImpl;
import com.garmeto.board0326.databinding.Dbl01ItemCanvasPxBindingImpl;
import com.garmeto.board0326.databinding.Dbl01ItemCanvasSzie02BindingImpl;
import com.garmeto.board0326.databinding.Dbl01ItemCanvasSzieBindingImpl;
import com.garmeto.board0326.databinding.Dbl01ItemLayer03BindingImpl;
import com.garmeto.board0326.databinding.Dbl01ItemLayerBindingImpl;
import com.garmeto.board0326.databinding.Dbl01ItemPaintBrush02BindingImpl;
import com.garmeto.board0326.databinding.Dbl01ItemPaintBrushBindingImpl;
import com.garmeto.board0326.databinding.Dbl01ItemPaintGroupBindingImpl;
import com.garmeto.board0326.databinding.Dbl01ItemPaintGroupTitleBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBgLayerViewBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBgLayerViewItemBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardEraser02BindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardEraser2BindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardEraserBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardHighlighterBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardLayer03BindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardLayerBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaint02BindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaint2BindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaintBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaintCustomBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaintShape03BindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPaintShapeBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardPencilBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardToolsBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutBoardToolsTextBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutCanvasPxBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutClearConfirmBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutPaintSeekBindingImpl;
import com.garmeto.board0326.databinding.Dbl01LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup answers for this module alone. An unknown layout yields null from getDataBinder and
 * 0 from getLayoutId rather than an exception, which signals that this mapper has no match for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 43, each used once. They must stay positive because
   * getDataBinder treats 0 as "not this module's layout". They must be distinct because each is a
   * switch case label, and a duplicate would not compile.
   */
  private static final int LAYOUT_DBL01ACTIVITYBOARD = 1;

  private static final int LAYOUT_DBL01ACTIVITYCREATECANVAS = 2;

  private static final int LAYOUT_DBL01ACTIVITYCREATECANVAS03 = 3;

  private static final int LAYOUT_DBL01ACTIVITYEDITCANVASSIZE = 4;

  private static final int LAYOUT_DBL01ACTIVITYEDITCANVASSIZE02 = 5;

  private static final int LAYOUT_DBL01ACTIVITYPXCANVAS = 6;

  private static final int LAYOUT_DBL01ACTIVITYPXCANVAS02 = 7;

  private static final int LAYOUT_DBL01FRAGMENTBOARD = 8;

  private static final int LAYOUT_DBL01FRAGMENTBOARD02 = 9;

  private static final int LAYOUT_DBL01FRAGMENTBOARD03 = 10;

  private static final int LAYOUT_DBL01FRAGMENTCANVASPHOTO03 = 11;

  private static final int LAYOUT_DBL01FRAGMENTCANVASSIZE03 = 12;

  private static final int LAYOUT_DBL01FRAGMENTCANVASTEXTURE03 = 13;

  private static final int LAYOUT_DBL01ITEMCANVASPX = 14;

  private static final int LAYOUT_DBL01ITEMCANVASSZIE = 15;

  private static final int LAYOUT_DBL01ITEMCANVASSZIE02 = 16;

  private static final int LAYOUT_DBL01ITEMLAYER = 17;

  private static final int LAYOUT_DBL01ITEMLAYER03 = 18;

  private static final int LAYOUT_DBL01ITEMPAINTBRUSH = 19;

  private static final int LAYOUT_DBL01ITEMPAINTBRUSH02 = 20;

  private static final int LAYOUT_DBL01ITEMPAINTGROUP = 21;

  private static final int LAYOUT_DBL01ITEMPAINTGROUPTITLE = 22;

  private static final int LAYOUT_DBL01LAYOUTBGLAYERVIEW = 23;

  private static final int LAYOUT_DBL01LAYOUTBGLAYERVIEWITEM = 24;

  /**
   * The three eraser layouts share 25 to 27, but not in declaration order: ERASER2 below takes 26
   * and ERASER02 takes 27. Only uniqueness matters, since the numbers are matched by equality and
   * never compared by size.
   */
  private static final int LAYOUT_DBL01LAYOUTBOARDERASER = 25;

  private static final int LAYOUT_DBL01LAYOUTBOARDERASER02 = 27;

  private static final int LAYOUT_DBL01LAYOUTBOARDERASER2 = 26;

  private static final int LAYOUT_DBL01LAYOUTBOARDHIGHLIGHTER = 28;

  private static final int LAYOUT_DBL01LAYOUTBOARDLAYER = 29;

  private static final int LAYOUT_DBL01LAYOUTBOARDLAYER03 = 30;

  /**
   * As with the erasers, paint is 31, paint2 is 32 and paint_02 is 33. A new constant must
   * therefore take an unused value rather than simply the next one in textual order.
   */
  private static final int LAYOUT_DBL01LAYOUTBOARDPAINT = 31;

  private static final int LAYOUT_DBL01LAYOUTBOARDPAINT02 = 33;

  private static final int LAYOUT_DBL01LAYOUTBOARDPAINT2 = 32;

  private static final int LAYOUT_DBL01LAYOUTBOARDPAINTCUSTOM = 34;

  private static final int LAYOUT_DBL01LAYOUTBOARDPAINTSHAPE = 35;

  private static final int LAYOUT_DBL01LAYOUTBOARDPAINTSHAPE03 = 36;

  private static final int LAYOUT_DBL01LAYOUTBOARDPENCIL = 37;

  private static final int LAYOUT_DBL01LAYOUTBOARDTOOLS = 38;

  private static final int LAYOUT_DBL01LAYOUTBOARDTOOLSTEXT = 39;

  private static final int LAYOUT_DBL01LAYOUTCANVASPX = 40;

  private static final int LAYOUT_DBL01LAYOUTCLEARCONFIRM = 41;

  private static final int LAYOUT_DBL01LAYOUTPAINTSEEK = 42;

  /**
   * 43 is the highest local number and equals the count of layouts, which is also the initial
   * capacity given to both lookup tables below.
   */
  private static final int LAYOUT_DBL01LAYOUTTITLEBAR = 43;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray.get
   * returns 0 for an absent key, which is why no local number may be 0. The capacity of 43 matches
   * the 43 puts below, so filling it should not need to grow the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Every layout in this module must be registered here and also in LayoutTagMap. A layout left
    // out here makes getDataBinder return null for it, even when its view carries the correct tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_board, LAYOUT_DBL01ACTIVITYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_create_canvas, LAYOUT_DBL01ACTIVITYCREATECANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_create_canvas_03, LAYOUT_DBL01ACTIVITYCREATECANVAS03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_edit_canvas_size, LAYOUT_DBL01ACTIVITYEDITCANVASSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_edit_canvas_size_02, LAYOUT_DBL01ACTIVITYEDITCANVASSIZE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_px_canvas, LAYOUT_DBL01ACTIVITYPXCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_activity_px_canvas_02, LAYOUT_DBL01ACTIVITYPXCANVAS02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_fragment_board, LAYOUT_DBL01FRAGMENTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_fragment_board_02, LAYOUT_DBL01FRAGMENTBOARD02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_fragment_board_03, LAYOUT_DBL01FRAGMENTBOARD03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_fragment_canvas_photo_03, LAYOUT_DBL01FRAGMENTCANVASPHOTO03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_fragment_canvas_size_03, LAYOUT_DBL01FRAGMENTCANVASSIZE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_fragment_canvas_texture_03, LAYOUT_DBL01FRAGMENTCANVASTEXTURE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_canvas_px, LAYOUT_DBL01ITEMCANVASPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_canvas_szie, LAYOUT_DBL01ITEMCANVASSZIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_canvas_szie_02, LAYOUT_DBL01ITEMCANVASSZIE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_layer, LAYOUT_DBL01ITEMLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_layer_03, LAYOUT_DBL01ITEMLAYER03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_paint_brush, LAYOUT_DBL01ITEMPAINTBRUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_paint_brush_02, LAYOUT_DBL01ITEMPAINTBRUSH02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_paint_group, LAYOUT_DBL01ITEMPAINTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_item_paint_group_title, LAYOUT_DBL01ITEMPAINTGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_bg_layer_view, LAYOUT_DBL01LAYOUTBGLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_bg_layer_view_item, LAYOUT_DBL01LAYOUTBGLAYERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_eraser, LAYOUT_DBL01LAYOUTBOARDERASER);
    // eraser2 and eraser_02 are different resources whose names differ only by an underscore; each
    // is tied to its own local number and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_eraser2, LAYOUT_DBL01LAYOUTBOARDERASER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_eraser_02, LAYOUT_DBL01LAYOUTBOARDERASER02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_highlighter, LAYOUT_DBL01LAYOUTBOARDHIGHLIGHTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_layer, LAYOUT_DBL01LAYOUTBOARDLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_layer_03, LAYOUT_DBL01LAYOUTBOARDLAYER03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint, LAYOUT_DBL01LAYOUTBOARDPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint2, LAYOUT_DBL01LAYOUTBOARDPAINT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint_02, LAYOUT_DBL01LAYOUTBOARDPAINT02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint_custom, LAYOUT_DBL01LAYOUTBOARDPAINTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint_shape, LAYOUT_DBL01LAYOUTBOARDPAINTSHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_paint_shape_03, LAYOUT_DBL01LAYOUTBOARDPAINTSHAPE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_pencil, LAYOUT_DBL01LAYOUTBOARDPENCIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_tools, LAYOUT_DBL01LAYOUTBOARDTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_board_tools_text, LAYOUT_DBL01LAYOUTBOARDTOOLSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_canvas_px, LAYOUT_DBL01LAYOUTCANVASPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_clear_confirm, LAYOUT_DBL01LAYOUTCLEARCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_paint_seek, LAYOUT_DBL01LAYOUTPAINTSEEK);
    // Last registration, for local number 43. SparseIntArray.put replaces an existing key, so
    // registering the same resource id twice would silently leave it mapped to the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbl_01_layout_title_bar, LAYOUT_DBL01LAYOUTTITLEBAR);
  }

  /**
   * Returns a new list on each call, holding three mapper instances: the data binding library's
   * base adapters mapper and the mappers of two other packages. They cover layouts whose bindings
   * this class does not construct.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each dependency is named in full because its simple name, DataBinderMapperImpl, is the same
    // as this class's.
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding variable id in BrIdNames. SparseArray.get returns null for an
   * id not in the table, so 4 yields "titleStr" while 5 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.idToName.get(localId);
  }

  /**
   * Builds the binding for a single root view. The view's tag, not layoutId alone, decides
   * success: the id only selects which tag is acceptable, and the tag must then match that string
   * exactly.
   */
  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any id from another module, or any other unregistered value, comes back from the lookup as
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered above reach the tag checks. Everything else falls through to the final
    // return null without reading the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged view for
      // some other layout never makes this mapper throw.
      Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be matched to a binding, so this case is
      // an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 43 local numbers have a case, and every case ends in either a return or a throw.
      // Control therefore reaches the return null after the switch only for ids that failed the >
      // 0 test.
      switch(localizedLayoutId) {
        // Each case compares the tag with "layout/" plus the layout name plus "_0". Calling equals
        // on the literal means a tag that is not a String is simply a mismatch rather than a cast
        // failure.
        case  LAYOUT_DBL01ACTIVITYBOARD: {
          // For example, a view tagged "layout/dbl_01_activity_board_0" passed with
          // R.layout.dbl_01_activity_board yields a Dbl01ActivityBoardBindingImpl built on that
          // view with the given component.
          if ("layout/dbl_01_activity_board_0".equals(tag)) {
            return new Dbl01ActivityBoardBindingImpl(bindingComponent, view);
          }
          // A tag that belongs to a different layout is rejected too. Passing this layout id with
          // a view tagged "layout/dbl_01_fragment_board_0" throws, and the message includes the
          // tag that was received.
          throw new IllegalArgumentException("The tag for dbl_01_activity_board is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYCREATECANVAS: {
          if ("layout/dbl_01_activity_create_canvas_0".equals(tag)) {
            return new Dbl01ActivityCreateCanvasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_create_canvas is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYCREATECANVAS03: {
          if ("layout/dbl_01_activity_create_canvas_03_0".equals(tag)) {
            return new Dbl01ActivityCreateCanvas03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_create_canvas_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYEDITCANVASSIZE: {
          if ("layout/dbl_01_activity_edit_canvas_size_0".equals(tag)) {
            return new Dbl01ActivityEditCanvasSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_edit_canvas_size is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYEDITCANVASSIZE02: {
          if ("layout/dbl_01_activity_edit_canvas_size_02_0".equals(tag)) {
            return new Dbl01ActivityEditCanvasSize02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_edit_canvas_size_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYPXCANVAS: {
          if ("layout/dbl_01_activity_px_canvas_0".equals(tag)) {
            return new Dbl01ActivityPxCanvasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_px_canvas is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ACTIVITYPXCANVAS02: {
          if ("layout/dbl_01_activity_px_canvas_02_0".equals(tag)) {
            return new Dbl01ActivityPxCanvas02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_activity_px_canvas_02 is invalid. Received: " + tag);
        }
        // The three board fragment layouts differ only in their suffix. Their tags therefore
        // differ only by "_02" or "_03" before the final "_0", and each case accepts just its own
        // tag.
        case  LAYOUT_DBL01FRAGMENTBOARD: {
          if ("layout/dbl_01_fragment_board_0".equals(tag)) {
            return new Dbl01FragmentBoardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_fragment_board is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01FRAGMENTBOARD02: {
          if ("layout/dbl_01_fragment_board_02_0".equals(tag)) {
            return new Dbl01FragmentBoard02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_fragment_board_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01FRAGMENTBOARD03: {
          if ("layout/dbl_01_fragment_board_03_0".equals(tag)) {
            return new Dbl01FragmentBoard03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_fragment_board_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01FRAGMENTCANVASPHOTO03: {
          if ("layout/dbl_01_fragment_canvas_photo_03_0".equals(tag)) {
            return new Dbl01FragmentCanvasPhoto03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_fragment_canvas_photo_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01FRAGMENTCANVASSIZE03: {
          if ("layout/dbl_01_fragment_canvas_size_03_0".equals(tag)) {
            return new Dbl01FragmentCanvasSize03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_fragment_canvas_size_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01FRAGMENTCANVASTEXTURE03: {
          if ("layout/dbl_01_fragment_canvas_texture_03_0".equals(tag)) {
            return new Dbl01FragmentCanvasTexture03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_fragment_canvas_texture_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMCANVASPX: {
          if ("layout/dbl_01_item_canvas_px_0".equals(tag)) {
            return new Dbl01ItemCanvasPxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_canvas_px is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMCANVASSZIE: {
          if ("layout/dbl_01_item_canvas_szie_0".equals(tag)) {
            return new Dbl01ItemCanvasSzieBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_canvas_szie is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMCANVASSZIE02: {
          if ("layout/dbl_01_item_canvas_szie_02_0".equals(tag)) {
            return new Dbl01ItemCanvasSzie02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_canvas_szie_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMLAYER: {
          if ("layout/dbl_01_item_layer_0".equals(tag)) {
            return new Dbl01ItemLayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMLAYER03: {
          if ("layout/dbl_01_item_layer_03_0".equals(tag)) {
            return new Dbl01ItemLayer03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_layer_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMPAINTBRUSH: {
          if ("layout/dbl_01_item_paint_brush_0".equals(tag)) {
            return new Dbl01ItemPaintBrushBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_paint_brush is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMPAINTBRUSH02: {
          if ("layout/dbl_01_item_paint_brush_02_0".equals(tag)) {
            return new Dbl01ItemPaintBrush02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_paint_brush_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMPAINTGROUP: {
          if ("layout/dbl_01_item_paint_group_0".equals(tag)) {
            return new Dbl01ItemPaintGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_paint_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01ITEMPAINTGROUPTITLE: {
          if ("layout/dbl_01_item_paint_group_title_0".equals(tag)) {
            return new Dbl01ItemPaintGroupTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_item_paint_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBGLAYERVIEW: {
          if ("layout/dbl_01_layout_bg_layer_view_0".equals(tag)) {
            return new Dbl01LayoutBgLayerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_bg_layer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBGLAYERVIEWITEM: {
          if ("layout/dbl_01_layout_bg_layer_view_item_0".equals(tag)) {
            return new Dbl01LayoutBgLayerViewItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_bg_layer_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDERASER: {
          if ("layout/dbl_01_layout_board_eraser_0".equals(tag)) {
            return new Dbl01LayoutBoardEraserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_eraser is invalid. Received: " + tag);
        }
        // The cases follow the local numbers, 26 here before 27 below, while the declarations list
        // ERASER02 first. The switch depends on neither order.
        case  LAYOUT_DBL01LAYOUTBOARDERASER2: {
          if ("layout/dbl_01_layout_board_eraser2_0".equals(tag)) {
            return new Dbl01LayoutBoardEraser2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_eraser2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDERASER02: {
          if ("layout/dbl_01_layout_board_eraser_02_0".equals(tag)) {
            return new Dbl01LayoutBoardEraser02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_eraser_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDHIGHLIGHTER: {
          if ("layout/dbl_01_layout_board_highlighter_0".equals(tag)) {
            return new Dbl01LayoutBoardHighlighterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_highlighter is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDLAYER: {
          if ("layout/dbl_01_layout_board_layer_0".equals(tag)) {
            return new Dbl01LayoutBoardLayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_layer is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDLAYER03: {
          if ("layout/dbl_01_layout_board_layer_03_0".equals(tag)) {
            return new Dbl01LayoutBoardLayer03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_layer_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPAINT: {
          if ("layout/dbl_01_layout_board_paint_0".equals(tag)) {
            return new Dbl01LayoutBoardPaintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint is invalid. Received: " + tag);
        }
        // The tag "layout/dbl_01_layout_board_paint2_0" matches this case only. The similar
        // "layout/dbl_01_layout_board_paint_02_0" belongs to the next case, local number 33.
        case  LAYOUT_DBL01LAYOUTBOARDPAINT2: {
          if ("layout/dbl_01_layout_board_paint2_0".equals(tag)) {
            return new Dbl01LayoutBoardPaint2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPAINT02: {
          if ("layout/dbl_01_layout_board_paint_02_0".equals(tag)) {
            return new Dbl01LayoutBoardPaint02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPAINTCUSTOM: {
          if ("layout/dbl_01_layout_board_paint_custom_0".equals(tag)) {
            return new Dbl01LayoutBoardPaintCustomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPAINTSHAPE: {
          if ("layout/dbl_01_layout_board_paint_shape_0".equals(tag)) {
            return new Dbl01LayoutBoardPaintShapeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint_shape is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPAINTSHAPE03: {
          if ("layout/dbl_01_layout_board_paint_shape_03_0".equals(tag)) {
            return new Dbl01LayoutBoardPaintShape03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_paint_shape_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDPENCIL: {
          if ("layout/dbl_01_layout_board_pencil_0".equals(tag)) {
            return new Dbl01LayoutBoardPencilBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_pencil is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDTOOLS: {
          if ("layout/dbl_01_layout_board_tools_0".equals(tag)) {
            return new Dbl01LayoutBoardToolsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTBOARDTOOLSTEXT: {
          if ("layout/dbl_01_layout_board_tools_text_0".equals(tag)) {
            return new Dbl01LayoutBoardToolsTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_board_tools_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTCANVASPX: {
          if ("layout/dbl_01_layout_canvas_px_0".equals(tag)) {
            return new Dbl01LayoutCanvasPxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_canvas_px is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTCLEARCONFIRM: {
          if ("layout/dbl_01_layout_clear_confirm_0".equals(tag)) {
            return new Dbl01LayoutClearConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_clear_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DBL01LAYOUTPAINTSEEK: {
          if ("layout/dbl_01_layout_paint_seek_0".equals(tag)) {
            return new Dbl01LayoutPaintSeekBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_paint_seek is invalid. Received: " + tag);
        }
        // This is the last case, local number 43. A layout added later needs four matching pieces:
        // a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case here, and an entry in
        // LayoutTagMap.
        case  LAYOUT_DBL01LAYOUTTITLEBAR: {
          if ("layout/dbl_01_layout_title_bar_0".equals(tag)) {
            return new Dbl01LayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dbl_01_layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id, the reverse of the tag check in getDataBinder.
   * For example, "layout/dbl_01_layout_title_bar_0" gives R.layout.dbl_01_layout_title_bar.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so LayoutTagMap is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // Only the exact tag strings listed in LayoutTagMap are found. A bare layout name without the
    // "layout/" prefix or the "_0" suffix gives null here.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null test comes before unboxing, since unboxing a null Integer would throw a
    // NullPointerException. The value 0 then stands for "no layout known here".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Takes a layout given as an array of root views and reads only the tag of views[0]. Every path
   * through it that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index from
    // failing on either input.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload: unregistered ids yield 0 and skip the tag
    // test.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, a first view without a tag throws the same RuntimeException as
      // the single-view overload.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw, whatever the tag holds.
    return null;
  }

  /**
   * Holds the names of binding variable ids and is read only by convertBrIdToString. As a nested
   * static class, it is loaded and its table filled on the first such call rather than together
   * with the outer class.
   */
  private static class BrIdNames {
    /**
     * Keys 0 to 4 each have one name, and the capacity of 5 matches the five puts.
     */
    static final SparseArray<String> idToName = new SparseArray<String>(5);

    static {
      // Ids are consecutive from 0, so the name for id n is the entry put with key n. Ids 1 and 2
      // carry names that differ only in the case of one letter.
      idToName.put(0, "_all");
      idToName.put(1, "onCLickListener");
      idToName.put(2, "onClickListener");
      idToName.put(3, "titleRight");
      idToName.put(4, "titleStr");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout id. Like BrIdNames, it is filled
   * when first used, which is the first getLayoutId call with a non-null tag.
   */
  private static class LayoutTagMap {
    /**
     * Holds 43 entries, one per layout, keyed by the same tag strings that getDataBinder compares
     * against. A HashMap built with capacity 43 rounds its table to 64 slots with a resize
     * threshold of 48 under the default load factor, so the 43 puts below fit without a resize.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(43);

    static {
      // Each key is the layout name wrapped as "layout/" + name + "_0", the form getDataBinder
      // expects on a root view. A tag changed in one place must change in the other, or lookup and
      // binding will disagree.
      tagToLayoutId.put("layout/dbl_01_activity_board_0", R.layout.dbl_01_activity_board);
      tagToLayoutId.put("layout/dbl_01_activity_create_canvas_0", R.layout.dbl_01_activity_create_canvas);
      tagToLayoutId.put("layout/dbl_01_activity_create_canvas_03_0", R.layout.dbl_01_activity_create_canvas_03);
      tagToLayoutId.put("layout/dbl_01_activity_edit_canvas_size_0", R.layout.dbl_01_activity_edit_canvas_size);
      tagToLayoutId.put("layout/dbl_01_activity_edit_canvas_size_02_0", R.layout.dbl_01_activity_edit_canvas_size_02);
      tagToLayoutId.put("layout/dbl_01_activity_px_canvas_0", R.layout.dbl_01_activity_px_canvas);
      tagToLayoutId.put("layout/dbl_01_activity_px_canvas_02_0", R.layout.dbl_01_activity_px_canvas_02);
      tagToLayoutId.put("layout/dbl_01_fragment_board_0", R.layout.dbl_01_fragment_board);
      tagToLayoutId.put("layout/dbl_01_fragment_board_02_0", R.layout.dbl_01_fragment_board_02);
      tagToLayoutId.put("layout/dbl_01_fragment_board_03_0", R.layout.dbl_01_fragment_board_03);
      tagToLayoutId.put("layout/dbl_01_fragment_canvas_photo_03_0", R.layout.dbl_01_fragment_canvas_photo_03);
      tagToLayoutId.put("layout/dbl_01_fragment_canvas_size_03_0", R.layout.dbl_01_fragment_canvas_size_03);
      tagToLayoutId.put("layout/dbl_01_fragment_canvas_texture_03_0", R.layout.dbl_01_fragment_canvas_texture_03);
      tagToLayoutId.put("layout/dbl_01_item_canvas_px_0", R.layout.dbl_01_item_canvas_px);
      tagToLayoutId.put("layout/dbl_01_item_canvas_szie_0", R.layout.dbl_01_item_canvas_szie);
      tagToLayoutId.put("layout/dbl_01_item_canvas_szie_02_0", R.layout.dbl_01_item_canvas_szie_02);
      tagToLayoutId.put("layout/dbl_01_item_layer_0", R.layout.dbl_01_item_layer);
      tagToLayoutId.put("layout/dbl_01_item_layer_03_0", R.layout.dbl_01_item_layer_03);
      tagToLayoutId.put("layout/dbl_01_item_paint_brush_0", R.layout.dbl_01_item_paint_brush);
      tagToLayoutId.put("layout/dbl_01_item_paint_brush_02_0", R.layout.dbl_01_item_paint_brush_02);
      tagToLayoutId.put("layout/dbl_01_item_paint_group_0", R.layout.dbl_01_item_paint_group);
      tagToLayoutId.put("layout/dbl_01_item_paint_group_title_0", R.layout.dbl_01_item_paint_group_title);
      tagToLayoutId.put("layout/dbl_01_layout_bg_layer_view_0", R.layout.dbl_01_layout_bg_layer_view);
      tagToLayoutId.put("layout/dbl_01_layout_bg_layer_view_item_0", R.layout.dbl_01_layout_bg_layer_view_item);
      tagToLayoutId.put("layout/dbl_01_layout_board_eraser_0", R.layout.dbl_01_layout_board_eraser);
      // As in the forward table, eraser2 and eraser_02 are separate keys, so each tag resolves to
      // its own resource id.
      tagToLayoutId.put("layout/dbl_01_layout_board_eraser2_0", R.layout.dbl_01_layout_board_eraser2);
      tagToLayoutId.put("layout/dbl_01_layout_board_eraser_02_0", R.layout.dbl_01_layout_board_eraser_02);
      tagToLayoutId.put("layout/dbl_01_layout_board_highlighter_0", R.layout.dbl_01_layout_board_highlighter);
      tagToLayoutId.put("layout/dbl_01_layout_board_layer_0", R.layout.dbl_01_layout_board_layer);
      tagToLayoutId.put("layout/dbl_01_layout_board_layer_03_0", R.layout.dbl_01_layout_board_layer_03);
      tagToLayoutId.put("layout/dbl_01_layout_board_paint_0", R.layout.dbl_01_layout_board_paint);
      tagToLayoutId.put("layout/dbl_01_layout_board_paint2_0", R.layout.dbl_01_layout_board_paint2);
      tagToLayoutId.put("layout/dbl_01_layout_board_paint_02_0", R.layout.dbl_01_layout_board_paint_02);
      tagToLayoutId.put("layout/dbl_01_layout_board_paint_custom_0", R.layout.dbl_01_layout_board_paint_custom);
      tagToLayoutId.put("layout/dbl_01_layout_board_paint_shape_0", R.layout.dbl_01_layout_board_paint_shape);
      tagToLayoutId.put("layout/dbl_01_layout_board_paint_shape_03_0", R.layout.dbl_01_layout_board_paint_shape_03);
      tagToLayoutId.put("layout/dbl_01_layout_board_pencil_0", R.layout.dbl_01_layout_board_pencil);
      tagToLayoutId.put("layout/dbl_01_layout_board_tools_0", R.layout.dbl_01_layout_board_tools);
      tagToLayoutId.put("layout/dbl_01_layout_board_tools_text_0", R.layout.dbl_01_layout_board_tools_text);
      tagToLayoutId.put("layout/dbl_01_layout_canvas_px_0", R.layout.dbl_01_layout_canvas_px);
      tagToLayoutId.put("layout/dbl_01_layout_clear_confirm_0", R.layout.dbl_01_layout_clear_confirm);
      tagToLayoutId.put("layout/dbl_01_layout_paint_seek_0", R.layout.dbl_01_layout_paint_seek);
      // HashMap.put replaces the value for an existing key, so two layouts sharing one tag string
      // would leave only the later resource id reachable through getLayoutId.
      tagToLayoutId.put("layout/dbl_01_layout_title_bar_0", R.layout.dbl_01_layout_title_bar);
    }
  }
}
