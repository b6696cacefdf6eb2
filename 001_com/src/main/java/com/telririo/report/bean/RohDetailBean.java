/*
 * Plain holder of public fields; each number is 0 until assigned.
 */
package com.telririo.report.bean;

public class RohDetailBean {
  public int start;
  public int end;
  public int snp_number;
  public float length;
  public float ratio;
}
