/*
 * Describes one person node of the family tree: Gson fills the relation, identity, avatar and
 * similarity fields from the server's JSON keys, and layout code stores the node's drawing
 * rectangle on the same object. A static map, built once when the class loads, turns each relation
 * key such as father or self into a label from string resources. Both the String constructor and
 * setSelf copy that label into relationExtra. A node built from just a relation key becomes either
 * the user themself or an empty slot to add, and setSelf applies the same self handling to a node
 * whose relationEn is already set, such as one Gson filled. Lover and parent links tie nodes to
 * each other, and ProfilesBean holds optional birthday and place details.
 */
package com.telririo.explore.bean;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.explore.R;

public class FamilyPersonBean extends FamilyAncestryBean {

    /**
     * Maps each relation key below to its label from string resources and gives null for a key it
     * does not hold. The static block at the bottom fills it, so BaseApplication.getInstance()
     * must be ready when this class is first used. The labels are fetched once and kept for the
     * class's lifetime.
     */
    public static ArrayMap<String, String> sRelationMap;

    //成功，待定，添加
    public static final String SUCCESS_FLAG = "success";
    public static final String ADD_FLAG = "add";
    public static final String PENDING_FLAG = "pending";

    /**
     * Relation keys as they appear in relationEn; each one is also a key of sRelationMap, and SELF
     * is the only one the constructor and setSelf treat specially.
     */
    public static final String PATERNAL_GRAND_FATHER = "paternalGrandfather";
    public static final String PATERNAL_GRAND_MOTHER = "paternalGrandmother";
    public static final String GRAND_FATHER = "grandfather";
    public static final String GRAND_MOTHER = "grandmother";
    public static final String FATHER = "father";
    public static final String MOTHER = "mother";
    public static final String PARTNER = "partner";
    public static final String BROTHER_SISTER = "brothersister";
    public static final String CHILDRENS = "childrens";
    public static final String FRIENDS = "friends";
    public static final String SELF = "self";

    @SerializedName("relation_id")
    private int relationId;

    @SerializedName("link_id")
    private int linkId;//连接Id

    @SerializedName("unique_id")
    private String uniqueId;


    @SerializedName("relation_en")
    private String relationEn;

    @SerializedName("relation_extra")
    private String relationExtra;

    private String name;
    private String sex;

    @SerializedName("avatar_url")
    private String avatarUrl;

    private int uid;


    //状态标记
    private String flag;
    //相似度
    @SerializedName("inference_result")
    private String inferenceResult;

    /**
     * Numeric form of the similarity, read from its own JSON key and kept apart from the string in
     * inferenceResult; it stays 0 when the key is missing.
     */
    @SerializedName("inference_result_float")
    private float inferenceResultFloat;
    //渲染颜色
    private String color;

    /**
     * May be null when the response has no profiles object, because getProfiles does not replace
     * null.
     */
    private ProfilesBean profiles;


    /**
     * Links to other nodes, set through setLover and setParent; both stay null until assigned.
     */
    private FamilyPersonBean lover;
    private FamilyPersonBean parent;


    /**
     * Unlike avatarUrl, its getter returns null rather than an empty string when the key is
     * absent.
     */
    @SerializedName("genomes_avatar_file")
    private String geneHeadUrl;

    //-----------------------渲染所需参数----------------------------

    //左边
    private int left;
    //顶部
    private int top;
    //右侧
    private int right;
    //底部
    private int bottom;
    //中间
    private int center;


    //子节点位置
    private int childPosition = Integer.MAX_VALUE;


    /**
     * Used when Gson or a caller builds the bean field by field; relationExtra and flag then stay
     * null until set, and their getters report an empty string.
     */
    public FamilyPersonBean() {

    }

