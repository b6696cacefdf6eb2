/*
 * Response wrapper whose payload is nested three levels deep, rsm.data.result.context, ending in a
 * map from string keys to RohDetailBean lists; rsm also carries two integer minimums. Every getter
 * returns its field unchanged, so any level may be null.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;
import java.util.Map;

public class RohListBean extends BaseBean {
  private RsmBean rsm;

  public RsmBean getRsm() {
    return rsm;
  }

  public void setRsm(RsmBean rsm) {
    this.rsm = rsm;
  }

  public static class RsmBean {
    /**
     * The getter and setter names keep the underscores of these field names. Each int is 0 until
     * set.
     */
    private int min_genetic_distance;
    private int min_snp_number;
    private RsmBeanData data;

    public int getMin_genetic_distance() {
      return min_genetic_distance;
    }

    public void setMin_genetic_distance(int min_genetic_distance) {
      this.min_genetic_distance = min_genetic_distance;
    }

    public int getMin_snp_number() {
      return min_snp_number;
    }

    public void setMin_snp_number(int min_snp_number) {
      this.min_snp_number = min_snp_number;
    }

    public RsmBeanData getData() {
      return data;
    }

    public void setData(RsmBeanData data) {
      this.data = data;
    }
  }

  public static class RsmBeanData {
    private RsmBeanResult result;

    public RsmBeanResult getResult() {
      return result;
    }

    public void setResult(RsmBeanResult result) {
      this.result = result;
    }
  }

  public static class RsmBeanResult {
    private Map<String, List<RohDetailBean>> context;

    public Map<String, List<RohDetailBean>> getContext() {
      return context;
    }

    public void setContext(Map<String, List<RohDetailBean>> context) {
      this.context = context;
    }
  }
}
