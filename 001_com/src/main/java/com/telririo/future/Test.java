/*
 * Counts the days between two dates. The String overload checks a fixed yyyy-MM-dd layout and the
 * field ranges by hand, then adds up whole years and months through getDaysOfYear and
 * getDaysOfMonth, so its count is never negative. calculateDays parses text with the default date
 * format and passes the two Date values to the Date overload, which returns a signed difference.
 * All three return 0 for null or equal inputs and for input their checks reject, so a 0 alone does
 * not mean the dates match.
 */
package com.telririo.future;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

class Test {
  /**
   * 计算两个日期之间相差的天数，日期格式为 yyyy-MM-dd
   * @param dateStart 第一个日期
   * @param dateEnd   第二个日期
   * @return 相差天数，格式或范围不合法时为 0
   */
  int calculateDaysBetweenTwoDates(String dateStart, String dateEnd) {
    if (dateStart != null && dateEnd != null) {
      if (dateStart.equals(dateEnd)) {
        return 0;
      }

      // Length 10 plus dashes at indexes 4 and 7 fix the number fields at 0–3, 5–6 and 8–9. Digits
      // are not checked, so a letter in a field makes Integer.parseInt throw NumberFormatException
      // out of this method.
      if (dateStart.length() != 10 || dateEnd.length() != 10) {
        return 0;
      }

      if (!(dateStart.charAt(4) == '-' && dateStart.charAt(7) == '-' && dateEnd.charAt(4) == '-' && dateEnd.charAt(7) == '-')) {
        return 0;
      }

      int yearStart = Integer.parseInt(dateStart.substring(0, 4));
      int monthStart = Integer.parseInt(dateStart.substring(5, 7));
      int dayStart = Integer.parseInt(dateStart.substring(8, 10));

      int yearEnd = Integer.parseInt(dateEnd.substring(0, 4));
      int monthEnd = Integer.parseInt(dateEnd.substring(5, 7));
      int dayEnd = Integer.parseInt(dateEnd.substring(8, 10));

      if (yearStart < 1900 || yearStart > 2100 || yearEnd < 1900 || yearEnd > 2100) {
        return 0;
      }

      if (monthStart < 1 || monthStart > 12 || monthEnd < 1 || monthEnd > 12) {
        return 0;
      }

      if (dayStart < 1 || dayStart > 31 || dayEnd < 1 || dayEnd > 31) {
        return 0;
      }

      // The checks from here on cap February at 29 in every year, and cap April, June, September
      // and November at 30.
      if (monthStart == 2 && dayStart > 29) {
        return 0;
      }

      if (monthEnd == 2 && dayEnd > 29) {
        return 0;
      }

      if (monthStart == 4 && dayStart > 30) {
        return 0;
      }

      if (monthEnd == 4 && dayEnd > 30) {
        return 0;
      }

      if (monthStart == 6 && dayStart > 30) {
        return 0;
      }

      if (monthEnd == 6 && dayEnd > 30) {
        return 0;
      }

      if (monthStart == 9 && dayStart > 30) {
        return 0;
      }

      if (monthEnd == 9 && dayEnd > 30) {
        return 0;
      }

      if (monthStart == 11 && dayStart > 30) {
        return 0;
      }

      if (monthEnd == 11 && dayEnd > 30) {
        return 0;
      }

      // 年月一样，直接计算天数就可以了
      if (yearStart == yearEnd && monthStart == monthEnd) {
        // Math.abs makes argument order irrelevant: days 20 and 3 give 17 either way.
        return Math.abs(dayStart - dayEnd);
      }

      int result = 0;

      // Within one year, this sums the months from the earlier month up to but not including the
      // later one, then adds the day difference. Example: 2020-01-31 to 2020-03-01 gives 31 + 29 =
      // 60, plus (1 - 31), so 30.
      if (yearStart == yearEnd) {
        if (monthStart < monthEnd) {
          int i = monthStart;

          for (; i < monthEnd; i++) {
            result += getDaysOfMonth(yearStart, i);
          }

          result = result + (dayEnd - dayStart);
        } else {
          int i = monthEnd;

          for (; i < monthStart; i++) {
            result += getDaysOfMonth(yearStart, i);
          }

          result = result + (dayStart - dayEnd);
        }
      } else if (yearStart < yearEnd) {
        // 求中间整年的天数
        int i = yearStart + 1;

        for (; i < yearEnd; i++) {
          result += getDaysOfYear(i);
        }

        // 算yearStart中剩下的
        i = monthStart;

        // Months from monthStart through December, minus dayStart, are the days left in the start
        // year. Example: 2019-12-30 to 2020-01-02 gives 31 - 30 = 1, no years between, no whole
        // months of 2020, plus 2, so 3.
        for (; i <= 12; i++) {
          result = result + getDaysOfMonth(yearStart, i);
        }

        result = result - dayStart;

        // 算yearEnd年已过的天数
        i = 1;

        for (; i < monthEnd; i++) {
          result += getDaysOfMonth(yearEnd, i);
        }

        result += dayEnd;
      } else {
        // 求中间整年的天数
        int i = yearEnd + 1;

        // This mirrors the branch above with the two dates swapped, so reversed input gives the
        // same positive count.
        for (; i < yearStart; i++) {
          result += getDaysOfYear(i);
        }

        // 算yearEnd中剩下的
        i = monthEnd;

        for (; i <= 12; i++) {
          result = result + getDaysOfMonth(yearEnd, i);
        }

        result = result - dayEnd;

        // 算yearStart年已过的天数
        i = 1;

        for (; i < monthStart; i++) {
          result += getDaysOfMonth(yearStart, i);
        }

        result += dayStart;
      }

      return result;
    } else {
      return 0;
    }

  }

