/*
 * Gson model of a topic list response whose rsm is a list of ReportBean entries. Each ReportBean
 * is also Parcelable, so it can travel in an Intent or Bundle. getRsm replaces a null list with a
 * new empty one, while ReportBean's getters return raw fields. The Parcel round trip works because
 * writeToParcel and the Parcel constructor handle the same twelve fields in the same order.
 */
package com.telririo.report.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ReportTopicsBean extends BaseBean {
  private List<ReportBean> rsm;

  /**
   * The fallback list is created on each call and not stored, so items added to it are not kept.
   */
  public List<ReportBean> getRsm() {
    return rsm==null?new ArrayList<>():rsm;
  }

  public void setRsm(List<ReportBean> rsm) {
    this.rsm = rsm;
  }

  /**
   * Fields are read from JSON keys of the same name unless a SerializedName gives the snake-case
   * key. enable is an int, and isLocked is read from is_locked.
   */
  public static class ReportBean implements Parcelable {
    private int id;
    private String title;
    private String description;
    @SerializedName("sort_order")
    private int sortOrder;
    private int enable;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("img_pc_home_navigation")
    private String imgPcHomeNavigation;
    @SerializedName("img_pc_top_navigation")
    private String imgPcTopNavigation;
    @SerializedName("img_m_home_navigation")
    private String imgMHomeNavigation;
    @SerializedName("img_m_top_navigation")
    private String imgMTopNavigation;
    @SerializedName("cases_count")
    private int casesCount;
    @SerializedName("is_locked")
    private boolean isLocked;

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getDescription() {
      return description;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public int getSortOrder() {
      return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
      this.sortOrder = sortOrder;
    }

    public int getEnable() {
      return enable;
    }

    public void setEnable(int enable) {
      this.enable = enable;
    }

    public long getUpdateTime() {
      return updateTime;
    }

    public void setUpdateTime(long updateTime) {
      this.updateTime = updateTime;
    }

    public String getImgPcHomeNavigation() {
      return imgPcHomeNavigation;
    }

    public void setImgPcHomeNavigation(String imgPcHomeNavigation) {
      this.imgPcHomeNavigation = imgPcHomeNavigation;
    }

    public String getImgPcTopNavigation() {
      return imgPcTopNavigation;
    }

    public void setImgPcTopNavigation(String imgPcTopNavigation) {
      this.imgPcTopNavigation = imgPcTopNavigation;
    }

    public String getImgMHomeNavigation() {
      return imgMHomeNavigation;
    }

    public void setImgMHomeNavigation(String imgMHomeNavigation) {
      this.imgMHomeNavigation = imgMHomeNavigation;
    }

    public String getImgMTopNavigation() {
      return imgMTopNavigation;
    }

    public void setImgMTopNavigation(String imgMTopNavigation) {
      this.imgMTopNavigation = imgMTopNavigation;
    }

    public int getCasesCount() {
      return casesCount;
    }

    public void setCasesCount(int casesCount) {
      this.casesCount = casesCount;
    }

    public boolean isLocked() {
      return isLocked;
    }

    /**
     * Returns this so the call can be chained.
     */
    public ReportBean setLocked(boolean locked) {
      isLocked = locked;
      return this;
    }

    /**
     * The write order must match the Parcel constructor field for field, so a new field must go at
     * the same position in both. The strings may be null, since writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(id);
      dest.writeString(title);
      dest.writeString(description);
      dest.writeInt(sortOrder);
      dest.writeInt(enable);
      dest.writeLong(updateTime);
      dest.writeString(imgPcHomeNavigation);
      dest.writeString(imgPcTopNavigation);
      dest.writeString(imgMHomeNavigation);
      dest.writeString(imgMTopNavigation);
      dest.writeInt(casesCount);
      // isLocked is stored as a byte, 1 for true and 0 for false; the constructor reads any
      // nonzero byte as true.
      dest.writeByte(isLocked?(byte) 1:(byte) 0);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. If the order differs,
     * every later read is shifted; for example, reading sortOrder before description would take
     * string data as an int.
     */
    protected ReportBean(Parcel in) {
      id = in.readInt();
      title = in.readString();
      description = in.readString();
      sortOrder = in.readInt();
      enable = in.readInt();
      updateTime = in.readLong();
      imgPcHomeNavigation = in.readString();
      imgPcTopNavigation = in.readString();
      imgMHomeNavigation = in.readString();
      imgMTopNavigation = in.readString();
      casesCount = in.readInt();
      isLocked = in.readByte()!=0;
    }

    /**
     * Required by Parcelable. newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<ReportBean> CREATOR = new Creator<ReportBean>() {
      @Override
      public ReportBean createFromParcel(Parcel in) {
        return new ReportBean(in);
      }

      @Override
      public ReportBean[] newArray(int size) {
        return new ReportBean[size];
      }
    };

  }
}
