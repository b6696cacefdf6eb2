/*
 * Gates runtime permission requests behind an explanation dialog and remembers, per permission
 * category, whether the system prompt has been shown before. Each public request method checks the
 * grant first and reports success at once if everything is held. If not, it decides from a stored
 * SharedPreferences flag and shouldShowRequestPermissionRationale whether to show
 * PermissionsDesDialog and run a PermissionX request, or to report failure without prompting. Two
 * static fields carry state from a request method into the shared PermissionX callback. When
 * prompting is no longer possible, callers can send the user to settings; the settings screen is
 * picked by device brand and falls back to the standard app details page.
 */
package com.telririo.commonlibrary.utils;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.dialog.PermissionsDesDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;

public class PermissionUtil {

    /**
     * Category keys for boolean flags in the "permission" SharedPreferences file; a true value
     * means the system prompt for that category has completed at least once.
     */
    private static final String PERMISSION_CALENDAR = "PERMISSION_CALENDAR";

    private static final String PERMISSION_NOTIFICATION = "PERMISSION_NOTIFICATION";

    private static final String PERMISSION_RECORD_AUDIO = "PERMISSION_RECORD_AUDIO";

    private static final String PERMISSION_CAMERA = "PERMISSION_CAMERA";

    private static final String PERMISSION_STORAGE = "PERMISSION_STORAGE";

    private static final String PERMISSION_RECOGNITION = "PERMISSION_RECOGNITION";
    
    private static final String PERMISSION_LOCATION = "PERMISSION_LOCATION";

    public static final String TAG = "Permission";

    /**
     * Category key of the request in flight, or empty when none. It is set just before
     * requestPermission and cleared by its callback. There is a single slot, so a second request
     * started before the first result arrives overwrites it.
     */
    private static String cur_permission_key = "";

    /**
     * Explanation dialog shown while the system prompt is up; the request callback hides it and
     * drops the reference.
     */
    private static PermissionsDesDialog permissionsDesDialog;

    /**
     * Runs the PermissionX request and, in its result callback, first records the category, then
     * dismisses the dialog, then reports to the caller. Success needs allGranted, so granting only
     * some of the permissions (for example coarse but not fine location) is reported as failure.
     */
    private static void requestPermission(@Nullable RequestPermissionCallBack back, FragmentActivity activity, String... permissions) {
        PermissionX.init(activity)
                .permissions(permissions)
                .request((allGranted, grantedList, deniedList) -> {
                    // The flag is set to true whether the user granted or denied, so later calls
                    // treat the category as asked before.
                    if (!TextUtils.isEmpty(cur_permission_key)) {
                        setPermissionSpf(activity, cur_permission_key, true);
                        cur_permission_key = "";
                    }
                    if (permissionsDesDialog != null) {
                        // The dialog is asked to hide through hideDelayed(500) rather than at
                        // once, and the field is cleared so a later request starts with a fresh
                        // reference.
                        permissionsDesDialog.hideDelayed(500);
                        permissionsDesDialog = null;
                    }
                    if (back != null) {
                        if (allGranted) {
                            back.onRequestPermissionSuccess();
                        } else {
                            back.onRequestPermissionFailure();
                        }
                    }
                });
    }

    /**
     * Returns false at the first permission PermissionX reports as not granted. With no
     * permissions passed, the loop does not run and the result is true.
     */
    public static boolean isGranted(Context context, String... permissions) {
        boolean isHasAll = true;
        for (String permission : permissions) {
            if (!PermissionX.isGranted(context, permission)) {
                isHasAll = false;
                break;
            }
        }
        return isHasAll;
    }

