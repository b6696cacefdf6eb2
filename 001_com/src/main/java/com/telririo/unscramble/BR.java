/*
 * Holds a single int constant, _all, fixed at zero.
 */
package com.telririo.unscramble;

public class BR {
    public static final int _all = 0;

}
