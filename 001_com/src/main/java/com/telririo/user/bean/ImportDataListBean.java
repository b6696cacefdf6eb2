/*
 * Gson model for a list of importable data entries. rsm wraps the list, and each ImportItem
 * carries an avatar, format, name and unique id. Unlike the coupon and profile models, these
 * getters return fields exactly as parsed, so any of them can be null.
 */
package com.telririo.user.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class ImportDataListBean extends BaseBean {

  private RsmBean rsm;

  public RsmBean getRsm() {
    return rsm;
  }

  public void setRsm(RsmBean rsm) {
    this.rsm = rsm;
  }

  /**
   * getList returns null when the response has no list key, so callers must check before
   * iterating.
   */
  public static class RsmBean {
    private List<ImportItem> list;

    public List<ImportItem> getList() {
      return list;
    }

    public void setList(List<ImportItem> list) {
      this.list = list;
    }
  }

  /**
   * Each getter here returns its field unchanged, so a missing key comes back as null.
   */
  public static class ImportItem {
    private String avatar;
    private String format;
    private String name;
    /**
     * The JSON key unique_id maps to this camelCase field.
     */
    @SerializedName("unique_id") private String uniqueId;

    public String getAvatar() {
      return avatar;
    }

    public String getFormat() {
      return format;
    }

    public String getName() {
      return name;
    }

    public String getUniqueId() {
      return uniqueId;
    }

    public void setAvatar(String avatar) {
      this.avatar = avatar;
    }

    public void setFormat(String format) {
      this.format = format;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
    }
  }
}
