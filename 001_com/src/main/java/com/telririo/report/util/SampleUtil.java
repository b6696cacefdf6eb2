/*
 * Turns a sample's processing state into a coloured status label, and filters sample lists by how
 * long ago a sample failed. setStatus checks WGS upgrade progress first. Only when there is none
 * does it fall through to the forbidden flag and then the numeric process status, picking one
 * string resource and a colour. filterSamples returns a new list and leaves its input untouched.
 */
package com.telririo.report.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.WgsUpgradeProgressBean;
import com.telririo.commonlibrary.slide.bean.SampleBean;
import com.telririo.commonlibrary.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class SampleUtil {

    public static void setStatus(Context context, TextView textView, SampleBean info, @ColorRes int colorRes) {
        @StringRes int strResId = 0;
        // A colorRes of 0 means the default text colour; the branches below may override it.
        @ColorRes int color = colorRes == 0 ? R.color.theme_text_black : colorRes;
        int status = info.getProcessStatus();
        // With no express info, the express status stays 0, so status 1 shows the plain label.
        int expressStatus = 0;
        if (null != info.getExpressInfoRes()) {
            expressStatus = info.getExpressInfoRes().getExpressStatus();
        }
        int extraProgress = info.getExtraProgress();
        if (null != info.getWgsUpgradeProgressBean()) {
            WgsUpgradeProgressBean progressBean = info.getWgsUpgradeProgressBean();
            // Calling equals on the received status means a null status throws. A status that
            // matches none of the three leaves strResId at 0.
            if (progressBean.getStatus().equals("PENDING")) {
                strResId = R.string.sample_status_8;
            } else if (progressBean.getStatus().equals("AVAILABLE")) {
                strResId = R.string.sample_status_9;
            } else if (progressBean.getStatus().equals("FAIL")) {
                strResId = R.string.sample_status_10;
                color = R.color.theme_orange;
            }
        } else {
            // The forbidden flag takes priority over every process status.
            if (info.getForbidden() == 1) {
                strResId = R.string.sample_forbidden;
                color = R.color.theme_red_2;
            } else if (status == -1) {
                color = R.color.theme_red_2;
                strResId = R.string.sample_status_negative_1;
            } else if (status == 7) {
                strResId = R.string.sample_status_7;
                color = R.color.theme_red_2;
            } else if (status == 1) {
                strResId = expressStatus == 11 ? R.string.sample_status_1_11 : R.string.sample_status_1;
            } else if (status == 2) {
                strResId = extraProgress == 1 ? R.string.sample_status_2_1 : R.string.sample_status_2;
            } else if (status == 3) {
                strResId = R.string.sample_status_3;
            } else if (status == 4) {
                strResId = R.string.sample_status_4;
                color = R.color.theme_orange;
            } else if (status == 5) {
                strResId = R.string.sample_status_5;
            }
        }
        // When nothing matched, the text is cleared but visibility is left as it was.
        if (strResId != 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(context.getResources().getText(strResId));
            textView.setTextColor(context.getResources().getColor(color));
        } else {
            textView.setText("");
        }
    }

    public static List<SampleBean> filterSamples(List<SampleBean> list) {
        List<SampleBean> beans = new ArrayList<>();
        if (!AppUtil.isCollectionEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                SampleBean bean = list.get(i);
                // failedTime is in seconds and is compared with the current time in seconds. Zero
                // or a negative value means the sample never failed, so it is always kept.
                if (bean.getFailedTime() <= 0) {
                    beans.add(bean);
                } else if ((System.currentTimeMillis() / 1000) - bean.getFailedTime() <= 2592000L) {
                    // failed samples are kept for 30 days
                    beans.add(bean);
                }
            }
        }
        return beans;
    }
}
