/*
 * Lets JavaScript in a WebView drive native screens. Each @JavascriptInterface method first checks
 * that the weakly held activity is still alive, then runs most of its work on the UI thread:
 * showing a toast or dialog, opening another screen, finishing the activity with a result, or
 * posting an event. The activity and WebView come from the two-argument constructor or from the
 * setters. Until the activity is set, every guarded method returns early. Scanning is a round
 * trip: nativeScan stores a JavaScript callback name and registers this bridge on the application,
 * and onScanCodeResult later calls that function with the escaped text and clears both.
 */
package com.telririo.commonlibrary.mvp.webview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.UpdateStepLogsBean;
import com.telririo.commonlibrary.bean.UserGeneInfoBean;
import com.telririo.commonlibrary.common.OnScanCodeResultListener;
import com.telririo.commonlibrary.dialog.GNCProductDetailDialog;
import com.telririo.commonlibrary.dialog.ShareDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.dialog.UserGeneInfoDialog;
import com.telririo.commonlibrary.event.DownloadPDFEvent;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WebViewJavascriptBridge implements OnScanCodeResultListener {
    /**
     * Request code handed to the scan screen when nativeScan launches it.
     */
    public static final int SCAN_REQUEST_CODE = 10011;
    /**
     * Weak so the bridge does not keep a finished activity in memory; any method that finds it
     * null or cleared does nothing.
     */
    protected WeakReference<BaseActivity> activityRef;
    /**
     * Weak for the same reason; only onScanCodeResult, shareImage and loadUrl use it.
     */
    protected WeakReference<WebView> webViewWeakRef;
    /**
     * Name of the page function waiting for a scan result. nativeScan sets it, and it is cleared
     * after delivery or when camera permission is refused.
     */
    protected String mJsCallback;

    /**
     * Leaves both references null, so setActivity, and setWebViewWeak where needed, must run
     * before the bridge can act.
     */
    public WebViewJavascriptBridge() {
    }

    public WebViewJavascriptBridge(BaseActivity activity, WebView webView) {
        activityRef = new WeakReference<>(activity);
        webViewWeakRef = new WeakReference<>(webView);
    }

    public void setActivity(BaseActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void setWebViewWeak(WebView webView) {
        webViewWeakRef = new WeakReference<>(webView);
    }

    /**
     * Does nothing unless a callback is pending and the WebView still exists.
     */
    @Override
    public void onScanCodeResult(String result) {
        if (mJsCallback != null && webViewWeakRef != null && webViewWeakRef.get() != null) {
            WebView webView = webViewWeakRef.get();
            // Escape the scanned text so it stays inside the single-quoted JS string literal
            String escaped = result == null ? "null" : result.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // evaluateJavascript must run on the WebView's thread, hence the post. For example, a
            // scan of it's becomes javascript:cb('it\'s'). A null result is sent as the quoted
            // text 'null', not the JavaScript null value.
            webView.post(() -> {
                webView.evaluateJavascript("javascript:" + mJsCallback + "(\'" + escaped + "\')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtil.d("evaluateJavascript result = " + value);
                    }
                });
                // Unregisters this bridge from the application so later scans are not routed here.
                BaseApplication application = (BaseApplication) activityRef.get().getApplication();
                application.setOnScanCodeResultListener(null);
                // Clearing the name means a second result cannot call the page function again.
                mJsCallback = null;
            });
        }
    }

    /**
     * Bridge calls arrive off the UI thread, so the dialog is shown through runOnUiThread.
     */
    @JavascriptInterface
    public void shareImage(String url) {
        LogUtil.d("TAG", "imgUrl: " + url);
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        BaseActivity activity = activityRef.get();
        activity.runOnUiThread(() -> {
            ShareDialog dialog = ShareDialog.getInstance(null, activity.getString(R.string.share_image), null, url, false);
            dialog.show(activity.getSupportFragmentManager(), "dialog");
        });
        if (webViewWeakRef != null && webViewWeakRef.get() != null) {
            // Tells the page to hide its loading indicator by calling its aws_loading function.
            activity.runOnUiThread(() -> webViewWeakRef.get().loadUrl("javascript:aws_loading('hide', true)"));
        }
    }

    /**
     * Returns RESULT_OK with the extra from=WebViewJS so the caller can tell the page itself
     * closed the screen.
     */
    @JavascriptInterface
    public void webViewFinish() {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(() -> {
            Intent intent = new Intent();
            intent.putExtra("from", "WebViewJS");
            activityRef.get().setResult(Activity.RESULT_OK, intent);
            activityRef.get().finish();
        });
    }

    /**
     * A result of 1 shows the success toast; any other value shows the warning toast.
     */
    @JavascriptInterface
    public void showToast(String message, int result) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(() -> {
            if (result == 1) {
                ToastUtils.showOkToast(message);
            } else {
                ToastUtils.showWarnToast(message);
            }
        });
    }

    /**
     * Single-button dialog with plain-text body; showAlertHTML below differs only in rendering the
     * body as HTML.
     */
    @JavascriptInterface
    public void showAlertMessage(String title, String message) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(() -> {
            StandardDialog dialog = new StandardDialog(activityRef.get());
            dialog.hideCancelBtn();
            dialog.setMessage(message);
            dialog.setTitle(title);
            dialog.show();
        });
    }

    @JavascriptInterface
    public void showAlertHTML(String title, String message) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(() -> {
            StandardDialog dialog = new StandardDialog(activityRef.get());
            dialog.hideCancelBtn();
            dialog.setHtmlMessage(message);
            dialog.setTitle(title);
            dialog.show();
        });
    }

    /**
     * Delegates to the host activity's own pop-up helper, as popUpMessage does for plain text.
     */
    @JavascriptInterface
    public void popUpHTML(String title, String message) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(() -> {
            activityRef.get().showPopTipHTMLDialog(title, message);
        });
    }

    @JavascriptInterface
    public void popUpMessage(String title, String message) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(() -> {
            activityRef.get().showPopTipDialog(title, message);
        });
    }

    /**
     * Same single-button dialog, but confirming it also closes the screen.
     */
    @JavascriptInterface
    public void finishWithAlert(String title, String message) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        activityRef.get().runOnUiThread(() -> {
            StandardDialog dialog = new StandardDialog(activityRef.get());
            dialog.hideCancelBtn();
            dialog.setMessage(message);
            dialog.setTitle(title);
            dialog.setConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again because the activity can be gone by the time the button is
                    // pressed.
                    if (activityRef == null || activityRef.get() == null) {
                        return;
                    }
                    activityRef.get().finish();
                }
            });
            dialog.show();
        });
    }

    /**
     * Loads the URL in this same WebView, unlike openUrl, which opens a new screen.
     */
    @JavascriptInterface
    public void loadUrl(String url) {
        LogUtil.d("Webview --> loadUrl:" + url);
        if (activityRef == null || activityRef.get() == null
                || webViewWeakRef == null || webViewWeakRef.get() == null)
            return;
        activityRef.get().runOnUiThread(() -> webViewWeakRef.get().loadUrl(url));
        BaseActivity activity = activityRef.get();
        // The flag is cleared on the calling thread right away, before the posted load runs.
        if (activity instanceof WebViewActivity) {
            ((WebViewActivity) activity).mStepBackStatus = false;
        }
    }

    /**
     * A result of 1 means the page needs a login: logged-in users get a new web screen and others
     * are sent to login. Any other value opens the page directly.
     */
    @JavascriptInterface
    public void openUrl(String url, int result) {
        if (activityRef == null || activityRef.get() == null)
            return;
        activityRef.get().runOnUiThread(() -> {
            if (result == 1) {
                if (UserManager.getInstance().isLogin()) {
                    WebViewActivity.goToWeb(activityRef.get(), url);
                } else {
                    IntentUtil.gotoLogin(activityRef.get(), true);
                }
            } else {
                WebViewActivity.goToWeb(activityRef.get(), url);
            }
        });
    }

    /**
     * The JSON is parsed on the calling thread. If parsing throws, the trace is printed and no
     * dialog is shown.
     */
    @JavascriptInterface
    public void popupMtInfo(String info) {
        if (activityRef == null || activityRef.get() == null)
            return;
        try {
            Gson gson = new Gson();
            UserGeneInfoBean userGeneInfoBean = gson.fromJson(info, UserGeneInfoBean.class);
            activityRef.get().runOnUiThread(() -> {
                UserGeneInfoDialog userGeneInfoDialog = new UserGeneInfoDialog(activityRef.get());
                userGeneInfoDialog.initData(userGeneInfoBean);
                userGeneInfoDialog.show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the URL to IntentUtil.jumpExplorer rather than loading it here.
     */
    @JavascriptInterface
    public void openExternalBrowser(String url) {
        if (activityRef == null || activityRef.get() == null)
            return;
        activityRef.get().runOnUiThread(() -> {
            IntentUtil.jumpExplorer(url);
        });
    }

    /**
     * The event carries the activity's toString() along with the URL, so a subscriber can tell
     * which screen asked for the download.
     */
    @JavascriptInterface
    public void downloadPDF(String url) {
        if (activityRef == null || activityRef.get() == null)
            return;
        activityRef.get().runOnUiThread(() -> EventBus.getDefault().post(new DownloadPDFEvent(activityRef.get().toString(), url)));
    }

    /**
     * Despite its name, the argument is a JSON list of notify messages whose points are summed and
     * returned to the caller as the geneChip extra before the screen closes.
     */
    @JavascriptInterface
    public void finishTask(String id) {
        if (activityRef == null || activityRef.get() == null)
            return;
        Intent intent = new Intent();
        Gson gson = new Gson();
        // Running total of points. For example, two items whose getPoint() returns "5" and "3"
        // give 8, sent as "8".
        int dn = 0;
        List<UpdateStepLogsBean.NotifyMessageBean> notifyMessages = null;
        try {
            notifyMessages = gson.fromJson(id, new TypeToken<List<UpdateStepLogsBean.NotifyMessageBean>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // A null or empty list skips the loop.
        if (!AppUtil.isCollectionEmpty(notifyMessages)) {
            for (UpdateStepLogsBean.NotifyMessageBean item : notifyMessages) {
                dn += MathUitl.stringToInt(item.getPoint());
            }
        }
        // The extra is always set, so the caller receives "0" when nothing was counted.
        intent.putExtra("geneChip", String.valueOf(dn));
        activityRef.get().runOnUiThread(() -> {
            activityRef.get().setResult(Activity.RESULT_OK, intent);
            activityRef.get().finish();
        });
    }

    /**
     * Forwards all three values unchanged to IntentUtil.gotoWXMiniProgram.
     */
    @JavascriptInterface
    public void openMiniProgram(String username, String path, String userID) {
        if (activityRef == null || activityRef.get() == null)
            return;
        activityRef.get().runOnUiThread(() -> {
            IntentUtil.gotoWXMiniProgram(activityRef.get(), username, path, userID);
        });
    }

    /**
     * Opens the scan-result list screen for the given label.
     */
    @JavascriptInterface
    public void modifyExamData(String label) {
        if (activityRef == null || activityRef.get() == null)
            return;
        activityRef.get().runOnUiThread(() -> {
            IntentUtil.gotoScanResultListActivity(activityRef.get(), label);
        });
    }

    /**
     * The product data is passed to the dialog as the raw string, without parsing here.
     */
    @JavascriptInterface
    public void showGNCProduct(String productInfo) {
        if (activityRef == null || activityRef.get() == null)
            return;
        activityRef.get().runOnUiThread(() -> {
            new GNCProductDetailDialog(activityRef.get())
                    .setProductInfo(productInfo)
                    .show();
        });
    }

    /**
     * The callback name is stored before the permission check, so it is in place by the time a
     * scan result can arrive.
     */
    @JavascriptInterface
    public void nativeScan(String jsCallback) {
        if (activityRef == null || activityRef.get() == null)
            return;
        mJsCallback = jsCallback;
        activityRef.get().runOnUiThread(() -> {
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionSuccess() {
                    //去二维码扫描页
                    BaseApplication application = (BaseApplication) activityRef.get().getApplication();
                    // Registered before the scan screen opens, so the application can route the
                    // result back to onScanCodeResult.
                    application.setOnScanCodeResultListener(WebViewJavascriptBridge.this);
                    IntentUtil.gotoScanActivity(activityRef.get(), SCAN_REQUEST_CODE);
                }

                @Override
                public void onRequestPermissionFailure() {
                    // Cleared on refusal so a later scan does not call this page function.
                    mJsCallback = null;
                    PermissionUtil.showOpenPermissionSettingDialog(activityRef.get(),
                            activityRef.get().getString(R.string.start_camera_permission_to_scan));
                }
            }, activityRef.get());
        });
    }

}
