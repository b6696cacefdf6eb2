/*
 * Event carrying whether the app moved to the foreground and how long it stayed in the background.
 */
package com.telririo.commonlibrary.event;

/**
 * 任务栈切换事件
 */

public class AppTaskSwitchEvent {

    public boolean isForeground;
    public long stayBgDuration = 0;

    public AppTaskSwitchEvent(boolean isForeground) {
        this.isForeground = isForeground;
    }

}
