/*
 * Handles permission requests raised by the Qiyu customer-service SDK through its UnicornEventBase
 * hook. onEvent picks a host FragmentActivity and, by scene type, asks PermissionUtil for
 * record-audio, camera or storage access. Success is reported back to the SDK through the
 * callback, while a denial opens a settings dialog instead. onDenyEvent builds readable names for
 * the requested permissions from the map filled in the constructor, then consumes the event.
 */
package com.telririo.commonlibrary.event;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.manager.ActivityTaskManager;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.PermissionUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 七鱼客服动态申请权限事件
 */

public class QiyuRequestPermissionEvent implements UnicornEventBase<RequestPermissionEventEntry> {

    /**
     * Maps permission strings to display labels. Several permissions share one label, and
     * transToPermissionStr merges those.
     */
    private Map<String, String> h5MessageHandlerMap = new HashMap<>();
    /**
     * Used for the toast in onEvent, which then does not depend on the passed context being an
     * activity.
     */
    private Context mApplicationContext;

    public QiyuRequestPermissionEvent(Context context) {
        this.mApplicationContext = context;
        h5MessageHandlerMap.put(Manifest.permission.RECORD_AUDIO, "麦克风");

        h5MessageHandlerMap.put(Manifest.permission.CAMERA, "相机");

        h5MessageHandlerMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储");
        h5MessageHandlerMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储");

        h5MessageHandlerMap.put(Manifest.permission.READ_MEDIA_AUDIO, "多媒体文件");
        h5MessageHandlerMap.put(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, "多媒体文件");

        h5MessageHandlerMap.put(Manifest.permission.POST_NOTIFICATIONS, "通知栏权限");
    }

    /**
     * Turns permission names into one label string. Unknown permissions are skipped, and labels go
     * into a HashSet so duplicates collapse. They are then joined with 、 and the trailing
     * separator is removed. For example, CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
     * give just the camera and storage labels, in HashSet order. Null, empty or all-unknown input
     * yields an empty string.
     */
    private String transToPermissionStr(List<String> list) {
        if (list == null || list.size() == 0) {
            return "";
        }

        HashSet<String> itemList = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(h5MessageHandlerMap.get(list.get(i)))) {
                itemList.add(h5MessageHandlerMap.get(list.get(i)));
            }
        }

        if (itemList.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (String name : itemList) {
            sb.append(name).append("、");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    @Override
    public void onEvent(RequestPermissionEventEntry entry, Context context, EventCallback<RequestPermissionEventEntry> callback) {
        //调用授权弹窗
        int type = entry.getScenesType();

        LogUtil.d("QiyuRequestPermissionEvent","type:"+type);
        LogUtil.d("QiyuRequestPermissionEvent","permissionList:"+entry.getPermissionList());

        // 通知栏权限场景
        if (type == 10) {
            // In this scene only a toast is shown, and the method returns without calling the
            // callback.
            Toast.makeText(mApplicationContext,"适配Android13,没有通知栏权限,需要给通知栏权限",Toast.LENGTH_SHORT).show();
            return;
        }


        // The host comes from the passed context if it is a FragmentActivity, otherwise from
        // ActivityTaskManager's current activity. If neither qualifies it stays null, none of the
        // branches below run, and the callback is never called.
        FragmentActivity currentActivity = null;
        if (context instanceof FragmentActivity) {
            currentActivity = (FragmentActivity) context;
        } else if (ActivityTaskManager.getInstance().getCurrentActivity() instanceof FragmentActivity) {
            currentActivity = (FragmentActivity) ActivityTaskManager.getInstance().getCurrentActivity();
        }

        LogUtil.d("QiyuRequestPermissionEvent","context:"+context);
        LogUtil.d("QiyuRequestPermissionEvent","ActivityTaskManager.getInstance().getCurrentActivity():"+ActivityTaskManager.getInstance().getCurrentActivity());

        // currentActivity is reassigned above, so the anonymous callbacks cannot capture it. Their
        // failure handlers use this final copy instead.
        final FragmentActivity finalActivity = currentActivity;

        // 录音场景
        if (type == 8 && currentActivity != null) {
            // The three scene-type sets (8; 1, 7 and 9; 0 and 2 to 6) do not overlap, so at most
            // one request starts, and any other type does nothing. On success the SDK is told to
            // continue. On failure only the settings dialog is shown and the SDK callback is not
            // called.
            PermissionUtil.requestRecordAudio(new PermissionUtil.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionSuccess() {
                    //授权成功，执行onProcessEventSuccess
                    if (callback != null) {
                        callback.onProcessEventSuccess(entry);
                    }
                }

                @Override
                public void onRequestPermissionFailure() {
                    //授权失败，弹出权限失败框
                    PermissionUtil.showOpenPermissionSettingDialog(
                            finalActivity,
                            finalActivity.getString(R.string.permission_record_deny),
                            finalActivity.getString(R.string.permission_record_title));

                }
            }, currentActivity);
        }

        // 相机场景
        if ((type == 7 ||
                type == 1 ||
                type == 9)
                && currentActivity != null) {
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionSuccess() {
                    //授权成功，执行onProcessEventSuccess
                    if (callback != null) {
                        callback.onProcessEventSuccess(entry);
                    }
                }

                @Override
                public void onRequestPermissionFailure() {
                    //授权失败，弹出权限失败框
                    PermissionUtil.showOpenPermissionSettingDialog(
                            finalActivity,
                            finalActivity.getString(R.string.permission_camera_avatar),
                            finalActivity.getString(R.string.permission_camera_title));
                }
            }, currentActivity);
        }


        // 存储场景
        if ((type == 0 || (type >= 2 && type <= 6))
                && currentActivity != null) {
            PermissionUtil.externalStorage(new PermissionUtil.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionSuccess() {
                    //授权成功，执行onProcessEventSuccess
                    if (callback != null) {
                        callback.onProcessEventSuccess(entry);
                    }
                }

                @Override
                public void onRequestPermissionFailure() {
                    //授权失败，弹出权限失败框
                    PermissionUtil.showOpenPermissionSettingDialog(
                            finalActivity,
                            finalActivity.getString(R.string.permission_storage_customer),
                            finalActivity.getString(R.string.permission_storage_title));
                }
            }, currentActivity);
        }


    }

    @Override
    public boolean onDenyEvent(Context context, RequestPermissionEventEntry entry) {
        // The label string is only logged here; the return value does not depend on it.
        String s = transToPermissionStr(entry.getPermissionList());
        LogUtil.d("QiyuRequestPermissionEvent","permissionName:"+s);
        // 返回true，即消耗该事件
        return true;
    }


}
