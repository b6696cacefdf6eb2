/*
 * Parcelable holder of a case id and a report name, used to pass them between Android components.
 */
package com.telririo.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportSimpleBean implements Parcelable {
  private String caseId;
  private String reportName;

  public String getCaseId() {
    return caseId;
  }

  public void setCaseId(String caseId) {
    this.caseId = caseId;
  }

  public String getReportName() {
    return reportName;
  }

  public void setReportName(String reportName) {
    this.reportName = reportName;
  }

  /**
   * This is the only constructor, so instances come from CREATOR or from subclasses. It must read
   * the two strings in the order writeToParcel writes them, or the values swap.
   */
  protected ReportSimpleBean(Parcel in) {
    caseId = in.readString();
    reportName = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(caseId);
    dest.writeString(reportName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ReportSimpleBean> CREATOR = new Creator<ReportSimpleBean>() {
    @Override
    public ReportSimpleBean createFromParcel(Parcel in) {
      return new ReportSimpleBean(in);
    }

    @Override
    public ReportSimpleBean[] newArray(int size) {
      return new ReportSimpleBean[size];
    }
  };
}
