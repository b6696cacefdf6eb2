/*
 * Caches whole-genome upgrade data for the lifetime of the app: a config report bean, the list of
 * upgradeable reports, and the list of upgrade-progress entries. Each request runs on the io
 * scheduler and delivers its result on the Android main thread. A request updates the cache only
 * when the response errno is 1. Each request reports to a CallbackListener with 0 on success, the
 * server errno on failure, or -100 on a transport error. getAvailableUpgradeList fetches the
 * config first if it is missing. The cached lists feed showMasterReportWGSLock and
 * getWgsUpgradeSampleBean; logout clears the two lists but keeps the config.
 */
package com.telririo.report.manager;

import android.text.TextUtils;

import com.telririo.commonlibrary.bean.WgsUpgradeProgressBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.bean.SampleBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.report.ReportApplication;
import com.telririo.report.api.WgsUpgradeApible;
import com.telririo.report.bean.ReportGeneralBean;
import com.telririo.report.bean.WgsConfigBean;
import com.telririo.report.bean.WgsUpgradeAvailableBean;
import com.telririo.report.bean.WgsUpgradeProgressResBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 全基因组升级管理类，
 * 用于应用生命周期内升级数据的缓存和公共功能提取
 */
public class WgsUpgradeManager {
    /**
     * Set by getWgsConfigInfo and never reset in the code shown, not even by logout.
     */
    private ReportGeneralBean.ReportBean wgsReportInfoBean;
    /**
     * Null means the list has not been fetched, which makes getAvailableUpgradeList send a
     * request.
     */
    private List<WgsUpgradeAvailableBean.WgsUpgradeAvailableInfo> upgradeAvailableInfoList;
    /**
     * Starts empty; a successful progress fetch replaces the reference with the server's list.
     */
    private List<WgsUpgradeProgressBean> upgradeProgressBeanList = new ArrayList<>();

    private static WgsUpgradeManager instance = null;

    /**
     * Creates the instance lazily; the second null check inside the lock stops a thread that
     * waited on the lock from building a second instance.
     */
    public static WgsUpgradeManager getInstance() {
        if (instance == null) {
            synchronized (WgsUpgradeManager.class) {
                if (instance == null) {
                    instance = new WgsUpgradeManager();
                }
            }
        }
        return instance;
    }

    private WgsUpgradeManager() {
    }

    public ReportGeneralBean.ReportBean getWgsReportInfoBean() {
        return wgsReportInfoBean;
    }

    public List<WgsUpgradeAvailableBean.WgsUpgradeAvailableInfo> getUpgradeAvailableInfoList() {
        return upgradeAvailableInfoList;
    }

    /**
     * Returns the cached list itself, so changes made by the caller affect the cache.
     */
    public List<WgsUpgradeProgressBean> getUpgradeProgressBeanList() {
        return upgradeProgressBeanList;
    }

    /**
     * 登出时清理缓存
     */
    public void logout() {
        // Setting the list to null forces a fresh request on the next getAvailableUpgradeList
        // call.
        upgradeAvailableInfoList = null;
        upgradeProgressBeanList.clear();
    }

    /**
     * 获取尚未录入序列号的升级进度对应的样本数据
     *
     * @return 样本列表
     */
    public List<SampleBean> getWgsUpgradeSampleBean() {
        List<SampleBean> list = new ArrayList<>();
        for (WgsUpgradeProgressBean bean : upgradeProgressBeanList) {
            // Only entries without a barcode become samples; for example, three entries with one
            // barcode filled in produce two samples.
            if (TextUtils.isEmpty(bean.getBarcode())) {
                SampleBean sampleBean = new SampleBean();
                sampleBean.setName(bean.getName());
                sampleBean.setWgsUpgradeProgressBean(bean);
                list.add(sampleBean);
            }
        }
        return list;
    }

    /**
     * 判定主报告是否需要显示wgs升级锁
     *
     * @return true表示主报告可升级且尚未升级成功
     */
    public boolean showMasterReportWGSLock() {
        String uniqueId = ReportManager.getInstance().getMasterReportId();
        if (!AppUtil.isCollectionEmpty(upgradeAvailableInfoList)) {
            for (WgsUpgradeAvailableBean.WgsUpgradeAvailableInfo wgsUpgradeInfo : upgradeAvailableInfoList) {
                // The first entry whose id matches the master report decides the result; an empty
                // list or no match means no lock.
                if (wgsUpgradeInfo.getUniqueId().equals(uniqueId)) {
                    return !wgsUpgradeInfo.isUpgradeSuccess();
                }
            }
        }
        return false;
    }

