/*
 * Reads QR codes and barcodes from the camera or a picked image and decides what each decoded text
 * leads to. handleCode gives the text to an app-wide listener when one is set. Otherwise matching
 * http links open in the app, other links are shown as copyable text, and the remaining codes
 * pause scanning and go to ScanPresenter as either a drug number or a kit barcode. The presenter
 * answers through updateData or showError, which read mDecodeCode and open the binding screen, a
 * product tip, a drug list or the text dialog. Closing those dialogs resumes scanning.
 */
package com.telririo.user.mvp.binding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ScanDrugBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.dialog.DrugListDialog;
import com.telririo.commonlibrary.dialog.LoadingDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.page.scan.BaseScanActivity;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.InterceptUrlUtil;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.InspectBarCodeBean;
import com.telririo.user.dagger.UserModel;

import java.util.Locale;

/**
 * 实现对二维码和条码解析
 */
public class ScanActivity extends BaseScanActivity {
    private LoadingDialog mLoadingDialog;
    private ScanPresenter mPresenter;
    /**
     * Holds the last code sent to the presenter, so replies and errors are matched to it. http
     * links never overwrite it.
     */
    private String mDecodeCode;
    private DrugListDialog mDialog;

    public static void gotoScanActivity(Context context) {
        context.startActivity(new Intent(context, ScanActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_scan;
    }

    protected boolean needStatusPadding() {
        // Returns true only on API level 35 and above.
        if (Build.VERSION.SDK_INT >= 35) {
            return true;
        }
        return false;
    }

    @Override
    public void initView() {
        setViewfinderView(findViewById(R.id.viewfinderView));
        setIvLight(findViewById(R.id.iv_light));

        final View scanDesc = findViewById(R.id.tv_scan_desc);
        // Waits 100 ms because the viewfinder may not have a frame rect yet while views are laid
        // out; with no rect the margins are left alone. The description moves to 13 dp and the
        // light toggle to 65 dp below the frame's bottom edge, and only views with margin layout
        // parameters are moved.
        scanDesc.postDelayed(() -> {
            Rect rect = getViewfinderView().getFrameRect();
            if (rect == null) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = scanDesc.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams descMargins = (ViewGroup.MarginLayoutParams) layoutParams;
                descMargins.topMargin = rect.bottom + DensityUtil.dip2px(this, 13);
                scanDesc.setLayoutParams(descMargins);
            }
            ViewGroup.LayoutParams ivLightParams = getIvLight().getLayoutParams();
            if (ivLightParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lightMargins = (ViewGroup.MarginLayoutParams) ivLightParams;
                lightMargins.topMargin = rect.bottom + DensityUtil.dip2px(this, 65);
                getIvLight().setLayoutParams(lightMargins);
            }
        }, 100);

        findViewById(R.id.iv_header_back).setOnClickListener(view -> finish());
        findViewById(R.id.tv_album).setOnClickListener(v -> {
            pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        });

        // The presenter is created here, so the distinguish methods and showError check it for
        // null before use.
        mPresenter = new ScanPresenter(this, new UserModel(UserApplication.getComponent().getRepositoryManager()));
    }

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * activity starts. A null uri means the picker closed without a choice.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    switchSelectedImage_new(uri);
                }
            });

    @Override
    public ViewGroup getRemoteParentView() {
        return findViewById(R.id.surfaceView);
    }

    @Override
    public Rect getBoundingRect() {
        return getViewfinderView().getFrameRect();
    }

    /**
     * 获取扫描结果
     *
     * @param result
     */
    @Override
    public void handleCode(String result) {
        BaseApplication application = (BaseApplication) getApplication();
        // When another screen is waiting for a scan result, the code goes to that listener and
        // this screen closes without any lookup.
        if (application.getScanCodeResultListener() != null) {
            application.getScanCodeResultListener().onScanCodeResult(result);
            finish();
            return;
        }
        // Only http links whose host is "appmaker.example" or one of its subdomains are opened in the
        // app. Any other link is only shown as copyable text, and mDecodeCode is not updated.
        if (result.startsWith("http")) {
            String host = Uri.parse(result).getHost();
            host = host == null ? "" : host.toLowerCase(Locale.ROOT);
            if (host.equals("appmaker.example") || host.endsWith(".appmaker.example")) {
                InterceptUrlUtil.handleUrlLoading(result, this);
                finish();
                return;
            }
            showTextDialog(result);
            return;
        } else {
            // Example: with drug search switched on, a 13-character all-digit code such as
            // "6901234567892" is looked up as a drug. Any other text, or any code while the switch
            // is off, is checked as a barcode.
            if (AppConfigManager.getInstance().getAppConfig().getFuncDrugSearch() &&
                    result.length() == 13 && RegexUtil.isNumber(result)) {
                distinguishDrugId(result);
            } else {
                distinguishBarcode(result);
            }
        }
        // updateData and showError read this field, so it must hold the code the presenter is
        // answering for.
        mDecodeCode = result;
    }

    /**
     * 展示识别的结果文本，提供用户选择
     *
     * @param content
     */
    private void showTextDialog(final String content) {
        // Neither outside touches nor back close this dialog. The user must choose copy, which
        // copies the text and closes the screen, or cancel, which resumes scanning.
        StandardDialog dialog = new StandardDialog(this);
        dialog.setMessage(content)
                .setTitle(getString(R.string.recognition_result))
                .setConfirmMessage(getString(R.string.user_copy))
                .setConfirmClickListener(v -> {
                    StringUtil.clipString(this, getString(R.string.user_text), content);
                    ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.clip_result));
                    dialog.dismiss();
                    finish();
                }).setCancelClickListener(v -> {
                    resumeScan();
                    dialog.dismiss();
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // A barcode check with result 1 opens binding for the scanned code in "new" mode. A
        // non-zero product id together with a message shows the purchase tip. Any other answer,
        // including a missing rsm, falls back to the text dialog.
        if (baseBean instanceof InspectBarCodeBean) {
            InspectBarCodeBean inspectBean = (InspectBarCodeBean) baseBean;
            if (inspectBean.getRsm() != null) {
                if (inspectBean.getRsm().getResult() == 1) {
                    BindingActivity.gotoBindingActivity(this, mDecodeCode, "new");
                    finish();
                } else if (inspectBean.getRsm().getProductId() != 0 && !TextUtils.isEmpty(inspectBean.getRsm().getMsg())) {
                    showBarcodeTipDialog(inspectBean.getRsm().getMsg(), inspectBean.getRsm().getProductId());
                } else {
                    showTextDialog(mDecodeCode);
                }
            } else {
                showTextDialog(mDecodeCode);
            }
        }
        if (baseBean instanceof ScanDrugBean) {
            ScanDrugBean drugBean = (ScanDrugBean) baseBean;
            if (drugBean == null || drugBean.getRsm() == null) {
                showTextDialog(mDecodeCode);
                return;
            }
            // The dialog's finish callback closes this screen. Dismissing the dialog resumes
            // scanning while the activity is still alive.
            mDialog = new DrugListDialog(this);
            mDialog.setListener(new DrugListDialog.GotoReportDetailListener() {
                @Override
                public void finish() {
                    ScanActivity.this.finish();
                }
            });
            mDialog.setDrugData(drugBean);
            mDialog.setOnDismissListener(dialog -> {
                if (!isDestroyed()) {
                    resumeScan();
                }
            });
            mDialog.show();
        }
    }

    private void distinguishDrugId(String id) {
        // Scanning stays paused until a dialog resumes it or the screen closes.
        pauseScan();// 解码成功，暂停扫码
        if (mPresenter != null) {
            mPresenter.getDrugList(id);
        }
    }

    private void distinguishBarcode(String barcode) {
        pauseScan();// 解码成功，暂停扫码
        if (mPresenter != null) {
            mPresenter.checkBarcodeInfo(barcode);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here still runs the listener set in updateData, which resumes scanning
        // because the activity is not yet destroyed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String msg) {
        // One loading dialog is created on first use and reused after that. The message argument
        // is not shown.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showError(int type, String message, EmptyLayout.OnRetryListener listener) {
        if (mPresenter == null) {
            return;
        }
        // A failed barcode check retries the same code as a drug number. If that lookup also
        // fails, the error returns with the drug type and the text dialog is shown.
        if (type == mPresenter.TYPE_BARCODE) {
            mPresenter.getDrugList(mDecodeCode);
        } else {
            showTextDialog(mDecodeCode);
        }
    }

    private void showBarcodeTipDialog(String msg, int productId) {
        StandardDialog dialog = new StandardDialog(this);
        dialog.setMessage(msg);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setConfirmMessage(getString(com.telririo.commonlibrary.R.string.goto_buy));
        // Dismissing here also triggers the dismiss listener below, which resumes scanning. The
        // product page then opens with the id as text, for example 42 as "42".
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            IntentUtil.gotoProductInfo(this, productId + "", "");
        });
        dialog.setOnDismissListener(d -> {
            if (!isDestroyed()) {
                resumeScan();
            }
        });
        dialog.show();
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void initData() {

    }
}
