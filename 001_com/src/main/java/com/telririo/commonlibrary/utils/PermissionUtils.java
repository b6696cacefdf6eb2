package com.telririo.commonlibrary.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * 权限请求, for the picture viewer; the work is PermissionUtil's.
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Asks for the storage permission that saving a picture needs on this Android version.
     */
    public static void requestStoragePermission(PermissionCallback callback, FragmentActivity activity) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                callback.onGranted();
            }

            @Override
            public void onRequestPermissionFailure() {
                callback.onDenied();
            }
        }, activity);
    }

    /**
     * Explains why the permission is needed and offers the app's settings page.
     */
    public static void showPermissionDialog(Context context, String message, String title) {
        PermissionUtil.showOpenPermissionSettingDialog(context, message, title);
    }
}