    /**
     * 打开相机
     *
     * @param back        回调
     * @param activity    FragmentActivity
     */
    public static void launchCamera(@Nullable RequestPermissionCallBack back, FragmentActivity activity) {
        String permission = Manifest.permission.CAMERA;
        // Already granted means no dialog and no prompt, and the stored flag is left unchanged.
        if (isGranted(activity, permission)) {
            if (back != null) back.onRequestPermissionSuccess();
        } else {
            // A prompt is shown if the category was never asked before, or if the system still
            // allows a rationale. For example: on the first call the flag is false, so the dialog
            // and prompt appear. If the user denies, the flag becomes true and the rationale check
            // becomes true, so the next call prompts again. Once the rationale check returns false
            // while the permission is still missing, the call fails without any UI.
            if (!hasRequestPermissionBefore(activity, PERMISSION_CAMERA) || activity.shouldShowRequestPermissionRationale(permission)) {
                permissionsDesDialog = PermissionsDesDialog.Companion.getInstance();
                permissionsDesDialog.setTitle(activity.getString(R.string.permission_camera_title));
                permissionsDesDialog.setContent(activity.getString(R.string.permission_camera_content));
                permissionsDesDialog.show(activity);
                // The key must be set before requestPermission so that its callback records the
                // right category.
                cur_permission_key = PERMISSION_CAMERA;
                requestPermission(back, activity, permission);
            } else {
                if (back != null) back.onRequestPermissionFailure();
            }
        }
    }

    /**
     * 外部存储权限
     */
    public static void externalStorage(@Nullable RequestPermissionCallBack back, FragmentActivity activity) {
        // Below API 29 both storage permissions are needed. On API 29 to 32 only
        // WRITE_EXTERNAL_STORAGE is used, and on API 33 and above only READ_MEDIA_IMAGES. For
        // example, on API 30 the array ends up holding just WRITE_EXTERNAL_STORAGE.
        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (isGranted(activity, permission)) {
            if (back != null) back.onRequestPermissionSuccess();
        } else {
            // Only the first entry of the chosen array is checked for a rationale; on API 30 and
            // above that is the only entry.
            if (!hasRequestPermissionBefore(activity, PERMISSION_STORAGE) || activity.shouldShowRequestPermissionRationale(permission[0])) {
                permissionsDesDialog = PermissionsDesDialog.Companion.getInstance();
                permissionsDesDialog.setTitle(activity.getString(R.string.permission_storage_title));
                permissionsDesDialog.setContent(activity.getString(R.string.permission_storage_content));
                permissionsDesDialog.show(activity);
                cur_permission_key = PERMISSION_STORAGE;
                requestPermission(back, activity, permission);
            } else {
                if (back != null) back.onRequestPermissionFailure();
            }
        }
    }


    /**
     * 打开定位权限
     *
     * @param back     RequestPermissionCallBack
     * @param activity FragmentActivity
     */
    public static void requestLocation(@Nullable RequestPermissionCallBack back, FragmentActivity activity) {
        // Immediate success needs all three location permissions, including
        // ACCESS_LOCATION_EXTRA_COMMANDS.
        String[] permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
        if (isGranted(activity, permission)) {
            if (back != null) back.onRequestPermissionSuccess();
        } else {
            // The rationale is checked for coarse or fine location only; the third permission is
            // not consulted here.
            if (!hasRequestPermissionBefore(activity, PERMISSION_LOCATION) || (activity.shouldShowRequestPermissionRationale(permission[0]) || activity.shouldShowRequestPermissionRationale(permission[1]))) {
                permissionsDesDialog = PermissionsDesDialog.Companion.getInstance();
                permissionsDesDialog.setTitle(activity.getString(R.string.permission_location_title));
                permissionsDesDialog.setContent(activity.getString(R.string.permission_location_content));
                permissionsDesDialog.show(activity);
                cur_permission_key = PERMISSION_LOCATION;
                requestPermission(back, activity, permission);
            } else {
                if (back != null) back.onRequestPermissionFailure();
            }
        }
    }

