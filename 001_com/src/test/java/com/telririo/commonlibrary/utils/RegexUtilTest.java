/*
 * Checks each RegexUtil predicate against an input it should accept and a near miss it should
 * reject. Every call is static except the barcode check, which goes through INSTANCE.
 */
package com.telririo.commonlibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules the login, binding and profile forms check with RegexUtil. */
@RunWith(RobolectricTestRunner.class)
public class RegexUtilTest {
  @Test
  public void phoneNumbers() {
    assertTrue(RegexUtil.isMobileNum("13800138000"));
    assertTrue(RegexUtil.isMobileNum("+8613800138000"));
    // Ten digits, one short of the eleven accepted above, is rejected.
    assertFalse(RegexUtil.isMobileNum("1380013800"));
    assertTrue(RegexUtil.isLoginMobileNum("12345"));
    // The login check is looser than isMobileNum: five digits pass and four fail.
    assertFalse(RegexUtil.isLoginMobileNum("1234"));
  }

  @Test
  public void emailsIdsCardsAndBarcodes() {
    assertTrue(RegexUtil.isEmail("a.b@example.com"));
    assertFalse(RegexUtil.isEmail("a@b"));
    assertTrue(RegexUtil.isIdNum("11010519491231002X"));
    // Differs from the accepted ID only in its month digits, 13, and is rejected.
    assertFalse(RegexUtil.isIdNum("11010519491331002X"));
    assertTrue(RegexUtil.isBankNum("6222020200112233"));
    // The same digits with a leading 0 instead of 6 are rejected.
    assertFalse(RegexUtil.isBankNum("0222020200112233"));
    assertTrue(RegexUtil.INSTANCE.isBarCodeType("12345678901234"));
    // Fourteen digits pass and thirteen fail.
    assertFalse(RegexUtil.INSTANCE.isBarCodeType("1234567890123"));
  }
}
