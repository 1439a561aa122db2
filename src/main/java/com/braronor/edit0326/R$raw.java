/*
 * Final, uninstantiable holder of two int constants, one value apart.
 */
package com.braronor.edit0326;

public final class R$raw {

	  public static final int keep = 2131755008;
	  public static final int zeus_keep_res_live = 2131755009;

	  private R$raw() {}
	}