    //本人为成功状态，其他关系为待添加状态
    public FamilyPersonBean(String relation) {
        this.relationEn = relation;
        // For a key missing from sRelationMap this stores null, which getRelationExtra reports as
        // an empty string.
        this.relationExtra = sRelationMap.get(relation);
        // TextUtils.equals accepts null, so a null relation fails this test and falls to the add
        // branch.
        if (TextUtils.equals(relation, SELF)) {
            this.flag = SUCCESS_FLAG;
            // Self takes its name from the master report and keeps a null avatar when nobody is
            // logged in, so getAvatarUrl returns an empty string then.
            this.name = ReportManager.getInstance().getMasterReportName();

            if (UserManager.getInstance().isLogin()) {
                this.avatarUrl = UserManager.getInstance().getUserInfo().getAvatarImgUrl();
            }

        } else {
            // Every other relation, known or not, becomes an empty slot labelled with the add_to
            // string.
            this.flag = ADD_FLAG;
            this.name = BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.add_to);
        }
    }

    //设置绘制区域并计算中心
    public void setRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Center is the horizontal midpoint: left 100 and right 300 give (300-100)/2+100 = 200,
        // and integer division rounds an odd width down, so left 0 and right 5 give 2. top and
        // bottom play no part in it.
        this.center = (right - left) / 2 + left;
    }

    /**
     * Refreshes relationExtra from the current relationEn and, only when that key is self, sets
     * the success flag, the report name and, if a user is logged in, the avatar, as the String
     * constructor does. For any other key flag and name are left as they are.
     */
    public void setSelf() {
        this.relationExtra = sRelationMap.get(relationEn);
        if (TextUtils.equals(relationEn, SELF)) {
            this.flag = SUCCESS_FLAG;
            this.name = ReportManager.getInstance().getMasterReportName();

            if (UserManager.getInstance().isLogin()) {
                this.avatarUrl = UserManager.getInstance().getUserInfo().getAvatarImgUrl();
            }

        }
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public int getLinkId() {
        return linkId;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public String getUniqueId() {
        // Like the other String getters except getColor and getGeneHeadUrl, this turns a null
        // field into an empty string so callers need no null check.
        return uniqueId == null ? "" : uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getRelationEn() {
        return relationEn == null ? "" : relationEn;
    }

    public void setRelationEn(String relationEn) {
        this.relationEn = relationEn;
    }

    public String getRelationExtra() {
        return relationExtra == null ? "" : relationExtra;
    }

    public void setRelationExtra(String relationExtra) {
        this.relationExtra = relationExtra;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public ProfilesBean getProfiles() {
        return profiles;
    }

    public void setProfiles(ProfilesBean profiles) {
        this.profiles = profiles;
    }

    public String getFlag() {
        return flag == null ? "" : flag;
    }

    /**
     * Accepts any string; the constructor and setSelf only ever store SUCCESS_FLAG or ADD_FLAG.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getInferenceResult() {
        return inferenceResult == null ? "" : inferenceResult;
    }

    public void setInferenceResult(String inferenceResult) {
        this.inferenceResult = inferenceResult;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public float getInferenceResultFloat() {
        return inferenceResultFloat;
    }

    public void setInferenceResultFloat(float inferenceResultFloat) {
        this.inferenceResultFloat = inferenceResultFloat;
    }

    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getCenter() {
        return center;
    }

    /**
     * Overrides the midpoint setRect computed; a later setRect recomputes it, while setLeft or
     * setRight alone leave center unchanged.
     */
    public void setCenter(int center) {
        this.center = center;
    }

    public int getChildPosition() {
        return childPosition;
    }

    /**
     * childPosition starts at Integer.MAX_VALUE and keeps that value until this is called.
     */
    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public FamilyPersonBean getLover() {
        return lover;
    }

    public void setLover(FamilyPersonBean lover) {
        this.lover = lover;
    }

    public FamilyPersonBean getParent() {
        return parent;
    }

    public void setParent(FamilyPersonBean parent) {
        this.parent = parent;
    }

    public String getGeneHeadUrl() {
        return geneHeadUrl;
    }

    public void setGeneHeadUrl(String geneHeadUrl) {
        this.geneHeadUrl = geneHeadUrl;
    }

    static {
        // Runs once when the class is first used, before any constructor body, so sRelationMap is
        // already filled when the String constructor reads it.
        sRelationMap = new ArrayMap<>();
        sRelationMap.put(PATERNAL_GRAND_FATHER, BaseApplication.getInstance().getString(R.string.paternal_grand_father));
        sRelationMap.put(PATERNAL_GRAND_MOTHER, BaseApplication.getInstance().getString(R.string.paternal_grand_mother));
        sRelationMap.put(GRAND_FATHER, BaseApplication.getInstance().getString(R.string.grand_father));
        sRelationMap.put(GRAND_MOTHER, BaseApplication.getInstance().getString(R.string.grand_mother));
        sRelationMap.put(FATHER, BaseApplication.getInstance().getString(R.string.father));
        sRelationMap.put(MOTHER, BaseApplication.getInstance().getString(R.string.mother));
        sRelationMap.put(PARTNER, BaseApplication.getInstance().getString(R.string.partner));
        sRelationMap.put(BROTHER_SISTER, BaseApplication.getInstance().getString(R.string.brother_sister));
        sRelationMap.put(CHILDRENS, BaseApplication.getInstance().getString(R.string.childrens));
        sRelationMap.put(FRIENDS, BaseApplication.getInstance().getString(R.string.friends));
        sRelationMap.put(SELF, BaseApplication.getInstance().getString(R.string.self));
    }

    /**
     * Optional profile details nested under the profiles key; every getter turns a missing value
     * into an empty string.
     */
    public static class ProfilesBean {

        private String birthday;

        @SerializedName("native_province")
        private String nativeProvince;

        @SerializedName("native_city")
        private String nativeCity;

        private String province;
        private String city;

        public String getBirthday() {
            return birthday == null ? "" : birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getNativeProvince() {
            return nativeProvince == null ? "" : nativeProvince;
        }

        public void setNativeProvince(String nativeProvince) {
            this.nativeProvince = nativeProvince;
        }

        public String getNativeCity() {
            return nativeCity == null ? "" : nativeCity;
        }

        public void setNativeCity(String nativeCity) {
            this.nativeCity = nativeCity;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
