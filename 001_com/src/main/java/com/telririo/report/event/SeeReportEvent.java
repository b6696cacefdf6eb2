/*
 * Declares an empty public class with no fields or methods.
 */
package com.telririo.report.event;

public class SeeReportEvent {
}
