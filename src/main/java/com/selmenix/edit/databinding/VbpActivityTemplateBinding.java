/*
 * Gives typed access to the thirty views with ids in the template layout: an image frame under a
 * sticker view, menu and text views, a text input, four radio buttons, four lists and three seek
 * bars. It also holds one bindable click listener, whose setter the concrete binding supplies. The
 * inflate and bind methods all end in the data binding library with this layout's resource id;
 * overloads without a component use the default one.
 */
package com.selmenix.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.sticker.StickerView;
import com.selmenix.edit.R;

/**
 * Binding for vbp_activity_template: the template area under the sticker layer, its menus and the text panel.
 */
public abstract class VbpActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conText;

  @NonNull
  public final LinearLayout conText03;

  @NonNull
  public final LinearLayout conText04;

  @NonNull
  public final LinearLayout conText05;

  @NonNull
  public final EditText etText;

  /**
   * The three menu views and the six ivText views are the ones the concrete binding gives the
   * click listener; no other view here receives it.
   */
  @NonNull
  public final TextView ivMenu01;

  @NonNull
  public final TextView ivMenu02;

  @NonNull
  public final TextView ivMenu04;

  @NonNull
  public final TextView ivText01;

  @NonNull
  public final TextView ivText02;

  @NonNull
  public final TextView ivText03;

  @NonNull
  public final TextView ivText04;

  @NonNull
  public final TextView ivText05;

  @NonNull
  public final TextView ivText06;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout llText01;

  @NonNull
  public final RadioButton rbDuiqi01;

  @NonNull
  public final RadioButton rbDuiqi02;

  @NonNull
  public final RadioButton rbDuiqi03;

  @NonNull
  public final RadioButton rbDuiqi04;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final RecyclerView recyclerSticker;

  @NonNull
  public final RecyclerView recyclerText;

  @NonNull
  public final RecyclerView recyclerTypeface;

  @NonNull
  public final SeekBar seekBarText;

  @NonNull
  public final SeekBar seekBarTextSpacing01;

  @NonNull
  public final SeekBar seekBarTextSpacing02;

  /**
   * The sticker view is only exposed; no variable reaches it.
   */
  @NonNull
  public final StickerView sticker;

  /**
   * Shared with the concrete binding, which copies this listener into the nine clickable views on
   * the next rebind after setOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The argument order must match the concrete binding's slots 1 to 30, since it passes
   * bindings[1] to bindings[30] by position: conText is slot 1 and sticker is slot 30. Adding or
   * moving a view means changing both lists together.
   */
  protected VbpActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conText, LinearLayout conText03, LinearLayout conText04, LinearLayout conText05, EditText etText, TextView ivMenu01, TextView ivMenu02, TextView ivMenu04, TextView ivText01, TextView ivText02, TextView ivText03, TextView ivText04, TextView ivText05, TextView ivText06, FrameLayout layoutImg, LinearLayout ll01, LinearLayout ll02, LinearLayout llText01, RadioButton rbDuiqi01, RadioButton rbDuiqi02, RadioButton rbDuiqi03, RadioButton rbDuiqi04, RecyclerView recyclerLayout, RecyclerView recyclerSticker, RecyclerView recyclerText, RecyclerView recyclerTypeface, SeekBar seekBarText, SeekBar seekBarTextSpacing01, SeekBar seekBarTextSpacing02, StickerView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conText = conText;
    this.conText03 = conText03;
    this.conText04 = conText04;
    this.conText05 = conText05;
    this.etText = etText;
    this.ivMenu01 = ivMenu01;
    this.ivMenu02 = ivMenu02;
    this.ivMenu04 = ivMenu04;
    this.ivText01 = ivText01;
    this.ivText02 = ivText02;
    this.ivText03 = ivText03;
    this.ivText04 = ivText04;
    this.ivText05 = ivText05;
    this.ivText06 = ivText06;
    this.layoutImg = layoutImg;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.llText01 = llText01;
    this.rbDuiqi01 = rbDuiqi01;
    this.rbDuiqi02 = rbDuiqi02;
    this.rbDuiqi03 = rbDuiqi03;
    this.rbDuiqi04 = rbDuiqi04;
    this.recyclerLayout = recyclerLayout;
    this.recyclerSticker = recyclerSticker;
    this.recyclerText = recyclerText;
    this.recyclerTypeface = recyclerTypeface;
    this.seekBarText = seekBarText;
    this.seekBarTextSpacing01 = seekBarTextSpacing01;
    this.seekBarTextSpacing02 = seekBarTextSpacing02;
    this.sticker = sticker;
  }

  /**
   * Abstract so that the concrete binding can mark the listener dirty and schedule a rebind when
   * it is set.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the last listener set, or null before any call.
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityTemplateBinding>inflateInternal(inflater, R.layout.vbp_activity_template, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityTemplateBinding>inflateInternal(inflater, R.layout.vbp_activity_template, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from vbp_activity_template; uses the default component.
   */
  public static VbpActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's id and casts the result to this type.
    return (VbpActivityTemplateBinding)bind(component, view, R.layout.vbp_activity_template);
  }
}
