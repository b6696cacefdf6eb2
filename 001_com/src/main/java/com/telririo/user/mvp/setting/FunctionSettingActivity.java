/*
 * Offers one switch that turns a step service on or off for the current user. The state is kept
 * per user in the stepFile preferences under serviceSwitch plus the uid. Every change is posted as
 * a StepServiceEvent on the default EventBus. A touch listener checks each press first. Without
 * the daily task opened, or while recognition permission is still needed, it consumes the press,
 * so the toggle is blocked or left to the permission callback.
 */
package com.telririo.user.mvp.setting;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.event.StepServiceEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能设置页
 */
public class FunctionSettingActivity extends BaseActivity {
    public static void gotoFunctionSettingActivity(Context context) {
        Intent intent = new Intent(context, FunctionSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_function_setting;
    }

    @Override
    protected void initView() {
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(R.string.function_setting));
        option.setNeedNavigation(true);
        setToolBar(option);

        Switch serviceSwitch = findViewById(R.id.switch_step_service);
        // The default -1 stands for no stored value and is not 1, so the switch starts off for a
        // user who never set it; the cast expects an int in the file.
        Object switchParam = SharedPreferencesUtil.getParam(
                FunctionSettingActivity.this, "serviceSwitch"
                        + UserManager.getInstance().getUserInfo().getUid(), -1,
                "stepFile");
        serviceSwitch.setChecked((Integer) switchParam == 1);
        serviceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as 1 or 0 to match the == 1 read above, then broadcast so the service can
                // react.
                SharedPreferencesUtil.setParam(FunctionSettingActivity.this, "serviceSwitch"
                        + UserManager.getInstance().getUserInfo().getUid(), isChecked ? 1 : 0,
                        "stepFile");
                EventBus.getDefault().post(new StepServiceEvent(isChecked));
            }
        });

        serviceSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Checks run only on ACTION_DOWN; returning true consumes the press, so the
                // switch's own toggle never starts.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // openDailyTask is read without the stepFile argument used for serviceSwitch,
                    // and is false when absent.
                    boolean openCount = (boolean) SharedPreferencesUtil.getParam(FunctionSettingActivity.this, "openDailyTask" + UserManager.getInstance().getUserInfo().getUid(), false);
                    if (!openCount) {
                        ToastUtils.showWarnToast(getString(R.string.please_open_daily_task));
                        return true;
                    }
                    if (PermissionUtil.isNeedRecognition(FunctionSettingActivity.this)) {
                        PermissionUtil.requestRecognition(new PermissionUtil.RequestPermissionCallBack() {
                            @Override
                            public void onRequestPermissionSuccess() {
                                // Once permission is granted the switch is flipped in code, which
                                // fires the change listener and so saves and posts the new state.
                                serviceSwitch.setChecked(!serviceSwitch.isChecked());
                            }

                            @Override
                            public void onRequestPermissionFailure() {
                                // On denial the switch stays unchanged and a dialog points the
                                // user to the permission settings.
                                PermissionUtil.showOpenPermissionSettingDialog(FunctionSettingActivity.this, getString(com.telririo.commonlibrary.R.string.permission_recognition_deny), getString(com.telririo.commonlibrary.R.string.permission_recognition_title));
                            }
                        }, FunctionSettingActivity.this);
                        return true;
                    }
                }
                // Other events, and presses that pass both checks, fall through to the switch's
                // normal handling.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void updateData(Object object) {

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
}
