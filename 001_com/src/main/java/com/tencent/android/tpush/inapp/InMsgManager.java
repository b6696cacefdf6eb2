/*
 * Validates and schedules pushed in-app messages, then serves callbacks from the page that
 * displays them. show() rejects incomplete or out-of-window messages, applies the frequency gap
 * and foreground checks, and posts an InMsgShowTask to a background handler thread that is created
 * lazily and reused. At most one task is held in static state at a time. The page callbacks
 * (loadInMsgData, getDevices, onH5Load, actionClick) all read that one task and its web state, so
 * they do nothing useful until show() has stored one.
 */
package com.tencent.android.tpush.inapp;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.android.tpush.common.AppInfos;
import com.tencent.android.tpush.inapp.b.InMsgEntity;
import com.tencent.android.tpush.inapp.c.InMsgDbHelper;
import com.tencent.android.tpush.inapp.c.InMsgVerifyErrTask;
import com.tencent.android.tpush.inapp.d.InMsgClickAction;
import com.tencent.android.tpush.inapp.d.InMsgShowTask;
import com.tencent.android.tpush.inapp.e.InMsgLogger;
import com.tencent.android.tpush.inapp.f.InMsgReporter;
import com.tencent.android.tpush.inapp.g.InMsgWebShowTask;
import com.tencent.android.tpush.inapp.g.InMsgWebState;
import com.tencent.android.tpush.message.PushMessageManager;
import com.tencent.android.tpush.service.util.SharePrefsUtil;
import com.tencent.android.tpush.stat.lifecycle.MtaActivityLifeCycle;

import org.json.JSONObject;

public class InMsgManager {
    /**
     * Looper handler for the "InMsg" thread, shared by every show task; stays null if creating the
     * thread failed, and later calls then try again.
     */
    private static Handler handler;
    /**
     * The one current task; set by show(), and cleared by clearInstance(), by onH5Load() on
     * failure, or when show() replaces it.
     */
    private static InMsgShowTask showTask;

    /**
     * Creates the thread only while handler is null, so repeated calls return at once; a failure
     * is logged and leaves handler null.
     */
    private static void initHandler() {
        if (handler != null) {
            return;
        }
        try {
            HandlerThread handlerThread = new HandlerThread("InMsg");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        } catch (Throwable th) {
            InMsgLogger.error("InMsgManager", "initInMsgHandler error: " + th.toString());
        }
    }

    public static Handler getInMsgHandler() {
        initHandler();
        return handler;
    }

    /**
     * Only drops the reference; it neither dismisses the task nor removes its pending callbacks.
     */
    public static void clearInstance() {
        showTask = null;
    }

