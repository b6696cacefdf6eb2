package com.telririo.commonlibrary.utils;

import android.graphics.Bitmap;

/**
 * 保存图片到相册, for the picture viewer.
 */
public class ImageSaveUtils {

    /**
     * Saves the bitmap to the gallery under the name, off the main thread, and toasts the result.
     */
    public static void saveBitmap(Bitmap bitmap, String name) {
        ImageUtils.saveBitmapToGallery(bitmap, name);
    }
}
