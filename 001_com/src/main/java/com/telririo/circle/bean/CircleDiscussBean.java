/*
 * Models one discussion post in a circle as Gson maps it from JSON, plus local view state, and
 * serves as a row in a multi-type list through MultipleItem. Snake-case JSON keys reach camel-case
 * fields through @SerializedName; fields without it, such as anonymous, id, message and attachs,
 * use the field name as key under Gson's default naming. getItemViewType chooses the row type from
 * the locally set itemType and falls back to the server's isAnnouncement flag. Nested data comes
 * from ImageTextBean, LocateDataBean, UserInfoBean, GeneDataBean, AttachsBean and the owning
 * CircleInfoBean.
 */
package com.telririo.circle.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.baseadapter.baseitem.MultipleItem;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.AttachsBean;
import com.telririo.commonlibrary.bean.GeneDataBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.utils.AppUtil;

import java.util.List;

public class CircleDiscussBean extends BaseBean implements MultipleItem {
    /**
     * These are row types a caller can pass to setItemType, and getItemViewType returns them as
     * given. With itemType left at 0 it returns isAnnouncement instead, so an announcement flag of
     * 1 lands on NOTIC_ITEM_TYPE.
     */
    public static final int NOTIC_ITEM_TYPE = 1;
    public static final int EMPTY_ITEM_TYPE = 2;
    public static final int CIRCLE_ITEM_TYPE = 3;
    private int itemType;
    /**
     * can_removable
     */
    @SerializedName("can_removable")
    private int canRemove;

    /**
     * anonymous
     */
    private int anonymous;
    /**
     * id
     */
    private String id;
    /**
     * circle_id
     */
    @SerializedName("circle_id")
    private int circleId;
    /**
     * category_id
     */
    @SerializedName("category_id")
    private int categoryId;
    /**
     * uid
     */
    private int uid;
    /**
     * reply_count
     */
    @SerializedName("reply_count")
    private int replyCount;
    /**
     * agree_count
     */
    @SerializedName("agree_count")
    private int agreeCount;
    /**
     * is_announcement
     */
    @SerializedName("is_announcement")
    private int isAnnouncement;
    /**
     * is_essence
     */
    @SerializedName("is_essence")
    private int isEssence;
    /**
     * message
     */
    private String message;
    /**
     * crowdsourcing_data
     */
    @SerializedName("crowdsourcing_data")
    private ImageTextBean crowdsourcingData;
    /**
     * link_data
     */
    @SerializedName("link_data")
    private ImageTextBean linkData;
    /**
     * locating_data
     */
    @SerializedName("locating_data")
    private LocateDataBean locatingData;
    /**
     * has_attach
     */
    @SerializedName("has_attach")
    private int hasAattach;
    /**
     * ip_string
     */
    @SerializedName("ip_string")
    private String ipAddress;
    /**
     * update_time
     */
    @SerializedName("update_time")
    private long updateTime;

    /**
     * add_time
     */
    @SerializedName("add_time")
    private long addTime;
    /**
     * link_type
     */
    @SerializedName("link_type")
    private Object linkType;
    /**
     * user_info
     */
    @SerializedName("user_info")
    private UserInfoBean userInfo;
    /**
     * agree_status
     */
    @SerializedName("agree_status")
    private boolean agreeStatus;
    /**
     * gene_data
     */
    @SerializedName("gene_data")
    private List<GeneDataBean> geneData;
    /**
     * attachs
     */
    private List<AttachsBean> attachs;
    /**
     * 所属圈子信息
     */
    @SerializedName("circle_info")
    private CircleInfoBean circleInfoBean;

    /**
     * 是否已经展开了全文
     */
    public boolean hadExpand;

    /**
     * 获取详细的IP地址
     *
     * @return AppUtil.getIpAddress(ipAddress)
     */
    public String getIpAddress() {
        // Passes the raw ip_string through AppUtil.getIpAddress, so any null or empty handling
        // belongs to that helper. getIpAddress2 reads the same field unformatted.
        return AppUtil.getIpAddress(ipAddress);
    }

