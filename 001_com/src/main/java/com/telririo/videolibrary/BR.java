/*
 * Declares the data-binding id table, with _all fixed at zero.
 */
package com.telririo.videolibrary;

public class BR {
  public static final int _all = 0;
}
