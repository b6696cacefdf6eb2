/*
 * Data-binding id holder whose only entry, _all, is zero.
 */
package com.telririo.user;

public class BR {
  public static final int _all = 0;
}
