/*
 * Has no fields or state; only the type of an instance carries meaning.
 */
package com.telririo.future.main.event;

/**
 * 每日任务已完成
 */

public class DailyTaskFinishEvent {

  public DailyTaskFinishEvent() {
  }
}
