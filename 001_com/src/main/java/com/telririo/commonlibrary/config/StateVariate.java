package com.telririo.commonlibrary.config;

/**
 * 进程内的全局状态
 */
public class StateVariate {
    /**
     * 头像缓存签名（当天日期），换签名即刷新 Glide 缓存的头像
     */
    public static String mSignatureDate = "";
    /**
     * 基因数据头像的缓存签名
     */
    public static long geneSignatureDate = 0;
    /**
     * 数据关联头像上传的时间
     */
    public static long stateTimestamp = 0;
    /**
     * 首页是否已加载过报告
     */
    public static boolean isHomeInitReport = false;
    /**
     * 商城客服弹窗是否已显示过
     */
    public static boolean SERVICE_FLAG_SHOWED = false;
}
