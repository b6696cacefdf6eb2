/*
 * Models the ancestry list response that Gson fills from JSON. The outer bean only wraps an rsm
 * block. RsmBean holds the ancestry composition, haplogroup and neandertal text, several counts,
 * icons, a creation date, a category and a nested ResultConfBean with background color, image and
 * description. Its String getters return an empty string when the JSON omitted a field, so callers
 * can read them without null checks. The int counts default to 0 when their key is missing.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;

public class AncestryListBean extends BaseBean {

    /**
     * Has no SerializedName, so under default Gson naming it reads the JSON key rsm; it stays null
     * when the response carries no such block.
     */
    private RsmBean rsm;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    /**
     * Holds the payload; each SerializedName maps a snake_case JSON key onto its camelCase field.
     */
    public static class RsmBean {
        /**
         * Negative int markers, kept apart from any count of zero or more; nothing in this class
         * assigns them, so comparing against them is left to callers.
         */
        public static final int FORMAT_ERROR = -1;
        public static final int RELATION_OFF = -2;
        /**
         * Resolved once, when RsmBean is first loaded, from the application's string resources.
         * BaseApplication.getInstance() must already return the running application at that point.
         * The text then keeps the language in use at that moment.
         */
        public static final String FORMAT_ERROR_RESULT = BaseApplication.getInstance().getString(R.string.format_error);
        @SerializedName("ancestry_composition_area")
        private String ancestryCompositionArea;
        @SerializedName("ancestry_composition_race")
        private String ancestryCompositionRace;
        @SerializedName("about_ancestry_icon")
        private String aboutAncestryIcon;
        @SerializedName("my_ancestry_icon")
        private String myAncestryIcon;
        @SerializedName("ancient_ancestry_neandertal")
        private String ancientAncestryNeandertal;
        @SerializedName("haplogroup_mt")
        private String haplogroupMt;
        @SerializedName("haplogroup_y")
        private String haplogroupY;
        /**
         * Counts here are plain ints, so a key missing from the JSON leaves 0 rather than null.
         */
        @SerializedName("family_count")
        private int familyCount;
        @SerializedName("average_face_count")
        private int averageFaceCount;
        @SerializedName("surname_count")
        private int surnameCount;
        @SerializedName("user_similar_result_count")
        private int userSimilarResultCount;
        @SerializedName("relation_count")
        private int relationCount;
        /**
         * Left null when the JSON has no result_conf, and getResultConf passes that null through.
         */
        @SerializedName("result_conf")
        private ResultConfBean resultConf;
        @SerializedName("create_date")
        private String createDate;
        /**
         * Without SerializedName this reads the JSON key category directly, and its getter still
         * maps null to an empty string.
         */
        private String category;

        /**
         * Here and in every other String getter of RsmBean a null field comes back as an empty
         * string, so a missing area reads as "".
         */
        public String getAncestryCompositionArea() {
            return ancestryCompositionArea == null ? "" : ancestryCompositionArea;
        }

        public void setAncestryCompositionArea(String ancestryCompositionArea) {
            this.ancestryCompositionArea = ancestryCompositionArea;
        }

        public String getAncestryCompositionRace() {
            return ancestryCompositionRace == null ? "" : ancestryCompositionRace;
        }

        public void setAncestryCompositionRace(String ancestryCompositionRace) {
            this.ancestryCompositionRace = ancestryCompositionRace;
        }

        public String getHaplogroupMt() {
            return haplogroupMt == null ? "" : haplogroupMt;
        }

        public void setHaplogroupMt(String haplogroupMt) {
            this.haplogroupMt = haplogroupMt;
        }

        public String getHaplogroupY() {
            return haplogroupY == null ? "" : haplogroupY;
        }

        public void setHaplogroupY(String haplogroupY) {
            this.haplogroupY = haplogroupY;
        }

        public String getAncientAncestryNeandertal() {
            return ancientAncestryNeandertal == null ? "" : ancientAncestryNeandertal;
        }

        public void setAncientAncestryNeandertal(String ancientAncestryNeandertal) {
            this.ancientAncestryNeandertal = ancientAncestryNeandertal;
        }

        public int getRelationCount() {
            return relationCount;
        }

        public void setRelationCount(int relationCount) {
            this.relationCount = relationCount;
        }

        public int getFamilyCount() {
            return familyCount;
        }

        public void setFamilyCount(int familyCount) {
            this.familyCount = familyCount;
        }

        public int getUserSimilarResultCount() {
            return userSimilarResultCount;
        }

        public void setUserSimilarResultCount(int userSimilarResultCount) {
            this.userSimilarResultCount = userSimilarResultCount;
        }

        public int getSurnameCount() {
            return surnameCount;
        }

        public void setSurnameCount(int surnameCount) {
            this.surnameCount = surnameCount;
        }

        public String getMyAncestryIcon() {
            return myAncestryIcon == null ? "" : myAncestryIcon;
        }

        public void setMyAncestryIcon(String myAncestryIcon) {
            this.myAncestryIcon = myAncestryIcon;
        }

        public String getAboutAncestryIcon() {
            return aboutAncestryIcon == null ? "" : aboutAncestryIcon;
        }

        public void setAboutAncestryIcon(String aboutAncestryIcon) {
            this.aboutAncestryIcon = aboutAncestryIcon;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCategory() {
            return category == null ? "" : category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getAverageFaceCount() {
            return averageFaceCount;
        }

        public void setAverageFaceCount(int averageFaceCount) {
            this.averageFaceCount = averageFaceCount;
        }

        /**
         * Unlike the String getters beside it, this returns the field as is, so callers must
         * handle null.
         */
        public ResultConfBean getResultConf() {
            return resultConf;
        }

        public void setResultConf(ResultConfBean resultConf) {
            this.resultConf = resultConf;
        }
    }

    /**
     * Nested display configuration with a background color, background image and category
     * description, filled from snake_case keys.
     */
    public static class ResultConfBean {

        @SerializedName("bg_color")
        private String bgColor;
        @SerializedName("bg_img")
        private String bgImg;
        @SerializedName("category_desc")
        private String categoryDesc;

        /**
         * Returns the raw field, so unlike getBgColor and getBgImg this can be null.
         */
        public String getCategoryDesc() {
            return categoryDesc;
        }

        public void setCategoryDesc(String categoryDesc) {
            this.categoryDesc = categoryDesc;
        }

        public String getBgColor() {
            return bgColor == null ? "" : bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getBgImg() {
            return bgImg == null ? "" : bgImg;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }
    }
}
