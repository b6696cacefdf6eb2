/*
 * Gson model for a single item's detail record, without the BaseBean wrapper used by the other
 * response beans. Most fields are plain strings, including flags and counts such as is_pro,
 * authorization_sum and comments_sum; the vote sums are ints, and is_locked and is_limit_free are
 * booleans. Three getters reshape their value: getIpAddress passes the stored value through
 * AppUtil, isResultMarkdown turns a string flag into a boolean, and getStar replaces null with an
 * empty string. Nested static classes model the weapp_auth record, genotype entries and the
 * managing user.
 */
package com.telririo.unscramble.bean;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.utils.AppUtil;

import java.util.List;

public class DetailBean {

    /**
     * The record id is a string, while uid is an int, so callers comparing ids across beans must
     * convert one side.
     */
    private String id;
    private int uid;
    private String category;
    @SerializedName("weapp_id")
    private String weappId;
    @SerializedName("weapp_version")
    private String weappVersion;
    /**
     * Kept as a raw JsonObject tree, so any JSON object shape is accepted and callers read its
     * keys themselves; null when the key is absent.
     */
    @SerializedName("need_parameters")
    private JsonObject needParameters;
    private String rsid;
    private String title;
    private String cost;
    private String parameters;
    private String star;
    /**
     * A string here, while the list bean's isPro is compared as the number 1, so this one must be
     * compared as text.
     */
    @SerializedName("is_pro")
    private String isPro;
    private String status;
    /**
     * Position, status, cost and parameters are free text and stay null when their keys are
     * absent.
     */
    private String position;
    /**
     * A nested run-result object; null when the key is missing.
     */
    @SerializedName("run_result")
    private RunResultBean runResult;
    /**
     * A boxed Boolean, so an absent key leaves it null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Boolean authorized;
    @SerializedName("authorization_sum")
    private String authorizationSum;
    @SerializedName("add_time")
    private String addTime;
    @SerializedName("weapp_auth")
    private WeappAuthBean weappAuth;
    @SerializedName("update_time")
    private String updateTime;
    /**
     * The vote sums are ints that read as 0 when absent, unlike commentsSum, which stays a
     * nullable string.
     */
    @SerializedName("upvote_sum")
    private int upvoteSum;
    @SerializedName("comments_sum")
    private String commentsSum;
    @SerializedName("has_picture")
    private String hasPicture;
    private String description;
    /**
     * Lists are stored and returned exactly as Gson built them, with no null guard, so each list
     * getter returns null when its key is missing.
     */
    private List<ReferenceBean> references;
    @SerializedName("downvote_sum")
    private int downvoteSum;
    private List<GenoBean> genotypes;
    /**
     * User entries reuse the shared UserInfoBean model.
     */
    private List<UserInfoBean> users;
    private String gene;
    private String lang;

    @SerializedName("image_url")
    private String imageUrl;
    private String ip;
    /**
     * Raw value from ip_string; read it through getIpAddress, which returns the AppUtil result
     * rather than this field.
     */
    @SerializedName("ip_string")
    private String ipAddress;
    /**
     * Primitive booleans read as false when their key is absent.
     */
    @SerializedName("is_locked")
    private boolean isLocked;
    @SerializedName("is_result_markdown")
    private String isResultMarkdown;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * The JSON key manage_user maps to a field named manageUserBean, so the accessor name differs
     * from the key.
     */
    @SerializedName("manage_user")
    private ManageUserBean manageUserBean;
    @SerializedName("is_limit_free")
    private boolean isLimitFree;

