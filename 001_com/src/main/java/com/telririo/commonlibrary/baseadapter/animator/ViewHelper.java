/*
 * Static, instance-free helper that sets a view's horizontal translation by calling
 * View.setTranslationX directly.
 */
package com.telririo.commonlibrary.baseadapter.animator;

import android.view.View;

/**
 * 视图属性的静态设置
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setTranslationX(View view, float translationX) {
        view.setTranslationX(translationX);
    }
}
