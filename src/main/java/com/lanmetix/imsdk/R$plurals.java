/*
 * Holds the single plural-string resource ID, read with Resources.getQuantityString.
 */
package com.lanmetix.imsdk;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f110002;

  private R$plurals() {}
}
