/*
 * Receives the push SDK's callbacks for shown and clicked notifications, pass-through messages,
 * registration, tags, accounts and attributes, and turns most of them into a debug log line. Every
 * handler except onQueryTagsResult builds a text and ends in LogUtil, either directly or through
 * show, which only logs. Custom content on clicks and pass-through messages is parsed as JSON, and
 * only its "key" field is read. No state is kept in the receiver, so the callbacks can arrive in
 * any order.
 */
package com.telririo.future.receiver;

import android.content.Context;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.future.bean.XGNotificBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver extends XGPushBaseReceiver {
    /**
     * show writes under this same literal, so a handler that logs its text and then calls show
     * writes the text twice under one tag.
     */
    public static final String LogTag = "TPushReceiver";

    // 1、通知被展示
    @Override
    public void onNotificationShowedResult(Context context,
                                           XGPushShowedResult notifiShowedRlt) {
        // Copies the message id, title, content, action type and target activity into an
        // XGNotificBean. The receive time is stamped in the device's local time as yyyy-MM-dd
        // HH:mm:ss, and the logged line uses the result's toString.
        if (context == null || notifiShowedRlt == null) {
            return;
        }
        XGNotificBean bean = new XGNotificBean();
        bean.setMsg_id(notifiShowedRlt.getMsgId());
        bean.setTitle(notifiShowedRlt.getTitle());
        bean.setContent(notifiShowedRlt.getContent());
        // 收到消息时间
        bean.setUpdate_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()));
        bean.setNotificationActionType(notifiShowedRlt.getNotificationActionType());
        bean.setActivity(notifiShowedRlt.getActivity());
        show(context, "您有1条新消息, " + "通知被展示 ， " + notifiShowedRlt.toString());
        LogUtil.d(LogTag, "+++++++++++++++++++++++++++++展示通知的回调");
    }

    // 2、通知被点击
    @Override
    public void onNotificationClickedResult(Context context,
                                            XGPushClickedResult message) {
        LogUtil.e("LC", "+++++++++++++++ 通知被点击 跳转到指定页面。");
        // The early return comes after the first log, so even null arguments leave the click
        // trace.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // Only the opened and cleared action types produce text. Any other type leaves the text
        // empty, and that empty line is still logged.
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            text = "通知被打开 :" + message.getContent();
        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除
            text = "通知被清除 :" + message.getContent();
        }
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        // Custom content must be a JSON object, for example {"key":"abc"} logs get custom
        // value:abc. A missing or null key is skipped, and malformed JSON only prints a stack
        // trace, so the handler still logs and returns normally.
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    LogUtil.d(LogTag, "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        LogUtil.d(LogTag, text);
        show(context, text);
    }

    // 3、透传消息回调
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // The whole message's toString is logged, and its custom content is parsed the same way as
        // on a click.
        String text = "收到消息:" + message.toString();
        // 获取自定义key-value
        String customContent = message.getCustomContent();
        if (customContent != null && customContent.length() != 0) {
            try {
                JSONObject obj = new JSONObject(customContent);
                if (!obj.isNull("key")) {
                    String value = obj.getString("key");
                    LogUtil.d(LogTag, "get custom value:" + value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        LogUtil.d(LogTag, "++++++++++++++++透传消息");
        LogUtil.d(LogTag, text);
        show(context, text);
    }

    // 4、反注册回调
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "";
        // An error code of 0 means success, and any other code is appended to the failure text.
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        LogUtil.d(LogTag, text);
        show(context, text);
    }

    // 5、设置标签回调
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            // The tag name is wrapped in quotes. Tag vip with code 0 logs "vip"设置成功, and with code
            // 2 it logs "vip"设置失败,错误码：2.
            text = "\"" + tagName + "\"设置成功";
        } else {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        LogUtil.d(LogTag, text);
        show(context, text);

    }

    // 6、删除标签回调
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "";
        // Uses the same quoting and error-code handling as onSetTagResult.
        if (errorCode == 0) {
            text = "\"" + tagName + "\"删除成功";
        } else {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        LogUtil.d(LogTag, text);
        show(context, text);

    }

    // 7、查询标签回调
    @Override
    public void onQueryTagsResult(Context context, int errorCode, String data, String tags) {
    }

    // 8、注册回调
    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
        // On success the text includes the token the SDK returned. Both texts start with the
        // result's own toString.
        if (context == null || message == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = message + "注册成功：token=" + message.getToken();
        } else {
            text = message + "注册失败错误码：" + errorCode;
        }
        LogUtil.d(LogTag, text);
        show(context, text);
    }

    /**
     * The account and attribute callbacks only log the raw value and code, without the success
     * check the tag handlers make.
     */
    @Override
    // 9、账号绑定回调
    public void onSetAccountResult(Context context, int errorCode, String accout) {
        LogUtil.d(LogTag, "onSetAccountResult result=" + accout + " code =" + errorCode);
    }

    @Override
    // 10、 账号解绑回调
    public void onDeleteAccountResult(Context context, int errorCode, String accout) {
        LogUtil.d(LogTag, "onDeleteAccountResult result=" + accout + " code =" + errorCode);
    }

    @Override
    // 11、 设置标签属性回调
    public void onSetAttributeResult(Context context, int errorCode, String attr) {
        LogUtil.d(LogTag, "onSetAttributeResult result=" + attr + " code =" + errorCode);
    }

    @Override
    // 12 删除标签属性回调
    public void onDeleteAttributeResult(Context context, int errorCode, String attr) {
        LogUtil.d(LogTag, "onDeleteAttributeResult result=" + attr + " code =" + errorCode);
    }

    /**
     * Only logs under the receiver's tag, and shows nothing on screen.
     */
    private void show(Context context, String text) {

        LogUtil.d("TPushReceiver", text);
    }
}
