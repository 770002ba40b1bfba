/*
 * Variable ids for this module, with the same values as the base module's bartitle and showback.
 */
package com.zenbeto.modeluser;

public class BR {
  public static final int bartitle = 1;
  public static final int showback = 3;
}
