/*
 * Declares the storage operations on StatisticsBean records: single and batch insert, single and
 * full delete, update and a read of every row.
 */
package com.telririo.commonlibrary.db;

import com.telririo.commonlibrary.db.entity.StatisticsBean;

import java.util.List;

public interface StatisticsDao {

    public long insert(StatisticsBean statisticsBean);

    public void insertList(List<StatisticsBean> list);

    public void delete(StatisticsBean statisticsBean);

    public void deleteAll();

    public void update(StatisticsBean statisticsBean);

    public List<StatisticsBean> queryAll();

}
