/*
 * Plain width and height pair; both public ints default to 0.
 */
package com.telririo.commonlibrary.bean;

public class MetaDataBean {
    public int width, height;
}
