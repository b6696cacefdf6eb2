/*
 * Static helpers around the app's own package: version and channel read from PackageManager,
 * checks for other installed apps, process-name lookup, empty-input checks for forms, query-string
 * building and a GPU texture-size probe. Version lookups and the process lookup through
 * ActivityManager go through BaseApplication.getInstance(), so they need the application to exist
 * first. Failures from PackageManager, reflection or EGL are logged or swallowed and become
 * fallback results such as null, 0, "", false or the given context, rather than being thrown.
 */
package com.telririo.commonlibrary.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseApplication;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * App 相关工具类：版本、渠道、进程、已安装应用、判空与请求地址拼接。
 */
public class AppUtil {

    /**
     * meta-data key of the channel in the manifest.
     */
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Delegates to isCollectionEmpty, so null and an empty collection both count as empty.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return isCollectionEmpty(collection);
    }

    /**
     * Label of the first view whose trimmed text is empty, matched to the labels by position;
     * null when every field is filled.
     */
    public static String isTextEmpty(Context context, int[] labelIds, TextView... views) {
        // Stops at the shorter array, so a view without a label is never checked. With views
        // [filled, blank] and labels [A, B] the loop returns getString(B).
        for (int i = 0; i < views.length && i < labelIds.length; i++) {
            TextView view = views[i];
            // A null view counts as empty, and trim() makes text of only spaces count as empty
            // too.
            if (view == null || TextUtils.isEmpty(view.getText().toString().trim())) {
                return context.getString(labelIds[i]);
            }
        }
        return null;
    }

    /**
     * Same check as isTextEmpty under another name, as are getEmptyInputName and checkEmpty below.
     */
    public static String getEmptyFieldName(Context context, int[] labelIds, TextView... views) {
        return isTextEmpty(context, labelIds, views);
    }

    public static String getEmptyInputName(Context context, int[] labelIds, TextView... views) {
        return isTextEmpty(context, labelIds, views);
    }

    public static String checkEmpty(Context context, int[] labelIds, TextView... views) {
        return isTextEmpty(context, labelIds, views);
    }

    public static String versionName() {
        PackageInfo info = getPackageInfo();
        // A missing package and a null versionName both give "" rather than null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int versionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * NameNotFoundException is logged and gives null, which versionName and versionCode turn into
     * "" and 0.
     */
    private static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(e);
            return null;
        }
    }

    /**
     * The channel named in the manifest's meta-data; "" when none is set.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                // Bundle.get rather than getString, because a purely numeric manifest value is
                // stored as a number; toString covers both.
                Object channel = metaData.get(CHANNEL_KEY);
                if (channel != null) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(e);
        }
        return "";
    }

    public static boolean isGoogleChannel() {
        // Matches case-insensitively, so "Google" or "GOOGLE" in the manifest also match; no
        // channel gives "" and false.
        return "google".equalsIgnoreCase(getChannel(BaseApplication.getInstance()));
    }

    public static boolean isInstallSoftware(Context context, String packageName) {
        try {
            // Flags 0, since only existence matters; the thrown NameNotFoundException is the
            // not-installed signal.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when some installed app handles Alipay's scheme.
     */
    public static boolean checkAliPayInstalled(Context context) {
        // Only resolves the intent, so no activity is started by this check.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Context of another installed app, to start its activities; the given context when that app
     * is not installed.
     */
    public static Context getPackageContext(Context context, String packageName) {
        try {
            // CONTEXT_IGNORE_SECURITY asks the system to ignore security restrictions on creating
            // the other app's context.
            return context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e(e);
            return context;
        }
    }

    public static String getCurrentProcessNameByActivityThread() {
        try {
            // Reads the process name through a hidden framework method by reflection; any failure
            // gives null, in which case getCurrentProcessNameByActivityManager is another way to
            // look it up.
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            // currentProcessName is static, hence null as the receiver.
            Object name = method.invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getCurrentProcessNameByActivityManager() {
        ActivityManager am = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        // Matches running processes by this process's pid; null when the list is null or holds no
        // match.
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * The place an IP address belongs to, as shown after a time: "  IP属地：广东"; "" when there
     * is none.
     */
    public static String getIpAddress(String ipAddress) {
        if (TextUtils.isEmpty(ipAddress)) {
            return "";
        }
        return "  IP属地：" + ipAddress;
    }

    /**
     * Appends the params to the url as a query string, with values URL-encoded.
     */
    public static String getRqstUrl(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        // buildUpon keeps the existing query, so new params follow it, and appendQueryParameter
        // encodes each key and value: {q: "a b"} on "p?x=1" gives "p?x=1&q=a%20b". The map's
        // iteration order decides the parameter order.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /**
     * Adds "_x_ui=app", which asks the web page for its in-app layout, unless the url has it.
     */
    public static String appendXUIParam(String url) {
        // Any existing _x_ui value, not only app, stops the append, so a value already in the url
        // is kept.
        if (TextUtils.isEmpty(url) || url.contains("_x_ui=")) {
            return url;
        }
        // "p" gives "p?_x_ui=app" and "p?a=1" gives "p?a=1&_x_ui=app".
        return url + (url.contains("?") ? "&" : "?") + "_x_ui=app";
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // The isRecycled check keeps a second call on the same bitmap from recycling it again.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * GL_MAX_TEXTURE_SIZE read through a throw-away EGL14 context; 0 when it cannot be read,
     * which callers take as no limit.
     */
    public static int getGLESTextureLimitEqualAboveLollipop() {
        try {
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            if (display == null || display == EGL14.EGL_NO_DISPLAY) {
                return 0;
            }
            int[] version = new int[2];
            // Major and minor version are written into the two slots of one array.
            EGL14.eglInitialize(display, version, 0, version, 1);
            // Asks for an ES 2 config with pbuffer support, since there is no window to back an
            // on-screen surface.
            int[] configAttribs = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            EGL14.eglChooseConfig(display, configAttribs, 0, configs, 0, 1, numConfigs, 0);
            // No matching config: the display is released before returning 0.
            if (numConfigs[0] == 0) {
                EGL14.eglTerminate(display);
                return 0;
            }
            // A 64×64 pbuffer is enough, as the surface only exists so a context can be made
            // current; nothing is drawn.
            int[] surfaceAttribs = {EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE};
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttribs, 0);
            int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
            EGLContext eglContext = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
            // glGetIntegerv reads from the context current on this thread, which is why the
            // surface and context are made.
            EGL14.eglMakeCurrent(display, surface, surface, eglContext);
            int[] maxSize = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
            // Unbinds first so the surface and context are no longer current when they are
            // destroyed.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, eglContext);
            EGL14.eglTerminate(display);
            return maxSize[0];
        } catch (Throwable e) {
            LogUtil.e(e);
            return 0;
        }
    }
}
