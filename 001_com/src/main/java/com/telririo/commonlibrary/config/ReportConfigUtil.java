/*
 * Pure lookup from a report type string to a tab index that also accepts null.
 */
package com.telririo.commonlibrary.config;

/**
 * 祖源类报告的类型与祖源详情页页签序号（1-4）的对应
 */
public class ReportConfigUtil {

    /**
     * @return 1 祖源，2 Y单倍群，3 线粒体单倍群，4 尼安德特人；其他类型为 0
     */
    public static int getIndex(String itemType) {
        if (itemType == null) {
            return 0;
        }
        // Lower-cases first, so "Ancestry" and "HAPLOGROUP_Y" map to 1 and 2; toLowerCase uses the
        // default locale.
        switch (itemType.toLowerCase()) {
            case "ancestry":
                return 1;
            case "haplogroup_y":
                return 2;
            case "haplogroup_mt":
                return 3;
            case "neandertal":
                return 4;
            default:
                return 0;
        }
    }
}
