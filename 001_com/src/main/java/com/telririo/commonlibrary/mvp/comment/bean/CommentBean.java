/*
 * Holds one comment or answer row for a multi-type list: getItemViewType hands the adapter
 * whichever TYPE_* constant setType stored. Most fields are public and filled directly. The
 * derived accessors are getMessageHtml, which unescapes message and caches the result, and
 * getResizeUrls, which pairs imgUrls with the imgWidths metadata to pick the original or a resized
 * URL and rebuilds imgSize on the way.
 */
package com.telririo.commonlibrary.mvp.comment.bean;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.commonlibrary.bean.MetaDataBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.UrlUtil;

import java.util.ArrayList;

import org.apache.commons.text.StringEscapeUtils;

/**
 * 评论的数据类型
 *
 */
public class CommentBean implements MultipleItem {
    public static final int TYPE_ANSWER_HEAD = 1;
    public static final int TYPE_ANSWER = 2;
    public static final int TYPE_ANSWER_END = 3;
    public static final int TYPE_COMMENT = 4;
    public static final int TYPE_NO_DATA = 5;
    public static final int TYPE_SEE_MORE = 6;
    public static final int TYPE_ANSWER_WHOLE = 7;

    /**
     * Defaults to TYPE_ANSWER (2), so a bean that never gets setType is treated as a plain answer
     * row.
     */
    private int type = TYPE_ANSWER;

    /**
     * 标记是否要为回复加上一个 “展开收起”
     */
    public boolean expand;
    public boolean comment;
    public boolean end;
    public int pageIndex;
    public String otherUserName;
    public String img;
    public ArrayList<MetaDataBean> imgSize;
    public int height;
    public int width;
    public int innerIndex;
    public int forbiddenBbs;
    private String ipAddress;
    public int anonymous;
    public UserInfoBean userInfo;
    public int uid;
    public String userName;
    public String verified;

    public String avatarUrl;
    public String message;

    private String messageHtml;

    public String time;
    public int isSelfAnswer;


    public int forbidden;
    public int isAgree;

    public String geneData;

    public int commentCount;

    public String answerId;

    public String questionId;

    public int agreeCount;
    public ArrayList<String> imgUrls;

    @Override
    public int getItemViewType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVerified() {
        return verified;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMessage() {
        return message;
    }

    /**
     * 从后台返回的数据一般为HTML格式，客户端需要将转义字符转化为原字符
     * @return 显示原字符
     */
    public String getMessageHtml() {
        // Recomputes whenever the cached value is empty, and a null message unescapes to null, so
        // every call retries. Example: "a &amp; b" becomes "a & b". The unescape is a single pass,
        // so "&amp;lt;" becomes "&lt;", not "<".
        if (TextUtils.isEmpty(messageHtml)){
            messageHtml = StringEscapeUtils.unescapeHtml4(message);
        }
        return messageHtml;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getForbidden() {
        return forbidden;
    }

    public void setForbidden(int forbidden) {
        this.forbidden = forbidden;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String id;

    public int getAgreeCount() {
        return agreeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getImg() {
        return img;
    }

    public String getResizeImageUrl() {
        // Passes img straight to UrlUtil.resizeImageTo1080 with no width check, unlike
        // getResizeUrls.
        return UrlUtil.resizeImageTo1080(img);
    }

    public String getGeneData() {
        return geneData;
    }

    public void setGeneData(String geneData) {
        this.geneData = geneData;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public ArrayList<String> getResizeUrls() {
        ArrayList<String> urlList = new ArrayList<>();
        // Returns an empty list and leaves imgSize as it was when there are no imgUrls or no
        // imgWidths map.
        if (!AppUtil.isCollectionEmpty(imgUrls) && imgWidths != null) {
            // imgSize is replaced on every call and only gets entries for URLs that have metadata,
            // so it can be shorter than the returned list and its indexes need not match it.
            imgSize = new ArrayList<>();
            for (String url : imgUrls) {
                MetaDataBean dataBean = imgWidths.get(url);
                if (dataBean != null) {
                    imgSize.add(dataBean);
                    // Example: widths 800 and 2000 plus a URL missing from imgWidths give [url1,
                    // resize(url2), resize(url3)] and imgSize [meta1, meta2]. A width of exactly
                    // 1080 keeps the original URL.
                    if (dataBean.width <= 1080) {
                        urlList.add(url);
                    } else {
                        urlList.add(UrlUtil.resizeImageTo1080(url));
                    }
                } else {
                    urlList.add(UrlUtil.resizeImageTo1080(url));
                }
            }
        }
        return urlList;
    }

    /**
     * Keyed by the exact URL strings in imgUrls; a URL that differs in any character finds no
     * entry and is resized.
     */
    public ArrayMap<String,MetaDataBean> imgWidths;


}