    /**
     * The setter stores the raw value, while this getter returns it after AppUtil.getIpAddress, so
     * a get after a set need not return the same string.
     */
    public String getIpAddress() {
        return AppUtil.getIpAddress(ipAddress);
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    /**
     * Only the exact text 1 gives true; null, 0, or any other text such as true gives false.
     */
    public boolean isResultMarkdown() {
        return TextUtils.equals("1", isResultMarkdown);
    }

    public void setIsResultMarkdown(String isResultMarkdown) {
        this.isResultMarkdown = isResultMarkdown;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ManageUserBean getManageUserBean() {
        return manageUserBean;
    }

    public void setManageUserBean(ManageUserBean manageUserBean) {
        this.manageUserBean = manageUserBean;
    }

    public Boolean getAuthorized() {
        return authorized;
    }

    public void setAuthorized(Boolean authorized) {
        this.authorized = authorized;
    }

    public String getIsPro() {
        return isPro;
    }

    public void setIsPro(String isPro) {
        this.isPro = isPro;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeappId() {
        return weappId;
    }

    public void setWeappId(String weappId) {
        this.weappId = weappId;
    }

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public RunResultBean getRunResult() {
        return runResult;
    }

    public void setRunResult(RunResultBean runResult) {
        this.runResult = runResult;
    }

    public String getRsid() {
        return rsid;
    }

    public void setRsid(String rsid) {
        this.rsid = rsid;
    }

    public int getDownvoteSum() {
        return downvoteSum;
    }

    public void setDownvoteSum(int downvoteSum) {
        this.downvoteSum = downvoteSum;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCommentsSum() {
        return commentsSum;
    }

    public void setCommentsSum(String commentsSum) {
        this.commentsSum = commentsSum;
    }

    public WeappAuthBean getWeappAuth() {
        return weappAuth;
    }

    public void setWeappAuth(WeappAuthBean weappAuth) {
        this.weappAuth = weappAuth;
    }

    public String getGene() {
        return gene;
    }

    public void setGene(String gene) {
        this.gene = gene;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorizationSum() {
        return authorizationSum;
    }

    public void setAuthorizationSum(String authorizationSum) {
        this.authorizationSum = authorizationSum;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpvoteSum() {
        return upvoteSum;
    }

    public void setUpvoteSum(int upvoteSum) {
        this.upvoteSum = upvoteSum;
    }

    public String getWeappVersion() {
        return weappVersion;
    }

    public void setWeappVersion(String weappVersion) {
        this.weappVersion = weappVersion;
    }

    public JsonObject getNeedParameters() {
        return needParameters;
    }

    public void setNeedParameters(JsonObject needParameters) {
        this.needParameters = needParameters;
    }

    public String getHasPicture() {
        return hasPicture;
    }

    public void setHasPicture(String hasPicture) {
        this.hasPicture = hasPicture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ReferenceBean> getReferences() {
        return references;
    }

    public void setReferences(List<ReferenceBean> references) {
        this.references = references;
    }

    public List<GenoBean> getGenotypes() {
        return genotypes;
    }

    public void setGenotypes(List<GenoBean> genotypes) {
        this.genotypes = genotypes;
    }

    public List<UserInfoBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserInfoBean> users) {
        this.users = users;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isLimitFree() {
        return isLimitFree;
    }

    public void setLimitFree(boolean limitFree) {
        isLimitFree = limitFree;
    }

    /**
     * Maps a missing star to an empty string, so callers can show or test it without a null check;
     * a non-null value is returned unchanged.
     */
    public String getStar() {
        if (star == null) {
            return "";
        }
        return star;
    }

    /**
     * Unlike the other setters, this one returns this, so calls can be chained.
     */
    public DetailBean setStar(String star) {
        this.star = star;
        return this;
    }

    /**
     * The authorization record under weapp_auth; every field in it, including the id and the time,
     * is a string.
     */
    public static class WeappAuthBean {
        /**
         * id : 9
         * weapp_id : 11
         * unique_id : sample_unique_id
         * run_result :
         * version :
         * add_time : 1541665815
         */

        private String id;
        @SerializedName("weapp_id")
        private String weappId;
        @SerializedName("unique_id")
        private String uniqueId;
        @SerializedName("run_result")
        private String runResult;
        private String version;
        /**
         * run_result here is a plain string, unlike the outer bean's RunResultBean under the same
         * key name.
         */
        @SerializedName("add_time")
        private String addTime;

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWeappId() {
            return weappId;
        }

        public void setWeappId(String weappId) {
            this.weappId = weappId;
        }

        public String getRunResult() {
            return runResult;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public void setRunResult(String runResult) {
            this.runResult = runResult;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

    }

    /**
     * One genotype string with its description; the list keeps the order in which the server sent
     * them.
     */
    public static class GenoBean {
        @SerializedName("genotype")
        private String genotype;
        @SerializedName("description")
        private String description;

        public String getGenotype() {
            return genotype;
        }

        public void setGenotype(String genotype) {
            this.genotype = genotype;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * The managing user from manage_user: a numeric dialog id, which reads as 0 when absent, and a
     * user name.
     */
    public static class ManageUserBean {
        @SerializedName("dialog_id")
        private int dialogId;
        @SerializedName("user_name")
        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getDialogId() {
            return dialogId;
        }

        public void setDialogId(int dialogId) {
            this.dialogId = dialogId;
        }
    }
}
