/*
 * Holds one exam item as public mutable fields: current and first value, unit and time data. The
 * long times default to 0 when unset.
 */
package com.telririo.report.bean;

import com.telririo.commonlibrary.basebean.BaseBean;

import java.util.List;

public class ExamItemBean extends BaseBean {
    public int dataId;
    public String id;
    public String name;
    public String firstName;
    public List<String> alias;
    public String unit;
    public String value;
    //第一次的
    public String firstValue;
    public String firstUnit;
    public List<String> units;
    public long testDate;
    public long firstTime;
    public long addTime;
}
