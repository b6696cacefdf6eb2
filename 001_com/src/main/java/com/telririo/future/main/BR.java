/*
 * Declares data-binding variable ids; only the catch-all id zero exists.
 */
package com.telririo.future.main;

/**
 * 该类存储着所有项目中使用DataBinding匹配的变量
 */
public class BR {
  public static final int _all = 0;
}
