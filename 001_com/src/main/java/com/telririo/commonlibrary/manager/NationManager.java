/*
 * Loads two nation lists from bundled JSON assets and caches them in static fields behind a lazily
 * created single instance. The constructor parses both files once. The nation asset is a plain
 * array of strings, each wrapped in a NationBean, while the ancestry asset decodes straight into
 * AncestryNationBean objects. The getters parse again only while a list is still null, and
 * isContains scans the nation list for an exact name match.
 */
package com.telririo.commonlibrary.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.AncestryNationBean;
import com.telririo.commonlibrary.bean.NationBean;
import com.telririo.commonlibrary.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 民族数据
 */
public class NationManager {

    /**
     * This field is public and not final, so any caller can reassign this shared label.
     */
    public static String OTHER = "其他";

    private volatile static NationManager instance;

    /**
     * 民族数据
     */
    private volatile static List<NationBean> mNationList;

    /**
     * 祖源民族数据
     */
    private volatile static List<AncestryNationBean> mAncestryNationList;

    public static NationManager getInstance() {
        if (instance == null) {
            synchronized (NationManager.class) {
                if (instance == null) {
                    instance = new NationManager();
                }
            }
        }
        return instance;
    }

    private NationManager() {
        parseData();
    }

    /**
     * 解析民族数据缓存
     */
    private void parseData() {
        parseNationJson(BaseApplication.getInstance());
        parseAncestryNationJson(BaseApplication.getInstance());
    }

    /**
     * 解析民族json文件
     *
     * @param context context
     */
    private void parseNationJson(Context context) {

        String areaJson = FileUtil.parseAssetsData(context, "json/nation.json");

        // 将json数据变成集合对象
        Gson gson = new Gson();
        List<String> nationList = gson.fromJson(areaJson, new TypeToken<List<String>>() {
        }.getType());

        // Decoding has already happened by this point, so a repeated call parses the file and then
        // keeps the list that already exists.
        if (mNationList == null) {
            synchronized (NationManager.class) {
                if (mNationList == null) {
                    mNationList = new ArrayList<>();
                    // Each string becomes one NationBean in file order, so a name that appears
                    // twice in the file also appears twice here.
                    for (String nation : nationList) {
                        mNationList.add(new NationBean(nation));
                    }
                }
            }
        }
    }

    /**
     * 解析祖源民族json文件
     *
     * @param context context
     */
    private void parseAncestryNationJson(Context context) {

        String areaJson = FileUtil.parseAssetsData(context, "json/ancestry.json");

        // 将json数据变成集合对象
        Gson gson = new Gson();
        List<AncestryNationBean> nationList = gson.fromJson(areaJson, new TypeToken<List<AncestryNationBean>>() {
        }.getType());

        if (mAncestryNationList == null) {
            synchronized (NationManager.class) {
                if (mAncestryNationList == null) {
                    mAncestryNationList = new ArrayList<>();
                    // The decoded beans are copied into a new list, and the list Gson returned is
                    // not kept.
                    mAncestryNationList.addAll(nationList);
                }
            }
        }
    }

    /**
     * 获取民族数据
     *
     * @return 民族数据List
     */
    public List<NationBean> getNationList() {
        if (mNationList == null) {
            parseNationJson(BaseApplication.getInstance());
        }
        return mNationList;
    }


    /**
     * 获取祖源民族数据
     *
     * @return 祖源民族数据List
     */
    public List<AncestryNationBean> getAncestryNationList() {
        if (mAncestryNationList == null) {
            parseAncestryNationJson(BaseApplication.getInstance());
        }
        return mAncestryNationList;
    }

    /**
     * 判断民族数据中是否存在
     *
     * @param nationName 民族名称
     * @return true 存在
     */
    public boolean isContains(String nationName) {
        // Goes through the getter, so a list that is still null is parsed before the scan.
        List<NationBean> nationList = getNationList();
        for (NationBean data : nationList) {
            // TextUtils.equals treats two nulls as equal and otherwise uses String.equals.
            // Matching is therefore exact and case-sensitive: for example, "A" does not match "a".
            if (TextUtils.equals(nationName, data.getNation())) {
                return true;
            }
        }
        // Also returned when the nation list is empty.
        return false;
    }
}
