/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.telririo.future.main.event;

/**
 * 购买套餐成功的事件.
 */

public class BuyTelririoTestSuiteEvent {
  public BuyTelririoTestSuiteEvent() {
  }
}
