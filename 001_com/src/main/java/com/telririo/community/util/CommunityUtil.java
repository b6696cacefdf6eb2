/*
 * Static helpers for the community module. They build a question's share link from the base URL
 * and derive an attachment access key from the current user. They also hold a static detail-page
 * flag, read and written through a getter and setter, that starts at FLAG_NO_STATE.
 */
package com.telririo.community.util;

import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.CryptoUtil;

public class CommunityUtil {
    /**
     * 用来标记进入社区详情的页面，表示是否是故事详情
     */
    public static final int FLAG_NO_STATE = 0;
    public static final int FLAG_STORY = 1;
    private static int DETAIL_FLAG = FLAG_NO_STATE;

    public static String getPostShareUrl(String questionId) {
        return ConstantUtil.BASE_URL + "question/" + questionId;
    }

    public static String getAttachAccessKey() {
        // 附件的accessKey：用户名加秒级时间戳的md5
        long timestamp = System.currentTimeMillis() / 1000;
        // The user name and the seconds value are joined before hashing, e.g. seconds 1000 gives
        // the name followed by "1000". Calls within the same second therefore yield the same key.
        return CryptoUtil.md5(UserManager.getInstance().getUserInfo().getUserName() + timestamp);
    }

    public static int getDetailFlag() {
        return DETAIL_FLAG;
    }

    public static void setDetailFlag(int DETAIL_FLAG) {
        CommunityUtil.DETAIL_FLAG = DETAIL_FLAG;
    }
}
