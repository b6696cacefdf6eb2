package com.telririo.commonlibrary.utils;

/**
 * 友好时间显示。Times are server timestamps in seconds.
 */
public class FriendlyTime {

    /**
     * Under a minute "刚刚", under an hour "N分钟前", under a day "N小时前", under 7 days "N天前",
     * then the date "yyyy-MM-dd". A time in the future counts as now.
     */
    public static String friendlyTime(long timeSeconds) {
        long diff = System.currentTimeMillis() / 1000 - timeSeconds;
        if (diff < 60) {
            return "刚刚";
        }
        if (diff < 60 * 60) {
            return diff / 60 + "分钟前";
        }
        if (diff < 24 * 60 * 60) {
            return diff / (60 * 60) + "小时前";
        }
        if (diff < 7 * 24 * 60 * 60) {
            return diff / (24 * 60 * 60) + "天前";
        }
        return DateUtil.getStrTime(timeSeconds * 1000, "yyyy-MM-dd");
    }

    public static String format(long timeSeconds) {
        return friendlyTime(timeSeconds);
    }
}
