/*
 * Plain data holder with public fields and no accessors; each field is null or 0 until assigned.
 */
package com.telririo.report.bean;

public class RohCauseDetailBean {
  public String chrom;
  public int start;
  public int end;
  public String depth_info;
  public float diploid_prob;
  public float pop_random_prob;
  public float cnv_prob;
  public float inbreeding_prob;
}
