/*
 * Holds two disabled-report codes and two mutable global report state values.
 */
package com.telririo.report;

public class ReportConstant {
    public static final int WGS_REPORT_DISABLE = -2;
    public static final int GENERAL_REPORT_DISABLE = -3;
    public static int watchReportCount = 0;
    public static boolean isHomeReportNotify = false;
}
