/*
 * Holds one XML resource ID, readable as a parser through Resources.getXml.
 */
package com.lanmetix.imsdk;

public final class R$xml {
  public static final int util_code_provider_paths = 0x7f160003;

  private R$xml() {}
}
