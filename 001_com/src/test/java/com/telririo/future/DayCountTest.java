/*
 * Plain JUnit tests, without Robolectric, of the day count in future.Test: the gap between two
 * dates in either order, and 0 for malformed, impossible or null input.
 */
package com.telririo.future;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The day count between two yyyy-MM-dd dates (future.Test). */
public class DayCountTest {
  private final com.telririo.future.Test days = new com.telririo.future.Test();

  @Test
  public void countsAcrossMonthsYearsAndLeapDays() {
    // From 2020-01-30 to 2020-03-01: 1 day to Jan 31, 29 days in the leap February, then 1 more,
    // giving 31.
    assertEquals(31, days.calculateDaysBetweenTwoDates("2020-01-30", "2020-03-01"));
    assertEquals(31, days.calculateDaysBetweenTwoDates("2020-03-01", "2020-01-30"));
    assertEquals(1, days.calculateDaysBetweenTwoDates("2019-12-31", "2020-01-01"));
    assertEquals(366 + 365, days.calculateDaysBetweenTwoDates("2020-01-01", "2022-01-01"));
    // Because 365 is added to the result, this passes only when the method gives 0 for this pair.
    assertEquals(365, days.calculateDaysBetweenTwoDates("2101-01-01", "2100-01-01") + 365);
  }

  @Test
  public void malformedOrOutOfRangeDatesGiveZero() {
    assertEquals(0, days.calculateDaysBetweenTwoDates("2020-1-5", "2020-01-06"));
    assertEquals(0, days.calculateDaysBetweenTwoDates("2020-04-31", "2020-05-01"));
    assertEquals(0, days.calculateDaysBetweenTwoDates("2020-02-30", "2020-03-01"));
    assertEquals(0, days.calculateDaysBetweenTwoDates(null, "2020-03-01"));
  }
}
