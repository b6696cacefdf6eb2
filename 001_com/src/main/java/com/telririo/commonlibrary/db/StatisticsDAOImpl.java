/*
 * Exposes the greenDAO-generated StatisticsBeanDao through the StatisticsDao interface as a single
 * shared instance, and each method hands its call straight to that DAO. The constructor fetches
 * the DAO from the application component's DaoSession, so BaseApplication's component must be
 * ready before getInstance is first called.
 */
package com.telririo.commonlibrary.db;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.db.entity.StatisticsBean;
import com.telririo.greendao.StatisticsBeanDao;

import java.util.List;

public class StatisticsDAOImpl implements StatisticsDao{

    private StatisticsBeanDao mStatisticsDao;

    private StatisticsDAOImpl() {
        mStatisticsDao = BaseApplication.getAppComponent().getDaoSession().getStatisticsBeanDao();
    }

    public static StatisticsDAOImpl getInstance() {
        return HoldClass.instance;
    }

    @Override
    public long insert(StatisticsBean statisticsBean) {
        return mStatisticsDao.insert(statisticsBean);
    }

    @Override
    public void insertList(List<StatisticsBean> list) {
        // insertInTx writes the whole list in one transaction.
        mStatisticsDao.insertInTx(list);
    }

    @Override
    public void delete(StatisticsBean statisticsBean) {
        mStatisticsDao.delete(statisticsBean);
    }

    @Override
    public void deleteAll() {
        mStatisticsDao.deleteAll();
    }

    @Override
    public void update(StatisticsBean statisticsBean) {
        mStatisticsDao.update(statisticsBean);
    }

    @Override
    public List<StatisticsBean> queryAll() {
        List<StatisticsBean> list = mStatisticsDao.queryBuilder().build().list();
        return list;
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds the instance, only on the first
     * getInstance call, which makes creation lazy and thread-safe without locking.
     */
    public static class HoldClass {
        private static final StatisticsDAOImpl instance = new StatisticsDAOImpl();
    }
}
