package com.telririo.commonlibrary.utils;

import java.util.Collection;

/**
 * 通用判断。
 */
public class CommonUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return AppUtil.isCollectionEmpty(collection);
    }

    /**
     * Largest texture side the GPU takes; 0 when unknown.
     */
    public static int getMaxTextureSize() {
        return AppUtil.getGLESTextureLimitEqualAboveLollipop();
    }
}
