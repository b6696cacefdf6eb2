/*
 * Maps a check-in response whose rsm payload holds a single int status.
 */
package com.telririo.future.main.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

public class CheckInStatusBean extends BaseBean {


    public RsmBean rsm;

    public static class RsmBean {
        public int status;
    }
}
