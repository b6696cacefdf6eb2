/*
 * Caches the signed-in user's report summary (a UserBean) in memory and also in a private
 * SharedPreferences entry, encoded with CryptoUtil, and tracks which report is the master report.
 * The constructor restores the cache. refreshUserData fetches fresh data on an RxJava io thread,
 * then on the main thread stores it, recomputes the master id, the user flag and the empty flag,
 * posts EventBus events and calls the listener. switchMasterReport asks the server to change the
 * master report and mirrors the change locally only after a result of 1. The lookups search genome
 * reports first and then methylation reports, matching by unique id.
 */
package com.telririo.commonlibrary.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.slide.ReportListUpdateEvent;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.SwitchSampleEvent;
import com.telririo.commonlibrary.slide.UserReportApible;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.CryptoUtil;
import com.telririo.commonlibrary.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportManager {

    /**
     * Names the preferences file. Together with SAVE_KEY it holds the encoded UserBean JSON, which
     * only readReportInfo, saveReportInfo and deleteReportInfo touch.
     */
    private static final String SP_NAME = "report";

    private static final String SAVE_KEY = "report";

    private volatile static ReportManager instance;

    //报告基本信息
    private UserBean mUserBean;

    //主报告
    private String masterReportId = null;

    //报告为空
    private boolean isReportEmpty = true;

    //是否微基因用户
    private boolean isTelririoUser = false;


    /**
     * The result is true only when a UserBean with rsm data arrived and was stored. It is false on
     * bad data or on a request error.
     */
    public interface UserDataListener {
        /**
         * 报告信息更新回调
         */
        void onGetUserData(boolean result);
    }

    /**
     * onSwitchFail receives null when the server answered without a result of 1, and receives the
     * exception message when the request itself failed.
     */
    public interface SwitchMasterListener {
        /**
         * 切换主报告成功回调
         */
        void onSwitchSuccess(GeneReportBean reportBean);

        /**
         * 切换主报告失败回调
         */
        void onSwitchFail(String msg);
    }

    /**
     * Because construction restores the cached state, getInstance can serve data from the previous
     * session before any network refresh.
     */
    private ReportManager() {
        readReportInfo();
    }


    /**
     * 主报告样本id
     *
     * @return id
     */
    public String getMasterReportId() {
        // Reads the id stored in the bean, not the masterReportId field. The two can differ, for
        // example after clearMasterReportId.
        if (mUserBean != null && mUserBean.getRsm() != null) {
            return mUserBean.getRsm().getMasterUniqueId();
        }
        return "";
    }

    /**
     * 主报告样本名称
     *
     * @return 名称
     */
    public String getMasterReportName() {
        if (mUserBean != null && mUserBean.getRsm() != null) {
            return mUserBean.getRsm().getMasterName();
        }
        return "";
    }

    /**
     * 主报告的性别
     *
     * @return 性别，无数据时为0
     */
    public int getMasterSex() {
        if (mUserBean != null && mUserBean.getRsm() != null) {
            return mUserBean.getRsm().getMasterSex();
        }
        return 0;
    }

    /**
     * 通过unique id拿到用户的一个报告信息
     *
     * @param uniqId 报告id
     * @return GeneReportBean
     */
    public GeneReportBean getReportBean(String uniqId) {
        if (mUserBean == null) {
            return null;
        }

        // The methylation list may be null and is then skipped. Genome reports come first, so if
        // an id appeared in both lists the genome entry would win.
        List<GeneReportBean> arrayList = new ArrayList<>();
        arrayList.addAll(mUserBean.getRsm().getGenomesList());
        if (mUserBean.getRsm().getMethyList() != null) {
            arrayList.addAll(mUserBean.getRsm().getMethyList());
        }

        for (GeneReportBean reportBean : arrayList) {
            // equals is called on each stored id, so a null uniqId finds nothing and the method
            // returns null.
            if (reportBean.getUniqueId().equals(uniqId)) {
                return reportBean;
            }
        }

        return null;
    }


    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty format is never treated as a TelriRio format. Any other value must appear
     * exactly in the app config's list.
     */
    public static boolean isTelriRioFormat(String format){
        if (TextUtils.isEmpty(format)){
            return false;
        }
        // The list is read from the current app config on each call, so a config update can change
        // the answer for the same format.
        return AppConfigManager.getInstance().getAppConfig().getCheckinGeneFormats().contains(format);
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserData(UserDataListener userDataListener) {
        // Passes isHomeFirst as false, so the home-init flag is left alone.
        refreshUserData(false,userDataListener);
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserData(boolean isHomeFirst, UserDataListener userDataListener) {
        // The request runs on an io thread, and every callback below runs on the main thread,
        // where the fields and listeners are updated.
        BaseApplication.getAppComponent().getAppManager().getApi(UserReportApible.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserBean userBean) {
                        // Bad data leaves the cached bean, the master id and the flags as they
                        // were.
                        if (userBean == null || userBean.getRsm() == null) {
                            LogUtil.e("获取报告数据异常");
                            if (userDataListener != null) {
                                userDataListener.onGetUserData(false);
                            }
                        } else {
                            mUserBean = userBean;
                            // The fresh bean is saved before the derived fields are computed. Only
                            // this path rewrites the stored copy.
                            saveReportInfo(mUserBean);
                            // Keeps the previous master id so the switch event fires only when the
                            // master changes. For example, preId "A" with server "A" posts
                            // nothing, while preId null (after logout) with server "A" posts the
                            // event.
                            String preId = masterReportId;
                            UserBean.RsmBean rsmBean = userBean.getRsm();
                            masterReportId = rsmBean.getMasterUniqueId();
                            isTelririoUser = rsmBean.isTelriRioUser();
                            UserManager.getInstance().updateUserInfo(userBean.getRsm().getUserInfo());
                            List<GeneReportBean> arrayList = new ArrayList<>();
                            // Emptiness is judged from genome reports only. A user who has only
                            // methylation reports still counts as empty and gets a
                            // SwitchSampleEvent.
                            arrayList.addAll(rsmBean.getGenomesList());
                            isReportEmpty = AppUtil.isCollectionEmpty(arrayList);
                            //发个报告更新的通知
                            EventBus.getDefault().post(new ReportListUpdateEvent());

                            if (isHomeFirst) {
                                // The flag stays true for 1500 ms after a first home load and is
                                // then cleared on the main looper. With overlapping refreshes, the
                                // earliest timer is the one that clears it.
                                StateVariate.isHomeInitReport = true;
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    StateVariate.isHomeInitReport = false;
                                }, 1500);
                            }

                            if (isReportEmpty) {
                                EventBus.getDefault().post(new SwitchSampleEvent());
                            } else {
                                // Also copies the master's name, sex and format flag into the
                                // bean. When the server's master id matches no report, this
                                // returns null and that null is passed in the event.
                                GeneReportBean masterReportBean = setAndGetMasterReport(rsmBean.getMasterUniqueId());
                                //主报告变化时发送切换报告通知
                                if (!TextUtils.equals(preId, masterReportId)) {
                                    EventBus.getDefault().post(new SwitchReportEvent(masterReportBean));
                                }
                            }

                            // The listener is called only after all the events have been posted.
                            if (userDataListener != null) {
                                userDataListener.onGetUserData(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request leaves all cached state unchanged.
                        e.printStackTrace();

                        if (userDataListener != null) {
                            userDataListener.onGetUserData(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 判断当前主报告是否为微基因WGS样本
     * @return true 是WGS样本
     */
    public boolean isCurrentWGSReport(){
        if (mUserBean == null || mUserBean.getRsm() == null) {
            return false;
        }

        // Needs both loaded data and a master id. The format must equal "telririo_wgs_1" exactly.
        if (masterReportId == null){
            return false;
        }
        // Uses the same search order as getReportBean: the genome list first, then the methylation
        // list.
        List<GeneReportBean> arrayList = new ArrayList<>();
        arrayList.addAll(mUserBean.getRsm().getGenomesList());
        if (mUserBean.getRsm().getMethyList() != null) {
            arrayList.addAll(mUserBean.getRsm().getMethyList());
        }

        for (GeneReportBean reportBean : arrayList) {
            if (reportBean.getUniqueId().equals(masterReportId)) {
                return "telririo_wgs_1".equals(reportBean.getFormat());
            }
        }
        return false;
    }

    /**
     * 切换主报告
     *
     * @param reportBean 目标报告
     */
    public void switchMasterReport(final GeneReportBean reportBean, final SwitchMasterListener listener) {
        // A null target returns without calling the listener.
        if (reportBean == null) {
            return;
        }
        JsonObject obj = new JsonObject();
        // The request body is a JSON object with a single unique_id property.
        obj.addProperty("unique_id", reportBean.getUniqueId());
        BaseApplication.getAppComponent().getAppManager().getApi(UserReportApible.class).setMasterReport(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        // Only a result of 1 counts as success. A response with no rsm, or with
                        // any other result, goes to onSwitchFail(null).
                        if (bean.getRsm() != null && 1 == bean.getRsm().getResult()) {
                            String name = reportBean.getName();
                            String id = reportBean.getUniqueId();
                            int sex = reportBean.getSex();

                            UserBean.RsmBean rsmBean = ReportManager.getInstance().getUserBean().getRsm();
                            //本地更新主报告的名称、性别、id和格式标识
                            rsmBean.setMasterName(name);
                            rsmBean.setMasterSex(sex);
                            rsmBean.setMasterUniqueId(id);
                            // These updates stay in memory only; the stored preferences copy is
                            // rewritten only by refreshUserData.
                            rsmBean.isTelriRioFormat = isTelriRioFormat(reportBean.getFormat());

                            masterReportId = id;

                            // The listener runs before the SwitchReportEvent is posted.
                            if (listener != null) {
                                listener.onSwitchSuccess(reportBean);
                            }

                            //发送切换报告通知
                            EventBus.getDefault().post(new SwitchReportEvent(reportBean));
                            //更新推送标签
                            XGPushTags.addReportTags();
                        } else {
                            if (listener != null) {
                                listener.onSwitchFail(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onSwitchFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置以及获取主报告
     *
     * @param initReportId 報告id
     */
    public GeneReportBean setAndGetMasterReport(final String initReportId) {
        // Changes only local state. It copies name, sex and format flag into the bean and sets
        // masterReportId, but leaves the bean's own master unique id alone. When nothing matches,
        // no state changes and the method returns null.
        if (mUserBean == null || mUserBean.getRsm() == null) {
            return null;
        }

        List<GeneReportBean> arrayList = new ArrayList<>();
        arrayList.addAll(mUserBean.getRsm().getGenomesList());
        if (mUserBean.getRsm().getMethyList() != null) {
            arrayList.addAll(mUserBean.getRsm().getMethyList());
        }

        for (GeneReportBean reportBean : arrayList) {
            if (reportBean.getUniqueId().equals(initReportId)) {
                mUserBean.getRsm().setMasterName(reportBean.getName());
                mUserBean.getRsm().setMasterSex(reportBean.getSex());
                mUserBean.getRsm().isTelriRioFormat =  isTelriRioFormat(reportBean.getFormat());
                masterReportId = initReportId;
                return reportBean;
            }
        }
        return null;
    }


    /**
     * Matches against the masterReportId field, so after clearMasterReportId or logout it returns
     * null.
     */
    public GeneReportBean getMasterReport() {

        if (mUserBean == null) {
            return null;
        }

        List<GeneReportBean> arrayList = new ArrayList<>();
        arrayList.addAll(mUserBean.getRsm().getGenomesList());
        if (mUserBean.getRsm().getMethyList() != null) {
            arrayList.addAll(mUserBean.getRsm().getMethyList());
        }

        for (GeneReportBean reportBean : arrayList) {
            if (reportBean.getUniqueId().equals(masterReportId)) {
                return reportBean;
            }
        }
        return null;
    }

    /**
     * 基因报告列表，无数据时为空列表
     */
    public List<GeneReportBean> getGenomesList() {
        if (mUserBean == null || mUserBean.getRsm() == null || mUserBean.getRsm().getGenomesList() == null) {
            // Returns a new empty list each time, so adding items to it never reaches the cache.
            // When data exists, the live cached list is returned instead.
            return new ArrayList<>();
        }
        return mUserBean.getRsm().getGenomesList();
    }

    /**
     * 甲基化报告列表，无数据时为空列表
     */
    public List<GeneReportBean> getMethyList() {
        if (mUserBean == null || mUserBean.getRsm() == null || mUserBean.getRsm().getMethyList() == null) {
            return new ArrayList<>();
        }
        return mUserBean.getRsm().getMethyList();
    }

    public boolean isReportEmpty() {
        // While the flag is true, each call reads the preferences again, which also replaces
        // mUserBean and masterReportId from disk. Once a cached bean has genome reports, the flag
        // turns false until deleteReportInfo.
        if (isReportEmpty) {
            readReportInfo();
        }
        return isReportEmpty;
    }

    public boolean isTelririoUser() {
        return isTelririoUser;
    }

    /**
     * 退出
     */
    public void logout() {
        // Clears both the in-memory state and the stored preferences entry.
        deleteReportInfo();
    }

    public void clearMasterReportId() {
        // Keeps mUserBean and isReportEmpty. The next refresh compares against a null previous id,
        // so it posts a SwitchReportEvent whenever a master exists.
        masterReportId = null;
        isTelririoUser = false;
    }

    /**
     * 删除报告基本信息
     */
    private void deleteReportInfo() {
        LogUtil.d("deleteReportInfo");
        mUserBean = null;
        masterReportId = null;
        isReportEmpty = true;
        isTelririoUser = false;
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // apply writes in the background; the in-memory fields are already cleared by this point.
        sp.edit().remove(SAVE_KEY).apply();
    }

    /**
     * 读取缓存
     */
    private void readReportInfo() {
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String reportInfo = sp.getString(SAVE_KEY, null);
        if (reportInfo == null) {
            return;
        }
        reportInfo = CryptoUtil.decodeString(reportInfo);
        // A failed decode ends the restore and leaves the current state untouched.
        if (reportInfo == null) {
            return;
        }

        Type type = new TypeToken<UserBean>() {
        }.getType();

        Gson gson = new Gson();
        // isTelririoUser is not restored from the cache and keeps its value until a refresh. If
        // Gson yields no rsm data, the other fields also stay as they were.
        mUserBean = gson.fromJson(reportInfo, type);

        if (mUserBean != null && mUserBean.getRsm() != null) {
            masterReportId = mUserBean.getRsm().getMasterUniqueId();
            List<GeneReportBean> arrayList = new ArrayList<>();
            arrayList.addAll(mUserBean.getRsm().getGenomesList());
            isReportEmpty = AppUtil.isCollectionEmpty(arrayList);
        }
    }

    private void saveReportInfo(UserBean userBean) {
        Gson gson = new Gson();
        String reportInfo = gson.toJson(userBean);
        // Uses the encoding counterpart of the CryptoUtil.decodeString call in readReportInfo.
        reportInfo = CryptoUtil.encodeString(reportInfo);
        SharedPreferences sp = BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(SAVE_KEY, reportInfo).apply();
    }

}
