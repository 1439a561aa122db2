/*
 * Final, uninstantiable holder of one int constant, which callers compile in directly.
 */
package com.braronor.edit0326;

public final class R$plurals {

	  public static final int mtrl_badge_content_description = 2131689472;

	  private R$plurals() {}
	}
