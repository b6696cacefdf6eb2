/*
 * Loads two region lists from bundled JSON assets, one for each data format, and keeps them in
 * static fields shared through a single lazily created instance. The private constructor parses
 * both files through the application context, so the first getInstance call does the asset reads
 * and Gson decoding on the calling thread. Each getter parses again only while its list is still
 * null. Otherwise it returns the same list object, so any change a caller makes to it is seen by
 * every later caller.
 */
package com.telririo.commonlibrary.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.bean.SfAreaBean;
import com.telririo.commonlibrary.bean.WeAreaBean;
import com.telririo.commonlibrary.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区数据管理类
 */
public class AddressManager {


    /**
     * The double-checked locking in getInstance depends on this field being volatile, so that no
     * thread sees a partly built instance.
     */
    private volatile static AddressManager instance;

    /**
     * Sf 格式的地区数据
     */
    private volatile static List<SfAreaBean> mSfProvinceList;

    /**
     * 微基因格式的地区数据
     */
    private volatile static List<WeAreaBean> mWeProvinceList;



    public static AddressManager getInstance() {
        if (instance == null) {
            synchronized (AddressManager.class) {
                if (instance == null) {
                    instance = new AddressManager();
                }
            }
        }
        return instance;
    }

    private AddressManager() {
        parseSfAreaJson(BaseApplication.getInstance());
        parseWeAreaJson(BaseApplication.getInstance());
    }

    /**
     * 解析json文件
     *
     * @param context context
     */
    private void parseSfAreaJson(Context context) {

        // Reads the whole asset into one string, and Gson then decodes the JSON array into one
        // SfAreaBean per element.
        String areaJson = FileUtil.parseAssetsData(context, "json/sfArea.json");

        // 将json数据变成集合对象
        Gson gson = new Gson();
        List<SfAreaBean> sfAreaBeanList = gson.fromJson(areaJson, new TypeToken<List<SfAreaBean>>() {
        }.getType());

        // The file is read and decoded before this check, so when the list is already set the new
        // result is thrown away. The copy into a new ArrayList happens only on the first fill.
        if (mSfProvinceList == null) {
            synchronized (AddressManager.class) {
                if (mSfProvinceList == null) {
                    mSfProvinceList = new ArrayList<>();
                    mSfProvinceList.addAll(sfAreaBeanList);
                }
            }
        }
    }

    private void parseWeAreaJson(Context context) {
        // Same flow as parseSfAreaJson, but for the second asset, with each element decoded as a
        // WeAreaBean.
        String areaJson = FileUtil.parseAssetsData(context, "json/telririoArea.json");

        // 将json数据变成集合对象
        Gson gson = new Gson();
        List<WeAreaBean> weAreaBeans = gson.fromJson(areaJson, new TypeToken<List<WeAreaBean>>() {
        }.getType());

        if (mWeProvinceList == null) {
            synchronized (AddressManager.class) {
                if (mWeProvinceList == null) {
                    mWeProvinceList = new ArrayList<>();
                    mWeProvinceList.addAll(weAreaBeans);
                }
            }
        }
    }

    /**
     * 获取 Sf 格式的地区数据
     *
     * @return 地区数据List
     */
    public List<SfAreaBean> getSfProvinceList() {
        if (mSfProvinceList == null) {
            parseSfAreaJson(BaseApplication.getInstance());
        }
        return mSfProvinceList;
    }


    /**
     * 获取微基因格式的地区数据
     *
     * @return 地区数据List
     */
    public List<WeAreaBean> getWeProvinceList() {
        if (mWeProvinceList == null) {
            parseWeAreaJson(BaseApplication.getInstance());
        }
        return mWeProvinceList;
    }

}