    /**
     * 是否需要请求身体活动权限
     */
    public static boolean isNeedRecognition(Context context) {
        // Below API 29 this returns false and does not check the permission at all. On API 29 and
        // above it is true only while ACTIVITY_RECOGNITION is not granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 身体活动权限
     */
    public static void requestRecognition(@Nullable RequestPermissionCallBack back, FragmentActivity activity) {
        // No SDK check here, unlike isNeedRecognition, so callers decide whether the request
        // applies on the running API level.
        String permission = Manifest.permission.ACTIVITY_RECOGNITION;
        if (isGranted(activity, permission)) {
            if (back != null) back.onRequestPermissionSuccess();
        } else {
            if (!hasRequestPermissionBefore(activity, PERMISSION_RECOGNITION) || activity.shouldShowRequestPermissionRationale(permission)) {
                permissionsDesDialog = PermissionsDesDialog.Companion.getInstance();
                permissionsDesDialog.setTitle(activity.getString(R.string.permission_recognition_title));
                permissionsDesDialog.setContent(activity.getString(R.string.permission_recognition_content));
                permissionsDesDialog.show(activity);
                cur_permission_key = PERMISSION_RECOGNITION;
                requestPermission(back, activity, permission);
            } else {
                if (back != null) back.onRequestPermissionFailure();
            }
        }
    }

    /**
     * 日历权限
     */
    public static void requestCalendar(@Nullable RequestPermissionCallBack back, FragmentActivity activity) {
        String[] permission = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        if (isGranted(activity, permission)) {
            if (back != null) back.onRequestPermissionSuccess();
        } else {
            // The rationale is checked on WRITE_CALENDAR alone, while the grant check above needs
            // both the read and the write permission.
            if (!hasRequestPermissionBefore(activity, PERMISSION_CALENDAR) || activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)) {
                permissionsDesDialog = PermissionsDesDialog.Companion.getInstance();
                permissionsDesDialog.setTitle(activity.getString(R.string.permission_calendar_title));
                permissionsDesDialog.setContent(activity.getString(R.string.permission_calendar_content));
                permissionsDesDialog.show(activity);
                cur_permission_key = PERMISSION_CALENDAR;
                // Both calendar permissions go into the same request, so a single callback covers
                // the pair.
                requestPermission(back, activity, permission[0], permission[1]);
            } else {
                if (back != null) back.onRequestPermissionFailure();
            }
        }
    }


    /**
     * 录音权限
     */
    public static void requestRecordAudio(@Nullable RequestPermissionCallBack back, FragmentActivity activity) {
        String permission = Manifest.permission.RECORD_AUDIO;
        if (isGranted(activity, permission)) {
            if (back != null) back.onRequestPermissionSuccess();
        } else {
            if (!hasRequestPermissionBefore(activity, PERMISSION_RECORD_AUDIO) || activity.shouldShowRequestPermissionRationale(permission)) {
                permissionsDesDialog = PermissionsDesDialog.Companion.getInstance();
                permissionsDesDialog.setTitle(activity.getString(R.string.permission_record_title));
                permissionsDesDialog.setContent(activity.getString(R.string.permission_record_content));
                permissionsDesDialog.show(activity);
                cur_permission_key = PERMISSION_RECORD_AUDIO;
                requestPermission(back, activity, permission);
            } else {
                if (back != null) back.onRequestPermissionFailure();
            }
        }
    }

    /**
     * 通知
     */
    public static void requestNotification(@Nullable RequestPermissionCallBack back, FragmentActivity activity) {
        // Uses POST_NOTIFICATIONS for the grant check and the request alike; this method does not
        // test the SDK level.
        String permission = Manifest.permission.POST_NOTIFICATIONS;
        if (isGranted(activity, permission)) {
            if (back != null) back.onRequestPermissionSuccess();
        } else {
            if (!hasRequestPermissionBefore(activity, PERMISSION_NOTIFICATION) || activity.shouldShowRequestPermissionRationale(permission)) {
                permissionsDesDialog = PermissionsDesDialog.Companion.getInstance();
                permissionsDesDialog.setTitle(activity.getString(R.string.permission_notification_title));
                permissionsDesDialog.setContent(activity.getString(R.string.permission_notification_content));
                permissionsDesDialog.show(activity);
                cur_permission_key = PERMISSION_NOTIFICATION;
                requestPermission(back, activity, permission);
            } else {
                if (back != null) back.onRequestPermissionFailure();
            }
        }
    }

    /**
     * 打开权限设置对话框
     *
     * @param context 上下文
     * @param content 内容
     */
    public static void showOpenPermissionSettingDialog(final Context context, String content) {
        // Passes a null title, which the overload replaces with the default permission title.
        showOpenPermissionSettingDialog(context, content, null);
    }

