/*
 * Response wrapper whose rsm holds a father and a mother as FamilyPersonBean objects. Both getters
 * return the stored value unchanged, so either parent is null until it is set.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.explore.bean.FamilyPersonBean;

public class RohPartentBean extends BaseBean {
  private RsmBean rsm;

  public RsmBean getRsm() {
    return rsm;
  }

  public void setRsm(RsmBean rsm) {
    this.rsm = rsm;
  }

  public static class RsmBean {
    private FamilyPersonBean father;
    private FamilyPersonBean mother;

    public FamilyPersonBean getFather() {
      return father;
    }

    public void setFather(FamilyPersonBean father) {
      this.father = father;
    }

    public FamilyPersonBean getMother() {
      return mother;
    }

    public void setMother(FamilyPersonBean mother) {
      this.mother = mother;
    }
  }
}
