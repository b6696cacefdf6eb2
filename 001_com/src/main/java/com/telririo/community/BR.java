/*
 * Holds one integer constant, zero, under the name _all.
 */
package com.telririo.community;

public class BR {
  public static final int _all = 0;
}
