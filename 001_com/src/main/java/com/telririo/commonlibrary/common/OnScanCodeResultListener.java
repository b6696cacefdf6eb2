/*
 * A single-method callback that passes one scan result on as a String.
 */
package com.telririo.commonlibrary.common;

/**
 * 扫码页把扫到的内容交给发起扫码的一方
 */
public interface OnScanCodeResultListener {
    void onScanCodeResult(String result);
}
