/*
 * Declares a public class holding one int constant, _all, set to zero.
 */
package com.telririo.explore;

public class BR {
    public static final int _all = 0;
}
