/*
 * Response wrapper whose rsm.result maps string keys to lists of RohCauseDetailBean. The getters
 * return raw values, so rsm, result or any list may be null.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;
import java.util.Map;

public class RohCauseBean extends BaseBean {
  private RsmBean rsm;

  public RsmBean getRsm() {
    return rsm;
  }

  public void setRsm(RsmBean rsm) {
    this.rsm = rsm;
  }

  public static class RsmBean {
    private Map<String, List<RohCauseDetailBean>> result;

    public Map<String, List<RohCauseDetailBean>> getResult() {
      return result;
    }

    public void setResult(Map<String, List<RohCauseDetailBean>> result) {
      this.result = result;
    }
  }
}
