/*
 * Holds binding variable id constants; the single constant _all is 0.
 */
package com.telririo.future.shop;

public class BR {
  public static final int _all = 0;
}