    /**
     * Returns true only when a task was posted; every other path logs and returns false, some
     * after reporting code 130 (invalid), 132 (expired), 133 (frequency gap) or 135 (replaced).
     */
    public static boolean show(Context context, PushMessageManager pushMessageManager) {
        String inMsg;
        if (context == null || pushMessageManager == null || TextUtils.isEmpty(pushMessageManager.getInMsg())) {
            InMsgLogger.error("InMsgManager", "invalid context or inMsg");
            return false;
        }
        try {
            InMsgEntity inMsgEntity = new InMsgEntity(pushMessageManager);
            // An incomplete entity or a non-positive head version is reported, and the stored
            // message is marked by InMsgVerifyErrTask on the handler thread.
            if (inMsgEntity.message == null || inMsgEntity.head == null || inMsgEntity.config == null || inMsgEntity.extra == null || inMsgEntity.content == null || inMsgEntity.head.version <= 0) {
                InMsgLogger.error("InMsgManager", "invalid inMsgEntity, do report");
                InMsgReporter.report(context, pushMessageManager, 130);
                long msgId = pushMessageManager.getMsgId();
                try {
                    Handler inMsgHandler = getInMsgHandler();
                    if (inMsgHandler != null) {
                        inMsgHandler.post(new InMsgVerifyErrTask(context, msgId));
                    }
                } catch (Throwable th) {
                    InMsgLogger.error("InMsgHelper", "updateInMsgDBToVerifyErr error: " + th.toString());
                }
                return false;
            }
            // config is known non-null here, so the fallback of 10 seconds only applies to a
            // negative delay.
            int j = inMsgEntity.config != null ? inMsgEntity.config.delay : 10;
            if (j < 0) {
                j = 10;
            }
            // Remaining wait is foreground time plus delay minus now, clamped at zero; e.g.
            // foreground at 100000 ms, delay 10 s, now 104000 gives 6000 ms, while now 115000
            // gives -5000, clamped to 0.
            long appOnForegroundTime = (MtaActivityLifeCycle.getAppOnForegroundTime() + (j * 1000)) - System.currentTimeMillis();
            long j2 = appOnForegroundTime >= 0 ? appOnForegroundTime : 0L;
            if (j2 > 0) {
                InMsgLogger.error("InMsgManager", "delay msgId: " + pushMessageManager.getMsgId() + " for " + j2 + " ms");
            }
            PushMessageManager pushMessageManager2 = inMsgEntity.message;
            if (MtaActivityLifeCycle.getCurrentTopActivity() == null) {
                inMsg = "InMsg show get invalid topActivity";
            } else {
                // 0: show time not reached, -1: show time expired, 1: may be shown now
                int showState = 1;
                if (inMsgEntity.config != null) {
                    // Window bounds are seconds turned into ms and shifted back by the wait, so
                    // comparing now against them tests the moment the task will actually run; e.g.
                    // start 1000 s with a 6000 ms wait gives 994000.
                    long j3 = (inMsgEntity.config.showStartTime * 1000L) - j2;
                    long j4 = (inMsgEntity.config.showEndTime * 1000L) - j2;
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis < j3) {
                        showState = 0;
                    } else if ((currentTimeMillis < j3 || (j4 > 0 && currentTimeMillis > j4)) && currentTimeMillis > j4) {
                        showState = -1;
                    }
                }
                if (showState == -1) {
                    InMsgLogger.error("InMsgManager", "InMsg check showTime expired");
                    InMsgReporter.report(context, pushMessageManager2, 132);
                    InMsgDbHelper.removeMsg(context, pushMessageManager2.getMsgId());
                    return false;
                }
                if (showState == 0) {
                    inMsg = "InMsg check showTime not reached";
                } else {
                    if (inMsgEntity.config != null && inMsgEntity.config.freqTimeGap != 0) {
                        // The last show time is read in ms and the gap is in seconds; e.g. last
                        // 1000000 with gap 60 rejects until now exceeds 1060000. This method reads
                        // the key but never writes it.
                        long j5 = SharePrefsUtil.getLong(context, "com.tencent.android.tpush.inMsg.lastShowTime", 0L);
                        if (System.currentTimeMillis() <= (inMsgEntity.config.freqTimeGap * 1000) + j5) {
                            InMsgLogger.error("InMsgManager", "InMsg check freqTimeGap false");
                            InMsgReporter.report(context, pushMessageManager2, 133);
                            return false;
                        }
                    }
                    if (AppInfos.isAppOnForeground(context)) {
                        initHandler();
                        InMsgShowTask inMsgShowTask = showTask;
                        if (inMsgShowTask != null) {
                            // A repeat of the current message id is dropped and leaves the current
                            // task untouched.
                            if (pushMessageManager.getMsgId() == inMsgShowTask.entity.message.getMsgId()) {
                                InMsgLogger.error("InMsgManager", "same inMsg with current handled, discard");
                                return false;
                            }
                            // A current task with status 2 or higher is dismissed and replaced
                            // without a report; a lower status is only replaced when the new
                            // message has no frequency gap.
                            if (inMsgShowTask.getStatus() >= 2) {
                                InMsgLogger.error("InMsgManager", "another inMsg, current inMsg: " + inMsgShowTask.entity.message.getMsgId() + ", status: " + inMsgShowTask.getStatus());
                                inMsgShowTask.dismiss();
                            } else {
                                int i = inMsgEntity.config.freqTimeGap;
                                if (i != 0) {
                                    InMsgLogger.error("InMsgManager", "another inMsg time gap " + i + ", current inMsg: " + inMsgShowTask.entity.message.getMsgId() + ", status: " + inMsgShowTask.getStatus());
                                    return false;
                                }
                                InMsgLogger.error("InMsgManager", "another inMsg time gap 0, current inMsg: " + inMsgShowTask.entity.message.getMsgId() + ",  directly show new one");
                                // Cancels the pending delayed run first so the old task cannot
                                // start after being replaced, then dismisses it, reports 135 and
                                // deletes it from the database.
                                handler.removeCallbacks(inMsgShowTask);
                                inMsgShowTask.prepare();
                                inMsgShowTask.dismiss();
                                InMsgReporter.report(context, inMsgShowTask.entity.message, 135);
                                InMsgDbHelper.removeMsg(context, inMsgShowTask.entity.message.getMsgId());
                            }
                            showTask = null;
                        }
                        // showTask is set before posting, so page callbacks arriving after the
                        // delay find this task.
                        InMsgShowTask inMsgShowTask2 = new InMsgShowTask(context, handler, inMsgEntity);
                        showTask = inMsgShowTask2;
                        handler.postDelayed(inMsgShowTask2, j2);
                        return true;
                    }
                    inMsg = "InMsg check app not on foreground";
                }
            }
            // No top activity, a start time not yet reached and background state all end here,
            // with a log line only: nothing is reported and the stored message is kept.
            InMsgLogger.error("InMsgManager", inMsg);
            return false;
        } catch (Throwable th2) {
            InMsgLogger.error("InMsgManager", "show error: " + th2.toString());
            return false;
        }
    }

    /**
     * Keeps the showTask reference, so later callbacks still see the dismissed task.
     */
    public static void dismiss() {
        InMsgShowTask inMsgShowTask = showTask;
        if (inMsgShowTask != null) {
            inMsgShowTask.dismiss();
        }
    }

    /**
     * The argument is ignored; returns the web state's data as Base64 with flags 0, or an empty
     * string when there is no task or web state.
     */
    public static String loadInMsgData(JSONObject jSONObject) {
        InMsgWebState inMsgWebState;
        InMsgShowTask inMsgShowTask = showTask;
        return (inMsgShowTask == null || (inMsgWebState = inMsgShowTask.webState) == null) ? "" : Base64.encodeToString(inMsgWebState.loadData().getBytes(), 0);
    }

    /**
     * Returns a fixed JSON of font scale and night mode, encoded as Base64 only while a web state
     * exists.
     */
    public static String getDevices(JSONObject jSONObject) {
        InMsgShowTask inMsgShowTask = showTask;
        return (inMsgShowTask == null || inMsgShowTask.webState == null) ? "" : Base64.encodeToString("{\"fontScale\": 1.0, \"nightMode\": 0}".getBytes(), 0);
    }

    /**
     * prepare() runs before the result is examined. Success needs errCode 0 and msg "OK"; a
     * missing errCode counts as -1. On success the web show task is posted with heightZoom unless
     * the state is already 2. errCode 1 reports 134, while any other failure sets state -1 and
     * reports 131. Every failure deletes the stored message and dismisses the task.
     */
    public static String onH5Load(JSONObject jSONObject) {
        InMsgShowTask inMsgShowTask = showTask;
        if (inMsgShowTask != null && handler != null) {
            inMsgShowTask.prepare();
            InMsgWebState inMsgWebState = inMsgShowTask.webState;
            if (inMsgWebState == null) {
                return "";
            }
            try {
                int optInt = jSONObject.optInt("errCode", -1);
                String optString = jSONObject.optString("msg");
                double optDouble = jSONObject.optDouble("heightZoom", 0.0d);
                if (optInt == 0 && "OK".equals(optString)) {
                    if (inMsgWebState.state == 2) {
                        InMsgLogger.error("InMsgWebView", "already showing, discard msgId: " + inMsgWebState.entity.message.getMsgId());
                    } else {
                        inMsgWebState.handler.post(new InMsgWebShowTask(inMsgWebState, optDouble));
                    }
                } else {
                    if (optInt == 1) {
                        inMsgWebState.reportStatus(134);
                    } else {
                        inMsgWebState.state = -1;
                        inMsgWebState.reportStatus(131);
                    }
                    if (inMsgWebState.context != null && inMsgWebState.entity != null) {
                        InMsgDbHelper.removeMsg(inMsgWebState.context, inMsgWebState.entity.message.getMsgId());
                    }
                    inMsgShowTask.dismiss();
                    // Clears only when the task was not replaced during handling, so a newer task
                    // is never dropped.
                    if (showTask == inMsgShowTask) {
                        clearInstance();
                    }
                }
            } catch (Throwable th) {
                InMsgLogger.error("InMsgManager", "webView onH5Load error: " + th.toString());
            }
        }
        return "";
    }

    /**
     * Routes a click from the page to the action keyed by eleId, passing the closed flag (0 when
     * absent); it always returns an empty string.
     */
    public static String actionClick(JSONObject jSONObject) {
        InMsgWebState inMsgWebState;
        InMsgShowTask inMsgShowTask = showTask;
        if (inMsgShowTask != null && (inMsgWebState = inMsgShowTask.webState) != null) {
            try {
                jSONObject.optString("reason");
                String optString = jSONObject.optString("eleId");
                int optInt = jSONObject.optInt("closed");
                if (inMsgWebState.clickActions != null && inMsgWebState.clickActions.size() > 0) {
                    try {
                        // A missing eleId is read as an empty key, which only matches an action
                        // registered under that key.
                        InMsgClickAction inMsgClickAction = inMsgWebState.clickActions.get(optString);
                        if (inMsgClickAction != null) {
                            InMsgLogger.debug("InMsgWebView", "webView eleId: " + optString + " onClick");
                            inMsgClickAction.onClick(optInt);
                        } else {
                            InMsgLogger.debug("InMsgWebView", "webView not found clickAction eleId: " + optString);
                        }
                    } catch (Throwable th) {
                        InMsgLogger.error("InMsgWebView", "webView eleId callOnClick error: " + th.toString());
                    }
                } else {
                    InMsgLogger.debug("InMsgWebView", "webView not set any clickAction");
                }
                return "";
            } catch (Throwable th2) {
                InMsgLogger.error("InMsgManager", "webView eleId actionClick error: " + th2.toString());
            }
        }
        return "";
    }
}
