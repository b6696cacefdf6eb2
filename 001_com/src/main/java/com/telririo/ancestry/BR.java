/*
 * Defines one binding id constant, _all, holding zero.
 */
package com.telririo.ancestry;

public class BR {
    public static final int _all = 0;
}
