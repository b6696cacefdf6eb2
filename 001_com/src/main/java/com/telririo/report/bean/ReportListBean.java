/*
 * Gson model of a report list response. The top-level object holds one RsmBean, which carries
 * report metadata, a ConfigBean for styling (itself holding a ColorBean), a list of GeneReportBean
 * entries and two subcategory lists whose items can hold further lists of their own type. Most
 * string and list getters turn null into "" or a new empty list, so callers get non-null values
 * from them, but several return the raw field. The static isValidShowType checks a show type
 * against the four TYPE_ constants.
 */
package com.telririo.report.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ReportListBean extends BaseBean {
  /**
   * Accepted values for RsmBean.showType. isValidShowType matches them exactly and
   * case-sensitively, so "Tab" or " tab" is rejected.
   */
  public static final String TYPE_SUBCLASS = "subclass";
  public static final String TYPE_COMMON = "common";
  public static final String TYPE_TAB = "tab";
  public static final String TYPE_GROUP = "group";

  /**
   * Holds the whole payload. It stays null until it is set or filled by Gson, and getRsm returns
   * it with no fallback.
   */
  private RsmBean rsm;

  public RsmBean getRsm() {
    return rsm;
  }

  public void setRsm(RsmBean rsm) {
    this.rsm = rsm;
  }

  /**
   * Returns true only for the four TYPE_ constants, e.g. "group" gives true and "" gives false. A
   * null argument throws NullPointerException, because a String switch calls hashCode.
   * RsmBean.getShowType returns "" instead of null, so its result can be passed straight in. The
   * boxed Boolean is always one of the two literals and is never null, so unboxing it cannot fail.
   */
  public static Boolean isValidShowType(String showType) {
    switch (showType) {
      case TYPE_COMMON:
      case TYPE_TAB:
      case TYPE_GROUP:
      case TYPE_SUBCLASS:
        return true;
      default:
        return false;
    }
  }

  /**
   * Payload of one report list. Each JSON key comes from the SerializedName where one is given; id
   * and category are read by their Java names.
   */
  public static class RsmBean {
    private String id;
    @SerializedName("create_date")
    private String createDate;
    @SerializedName("total_count")
    private int totalCount;
    private String category;
    @SerializedName("result_conf")
    private ConfigBean resultConf;
    @SerializedName("gene_report")
    private List<GeneReportBean> geneReport;
    @SerializedName("show_color")
    private String showColor;
    @SerializedName("show_type")
    private String showType;
    /**
     * The JSON key ends in _map but the field is a list, so Gson needs a JSON array here. Unlike
     * getSubcategoryIconMap, its getter returns null when the key is absent.
     */
    @SerializedName("subcategory_desc_map")
    private List<SubcategoryDescBean> subcategoryDescList;
    @SerializedName("subcategory_icon_map")
    private List<SubcategoryBean> subcategoryIconMap;

    public String getId() {
      return id==null?"":id;
    }

    public void setId(String id) {
      this.id = id;
    }

    public String getCreateDate() {
      return createDate==null?"":createDate;
    }

    public void setCreateDate(String createDate) {
      this.createDate = createDate;
    }

    public int getTotalCount() {
      return totalCount;
    }

    public void setTotalCount(int totalCount) {
      this.totalCount = totalCount;
    }

    public String getCategory() {
      return category==null?"":category;
    }

    public void setCategory(String category) {
      this.category = category;
    }

    /**
     * May return null; no empty ConfigBean is substituted.
     */
    public ConfigBean getResultConf() {
      return resultConf;
    }

    public void setResultConf(ConfigBean resultConf) {
      this.resultConf = resultConf;
    }

    /**
     * When the field is null this returns a new empty list that is not stored, so items added to
     * it are lost; call setGeneReport to attach a list. getSubcategoryIconMap behaves the same
     * way.
     */
    public List<GeneReportBean> getGeneReport() {
      return geneReport==null?new ArrayList<>():geneReport;
    }

    public void setGeneReport(List<GeneReportBean> geneReport) {
      this.geneReport = geneReport;
    }

    public String getShowColor() {
      return showColor==null?"":showColor;
    }

    public void setShowColor(String showColor) {
      this.showColor = showColor;
    }

    public List<SubcategoryBean> getSubcategoryIconMap() {
      return subcategoryIconMap==null?new ArrayList<>():subcategoryIconMap;
    }

    public void setSubcategoryIconMap(List<SubcategoryBean> subcategoryIconMap) {
      this.subcategoryIconMap = subcategoryIconMap;
    }

    public String getShowType() {
      return showType==null?"":showType;
    }

    public void setShowType(String showType) {
      this.showType = showType;
    }

    public List<SubcategoryDescBean> getSubcategoryDescList() {
      return subcategoryDescList;
    }

    public void setSubcategoryDescList(List<SubcategoryDescBean> subcategoryDescList) {
      this.subcategoryDescList = subcategoryDescList;
    }
  }

  /**
   * Display settings for the report. categoryColor holds a ColorBean with a start and an end
   * color, and getCategoryColor may return null.
   */
  public static class ConfigBean {
    private String icon;
    @SerializedName("category_desc")
    private String categoryDesc;
    @SerializedName("category_color")
    private ColorBean categoryColor;
    @SerializedName("bg_color")
    private String bgColor;
    @SerializedName("bg_img")
    private String bgImg;

    public ColorBean getCategoryColor() {
      return categoryColor;
    }

    public void setCategoryColor(ColorBean categoryColor) {
      this.categoryColor = categoryColor;
    }

    public String getIcon() {
      return icon==null?"":icon;
    }

    public void setIcon(String icon) {
      this.icon = icon;
    }

    public String getCategoryDesc() {
      return categoryDesc==null?"":categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
      this.categoryDesc = categoryDesc;
    }

    public String getBgColor() {
      return bgColor==null?"":bgColor;
    }

    public void setBgColor(String bgColor) {
      this.bgColor = bgColor;
    }

    public String getBgImg() {
      return bgImg==null?"":bgImg;
    }

    public void setBgImg(String bgImg) {
      this.bgImg = bgImg;
    }
  }

  /**
   * Pair of color strings read from start_color and end_color. Both getters turn null into "" and
   * do not check the format.
   */
  public static class ColorBean {
    @SerializedName("end_color")
    private String endColor;
    @SerializedName("start_color")
    private String startColor;

    public String getEndColor() {
      return endColor==null?"":endColor;
    }

    public void setEndColor(String endColor) {
      this.endColor = endColor;
    }

    public String getStartColor() {
      return startColor==null?"":startColor;
    }

    public void setStartColor(String startColor) {
      this.startColor = startColor;
    }
  }

  /**
   * One result item in the report list. resultRank is a float, and the two booleans are false when
   * their keys are absent.
   */
  public static class GeneReportBean {
    private String label;
    @SerializedName("result_rank")
    private float resultRank;
    private String color;
    private String description;
    private String result;
    @SerializedName("case_id")
    private String caseId;
    private String prefix;
    @SerializedName("sub_category")
    private String subCategory;
    @SerializedName("third_category")
    private String thirdCategory;
    @SerializedName("update_time")
    private String updateTime;
    @SerializedName("is_locked")
    private boolean isLocked;
    @SerializedName("exam_uploaded")
    private boolean examUploaded;

    /**
     * Unlike the other string getters in this class, returns null when the value is unset.
     */
    public String getThirdCategory() {
      return thirdCategory;
    }

    public void setThirdCategory(String thirdCategory) {
      this.thirdCategory = thirdCategory;
    }

    public String getPrefix() {
      return prefix==null?"":prefix;
    }

    public void setPrefix(String prefix) {
      this.prefix = prefix;
    }

    public String getUpdateTime() {
      return updateTime==null?"":updateTime;
    }

    public void setUpdateTime(String updateTime) {
      this.updateTime = updateTime;
    }

    public String getResult() {
      return result==null?"":result;
    }

    public void setResult(String result) {
      this.result = result;
    }

    /**
     * Falls back to a fixed hex color string when color is null or empty, since TextUtils.isEmpty
     * checks both, so the result is never null or empty. A string of spaces is returned unchanged.
     */
    public String getColor() {
      if (TextUtils.isEmpty(color)) {
        return "#FFCC80";
      }
      return color;
    }

    public void setColor(String color) {
      this.color = color;
    }

    public String getCaseId() {
      return caseId==null?"":caseId;
    }

    public void setCaseId(String caseId) {
      this.caseId = caseId;
    }

    public String getSubCategory() {
      return subCategory==null?"":subCategory;
    }

    public void setSubCategory(String subCategory) {
      this.subCategory = subCategory;
    }

    public String getLabel() {
      return label==null?"":label;
    }

    public void setLabel(String label) {
      this.label = label;
    }

    public String getDescription() {
      return description==null?"":description;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public float getResultRank() {
      return resultRank;
    }

    public void setResultRank(float resultRank) {
      this.resultRank = resultRank;
    }

    public boolean isLocked() {
      return isLocked;
    }

    /**
     * Returns this so calls can be chained; the other setters return void.
     */
    public GeneReportBean setLocked(boolean locked) {
      isLocked = locked;
      return this;
    }

    public boolean isExamUploaded() {
      return examUploaded;
    }

    public void setExamUploaded(boolean examUploaded) {
      this.examUploaded = examUploaded;
    }
  }

  /**
   * Tree node. thirdCategory holds children of the same type, and the type puts no limit on depth.
   * getThirdCategory returns null on nodes without that key, so a recursive walk must check it.
   */
  public static class SubcategoryBean {
    @SerializedName("sub_category_name")
    private String subCategoryName;
    @SerializedName("subcategory_icon_url")
    private String subcategoryIconUrl;
    @SerializedName("third_category")
    private List<SubcategoryBean> thirdCategory;

    public String getSubCategoryName() {
      return subCategoryName==null?"":subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
      this.subCategoryName = subCategoryName;
    }

    public String getSubcategoryIconUrl() {
      return subcategoryIconUrl==null?"":subcategoryIconUrl;
    }

    public void setSubcategoryIconUrl(String subcategoryIconUrl) {
      this.subcategoryIconUrl = subcategoryIconUrl;
    }

    public List<SubcategoryBean> getThirdCategory() {
      return thirdCategory;
    }

    public void setThirdCategory(List<SubcategoryBean> thirdCategory) {
      this.thirdCategory = thirdCategory;
    }
  }

  /**
   * Pairs a description list with an icon list. It has no SerializedName, so under Gson the JSON
   * keys would be the Java field names. Both getters return null when unset.
   */
  public static class SubclassDescBean {
    private List<SubcategoryDescBean> subcategoryDescBeans;
    private List<SubcategoryBean> subcategoryBeans;

    public List<SubcategoryDescBean> getSubcategoryDescBeans() {
      return subcategoryDescBeans;
    }

    public void setSubcategoryDescBeans(List<SubcategoryDescBean> subcategoryDescBeans) {
      this.subcategoryDescBeans = subcategoryDescBeans;
    }

    public List<SubcategoryBean> getSubcategoryBeans() {
      return subcategoryBeans;
    }

    public void setSubcategoryBeans(List<SubcategoryBean> subcategoryBeans) {
      this.subcategoryBeans = subcategoryBeans;
    }
  }

  /**
   * Same tree shape as SubcategoryBean, with a description in place of an icon URL. Every getter
   * returns the raw field, so the name, the description and the children can each be null.
   */
  public static class SubcategoryDescBean {
    @SerializedName("sub_category_name")
    private String subCategoryName;
    @SerializedName("sub_category_desc")
    private String subCategoryDesc;
    @SerializedName("third_category")
    private List<SubcategoryDescBean> thirdCategory;

    public String getSubCategoryName() {
      return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
      this.subCategoryName = subCategoryName;
    }

    public String getSubCategoryDesc() {
      return subCategoryDesc;
    }

    public void setSubCategoryDesc(String subCategoryDesc) {
      this.subCategoryDesc = subCategoryDesc;
    }

    public List<SubcategoryDescBean> getThirdCategory() {
      return thirdCategory;
    }

    public void setThirdCategory(List<SubcategoryDescBean> thirdCategory) {
      this.thirdCategory = thirdCategory;
    }
  }
}
