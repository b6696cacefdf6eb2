/*
 * Caches two things for the currently selected report: a JSON object of unread counts (red dots)
 * and a map of case ids marked as read. Both are saved in SharedPreferences files whose names end
 * with curReportId. switchReport saves the old report's data and then loads the new report's data.
 * The other methods read and write the files of whichever report is current. setCaseReportRead
 * marks a case as read and lowers the matching count, looking at the top level first and then
 * inside the "全基因组" sub-object. isReddotsNeedUpdate checks a stored timestamp against five minutes
 * and clears both stores when the data is stale.
 */
package com.telririo.report.manager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.ReddotsBean;
import com.telririo.commonlibrary.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 报告红点及CaseID阅读情况的缓存，按当前报告id存在sp中
 */
public class ReddotCacheManager {
    /**
     * Eagerly created single instance, built when the class loads.
     */
    private static final ReddotCacheManager instance = new ReddotCacheManager();

    /**
     * File-name prefixes and keys; each prefix is joined with curReportId, so every report gets
     * its own pair of preference files.
     */
    private static final String CASEID_FILE = "CASEIDFILE";
    private static final String REDDOT = "REDDOT";
    private static final String LASTTIME_KEY = "LAST_key";
    private static final String REDDOT_KEY = "REDDOT_key";
    public ReddotsBean reddotsBean;
    //保存正在使用的选中的报告id，用于对应下面的红点
    private String curReportId;
    //报告的红点json数据
    private JsonObject reportReddotsObj;
    //在这里缓存报告中caseid对应的阅读情况
    private HashMap<String, Boolean> caseIdMap = new HashMap<>();

    public static ReddotCacheManager getInstance() {
        return instance;
    }

    private ReddotCacheManager() {
    }

    /**
     * 判定一个报告是不是已经被阅读了
     *
     * @param caseId 报告的id
     * @return true表示已阅读 false表示未阅读
     */
    public boolean isCaseReportRead(String caseId) {
        // A case that was never marked as read, and never loaded from the file, counts as unread.
        if (caseIdMap.get(caseId) != null) {
            return caseIdMap.get(caseId);
        }
        return false;
    }

