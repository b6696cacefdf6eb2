/*
 * Plain holder of a barcode string and a long birthday, both set and read through public fields.
 */
package com.telririo.user.bean;

public class MethyBirthdayParams {
    public String barcode;
    public long birthday;
}