    public static void showOpenPermissionSettingDialog(final Context context, String content, String title) {
        StandardDialog dialog = new StandardDialog(context);
        // Both null and empty titles fall back to the default string resource.
        if (TextUtils.isEmpty(title)) {
            dialog.setTitle(context.getString(R.string.request_permission_title));
        } else {
            dialog.setTitle(title);
        }

        dialog.setConfirmMessage(context.getString(R.string.goto_setting));
        dialog.setCancelMessage(context.getString(R.string.cancel));
        dialog.setMessage(content);
        // The dialog is dismissed before leaving for settings; the Context passed in is used to
        // launch the settings screen.
        dialog.setConfirmClickListener(view -> {
            dialog.dismiss();
            PermissionUtil.gotoPermissionSettings(context);
        });
        dialog.setCancelClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 去设置界面
     */
    public static void gotoPermissionSettings(Context context) {
        // The brand is lowercased before the exact matches, so "Xiaomi" and "HONOR" also match.
        // Any unmatched brand goes straight to the standard app details page.
        String brand = Build.BRAND;
        if (TextUtils.equals(brand.toLowerCase(), "redmi") || TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
            gotoMiuiPermission(context);
        } else if (TextUtils.equals(brand.toLowerCase(), "meizu")) {
            gotoMeizuPermission(context);
        } else if (TextUtils.equals(brand.toLowerCase(), "huawei") || TextUtils.equals(brand.toLowerCase(), "honor")) {
            gotoHuaweiPermission(context);
        } else {
            gotoAppDetailSetting(context);
        }
    }

    /**
     * 跳转到miui的权限管理页面
     */
    private static void gotoMiuiPermission(Context context) {
        // Tries two security-center activities in turn, each with the same action and package
        // extra, and only then falls back to app details. A failed start from any cause moves on
        // to the next option.
        try {
            Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            localIntent.putExtra("extra_pkgname", context.getPackageName());
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(localIntent);
        } catch (Exception e) {
            try {
                Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                localIntent.putExtra("extra_pkgname", context.getPackageName());
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(localIntent);
            } catch (Exception e1) { // 否则跳转到应用详情
                gotoAppDetailSetting(context);
            }
        }
    }

    /**
     * 跳转到魅族的权限管理系统
     */
    private static void gotoMeizuPermission(Context context) {
        // If the vendor action cannot be started, the stack trace is printed and the standard app
        // details page is opened instead.
        try {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            gotoAppDetailSetting(context);
        }
    }

    /**
     * 华为的权限管理页面
     */
    private static void gotoHuaweiPermission(Context context) {
        // Targets an explicit vendor component. If starting it throws, the standard app details
        // page is opened instead.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            gotoAppDetailSetting(context);
        }
    }

    /**
     * 跳转到应用详情页面
     */
    public static void gotoAppDetailSetting(Context context) {
        // Opens the system page for this package through a "package:" URI. FLAG_ACTIVITY_NEW_TASK
        // lets this start from a non-Activity Context. A failure here is only printed, because no
        // further fallback exists.
        try {
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each path in the request methods above calls at most one of these, and only when the
     * callback is non-null. Denial, partial grant and skipping the prompt all arrive as failure.
     */
    public interface RequestPermissionCallBack {
        /**
         * 请求权限成功
         */
        void onRequestPermissionSuccess();

        /**
         * 请求权限失败
         */
        void onRequestPermissionFailure();
    }

    /**
     * 返回true表示之前已请求过该类型的权限，key是权限请求类型
     */
    private static boolean hasRequestPermissionBefore(Context context, String key) {
        // A missing key reads as false, so a category never asked before is treated as not
        // requested.
        return getPermissionSpf(context, key);
    }

    private static boolean getPermissionSpf(Context context, String key) {
        // All category flags live in one private preferences file named "permission".
        return context.getSharedPreferences("permission", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    private static void setPermissionSpf(Context context, String key, boolean value) {
        // Uses apply, so the write is queued and the call returns before it reaches disk.
        context.getSharedPreferences("permission", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Same behaviour as launchCamera; it only checks and requests the camera permission and opens
     * nothing itself.
     */
    public static void requestCameraPermission(@Nullable RequestPermissionCallBack back, FragmentActivity activity) {
        launchCamera(back, activity);
    }

    /**
     * Same as showOpenPermissionSettingDialog with the default title.
     */
    public static void showPermissionDialog(final Context context, String content) {
        showOpenPermissionSettingDialog(context, content);
    }
}