    /**
     * 标记一个报告是已经阅读过的
     * 同时要把红点json里面的相关数值减一 快速地反馈到ui上
     *
     * @param caseId     报告的id
     * @param reportType 报告类型
     */
    public void setCaseReportRead(String caseId, String reportType) {
        // The read flag is stored and persisted before the counts are touched, so it is saved even
        // when no red-dot JSON is loaded.
        caseIdMap.put(caseId, true);
        saveCaseIdData();

        if (reportReddotsObj == null) {
            return;
        }
        try {
            JsonElement element = reportReddotsObj.get(reportType);
            if (element != null) {
                if (element.isJsonPrimitive()) {
                    JsonPrimitive primitive = (JsonPrimitive) element;
                    if (primitive.isNumber()) {
                        int count = primitive.getAsNumber().intValue();
                        count = count - 1;
                        // The count never goes below zero: 3 becomes 2, and 0 stays 0 instead of
                        // becoming -1.
                        count = count >= 0 ? count : 0;
                        reportReddotsObj.remove(reportType);
                        reportReddotsObj.addProperty(reportType, count);
                        // Refreshing the timestamp restarts the five-minute window checked by
                        // isReddotsNeedUpdate.
                        saveUpdateTime();
                    }
                } else {
                    LogUtil.e("红点数据 " + reportType + " 竟然不是数字类型！");
                }
            } else {//在全基因组子对象中查找
                // If "全基因组" is absent or is not an object, the exception is caught below and no
                // count changes.
                JsonObject complexJsonObj = reportReddotsObj.getAsJsonObject("全基因组");
                JsonElement nestedElement = complexJsonObj.get(reportType);
                if (nestedElement != null) {
                    if (nestedElement.isJsonPrimitive()) {
                        JsonPrimitive primitive = (JsonPrimitive) nestedElement;
                        if (primitive.isNumber()) {
                            int count = primitive.getAsNumber().intValue();
                            count = count - 1;
                            count = count >= 0 ? count : 0;
                            complexJsonObj.remove(reportType);
                            complexJsonObj.addProperty(reportType, count);
                            reportReddotsObj.remove("全基因组");
                            reportReddotsObj.add("全基因组", complexJsonObj);
                            saveUpdateTime();
                        }
                    } else {
                        LogUtil.e("红点数据 " + reportType + " 竟然不是数字类型！");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a caught exception, so whatever state the object is in gets persisted.
        saveReddotData();
    }

    /**
     * Clears the read map both in memory and in the current report's case-id file.
     */
    private void clearCaseReport() {
        caseIdMap.clear();
        BaseApplication.getInstance().getSharedPreferences(getCaseIdFile(), 0)
                .edit().clear().apply();
    }

    private void saveUpdateTime() {
        BaseApplication.getInstance().getSharedPreferences(getReddotFile(), 0)
                .edit().putLong(LASTTIME_KEY, System.currentTimeMillis()).apply();
    }

    /**
     * Persists the object and stamps the time, so freshly set data counts as current for five
     * minutes.
     */
    public void setReportReddotsObj(JsonObject reportReddotsObj) {
        this.reportReddotsObj = reportReddotsObj;
        saveReddotData();
        saveUpdateTime();
    }

    public JsonObject getReddotsObject() {
        return reportReddotsObj;
    }

    /**
     * 判定报告的红点json数据是否已经过期
     * 过期可凭更新时间判定 也可凭数据是不是null判定
     *
     * @return 距上次更新超过5分钟 也就是5*60*1000毫秒 或数据为null时返回true
     */
    public boolean isReddotsNeedUpdate() {
        // A null object means an update is needed, and nothing is cleared in that case.
        boolean needUpdate = true;
        if (reportReddotsObj != null) {
            SharedPreferences sp = BaseApplication.getInstance()
                    .getSharedPreferences(getReddotFile(), 0);
            long lastTime = sp.getLong(LASTTIME_KEY, 0);
            // 1000 * 60 * 5 = 300000 ms; a missing timestamp reads as 0, so the data is treated as
            // stale.
            needUpdate = (System.currentTimeMillis() - lastTime) > 1000 * 60 * 5;

            if (needUpdate) {
                //把报告相关的数据全清除了 准备重新获取红点json
                clearCaseReport();
                clearRedDotData();
            }
        }
        return needUpdate;
    }

    /**
     * 切换报告了，要保存当前报告的caseid记录，同时把新的报告的记录拉出来
     *
     * @param reportId 当前选中的报告的uniqueid
     */
    public void switchReport(String reportId) {
        // On the first call no report is selected yet, so there is nothing to save.
        if (!TextUtils.isEmpty(curReportId)) {
            saveCaseIdData();
            saveReddotData();
        }
        // The id must be set before loading, because both file names are built from curReportId.
        curReportId = reportId;
        loadReddotData();
        loadCaseIdData();
    }

    private void saveCaseIdData() {
        SharedPreferences.Editor editor = BaseApplication.getInstance()
                .getSharedPreferences(getCaseIdFile(), 0).edit();
        // Writes every entry in the map; entries are removed from the file only through
        // clearCaseReport.
        for (String caseid : caseIdMap.keySet()) {
            editor.putBoolean(caseid, caseIdMap.get(caseid));
        }
        editor.apply();
    }

    private void loadCaseIdData() {
        // Replaces the map with the entries of the new report's case-id file.
        caseIdMap.clear();
        SharedPreferences prefs = BaseApplication.getInstance()
                .getSharedPreferences(getCaseIdFile(), 0);
        try {
            Map<String, ?> map = prefs.getAll();
            caseIdMap.putAll((Map<String, Boolean>) map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveReddotData() {
        // With no object loaded nothing is written, so any string already stored is kept.
        if (reportReddotsObj != null) {
            BaseApplication.getInstance().getSharedPreferences(getReddotFile(), 0)
                    .edit().putString(REDDOT_KEY, reportReddotsObj.toString()).apply();
        }
    }

    private void loadReddotData() {
        SharedPreferences sp = BaseApplication.getInstance()
                .getSharedPreferences(getReddotFile(), 0);
        String reddotObjStr = sp.getString(REDDOT_KEY, null);
        if (reddotObjStr != null) {
            // When nothing is stored the object becomes null, which makes isReddotsNeedUpdate
            // return true.
            reportReddotsObj = new Gson().fromJson(reddotObjStr, JsonObject.class);
        } else {
            reportReddotsObj = null;
        }
    }

    private void clearRedDotData() {
        BaseApplication.getInstance().getSharedPreferences(getReddotFile(), 0)
                .edit().remove(REDDOT_KEY).apply();
    }

    private String getCaseIdFile() {
        // For example, id "abc" gives "CASEIDFILEabc"; a null id gives "CASEIDFILEnull".
        return CASEID_FILE + curReportId;
    }

    private String getReddotFile() {
        return REDDOT + curReportId;
    }

}
