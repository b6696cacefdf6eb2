/*
 * Holds an intercepted URL, an action name, an optional Bundle and a title, and lets them travel
 * between Android components through a Parcel. The String getters turn null into an empty string,
 * but getBundle can still return null.
 */
package com.telririo.commonlibrary.mvp.webview.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 拦截url信息
 */
public class InterceptUrlBean implements Parcelable {
    // url地址
    private String mUrl;
    // 操作名称
    private String mActionName;
    // 跳转传递的包
    private Bundle mBundle;
    // 标题
    private String mTitle;

    public InterceptUrlBean() {
    }

    public InterceptUrlBean(String mUrl, String mActionName) {
        this.mUrl = mUrl;
        this.mActionName = mActionName;
    }

    /**
     * The Bundle is left null here and must be set with setBundle when needed.
     */
    public InterceptUrlBean(String mUrl, String mActionName, String mTitle) {
        this.mUrl = mUrl;
        this.mActionName = mActionName;
        this.mTitle = mTitle;
    }

    public String getUrl() {
        return mUrl == null ? "" : mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getActionName() {
        return mActionName == null ? "" : mActionName;
    }

    public void setActionName(String actionName) {
        this.mActionName = actionName;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public void setBundle(Bundle bundle) {
        this.mBundle = bundle;
    }

    public String getTitle() {
        return mTitle == null ? "" : mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as url, action name, bundle, title. The Parcel constructor must read
        // them in this same order, or values land in the wrong fields.
        dest.writeString(this.mUrl);
        dest.writeString(this.mActionName);
        dest.writeBundle(this.mBundle);
        dest.writeString(this.mTitle);
    }

    protected InterceptUrlBean(Parcel in) {
        this.mUrl = in.readString();
        this.mActionName = in.readString();
        this.mBundle = in.readBundle();
        this.mTitle = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Creator<InterceptUrlBean> CREATOR = new Creator<InterceptUrlBean>() {
        @Override
        public InterceptUrlBean createFromParcel(Parcel source) {
            return new InterceptUrlBean(source);
        }

        @Override
        public InterceptUrlBean[] newArray(int size) {
            return new InterceptUrlBean[size];
        }
    };
}