    /**
     * 获取可升级全基因组的报告列表，没有配置信息时先获取配置
     *
     * @param listener         回调接口
     * @param needForceRefresh 为true时忽略缓存重新请求
     */
    public void getAvailableUpgradeList(CallbackListener listener, boolean needForceRefresh) {
        // Three cases: the config is missing (fetch it, then the list), the list is missing or a
        // refresh is forced (fetch the list), or both are cached (report success).
        if (wgsReportInfoBean == null) {
            getWgsConfigInfo(new CallbackListener() {
                @Override
                public void onResult(int errno, String err) {
                    // When the config fetch fails, that error is passed on and the list is never
                    // requested.
                    if (errno != 0) {
                        if (listener != null) {
                            listener.onResult(errno, err);
                        }
                    } else {
                        doGetAvailableUpgradeList(listener);
                    }
                }
            });
        } else if (upgradeAvailableInfoList == null || needForceRefresh) {
            doGetAvailableUpgradeList(listener);
        } else if (listener != null) {
            // On a cache hit, success is reported at once on the caller's thread.
            listener.onResult(0, "");
        }
    }

    /**
     * 获取所有报告的升级进度列表
     *
     * @param listener 回调接口
     */
    public void getUpgradeProgressList(CallbackListener listener) {
        // Always sends a request; the progress list is never served from the cache.
        ReportApplication.getComponent().getManager().getApi(WgsUpgradeApible.class).getUpgradeProgressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WgsUpgradeProgressResBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WgsUpgradeProgressResBean wgsUpgradeProgressResBean) {
                        // The server's success code is 1; it is passed to the listener as 0.
                        if (wgsUpgradeProgressResBean.errno == 1) {
                            if (wgsUpgradeProgressResBean.getRsm() != null && wgsUpgradeProgressResBean.getRsm().getList() != null) {
                                // Swaps the reference, so a list obtained earlier from
                                // getUpgradeProgressBeanList keeps the old contents.
                                upgradeProgressBeanList = wgsUpgradeProgressResBean.getRsm().getList();
                            } else {
                                // Empties whatever list is currently held, in place.
                                upgradeProgressBeanList.clear();
                            }
                            if (listener != null) {
                                listener.onResult(0, "");
                            }
                        } else if (listener != null) {
                            listener.onResult(wgsUpgradeProgressResBean.errno, wgsUpgradeProgressResBean.err);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(e.getLocalizedMessage());
                        if (listener != null) {
                            // -100 is the code all three requests use for transport errors.
                            listener.onResult(-100, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 实际请求可升级列表的方法，结果缓存到upgradeAvailableInfoList中
     *
     * @param listener 回调接口
     */
    private void doGetAvailableUpgradeList(CallbackListener listener) {
        ReportApplication.getComponent().getManager().getApi(WgsUpgradeApible.class).getUpgradeAvailableInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WgsUpgradeAvailableBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WgsUpgradeAvailableBean wgsUpgradeAvailableBean) {
                        if (wgsUpgradeAvailableBean.errno == 1) {
                            // A response without rsm leaves the previous list unchanged but still
                            // reports success.
                            if (wgsUpgradeAvailableBean.getRsm() != null) {
                                upgradeAvailableInfoList = wgsUpgradeAvailableBean.getRsm().getSampleList();
                            }
                            if (listener != null) {
                                listener.onResult(0, "");
                            }
                        } else if (listener != null) {
                            listener.onResult(wgsUpgradeAvailableBean.errno, wgsUpgradeAvailableBean.err);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d(e.getLocalizedMessage());
                        if (listener != null) {
                            listener.onResult(-100, e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 获取wgs升级配置，已有缓存时直接回调
     *
     * @param listener 回调接口
     */
    public void getWgsConfigInfo(CallbackListener listener) {
        // Once the config is cached it is never requested again in the code shown.
        if (wgsReportInfoBean != null) {
            if (listener != null) {
                listener.onResult(0, "");
            }
        } else {
            ReportApplication.getComponent().getManager().getApi(WgsUpgradeApible.class).getWGSConfigInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<WgsConfigBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(WgsConfigBean wgsConfigBean) {
                            if (wgsConfigBean.errno == 1) {
                                if (wgsConfigBean.getRsm() != null) {
                                    wgsReportInfoBean = wgsConfigBean.getRsm();
                                    // Every cached config is set to locked, whatever value the
                                    // server sent.
                                    if (!wgsReportInfoBean.isLocked()) {
                                        wgsReportInfoBean.setLocked(true);
                                    }
                                }
                                if (listener != null) {
                                    listener.onResult(0, "");
                                }
                            } else if (listener != null) {
                                listener.onResult(wgsConfigBean.errno, wgsConfigBean.err);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.d(e.getLocalizedMessage());
                            if (listener != null) {
                                listener.onResult(-100, e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 回调接口
     */
    public interface CallbackListener {
        /**
         * errno is 0 on success; otherwise it is the server errno or -100. err is empty on
         * success.
         */
        void onResult(int errno, String err);
    }

}
