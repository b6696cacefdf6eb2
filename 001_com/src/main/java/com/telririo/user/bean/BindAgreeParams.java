/*
 * Public barcode and research_project fields; research_project reads 0 when unset.
 */
package com.telririo.user.bean;

public class BindAgreeParams {
    public String barcode;
    public int research_project;
}
