/*
 * Gson model of a response whose rsm is a list of ResultBean groups, each with a title, icon
 * fields and a list of CaseListsBean cases. Nested getters turn null strings into "" and a null
 * case list into a new, unstored empty list. getRsm returns the list as parsed, which may be null.
 */
package com.telririo.report.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ReportTopicsResultBean extends BaseBean {
  private List<ResultBean> rsm;

  /**
   * May return null, unlike getCaseLists, so check it before iterating.
   */
  public List<ResultBean> getRsm() {
    return rsm;
  }

  public void setRsm(List<ResultBean> rsm) {
    this.rsm = rsm;
  }

  public static class ResultBean {
    private String title;
    @SerializedName("icon_id")
    private String iconId;
    @SerializedName("icon_img")
    private String iconImg;
    @SerializedName("case_lists")
    private List<CaseListsBean> caseLists;

    public String getTitle() {
      return title==null?"":title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getIconId() {
      return iconId==null?"":iconId;
    }

    public void setIconId(String iconId) {
      this.iconId = iconId;
    }

    public String getIconImg() {
      return iconImg==null?"":iconImg;
    }

    public void setIconImg(String iconImg) {
      this.iconImg = iconImg;
    }

    public List<CaseListsBean> getCaseLists() {
      return caseLists==null?new ArrayList<>():caseLists;
    }

    public void setCaseLists(List<CaseListsBean> caseLists) {
      this.caseLists = caseLists;
    }

    /**
     * One case entry. caseid has no SerializedName, so Gson reads it from the JSON key spelled
     * exactly caseid.
     */
    public static class CaseListsBean {
      private String description;
      @SerializedName("case_result")
      private String caseResult;
      private String link;
      private String caseid;

      public String getDescription() {
        return description==null?"":description;
      }

      public void setDescription(String description) {
        this.description = description;
      }

      public String getCaseResult() {
        return caseResult==null?"":caseResult;
      }

      public void setCaseResult(String caseResult) {
        this.caseResult = caseResult;
      }

      public String getLink() {
        return link==null?"":link;
      }

      public void setLink(String link) {
        this.link = link;
      }

      public String getCaseid() {
        return caseid==null?"":caseid;
      }

      public void setCaseid(String caseid) {
        this.caseid = caseid;
      }
    }
  }
}
