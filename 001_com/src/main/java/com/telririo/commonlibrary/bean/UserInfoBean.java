/*
 * Models the signed-in user's profile, filled by Gson from JSON and passed between Android
 * components as a Parcelable. Most String getters replace null with a default so views can bind
 * without checks, and the avatar getters fall back from one URL field to the other. update copies
 * a fresh copy into an existing instance but keeps its token and uid. writeToParcel, the Parcel
 * constructor and readFromParcel share one fixed field order, and UserBean.RsmBean overwrites
 * three of the flags each time it hands this bean out.
 */
package com.telririo.commonlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.config.AppConfigManager;

public class UserInfoBean implements Parcelable {
    private String token;
    private int uid;
    private String mobile;
    @SerializedName("user_name")
    private String userName;
    private String email;
    @SerializedName("avatar_file")
    private String avatarFile;
    @SerializedName("avatar_url")
    private String avatarUrl;
    private int sex;
    private String province;
    private String city;
    @SerializedName("is_bind_weixin")
    private int isBindWeixin;
    @SerializedName("weixin_nick")
    private String weixinNick;
    @SerializedName("user_rank")
    private String userRank;
    private String integral;
    private String verified;
    @SerializedName("checkin_point")
    private int checkinPoint;       //签到积分
    /**
     * Gson reads either description or signature into this field and writes description on output.
     */
    @SerializedName(value = "description", alternate = "signature")
    private String description;
    @SerializedName("privacy_policy_update")
    private String privacyPolicyUpdate;
    @SerializedName("medal_uuid")
    private String medalUuid;
    private int id;

    @SerializedName("in_exam_report_ab_test")
    private boolean inExamReportAbTest;//AB测试：检测中的报告是否展示呈报告
    @SerializedName("top_bg_image_url")
    private String topBgImageUrl;   //个人主页顶部背景图
    @SerializedName("verified_title")
    private String verifiedTitle;   //认证个人标题
    @SerializedName("inbox_recv")
    private int inboxRecv;  //接收私信用户
    @SerializedName("can_publish_comment")
    private boolean canPublishComment;//是否允许评论等 社区相关信息
    @SerializedName("can_publish_question")
    private boolean canPublishQuestion;//是否允许提问等 社区相关信息

    @SerializedName("valid_token")
    private String validToken;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * The only field outside both the parcel layout and update: a bean rebuilt from a parcel has
     * it null, and update leaves the receiver's value untouched.
     */
    @SerializedName("ip_string")
    private String ipAddress;

    public int getInboxRecv() {
        return inboxRecv;
    }

