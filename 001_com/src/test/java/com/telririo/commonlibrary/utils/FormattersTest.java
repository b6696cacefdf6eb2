/*
 * Pins the outputs of the CryptoUtil, DateUtil, FriendlyTime and MathUitl helpers under a fixed
 * zone and locale. The @Before step saves the JVM defaults and switches to Shanghai time and US
 * formatting. The @After step puts the saved defaults back, so the expected strings do not depend
 * on the machine running the tests and later tests see the original defaults.
 */
package com.telririo.commonlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The password digest the account login sends, and the dates and amounts that lists show. */
// Pure formatting rules: a plain Application, so the app's start-up does not run.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormattersTest {

  /**
   * JVM-wide defaults saved before each test so that restore can put them back.
   */
  private TimeZone zone;
  private Locale locale;

  @Before
  public void fixZoneAndLocale() {
    zone = TimeZone.getDefault();
    locale = Locale.getDefault();
    // The date strings expected below, such as the one for the millis constant, only hold in this
    // zone.
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    Locale.setDefault(Locale.US);
  }

  @After
  public void restore() {
    TimeZone.setDefault(zone);
    Locale.setDefault(locale);
  }

  @Test
  public void loginPasswordDigestAndStoredUserEncoding() {
    // Pins the lowercase 32-character hex digest of a fixed input.
    assertEquals("e10adc3949ba59abbe56e057f20f883e", CryptoUtil.md5("123456"));
    String json = "{\"uid\":7,\"user_name\":\"测试\"}";
    assertEquals(json, CryptoUtil.decodeString(CryptoUtil.encodeString(json)));
    // Input that is not valid Base64 yields null rather than throwing.
    assertNull(CryptoUtil.decodeString("not base64!"));
  }

  @Test
  public void datesInLists() {
    // 2021-03-04 05:06 in Shanghai
    long millis = 1614805560000L;
    assertEquals("2021-03-04 05:06", DateUtil.getStrTime(millis, "yyyy-MM-dd HH:mm"));
    assertEquals("2021.03.04", DateUtil.formatDate(millis, "yyyy.MM.dd"));
    assertEquals(millis, DateUtil.getDateTime("2021-03-04 05:06:00", "yyyy-MM-dd HH:mm:ss").getTime());
    // An unparseable string falls back to the epoch, time 0, instead of throwing.
    assertEquals(0L, DateUtil.getDateTime("soon", "yyyy-MM-dd HH:mm:ss").getTime());
    // 65 000 ms is 1 minute 5 seconds, shown as zero-padded mm:ss.
    assertEquals("01:05", DateUtil.formatMs(65_000));
    // The end of today is its start plus 86 400 000 ms (24 hours) minus one, which is the last
    // millisecond of the same day.
    assertEquals(DateUtil.getStartTime() + 86_400_000L - 1, DateUtil.getEndTime());

    // FriendlyTime takes seconds, not milliseconds, so the clock value is divided by 1000.
    long now = System.currentTimeMillis() / 1000;
    assertEquals("刚刚", FriendlyTime.friendlyTime(now - 30));
    assertEquals("5分钟前", FriendlyTime.friendlyTime(now - 5 * 60));
    assertEquals("3小时前", FriendlyTime.friendlyTime(now - 3 * 3600));
    assertEquals("2天前", FriendlyTime.friendlyTime(now - 2 * 86400));
    // A timestamp years in the past falls outside the relative ranges above (seconds, minutes,
    // hours, days) and is shown as a plain date.
    assertEquals("2021-03-04", FriendlyTime.friendlyTime(millis / 1000));
  }

  @Test
  public void amountsAndCounts() {
    assertEquals("12.50", MathUitl.getAmount(12.5));
    // A whole value loses its decimal part entirely, while 99.50 keeps one digit, so only trailing
    // zeros are trimmed.
    assertEquals("99", MathUitl.deleteDecimal(99.0));
    assertEquals("99.5", MathUitl.deleteDecimal(99.50));
    // A string of zeros trims down to a bare 0.
    assertEquals("0", MathUitl.deleteDecimalPoint("0.00"));
    assertEquals("12,345", MathUitl.transformNum(12345));
    assertEquals("49.9", MathUitl.transformNum(49.90));
    assertEquals("12.34%", MathUitl.getPercent("0.1234"));
    // Parsing truncates toward zero (12.9 gives 12), and null gives 0 instead of throwing.
    assertEquals(12, MathUitl.stringToInt("12.9"));
    assertEquals(0, MathUitl.stringToInt(null));
    // With zero places, 39.5 rounds half up to 40.
    assertEquals(40.0, MathUitl.toFixed(39.5, 0), 0);
  }
}
