/*
 * Detects new screenshots and reports their path to one listener. From Android Q on,
 * startListening watches a screenshot folder with a FileObserver and reports each created or
 * moved-in file directly. Below Q it registers observers on the internal and external image
 * tables; each change queries the newest row, which must be recent, fit the screen, have a keyword
 * in its path and not have been reported before. stopListening undoes whichever path was taken and
 * clears the listener. The reported-path list and screen size are static, shared by every
 * instance.
 */
package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.provider.MediaStore.MediaColumns;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ScreenShotListenManager {
    private static final String TAG = "ScreenShotListenManager";

    /**
     * 读取媒体数据库时需要读取的列
     */
    public static final String[] MEDIA_PROJECTION = {
            Media.DATA,
            Media.DATE_TAKEN,
            MediaColumns.WIDTH,
            MediaColumns.HEIGHT
    };

    /**
     * 截屏图片的关键词
     */
    public static final String[] SCREENSHOT_KEYWORDS = {"screenshot",
            "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture",
            "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap"};

    /**
     * 已回调过的路径
     */
    public final static List processedPaths = new ArrayList();

    /**
     * 设备屏幕尺寸
     */
    public static Point screenRealSize;

    /**
     * 内部存储器内容观察者
     */
    public MediaContentObserver internalObserver;
    /**
     * 外部存储器内容观察者
     */
    public MediaContentObserver externalObserver;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 运行在 UI 线程的 Handler, 用于运行监听器回调
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null until setListener; stopListening sets it back to null, and both detection paths skip
     * reporting while it is null.
     */
    public OnScreenShotListener listener;

    /**
     * Set only on the pre-Q path when listening starts; isValidScreenshot rejects images taken
     * before it.
     */
    public long startTime;

    public ScreenshotsListener fileObserver;

    /**
     * 创建 ScreenShotListenManager
     **/
    public static ScreenShotListenManager create(Context context) {
        // create enforces the main thread, while the public constructor does not.
        checkMainThread();
        return new ScreenShotListenManager(context);
    }


    public ScreenShotListenManager(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The context must not be null.");
        }
        this.context = context;
        // 获取屏幕真实的分辨率
        if (screenRealSize == null) {
            // Computed once per process and reused by later instances, since the field is static.
            screenRealSize = getRealScreenSize();
            if (screenRealSize == null) {
                LogUtil.warn(TAG, "Get screen real size failed.");
                return;
            }
        }
        LogUtil.debug(TAG, "Screen Real Size: " + screenRealSize.x + " * " + screenRealSize.y);
    }

    /**
     * 启动监听
     */
    public void startListening() {
        // The Q branch reports files without the time, size, keyword or duplicate checks; only the
        // media-store branch applies those.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File screenshotsDir = new File(getScreenshotDirectory());
            fileObserver = new ScreenshotsListener(screenshotsDir);
            fileObserver.startWatching();
        } else {
            checkMainThread();
            // 记录开始监听的时间戳
            startTime = System.currentTimeMillis();

            // 创建内容观察者
            internalObserver = new MediaContentObserver(Media.INTERNAL_CONTENT_URI, handler);
            // Both observers post onChange to the main-thread handler, so queryLatestImage and the
            // listener run on the main thread.
            externalObserver = new MediaContentObserver(Media.EXTERNAL_CONTENT_URI, handler);

            // 注册内容观察者
            context.getContentResolver().registerContentObserver(Media.INTERNAL_CONTENT_URI, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q, internalObserver);
            context.getContentResolver().registerContentObserver(Media.EXTERNAL_CONTENT_URI, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q, externalObserver);
        }
    }

    /**
     * 停止监听, 页面结束时调用
     */
    public void stopListening() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (fileObserver != null) {
                fileObserver.stopWatching();
                fileObserver = null;
            }
        } else {
            // Each unregister failure is printed and ignored, and the fields are nulled, so a
            // second stop call does nothing more.
            checkMainThread();
            if (internalObserver != null) {
                try {
                    context.getContentResolver().unregisterContentObserver(internalObserver);
                }catch (Exception e){
                    e.printStackTrace();
                }
                internalObserver = null;
            }
            if (externalObserver != null) {
                try {
                    context.getContentResolver().unregisterContentObserver(externalObserver);
                }catch (Exception e){
                    e.printStackTrace();
                }
                externalObserver = null;
            }
        }
        // Cleared on both paths, so setListener must be called again before a restart reports
        // anything.
        listener = null;
    }

    /**
     * 设置截屏监听器
     */
    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    /**
     * 媒体内容观察者(观察媒体数据库的改变)
     */
    public class MediaContentObserver extends ContentObserver {

        public Uri uri;

        public MediaContentObserver(Uri uri, Handler handler) {
            super(handler);
            LogUtil.debug(TAG, "uri:" + uri.toString());
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Any change to the table triggers a query, whatever row changed; repeated
            // notifications for one image are filtered later by checkAndMarkProcessed.
            queryLatestImage(uri);
        }
    }

    /**
     * 获取屏幕真实的分辨率
     */
    public final Point getRealScreenSize() {
        Point point = null;
        try {
            // The point is created before any call that can throw, so a failure returns an empty
            // point of (0, 0) rather than null.
            point = new Point();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            defaultDisplay.getRealSize(point);
            return point;
        } catch (Exception e) {
            e.printStackTrace();
            return point;
        }
    }

    /**
     * 获取截屏
     */
    public final void queryLatestImage(Uri contentUri) {

        Cursor cursor = null;
        try {
            // The sort order appends a LIMIT clause, so at most the newest row by date added is
            // returned.
            cursor = context.getContentResolver().query(
                    contentUri,
                    MEDIA_PROJECTION,
                    null,
                    null,
                    Media.DATE_ADDED + " desc limit 1");

            if (cursor == null) {
                LogUtil.error(TAG, "Deviant logic.");
                return;
            }

            if (!cursor.moveToFirst()) {
                LogUtil.debug(TAG, "Cursor no data.");
                return;
            }

            // 获取各列的索引
            int dataIndex = cursor.getColumnIndex(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.MediaColumns.DISPLAY_NAME : Media.DATA);
            int dateTakenIndex = cursor.getColumnIndex(Media.DATE_TAKEN);
            int widthIndex = cursor.getColumnIndex(MediaColumns.WIDTH);
            int heightIndex = cursor.getColumnIndex(MediaColumns.HEIGHT);

            // 获取行数据
            String data = cursor.getString(dataIndex);
            long dateTaken = cursor.getLong(dateTakenIndex);
            int width = 0, height = 0;
            // If the size columns are missing, width and height stay 0, which always passes the
            // size check.
            if (widthIndex >= 0 && heightIndex >= 0) {
                width = cursor.getInt(widthIndex);
                height = cursor.getInt(heightIndex);
            }


            handleNewImage(data, dateTaken, width, height);
        } catch (Exception e) {
            // Any query or column error is printed and dropped; the finally block still closes the
            // cursor.
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            LogUtil.debug(TAG, "cursor.close");
        }
    }

    /**
     * 处理获取到的截屏
     */
    public final void handleNewImage(String data, long dateTaken, int width, int height) {
        if (isValidScreenshot(data, dateTaken, width, height)) {
            if (listener != null) {
                // Marking happens only after validation and only when a listener exists, so a
                // rejected or unheard image can still be reported on a later change.
                if (checkAndMarkProcessed(data)) return;
                LogUtil.debug(TAG, "screen shot data=" + data);
                listener.onScreenShot(data);
            }
        }
    }

    /**
     * Returns true for a path already reported; otherwise records it and returns false. The list
     * is static, so a path is reported once across all instances. Example: at 20 entries the five
     * oldest are removed, leaving 15, and the new path makes 16.
     */
    public final boolean checkAndMarkProcessed(String data) {
        if (processedPaths.contains(data)) {
            LogUtil.debug(TAG, "ScreenShot: imgPath has done; imagePath = " + data);
            return true;
        }
        if (processedPaths.size() >= 20) {
            for (int i = 0; i < 5; i++) {
                processedPaths.remove(0);
            }
        }
        processedPaths.add(data);
        return false;
    }

    public final boolean isValidScreenshot(String data, long dateTaken, int width, int height) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: an image taken 12000 ms ago fails; one taken 3000 ms ago, after listening
        // began, passes this step.
        if (dateTaken < startTime || currentTimeMillis - dateTaken > 10000) {
            LogUtil.warn(TAG, "timeOut");
            return false;
        }
        if (screenRealSize != null) {
            // 如果图片尺寸超出屏幕，则截屏无效
            if ((width > screenRealSize.x || height > screenRealSize.y) && (height > screenRealSize.x || width > screenRealSize.y)) {
                LogUtil.warn(TAG, "sizeOut");
                return false;
            }
        }
        if (TextUtils.isEmpty(data)) {
            LogUtil.warn(TAG, "pathNull");
            return false;
        }
        // Lowercasing makes the keyword match case-insensitive; a keyword match still fails while
        // the path contains .pending-.
        data = data.toLowerCase();
        // 判断图片路径是否含有指定的关键字之一, 如果有, 则认为当前截屏了
        for (String keyWork : SCREENSHOT_KEYWORDS) {
            if (data.contains(keyWork) && !data.contains(".pending-")) return true;
        }
        return false;
    }

    /**
     * 获取截屏所在文件夹
     */
    public final String getScreenshotDirectory() {
        // Manufacturers matching one of the listed names use Pictures/Screenshots under external
        // storage; all others, including a null manufacturer, use DCIM/Screenshots. The result
        // ends with a separator.
        boolean useDcim;
        String device = Build.MANUFACTURER;
        if (device == null) {
            useDcim = true;
        } else if (device.toLowerCase().contains("huawei") ||
                device.toLowerCase().contains("meizu") ||
                device.toLowerCase().contains("google") ||
                device.toLowerCase().contains("oneplus") ||
                device.toLowerCase().contains("vivo") ||
                device.toLowerCase().contains("oppo")
        ) {
            useDcim = false;
        } else {
            useDcim = true;
        }
        return useDcim ? Environment.getExternalStorageDirectory() +
                File.separator + Environment.DIRECTORY_DCIM +
                File.separator + "Screenshots" + File.separator :
                Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES +
                        File.separator + "Screenshots" + File.separator;
    }

    public class ScreenshotsListener extends FileObserver {

        public String path;

        public ScreenshotsListener(File file) {
            super(file);
            path = file.getPath();
        }

        @Override
        public void onEvent(int event, String path) {
            // Events are compared for exact equality, so a mask combining several flags matches no
            // case and is ignored. CREATE skips names containing .pending- but MOVED_TO does not,
            // and neither consults processedPaths. FileObserver delivers events on its own thread,
            // so the listener runs off the main thread here.
            switch (event) {
                case FileObserver.CREATE:
                    LogUtil.debug(TAG, "Create path:" + path);
                    if (listener != null && path != null && !path.contains(".pending-")) {
                        // The event path is relative to the watched folder, so it is joined to the
                        // stored folder path.
                        listener.onScreenShot(new File(this.path, path).getPath());
                    }
                    break;
                case FileObserver.ALL_EVENTS:
                    LogUtil.debug(TAG, "all_events path:" + path);
                    break;
                case FileObserver.MOVED_TO:
                    LogUtil.debug(TAG, "Moved to path:" + path);
                    if (listener != null && path != null) {
                        listener.onScreenShot(new File(this.path, path).getPath());
                    }
                    break;
            }
        }
    }

    /**
     * 截屏监听器
     */
    public interface OnScreenShotListener {
        void onScreenShot(String path);
    }


    /**
     * 检查当前线程是否为主线程, 否则抛出异常
     */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            StackTraceElement caller = null;
            // The fourth frame, when present, names the caller in the exception message; otherwise
            // the message shows null.
            if (trace != null && trace.length >= 4) {
                caller = trace[3];
            }
            String callingMethod = caller != null
                    ? caller.toString() : null;
            throw new IllegalStateException(
                    "Call the method must be in main thread: " + callingMethod);
        }
    }

}
