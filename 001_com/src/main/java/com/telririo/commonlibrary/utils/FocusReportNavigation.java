/*
 * Maps free-text product data to one of seven fixed keys, then uses that key to pick a drawable or
 * to fill extras for starting a report screen by class name. toFocusKey is the shared step:
 * startReportActivity and getFocusIcon both call it, so changing its mapping changes both the
 * launch extra and the icon.
 */
package com.telririo.commonlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telririo.commonlibrary.R;

public abstract class FocusReportNavigation {
    /**
     * Returns the input unchanged when it already is one of the seven keys; otherwise tests fixed
     * substrings in order and returns the first match, or an empty string, which null input also
     * yields. Order matters: the brain test excludes a two-character substring that the heart test
     * accepts, so text containing it maps to heart.
     */
    public static String toFocusKey(String data) {
        if (data == null) {
            data = "";
        }
        switch (data) {
            case "bp":
            case "uric":
            case "brain":
            case "heart":
            case "lipid":
            case "tumor":
            case "glucose":
                return data;
            default:
                if (data.contains("\u8840\u538b")) {
                    return "bp";
                }
                if (data.contains("\u8840\u7cd6")) {
                    return "glucose";
                }
                if (data.contains("\u8840\u8102")) {
                    return "lipid";
                }
                if (data.contains("\u5c3f\u9178")) {
                    return "uric";
                }
                if (data.contains("\u8111") && !data.contains("\u5fc3\u8111")) {
                    return "brain";
                }
                if (data.contains("\u5fc3\u6e90") || data.contains("\u5fc3\u8111")) {
                    return "heart";
                }
                if (data.contains("\u80bf\u7624") || data.contains("\u764c")) {
                    return "tumor";
                }
                return "";
        }
    }

    public static void startReportActivity(Context context, String data, String orderId, String productName) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.telririo.future.main.mvp.gene.ReportShowActivity");
        intent.putExtra("show_type", "focus");
        intent.putExtra("focus_product_key", toFocusKey(data));
        intent.putExtra("barcode", orderId);
        intent.putExtra("name", productName);
        // Only a non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which starting an activity from
        // such a context requires.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static int getFocusIcon(String data, int processStatus) {
        // Any status other than 6 gets the in-progress icon whatever the key; for example status 5
        // with "bp" still yields icon_inprogress.
        if (processStatus != 6) {
            return R.drawable.icon_inprogress;
        }
        String key = toFocusKey(data);
        switch (key) {
            case "bp":
                return R.drawable.ic_focus_bp;
            case "uric":
                return R.drawable.ic_focus_uric;
            case "brain":
                return R.drawable.ic_focus_brain;
            case "heart":
                return R.drawable.ic_focus_heart;
            case "lipid":
                return R.drawable.ic_focus_lipid;
            case "tumor":
                return R.drawable.ic_focus_tumor;
            case "glucose":
                return R.drawable.ic_focus_glucose;
            default:
                return R.drawable.ic_focus_default;
        }

    }

    public static int getStatusIcon(String data, int processStatus) {
        return getFocusIcon(data, processStatus);
    }
}
