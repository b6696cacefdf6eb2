/*
 * Callback that passes a selected index and name to its receiver.
 */
package com.telririo.report.mvp.roh;

public interface RohTouchListener {

    void onDataPass(int selectIndex, String name);
}