    public void setInboxRecv(int inboxRecv) {
        this.inboxRecv = inboxRecv;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getMobileValid() {
        return mobileValid;
    }

    public void setMobileValid(int mobileValid) {
        this.mobileValid = mobileValid;
    }

    /**
     * Only null becomes an empty string; an empty value from the JSON is returned as it is.
     */
    public String getMobile() {
        if (mobile == null) {
            return "";
        }
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        if (userName == null) {
            return "";
        }
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        if (email == null) {
            return "";
        }
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Falls back to avatarUrl only when avatarFile is null, and to an empty string when both are
     * null. An empty avatarFile does not fall back: with avatarFile "" and avatarUrl "x" this
     * returns "".
     */
    public String getAvatarFile() {
        if (avatarFile == null) {
            return avatarUrl == null ? "" : avatarUrl;
        }
        return avatarFile;
    }

    public void setAvatarFile(String avatarFile) {
        this.avatarFile = avatarFile;
    }

    /**
     * Mirrors getAvatarFile with the two fields swapped: with avatarUrl null and avatarFile "a" it
     * returns "a".
     */
    public String getAvatarUrl() {
        if (avatarUrl == null) {
            return avatarFile == null ? "" : avatarFile;
        }
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    @SerializedName("forbidden_bbs")
    private int forbiddenBbs;

    public String getProvince() {
        if (province == null) {
            return "";
        }
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @SerializedName("mobile_valid")
    private int mobileValid;

    public String getCity() {
        if (city == null) {
            return "";
        }
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private int birthday;

    public int getForbidden() {
        return forbidden;
    }

    public void setForbidden(int forbidden) {
        this.forbidden = forbidden;
    }

    private int forbidden;

    public int getForbiddenBbs() {
        return forbiddenBbs;
    }

    public void setForbiddenBbs(int forbiddenBbs) {
        this.forbiddenBbs = forbiddenBbs;
    }

    public int getValidEmail() {
        return validEmail;
    }

    public void setValidEmail(int validEmail) {
        this.validEmail = validEmail;
    }

    @SerializedName("valid_email")
    private int validEmail;

    /**
     * Defaults to the text 0.00 for display; the balance stays a string and is never parsed here.
     */
    public String getUserWalletBalance() {
        if (userWalletBalance == null) {
            return "0.00";
        }
        return userWalletBalance;
    }

    public void setUserWalletBalance(String userWalletBalance) {
        this.userWalletBalance = userWalletBalance;
    }

    @SerializedName("user_wallet_balance")
    private String userWalletBalance;

    /**
     * Defaults to the string 0 when the value is absent.
     */
    public String getIntegral() {
        if (integral == null) {
            return "0";
        }
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getDescription() {
        if (description == null) {
            return "";
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsBindWeixin() {
        return isBindWeixin;
    }

    public void setIsBindWeixin(int isBindWeixin) {
        this.isBindWeixin = isBindWeixin;
    }

    public String getWeixinNick() {
        return weixinNick == null ? "" : weixinNick;
    }

    public void setWeixinNick(String weixinNick) {
        this.weixinNick = weixinNick;
    }

    public String getUserRank() {
        if (userRank == null) {
            return "";
        }
        return userRank;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }

    public String getVerified() {
        if (verified == null) {
            return "";
        }
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    /**
     * Falls back to CN when country_code was absent; getCountryCallingCode likewise falls back to
     * +86-, trailing dash included.
     */
    public String getCountryCode() {
        if (countryCode == null) {
            return "CN";
        }
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @SerializedName("country_code")
    private String countryCode;

    public String getCountryCallingCode() {
        if (countryCallingCode == null) {
            return "+86-";
        }
        return countryCallingCode;
    }

    public void setCountryCallingCode(String countryCallingCode) {
        this.countryCallingCode = countryCallingCode;
    }

    @SerializedName("country_calling_code")
    private String countryCallingCode;


    /**
     * Unlike getAvatarFile, uses TextUtils.isEmpty, so an empty avatarFile also falls through:
     * avatarFile "" with avatarUrl "x" gives "x", and when both are null or empty the result is an
     * empty string.
     */
    public String getAvatarImgUrl() {
        if (!TextUtils.isEmpty(avatarFile)) {
            return avatarFile;
        } else if (!TextUtils.isEmpty(avatarUrl)) {
            return avatarUrl;
        } else {
            return "";
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValidToken() {
        return validToken;
    }

    public void setValidToken(String validToken) {
        this.validToken = validToken;
    }

    public String getPrivacyPolicyUpdate() {
        return privacyPolicyUpdate;
    }

    public void setPrivacyPolicyUpdate(String privacyPolicyUpdate) {
        this.privacyPolicyUpdate = privacyPolicyUpdate;
    }

    public int getCheckinPoint() {
        return checkinPoint;
    }

    /**
     * The only setter that returns this, so it can be chained.
     */
    public UserInfoBean setCheckinPoint(int checkinPoint) {
        this.checkinPoint = checkinPoint;
        return this;
    }

    public boolean isInExamReportAbTest() {
        return inExamReportAbTest;
    }

    public void setInExamReportAbTest(boolean inExamReportAbTest) {
        this.inExamReportAbTest = inExamReportAbTest;
    }

    public String getTopBgImageUrl() {
        return topBgImageUrl == null ? "" : topBgImageUrl;
    }

    public void setTopBgImageUrl(String topBgImageUrl) {
        this.topBgImageUrl = topBgImageUrl;
    }

    public String getVerifiedTitle() {
        return verifiedTitle == null ? "" : verifiedTitle;
    }

    public void setVerifiedTitle(String verifiedTitle) {
        this.verifiedTitle = verifiedTitle;
    }

    public boolean isCanPublishComment() {
        return canPublishComment;
    }

    public void setCanPublishComment(boolean canPublishComment) {
        this.canPublishComment = canPublishComment;
    }

    public boolean isCanPublishQuestion() {
        return canPublishQuestion;
    }

    public void setCanPublishQuestion(boolean canPublishQuestion) {
        this.canPublishQuestion = canPublishQuestion;
    }

    public String getMedalUuid() {
        return medalUuid == null ? "" : medalUuid;
    }

    public void setMedalUuid(String medalUuid) {
        this.medalUuid = medalUuid;
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so both hide the medal; getMedalUrl
     * applies the same test before building a URL.
     */
    public boolean needShowMedal() {
        return !TextUtils.isEmpty(medalUuid);
    }

    /**
     * Builds the icon URL from the config held by the AppConfigManager singleton, so the result
     * follows whatever config it holds at the time of the call.
     */
    public String getMedalUrl() {
        if (TextUtils.isEmpty(medalUuid)) {
            return "";
        } else {
            return AppConfigManager.getInstance().getAppConfig().getMedalSmallIconUrl(medalUuid);
        }
    }

    /**
     * Copies the raw fields, not the getters, so a null in the source stays null here and the
     * getter defaults still apply. token, uid and ipAddress keep this instance's values. A new
     * field must be added here as well as to the three parcel methods. A null argument throws
     * NullPointerException.
     */
    public void update(UserInfoBean userInfoBean) {
        this.mobileValid = userInfoBean.mobileValid;
        this.mobile = userInfoBean.mobile;
        this.userName = userInfoBean.userName;
        this.email = userInfoBean.email;
        this.avatarFile = userInfoBean.avatarFile;
        this.avatarUrl = userInfoBean.avatarUrl;
        this.sex = userInfoBean.sex;
        this.birthday = userInfoBean.birthday;
        this.province = userInfoBean.province;
        this.city = userInfoBean.city;
        this.forbidden = userInfoBean.forbidden;
        this.forbiddenBbs = userInfoBean.forbiddenBbs;
        this.validEmail = userInfoBean.validEmail;
        this.integral = userInfoBean.integral;
        this.userWalletBalance = userInfoBean.userWalletBalance;
        this.description = userInfoBean.description;
        this.isBindWeixin = userInfoBean.isBindWeixin;
        this.weixinNick = userInfoBean.weixinNick;
        this.userRank = userInfoBean.userRank;
        this.verified = userInfoBean.verified;
        this.countryCode = userInfoBean.countryCode;
        this.countryCallingCode = userInfoBean.countryCallingCode;
        this.id = userInfoBean.id;
        this.validToken = userInfoBean.validToken;
        this.privacyPolicyUpdate = userInfoBean.privacyPolicyUpdate;
        this.checkinPoint = userInfoBean.checkinPoint;
        this.inExamReportAbTest = userInfoBean.inExamReportAbTest;
        this.topBgImageUrl = userInfoBean.topBgImageUrl;
        this.verifiedTitle = userInfoBean.verifiedTitle;
        this.inboxRecv = userInfoBean.inboxRecv;
        this.canPublishComment = userInfoBean.canPublishComment;
        this.canPublishQuestion = userInfoBean.canPublishQuestion;
        this.medalUuid = userInfoBean.medalUuid;
    }

    public UserInfoBean() {
    }

    /**
     * Reads the 35 values in exactly the order and types writeToParcel wrote them. A field added,
     * removed or moved in one of the three parcel methods must change in all three, or every later
     * value is read misaligned.
     */
    protected UserInfoBean(Parcel in) {
        this.token = in.readString();
        this.uid = in.readInt();
        this.mobileValid = in.readInt();
        this.mobile = in.readString();
        this.userName = in.readString();
        this.email = in.readString();
        this.avatarFile = in.readString();
        this.avatarUrl = in.readString();
        this.sex = in.readInt();
        this.birthday = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.forbidden = in.readInt();
        this.forbiddenBbs = in.readInt();
        this.validEmail = in.readInt();
        this.integral = in.readString();
        this.userWalletBalance = in.readString();
        this.description = in.readString();
        this.isBindWeixin = in.readInt();
        this.weixinNick = in.readString();
        this.userRank = in.readString();
        this.verified = in.readString();
        this.countryCode = in.readString();
        this.countryCallingCode = in.readString();
        this.id = in.readInt();
        this.validToken = in.readString();
        this.privacyPolicyUpdate = in.readString();
        this.checkinPoint = in.readInt();
        // Booleans travel as one byte, written as 1 for true and 0 for false; any nonzero byte
        // reads back as true.
        this.inExamReportAbTest = in.readByte() != 0;
        this.topBgImageUrl = in.readString();
        this.verifiedTitle = in.readString();
        this.inboxRecv = in.readInt();
        this.canPublishComment = in.readByte() != 0;
        this.canPublishQuestion = in.readByte() != 0;
        this.medalUuid = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: Parcel.writeString records that, and readString returns null for
        // them when read back.
        dest.writeString(this.token);
        dest.writeInt(this.uid);
        dest.writeInt(this.mobileValid);
        dest.writeString(this.mobile);
        dest.writeString(this.userName);
        dest.writeString(this.email);
        dest.writeString(this.avatarFile);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.sex);
        dest.writeInt(this.birthday);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeInt(this.forbidden);
        dest.writeInt(this.forbiddenBbs);
        dest.writeInt(this.validEmail);
        dest.writeString(this.integral);
        dest.writeString(this.userWalletBalance);
        dest.writeString(this.description);
        dest.writeInt(this.isBindWeixin);
        dest.writeString(this.weixinNick);
        dest.writeString(this.userRank);
        dest.writeString(this.verified);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryCallingCode);
        dest.writeInt(this.id);
        dest.writeString(this.validToken);
        dest.writeString(this.privacyPolicyUpdate);
        dest.writeInt(this.checkinPoint);
        dest.writeByte(this.inExamReportAbTest ? (byte) 1 : (byte) 0);
        dest.writeString(this.topBgImageUrl);
        dest.writeString(this.verifiedTitle);
        dest.writeInt(this.inboxRecv);
        dest.writeByte(this.canPublishComment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canPublishQuestion ? (byte) 1 : (byte) 0);
        dest.writeString(this.medalUuid);
    }

    /**
     * Fills an existing instance in the same order as the Parcel constructor, for callers that
     * reuse an object rather than going through CREATOR.
     */
    public void readFromParcel(Parcel dest) {
        this.token = dest.readString();
        this.uid = dest.readInt();
        this.mobileValid = dest.readInt();
        this.mobile = dest.readString();
        this.userName = dest.readString();
        this.email = dest.readString();
        this.avatarFile = dest.readString();
        this.avatarUrl = dest.readString();
        this.sex = dest.readInt();
        this.birthday = dest.readInt();
        this.province = dest.readString();
        this.city = dest.readString();
        this.forbidden = dest.readInt();
        this.forbiddenBbs = dest.readInt();
        this.validEmail = dest.readInt();
        this.integral = dest.readString();
        this.userWalletBalance = dest.readString();
        this.description = dest.readString();
        this.isBindWeixin = dest.readInt();
        this.weixinNick = dest.readString();
        this.userRank = dest.readString();
        this.verified = dest.readString();
        this.countryCode = dest.readString();
        this.countryCallingCode = dest.readString();
        this.id = dest.readInt();
        this.validToken = dest.readString();
        this.privacyPolicyUpdate = dest.readString();
        this.checkinPoint = dest.readInt();
        this.inExamReportAbTest = dest.readByte() != 0;
        this.topBgImageUrl = dest.readString();
        this.verifiedTitle = dest.readString();
        this.inboxRecv = dest.readInt();
        this.canPublishComment = dest.readByte() != 0;
        this.canPublishQuestion = dest.readByte() != 0;
        this.medalUuid = dest.readString();
    }

    /**
     * Required by Parcelable: Android uses it to rebuild beans through the protected Parcel
     * constructor and to allocate typed arrays.
     */
    public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
