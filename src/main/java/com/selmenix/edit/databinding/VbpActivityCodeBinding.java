/*
 * Abstract binding for vbp_activity_code. It holds one final, non-null field per view with an id,
 * plus one bindable click listener. The protected constructor receives the views in a fixed order
 * and assigns each to its field; a subclass supplies them after mapping the layout.
 * getOnClickListener reads the protected field, while setOnClickListener is abstract so the
 * subclass can mark it dirty and schedule a rebind. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.vbp_activity_code.
 */
package com.selmenix.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.selmenix.edit.R;
import com.selmenix.edit.widget.view.ImgPingJieItemView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for vbp_activity_code: the text-collage board (four photo slots under the text stickers) and its text panels.
 */
public abstract class VbpActivityCodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conText;

  @NonNull
  public final LinearLayout conText03;

  @NonNull
  public final LinearLayout conText05;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImgPingJieItemView itemPingjieOne;

  @NonNull
  public final ImgPingJieItemView itemPingjieTwo;

  @NonNull
  public final ImgPingJieItemView itemPingjieThree;

  @NonNull
  public final ImgPingJieItemView itemPingjieFour;

  /**
   * ivBack and ivText02 to ivText06 are TextViews, not ImageViews, so call TextView methods on
   * them.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivText02;

  @NonNull
  public final TextView ivText03;

  @NonNull
  public final TextView ivText04;

  @NonNull
  public final TextView ivText06;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RadioButton rbDuiqi01;

  @NonNull
  public final RadioButton rbDuiqi02;

  @NonNull
  public final RadioButton rbDuiqi03;

  @NonNull
  public final RadioButton rbDuiqi04;

  /**
   * Two RecyclerViews, recyclerText and recyclerTypeface. This class attaches no adapter or layout
   * manager to either.
   */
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
   * The sticker board. Its type comes from the com.xiaopo.flying.sticker library, not from this
   * module.
   */
  @NonNull
  public final StickerView sticker;

  /**
   * Changed only through the subclass's setOnClickListener, which schedules the rebind; a direct
   * write here does not.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbpActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout conText, LinearLayout conText03, LinearLayout conText05, EditText etText, ImgPingJieItemView itemPingjieOne, ImgPingJieItemView itemPingjieTwo, ImgPingJieItemView itemPingjieThree, ImgPingJieItemView itemPingjieFour, TextView ivBack, TextView ivText02, TextView ivText03, TextView ivText04, TextView ivText06, LinearLayout llMenu, RadioButton rbDuiqi01, RadioButton rbDuiqi02, RadioButton rbDuiqi03, RadioButton rbDuiqi04, RecyclerView recyclerText, RecyclerView recyclerTypeface, SeekBar seekBarText, SeekBar seekBarTextSpacing01, SeekBar seekBarTextSpacing02, StickerView sticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conText = conText;
    this.conText03 = conText03;
    this.conText05 = conText05;
    this.etText = etText;
    this.itemPingjieOne = itemPingjieOne;
    this.itemPingjieTwo = itemPingjieTwo;
    this.itemPingjieThree = itemPingjieThree;
    this.itemPingjieFour = itemPingjieFour;
    this.ivBack = ivBack;
    this.ivText02 = ivText02;
    this.ivText03 = ivText03;
    this.ivText04 = ivText04;
    this.ivText06 = ivText06;
    this.llMenu = llMenu;
    this.rbDuiqi01 = rbDuiqi01;
    this.rbDuiqi02 = rbDuiqi02;
    this.rbDuiqi03 = rbDuiqi03;
    this.rbDuiqi04 = rbDuiqi04;
    this.recyclerText = recyclerText;
    this.recyclerTypeface = recyclerTypeface;
    this.seekBarText = seekBarText;
    this.seekBarTextSpacing01 = seekBarTextSpacing01;
    this.seekBarTextSpacing02 = seekBarTextSpacing02;
    this.sticker = sticker;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied. Pass a ViewGroup when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads and hands the component to the library as is.
    return ViewDataBinding.<VbpActivityCodeBinding>inflateInternal(inflater, R.layout.vbp_activity_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityCodeBinding>inflateInternal(inflater, R.layout.vbp_activity_code, root, attachToRoot, component);
  }

  public static VbpActivityCodeBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one. The default component is
    // whatever DataBindingUtil.setDefaultComponent installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of vbp_activity_code.
    return (VbpActivityCodeBinding)bind(component, view, R.layout.vbp_activity_code);
  }
}
