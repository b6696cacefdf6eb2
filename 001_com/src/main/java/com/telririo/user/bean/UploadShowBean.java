/*
 * Holds a public list of StatisticsBean records in show_behavior_data.
 */
package com.telririo.user.bean;

import com.telririo.commonlibrary.db.entity.StatisticsBean;

import java.util.List;

public class UploadShowBean {

    public List<StatisticsBean> show_behavior_data;
}
