/*
 * Integer ids for the bindable properties used by layout bindings; the binding mapper turns ids
 * back into property names.
 */
package com.braronor.edit0326;

public class BR {
  public static final int ALL = 0;

  public static final int checkedIndex = 1;

  public static final int onCheckedChangeListener = 2;

  public static final int onClickListener = 3;

  public static final int fourthId = 4;
}
