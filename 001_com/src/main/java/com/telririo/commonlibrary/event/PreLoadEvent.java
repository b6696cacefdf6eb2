/*
 * Event for moving to the next or previous page. It carries flags, neighbouring case ids, a topic
 * id and one Bundle per direction. Only isNextPage can be set by a constructor; the other public
 * fields are assigned directly.
 */
package com.telririo.commonlibrary.event;

import android.os.Bundle;

/**
 * 切换下一页|上一页的事件
 */

public class PreLoadEvent {

    //是否为下一页的事件， 否的话就是上一页的事件
    public boolean isNextPage;

    public boolean isToggle;

    public boolean isRefresh;

    public String nextCaseId;

    public String preCaseId;

    public int topicId;

    public Bundle preBundle;
    public Bundle nextBundle;

    public PreLoadEvent(boolean isNextPage) {
        this.isNextPage = isNextPage;
    }

    public PreLoadEvent() {
    }
}
