/*
 * Plain mutable message carrying a bar code, a name and flags, with INDEX constants naming the
 * values 1 to 3.
 */
package com.telririo.user.event;

public class BindingMessage {
    public static final int INDEX_ONE=1;
    public static final int INDEX_TWO=2;
    public static final int INDEX_THREE=3;
    public Boolean isMethy;
    public int pFlag;
    public String pBarCode;
    public String pName;
    public boolean pAcceptanceTesting;
}
