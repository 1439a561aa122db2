/*
 * Holds a single plurals ID constant in a class that cannot be instantiated.
 */
package com.garmeto.board0326;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;

  private R$plurals() {
  }
}