  /**
   * 获取年的天数
   */
  private int getDaysOfYear(int year) {
    // 1900 gives 365 and 2000 gives 366; getDaysOfMonth repeats this test for February.
    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {

      // 是闰年
      return 366;
    } else {
      return 365;
    }
  }

  /**
   * 获取月的天数
   */
  private int getDaysOfMonth(int year, int month) {
    // Months outside 1–12 match no case and reach the final return of 31.
    switch (month) {
      case 1:
      case 3:
      case 5:
      case 7:
      case 8:
      case 10:
      case 12:
        return 31;

      case 4:
      case 6:
      case 9:
      case 11:
        return 30;

      case 2:
        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {

          // 是闰年
          return 29;
        } else {
          return 28;
        }
    }

    return 31;
  }

  /**
   * 计算两个日期之间相差的天数
   * @param smdate 第一个日期
   * @param bdate  第二个日期
   * @return 第一个日期减去第二个日期的天数
   */
  int calculateDaysBetweenTwoDates(Date smdate, Date bdate) {
    if (smdate != null && bdate != null) {
      if (smdate.equals(bdate)) {
        return 0;
      }

      // Gap in local wall-clock time, so a daylight-saving shift does not cost a day.
      TimeZone zone = TimeZone.getDefault();
      long gapMillis = (smdate.getTime() + zone.getOffset(smdate.getTime()))
          - (bdate.getTime() + zone.getOffset(bdate.getTime()));
      // Long division truncates toward zero, so partial days are dropped: a 36-hour gap gives 1
      // and a -36-hour gap gives -1.
      return (int) (gapMillis / (24 * 60 * 60 * 1000L));
    } else {
      return 0;
    }

  }

  /**
   * 计算两个日期之间相差的天数
   * @param dateStart 第一个日期
   * @param dateEnd   第二个日期
   * @return 相差天数，解析失败时为 0
   */
  int calculateDays(String dateStart, String dateEnd) {
    if (dateStart != null && dateEnd != null) {
      if (dateStart.equals(dateEnd)) {
        return 0;
      }

      // The default style and locale decide which text parses. Non-lenient parsing rejects
      // out-of-range fields such as month 13 instead of rolling them into the next year.
      DateFormat longDateFormat = DateFormat.getDateInstance();
      longDateFormat.setLenient(false);

      try {
        Date date1 = longDateFormat.parse(dateStart);
        Date date2 = longDateFormat.parse(dateEnd);
        return calculateDaysBetweenTwoDates(date1, date2);
      } catch (ParseException e) {
        System.out.println("日期格式错误");
        e.printStackTrace();
        return 0;
      }

    } else {
      return 0;
    }

  }

  public static void main(String[] args) {

  }
}
