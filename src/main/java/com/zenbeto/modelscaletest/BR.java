/*
 * Variable id for this module; bartitle has the same value, 1, as the base module's bartitle.
 */
package com.zenbeto.modelscaletest;

public class BR {
  public static final int bartitle = 1;
}
