/*
 * Registers a fixed list of notification channels with the XG push SDK's XGPushManager, one for
 * each message category. getList builds the pairs of id and display name, and createOppoChannel
 * passes each pair to createNotificationChannel with the application instance as context.
 */
package com.telririo.future.utils;

import com.tencent.android.tpush.XGPushManager;
import com.telririo.commonlibrary.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class OppoChannelUtils {

    /**
     * Builds a new list on each call, in a fixed order of six channels.
     */
    static List<OppoChannel> getList(){
        List<OppoChannel> list = new ArrayList<>();
        list.add(new OppoChannel("MESSAGE", "私信消息"));
        list.add(new OppoChannel("SAMPLE_REPORT", "样本/报告更新"));
        list.add(new OppoChannel("GENE_RELATION", "基因关系"));
        list.add(new OppoChannel("REMINDER", "提醒事项"));
        list.add(new OppoChannel("SOCIAL", "互动消息"));
        list.add(new OppoChannel("CONTENT", "官方推荐"));
        return list;
    }

    public static void createOppoChannel(){
        for (OppoChannel channel: getList()) {
            XGPushManager.createNotificationChannel(BaseApplication.getInstance(),channel.channelID,channel.channelName,true,true,true,null);
        }

    }

    /**
     * Plain pair whose package-private fields createOppoChannel reads directly.
     */
    public static class OppoChannel {

        String channelID;
        String channelName;

        OppoChannel(String channelID, String channelName) {
            this.channelID = channelID;
            this.channelName = channelName;
        }


    }
}
