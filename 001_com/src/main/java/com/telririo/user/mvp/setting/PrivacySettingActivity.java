/*
 * Shows two switches whose values are kept in local preferences: growingIOCollect and
 * promote_recommend, both true by default. Each toggle writes the new value at once. Turning
 * collection off, or changing the promotion switch either way, also shows a loading dialog that a
 * Handler hides after a fixed delay.
 */
package com.telririo.user.mvp.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;

public class PrivacySettingActivity extends BaseActivity {
    public static void gotoPrivacySettingActivity(Context context) {
        Intent intent = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected void initView() {
        Switch growingIo = findViewById(R.id.switch_growing_io);
        // An absent key returns the default true, so collection starts enabled.
        growingIo.setChecked((Boolean) SharedPreferencesUtil.getParam(PrivacySettingActivity.this, "growingIOCollect", true));
        growingIo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    // Only switching off shows the short loading pause; switching on just saves.
                    doClose();
                }
                SharedPreferencesUtil.setParam(PrivacySettingActivity.this, "growingIOCollect", isChecked);
            }
        });
        promotionSetting();
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(R.string.privacy_setting));
        option.setNeedNavigation(true);
        setToolBar(option);
    }

    /**
     * 推广设置
     */
    private void promotionSetting() {
        Switch promoteRecommend = findViewById(R.id.switch_push);
        Object param = SharedPreferencesUtil.getParam(this, "promote_recommend", true);
        promoteRecommend.setChecked((Boolean) param);
        promoteRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both directions show loading for 1500 ms; the close tip appears only when turned
                // off, after the delay.
                showLoadDialog("");
                // A Handler built without a Looper uses the calling thread's looper, here the main
                // thread that runs the listener.
                new Handler().postDelayed(() -> {
                    hideLoading();
                    if (!isChecked) {
                        ToastUtils.showOkToast(getString(R.string.close_promotion_tip));
                    }
                }, 1500);

                // Saved right away, before the delayed hide runs.
                SharedPreferencesUtil.setParam(PrivacySettingActivity.this, "promote_recommend", isChecked);
            }
        });
    }

    private void doClose() {
        showLoadDialog("");
        // The main looper is given explicitly, so hideLoading runs on the UI thread 1000 ms later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 1000);
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateData(Object object) {
    }
}
