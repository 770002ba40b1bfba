/*
 * Variable ids for this module's layouts; title has the same value, 4, as the base module's title.
 */
package com.zenbeto.modelhealthrecord;

public class BR {
  public static final int clickProxy = 2;
  public static final int title = 4;
}
