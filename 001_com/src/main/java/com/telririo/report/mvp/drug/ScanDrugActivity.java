/*
 * Scans a drug barcode over the camera preview that BaseScanActivity drives, then shows the
 * matching drugs. A decoded code reaches handleCode, and a 13-character code pauses scanning and
 * asks ScanDrugPresenter for the list. The result comes back in updateData as either a
 * DrugListDialog or a tip dialog. Both dialogs resume scanning when dismissed, so scanning stays
 * paused while either is on screen. The album button hands a picked image to the base class
 * instead, and both the tip dialog and a button under the frame open FindDrugActivity for manual
 * entry.
 */
package com.telririo.report.mvp.drug;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.ScanDrugBean;
import com.telririo.commonlibrary.dialog.DrugListDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.page.scan.BaseScanActivity;
import com.telririo.commonlibrary.page.scan.ScanViewfinderView;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.report.R;

public class ScanDrugActivity extends BaseScanActivity {
    /**
     * Root layout that receives the tip text and the manual-input button built at runtime.
     */
    private ConstraintLayout mView;
    /**
     * Last drug list dialog, kept so onStop can close it.
     */
    private DrugListDialog mDialog;
    /**
     * Tip dialog, kept so its own button listeners can dismiss it.
     */
    private StandardDialog mScanFailDialog;
    private ScanDrugPresenter mPresenter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_capture_drug;
    }

    @Override
    public void initView() {
        View ivBack = findViewById(R.id.iv_header_back);
        ivBack.setOnClickListener(view -> finish());

        mView = findViewById(R.id.layout_content);
        ScanViewfinderView scanViewfinderView = findViewById(R.id.view_scan_drug);
        setViewfinderView(scanViewfinderView);
        // The picked image is handed to switchSelectedImage_new; a cancelled pick yields
        // a null uri and is ignored.
        findViewById(R.id.tv_album).setOnClickListener(
                view -> pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build()));
        mPresenter = new ScanDrugPresenter(this, null);

        // Add the tip text and the manual input button below the scan frame once
        mView.post(() -> {
            // Posted so the frame rectangle is read after the viewfinder has been laid out and
            // sized.
            Rect rect = getViewfinderView().getFrameRect();
            // With more than six children the runtime views are taken as already added, so a
            // second run of this block adds nothing.
            if (mView.getChildCount() > 6) {
                return;
            }
            TextView tipTv = new TextView(this);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            tipTv.setLayoutParams(layoutParams);
            layoutParams.topToTop = mView.getId();
            // Constrained to the parent's top with a margin of rect.bottom plus 13dp, which places
            // the tip 13dp below the scan frame's bottom edge.
            layoutParams.topMargin = rect.bottom + DensityUtil.dip2px(this, 13);
            int padding = DensityUtil.dip2px(this, 70);
            tipTv.setPadding(padding, 0, padding, 0);
            SpannableString tipStr = new SpannableString(getString(R.string.scan_drug_tip));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
            // Colors characters 4 to 8 of the tip string in the theme blue.
            tipStr.setSpan(colorSpan, 4, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tipTv.setText(tipStr);
            tipTv.setLineSpacing(8, 1);
            tipTv.setGravity(Gravity.CENTER);
            tipTv.setTextSize(13);
            tipTv.setTextColor(Color.WHITE);
            mView.addView(tipTv);

            TextView changeTv = new TextView(this);
            ConstraintLayout.LayoutParams changeTvParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 50));
            changeTv.setLayoutParams(changeTvParams);
            int margin = DensityUtil.dip2px(this, 30);
            changeTvParams.topToTop = mView.getId();
            changeTvParams.rightToRight = mView.getId();
            changeTvParams.leftToLeft = mView.getId();
            // The button sits 105dp below the frame, leaving room for the tip above it, and is
            // inset 30dp from each side.
            changeTvParams.topMargin = rect.bottom + DensityUtil.dip2px(this, 105);
            changeTvParams.rightMargin = margin;
            changeTvParams.leftMargin = margin;
            changeTv.setText(R.string.input_drug_number);
            changeTv.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
            changeTv.setOnClickListener(view -> {
                Intent intent = new Intent(this, FindDrugActivity.class);
                startActivity(intent);
            });
            changeTv.setTextSize(16);
            changeTv.setTextColor(Color.WHITE);
            changeTv.setGravity(Gravity.CENTER);
            mView.addView(changeTv);
        });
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

    @Override
    public ViewGroup getRemoteParentView() {
        return findViewById(R.id.preview_view);
    }

    @Override
    public Rect getBoundingRect() {
        return getViewfinderView().getFrameRect();
    }

    @Override
    public void handleCode(String text) {
        // Only 13-character codes are looked up: a 13-digit code starts getDrugList, while a
        // 12-character one opens the tip dialog, whose dismissal resumes scanning.
        if (text.length() == 13) {
            getDrugList(text);
        } else {
            showTipDialog(getString(R.string.please_scan_drug_code));
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here also fires the dialog's dismiss listener, which calls resumeScan.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void getDrugList(String text) {
        // Scanning is paused first so no further codes arrive while the request runs; it resumes
        // when whichever dialog updateData shows is dismissed.
        pauseScan();
        mPresenter.getDrugList(text);
    }

    @Override
    public void updateData(BaseBean data) {
        if (data instanceof ScanDrugBean) {
            ScanDrugBean scanDrugBean = (ScanDrugBean) data;
            // A null rsm means no match, and err carries the message shown instead.
            if (scanDrugBean.getRsm() != null) {
                mDialog = new DrugListDialog(this);
                mDialog.setDrugData(scanDrugBean);
                // Resuming in the dismiss listener rather than on a button covers every way the
                // dialog can close.
                mDialog.setOnDismissListener(dialog -> {
                    resumeScan();
                });
                mDialog.show();
            } else {
                showTipDialog(scanDrugBean.err);
            }

        }
    }

    private void showTipDialog(String str) {
        // A new dialog is built on each call and replaces the field that the listeners below
        // dismiss.
        mScanFailDialog = new StandardDialog(this);
        mScanFailDialog.setMessage(str)
                .setConfirmMessage(getString(R.string.scan_again))
                .setCancelMessage(getString(com.telririo.commonlibrary.R.string.manual_input))
                .setCancelClickListener(view -> {
                    Intent intent = new Intent(ScanDrugActivity.this, FindDrugActivity.class);
                    startActivity(intent);
                    mScanFailDialog.dismiss();
                })
                .setConfirmClickListener(view -> {
                    mScanFailDialog.dismiss();
                })
                .setOnDismissListener(dialog -> {
                    resumeScan();
                });
        // Outside touches don't close it, so the user has to choose scan again or manual input.
        mScanFailDialog.setCanceledOnTouchOutside(false);
        mScanFailDialog.show();
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            switchSelectedImage_new(uri);
        }
    });
}
