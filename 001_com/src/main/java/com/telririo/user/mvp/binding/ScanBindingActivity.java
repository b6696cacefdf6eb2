/*
 * Scans a single code and returns it to the calling screen as the "result" extra with RESULT_OK,
 * then closes. If an app-wide scan listener is set, it also receives the same text. The header's
 * right button lets the code come from a picked photo instead of the camera.
 */
package com.telririo.user.mvp.binding;

import android.content.Intent;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.page.scan.BaseScanActivity;
import com.telririo.user.R;

public class ScanBindingActivity extends BaseScanActivity {


    @Override
    protected int getContentLayout() {
        return R.layout.activity_scanbinding;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_header_back).setOnClickListener(v -> finish());
        // Manual entry just closes the screen without setting a result, so the calling screen
        // handles the input.
        findViewById(R.id.input_code_by_hand).setOnClickListener(v -> finish());
        findViewById(R.id.tv_header_right).setOnClickListener(v -> {
            pickMultipleMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        });

        setViewfinderView(findViewById(R.id.viewfinderView));
        setIvLight(findViewById(R.id.iv_light));
    }

    /**
     * Registered in a field initializer so that registration happens before the activity starts. A
     * null uri means nothing was picked.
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

    @Override
    public void handleCode(String result) {
        Intent mIntent = new Intent();
        mIntent.putExtra("result", result);
        // The result is set before finish so that the caller receives it. finish does not end this
        // method, so the listener below is still notified.
        this.setResult(RESULT_OK, mIntent);
        finish();

        BaseApplication application = (BaseApplication) getApplication();
        if (application.getScanCodeResultListener() != null) {
            application.getScanCodeResultListener().onScanCodeResult(result);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateData(BaseBean baseBean) {

    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }
}
