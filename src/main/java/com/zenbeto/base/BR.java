/*
 * Integer ids of the binding variables in this module's layouts; each binding's setVariable
 * switches on them.
 */
package com.zenbeto.base;

public class BR {
  public static final int bartitle = 1;
  public static final int showback = 3;
  public static final int title = 4;
}
