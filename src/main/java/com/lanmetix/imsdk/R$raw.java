/*
 * Holds two raw resource IDs, opened as byte streams through Resources.openRawResource.
 */
package com.lanmetix.imsdk;

public final class R$raw {
  public static final int ca = 0x7f120000;

  public static final int client = 0x7f120002;

  private R$raw() {}
}