    /**
     * 获取带前缀的IP属地文本
     */
    public String getIpAddress2() {
        // TextUtils.isEmpty covers both null and "", so a post without ip_string gets the fixed
        // placeholder. Without this check, plain concatenation would give the prefix followed by
        // "null".
        if (TextUtils.isEmpty(ipAddress)) {
            return "IP属地未获取";
        }
        // Otherwise the raw value is appended unchanged after the prefix, without going through
        // AppUtil.
        return "IP属地" + ipAddress;
    }


    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * Any nonzero itemType wins. At 0 it returns isAnnouncement as is, so a flag of 1 maps to
     * NOTIC_ITEM_TYPE and a flag of 0 gives 0, which is none of the three constants.
     */
    @Override
    public int getItemViewType() {
        if (itemType == 0) {
            return isAnnouncement;
        } else {
            return itemType;
        }
    }

    /**
     * Passing 0 restores the isAnnouncement fallback in getItemViewType.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getCanRemove() {
        return canRemove;
    }

    public void setCanRemove(int canRemove) {
        this.canRemove = canRemove;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    /**
     * Unlike CircleInfoBean's getters, this returns id as stored, which may be null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getAgreeCount() {
        return agreeCount;
    }

    public void setAgreeCount(int agreeCount) {
        this.agreeCount = agreeCount;
    }

    /**
     * This is the raw flag, also used directly as the row type when itemType is 0.
     */
    public int getIsAnnouncement() {
        return isAnnouncement;
    }

    public void setIsAnnouncement(int isAnnouncement) {
        this.isAnnouncement = isAnnouncement;
    }

    public int getIsEssence() {
        return isEssence;
    }

    public void setIsEssence(int isEssence) {
        this.isEssence = isEssence;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ImageTextBean getCrowdsourcingData() {
        return crowdsourcingData;
    }

    public void setCrowdsourcingData(ImageTextBean crowdsourcingData) {
        this.crowdsourcingData = crowdsourcingData;
    }

    public ImageTextBean getLinkData() {
        return linkData;
    }

    public void setLinkData(ImageTextBean linkData) {
        this.linkData = linkData;
    }

    public LocateDataBean getLocatingData() {
        return locatingData;
    }

    public void setLocatingData(LocateDataBean locatingData) {
        this.locatingData = locatingData;
    }

    public int getHasAattach() {
        return hasAattach;
    }

    public void setHasAattach(int hasAattach) {
        this.hasAattach = hasAattach;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double
     * for numbers, a Boolean, a map or a list. Callers must check its runtime type.
     */
    public Object getLinkType() {
        return linkType;
    }

    public void setLinkType(Object linkType) {
        this.linkType = linkType;
    }

    public  UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo( UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Read as a JSON boolean; defaults to false when agree_status is absent.
     */
    public boolean isAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(boolean agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    /**
     * Returns the list as stored, null when gene_data is absent; CircleGeneDataBean substitutes an
     * empty list instead.
     */
    public List<GeneDataBean> getGeneData() {
        return geneData;
    }

    public void setGeneData(List<GeneDataBean> geneData) {
        this.geneData = geneData;
    }

    public List<AttachsBean> getAttachs() {
        return attachs;
    }

    public void setAttachs(List<AttachsBean> attachs) {
        this.attachs = attachs;
    }

    /**
     * The owning circle from circle_info; null when the response omits it.
     */
    public CircleInfoBean getCircleInfoBean() {
        return circleInfoBean;
    }

    public void setCircleInfoBean(CircleInfoBean circleInfoBean) {
        this.circleInfoBean = circleInfoBean;
    }

    /**
     * 位置信息
     */
    public static class LocateDataBean {
        /**
         * title
         */
        private String title;
        /**
         * latitude
         */
        private double latitude;
        /**
         * longitude
         */
        private double longitude;
        /**
         * city_code
         */
        @SerializedName("city_code")
        private String cityCode;
        /**
         * city_name
         */
        @SerializedName("city_name")
        private String cityName;

        /**
         * Getters here return fields as stored, so a missing title, city_code or city_name stays
         * null. CircleParams.AddressBean's getters substitute empty strings instead.
         */
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Latitude and longitude are primitive doubles, so absent coordinates read as 0.0, which
         * can't be told apart from a real zero.
         */
        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }

}
