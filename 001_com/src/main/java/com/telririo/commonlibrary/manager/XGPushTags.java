/*
 * Keeps the push-service tags in step with the session: a visitor tag while logged out, its
 * removal after login, and one master tag naming the format of the master report from
 * ReportManager. addReportTags is throttled through a main-looper Handler and a static last-run
 * time, which defer any call made within 5 seconds of the previous run.
 */
package com.telririo.commonlibrary.manager;

import android.os.Handler;
import android.os.Looper;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.LogUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class XGPushTags {

    public static final String T_VISITOR = "visitor";
    public static final String T_MASTER_1 = "master:1.0";
    public static final String T_MASTER_2 = "master:2.0";
    public static final String T_MASTER_3 = "master:3.0";
    public static final String T_MASTER_IMPORT = "master:cosmic2";
    public static final String T_MASTER_WGS = "master:wgs";
    /**
     * Bound to the main looper, so deferred addReportTags runs always execute on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    private static long lastSetTime = 0;


    /**
     * 未登录
     */
    public static void addVisitorTag() {
        // Appends without removing anything, so other tags already on the device stay.
        Set<String> tags = new HashSet<>();
        tags.add(T_VISITOR);
        XGPushManager.appendTags(BaseApplication.getInstance(), "appendTags:" + System.currentTimeMillis(), tags, xgiOperateCallback);
    }

    /**
     * 更新TAG
     */
    public static void addReportTags() {
        // Each call inside the window schedules its own retry 5 s later and returns; several quick
        // calls therefore lead to several deferred runs, and each one checks the window again.
        if (System.currentTimeMillis() - lastSetTime < 5000) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    addReportTags();
                }
            }, 5000);
            return;
        }
        lastSetTime = System.currentTimeMillis();
        Set<String> tags = new HashSet<>();
        GeneReportBean masterReport = ReportManager.getInstance().getMasterReport();
        // With no master report or no format, the set stays empty, so all five known master tags
        // are deleted and nothing is appended.
        if (masterReport != null && masterReport.getFormat() != null) {
            switch (masterReport.getFormat()) {
                case ReportType.GENE_FORMAT_WG1:
                    tags.add(T_MASTER_1);
                    break;
                case ReportType.GENE_FORMAT_WG2:
                    tags.add(T_MASTER_2);
                    break;
                case ReportType.GENE_FORMAT_WG3:
                    tags.add(T_MASTER_3);
                    break;
                case ReportType.GENE_FORMAT_IMPORT:
                    tags.add(T_MASTER_IMPORT);
                    break;
                case ReportType.GENE_FORMAT_WGS:
                    tags.add(T_MASTER_WGS);
                    break;
                default:
                    // An unlisted format becomes its own tag, so format "x" gives "master:x".
                    tags.add("master:" + masterReport.getFormat());
                    break;
            }
        }
        // Known master tags other than the current one are removed, then the current tag is appended.
        Set<String> oldTags = new HashSet<>(Arrays.asList(T_MASTER_1, T_MASTER_2, T_MASTER_3, T_MASTER_IMPORT, T_MASTER_WGS));
        // For example, format telririo_fire_2 gives master:2.0, and the other four known tags are
        // deleted.
        oldTags.removeAll(tags);
        XGPushManager.delTags(BaseApplication.getInstance(), "delTags" + System.currentTimeMillis(), oldTags, xgiOperateCallback);
        XGPushManager.appendTags(BaseApplication.getInstance(), "appendTags"
                        + System.currentTimeMillis(),
                tags,
                xgiOperateCallback);
    }

    /**
     * 登录后
     */
    public static void addLoginUserTags() {
        // Only deletes the visitor tag; report tags are set separately through addReportTags.
        Set<String> tags = new HashSet<>();
        tags.add(T_VISITOR);
        XGPushManager.delTags(BaseApplication.getInstance(), "delTags" + System.currentTimeMillis(), tags, xgiOperateCallback);
    }

    private static final XGIOperateCallback xgiOperateCallback = new XGIOperateCallback() {
        @Override
        public void onSuccess(Object o, int i) {
            LogUtil.i("TPush", "onSuccess, data:" + o + ", flag:" + i);
        }

        @Override
        public void onFail(Object o, int i, String s) {
            LogUtil.w("TPush", "onFail, data:" + o + ", code:" + i + ", msg:" + s);
        }
    };
}
