/*
 * Holds one comment or reply row as parsed by Gson, including its nested reply list, and also
 * serves as a list item whose view type is the type field. The same type value picks a string
 * item-type key in getItemType. setContent stores the text and then calls setImageValue, which
 * splits it with PatternUtil.PIC_PATTERN into ordered text and picture segments plus a list of
 * picture values. The two list getters expose those results.
 */
package com.telririo.unscramble.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.calendar.PatternUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class ReplyBean implements MultipleItem {

    public static final String ITEM_TYPE_REPLY = "CROWDSOURCING_COMMENT";

    public static final String ITEM_TYPE_COMMENT = "CROWDSOURCING_COMMENT_REPLY";

    /**
     * Values for type. getItemViewType returns type unchanged, so these constants also act as row
     * view types, while getItemType maps only 0 and 1 to string keys.
     */
    public static final int TYPE_REPLY = 0x00;

    public static final int TYPE_COMMENT = 0x01;

    public static final int TYPE_MORE = 0x03;

    public static final int TYPE_SEE_ALL = 0x04;
    private String id;
    /**
     * 0 回复
     */
    private int type;
    /**
     * commentId
     */
    @SerializedName(value = "crowdsourcing_id", alternate = {"comment_id"})
    private String parentId;
    private String forbidden;
    private int uid;
    /**
     * Gson takes the text from either the comment or the reply key. Gson writes fields directly
     * rather than through setters, so parsing alone does not run setImageValue and leaves the
     * image lists unset.
     */
    @SerializedName(alternate = {"reply"}, value = "comment")
    private String content;
    /**
     * 回复总数
     */
    @SerializedName(value = "replies_sum")
    private int repliesSum;
    /**
     * 点赞总数
     */
    @SerializedName("upvote_sum")
    private int upvoteSum;
    @SerializedName("ip_string")
    private String ipAddress;
    @SerializedName("add_time")
    private String addTime;

    private UserInfoBean user;

    /**
     * 是否是自己的评论
     */
    @SerializedName(value = "is_self_comment", alternate = {"is_self_reply"})
    private int isSelfComment;

    /**
     * 是否投过票
     */
    @SerializedName("is_vote_comment")
    private int isVoteComment;

    @SerializedName(value = "reply_list")
    private List<ReplyBean> replyList;

    private int page;

    private ReplyBean moreBean;

    /**
     * Total of replies, shown by the type 4 row that closes the single-reply view.
     */
    public int commentCount;

    /**
     * Returns what AppUtil.getIpAddress derives from the stored raw value, not the raw value that
     * setIpAddress stored.
     */
    public String getIpAddress() {
        return AppUtil.getIpAddress(ipAddress);
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * The list adapter's view type is simply type, so changing type changes which row layout this
     * item gets.
     */
    @Override
    public int getItemViewType() {
        return type;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * TYPE_MORE, TYPE_SEE_ALL and any other value give an empty string.
     */
    public String getItemType(){
        if(type == TYPE_REPLY){
            return ITEM_TYPE_REPLY;
        }else if(type == TYPE_COMMENT){
            return ITEM_TYPE_COMMENT;
        }else{
            return "";
        }

    }

    public String getForbidden() {
        return forbidden;
    }

    public void setForbidden(String forbidden) {
        this.forbidden = forbidden;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * A null content reads as an empty string.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * content must not be null here, because setImageValue hands it to the matcher, and every call
     * rebuilds both image lists.
     */
    public void setContent(String content) {
        this.content = content;

        setImageValue(this.content);
    }

    public int getRepliesSum() {
        return repliesSum;
    }

    public void setRepliesSum(int repliesSum) {
        this.repliesSum = repliesSum;
    }

    public int getUpvoteSum() {
        return upvoteSum;
    }

    public void setUpvoteSum(int upvoteSum) {
        this.upvoteSum = upvoteSum;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public int getIsSelfComment() {
        return isSelfComment;
    }

    public void setIsSelfComment(int isSelfComment) {
        this.isSelfComment = isSelfComment;
    }

    public int getIsVoteComment() {
        return isVoteComment;
    }

    public void setIsVoteComment(int isVoteComment) {
        this.isVoteComment = isVoteComment;
    }

    /**
     * When replyList is null a new empty list is returned and not stored, so anything added to it
     * is lost.
     */
    public List<ReplyBean> getReplyList() {
        return replyList == null ? new ArrayList<>() : replyList;
    }

    public void setReplyList(List<ReplyBean> replyList) {
        this.replyList = replyList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public ReplyBean getMoreBean() {
        return moreBean;
    }

    public void setMoreBean(ReplyBean moreBean) {
        this.moreBean = moreBean;
    }
/*-----------------本地图片集合-----------*/
    private ArrayList<String> imgUrlList;
    /**
     * Same null fallback as getReplyList: an unset list yields a fresh, unstored empty list.
     */
    public ArrayList<String> getImgUrlList() {
        return imgUrlList == null ? new ArrayList<>() : imgUrlList;
    }
    /**
     * The content split into ordered segments, with text and pictures interleaved in reading
     * order.
     */
    private List<LableBean> lableBeanList;

    public List<LableBean> getLableBeanList() {
        return lableBeanList == null ? new ArrayList<>() : lableBeanList;
    }

    /**
     * Example: in a 10-character string whose single match spans 2..7, start 2 is greater than
     * lastEnd 0, so substring(0,2) is added as text, then group 1 is added as a picture, lastEnd
     * becomes 7, and substring(7) is added after the loop.
     */
    public void setImageValue(final String content) {
        if (imgUrlList == null) {
            imgUrlList = new ArrayList<>();
        }
        if (lableBeanList == null) {
            lableBeanList = new ArrayList<>();
        }
        // Clearing first stops repeated calls from piling segments onto the previous content.
        imgUrlList.clear();
        lableBeanList.clear();
        Matcher mat = PatternUtil.PIC_PATTERN.matcher(content);
        int lastEnd = 0;
        while (mat.find()) {
            int start = mat.start();
            int end = mat.end();
            // Text is added only when it lies strictly between matches, so two adjacent pictures
            // produce no empty text segment.
            if (start > lastEnd) {
                lableBeanList.add(new LableBean(content.substring(lastEnd, start), 0));
            }
            lastEnd = end;
            // Only capture group 1 is kept, not the whole matched span.
            String group = mat.group(1);
            lableBeanList.add(new LableBean(group, 1));
            imgUrlList.add(group);
        }

        // With no match, lastEnd stays 0 and both lists stay empty, even for plain text. Text
        // after the last picture is added only when it is non-empty.
        if (lastEnd != 0 && lastEnd < content.length()) {
            lableBeanList.add(new LableBean(content.substring(lastEnd), 0));
        }
    }

    /**
     * One segment produced by setImageValue; text holds either plain text or the pattern's first
     * capture group.
     */
    public static class LableBean {

        public static final int TYPE_IMG = 1;

        public LableBean(String text, int type) {
            this.text = text;
            this.type = type;
        }

        /**
         * 类型   0 文字  ； 1 图片
         */
        public int type;
        public String text;

    }
}
