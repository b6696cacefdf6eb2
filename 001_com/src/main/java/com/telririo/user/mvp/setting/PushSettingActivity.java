/*
 * Lists push notification categories from the server, each with a switch, and sends one toggle at
 * a time through PushSettingPresenter. When system notifications are disabled, a group linking to
 * the notification settings is shown and every row switch is disabled and dimmed. onResume
 * rechecks this and rebinds the rows, so coming back from the settings updates them. The clicked
 * row and its requested value are held in fields until the CommonBean reply either commits the
 * value or rebinds the row.
 */
package com.telririo.user.mvp.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.NotificationUtil;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.PushSettingBean;
import com.telririo.user.dagger.push.DaggerPushSettingComponent;
import com.telririo.user.dagger.push.PushSettingModule;

public class PushSettingActivity extends BaseActivity<BaseBean, PushSettingPresenter> {
    private RecyclerView mPushSettingRv;
    private BaseRecyclerAdapter mAdapter;
    private Group groupPushSwitch;
    private TextView tvPushSwitch;
    /**
     * Adapter position of the row whose switch was last clicked, read back when the reply arrives.
     */
    private int mSettingPosition;
    /**
     * Requested value, 1 or 0, for that row; it is written into the item only on success.
     */
    private int isOpen;

    public static void goToPushSetting(Context context) {
        Intent intent = new Intent(context, PushSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_push_setting;
    }

    @Override
    protected void initView() {
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigation(true);
        option.setTitle(getResources().getString(R.string.push_setting));
        setToolBar(option);
        mPushSettingRv = findViewById(R.id.rv_push_setting);
        mPushSettingRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseRecyclerAdapter<PushSettingBean.RsmBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_push_setting;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, PushSettingBean.RsmBean item) {
                // The top divider is hidden on the first row only.
                holder.setVisible(R.id.line_top, holder.getAdapterPosition() == 0 ? false : true);
                holder.setText(R.id.tv_name, item.getName());
                Switch sPushSwitch = (Switch) holder.getView(R.id.switch_push);
                sPushSwitch.setChecked(item.getIsOpen() == 1);
                // groupPushSwitch is assigned further down in initView, so rows bound later see it
                // set.
                if (groupPushSwitch.getVisibility() == View.VISIBLE) {
                    sPushSwitch.setEnabled(false);
                    sPushSwitch.setAlpha(0.5f);
                } else {
                    sPushSwitch.setEnabled(true);
                    sPushSwitch.setAlpha(1);
                }
                // A click listener rather than a checked-change listener, so setChecked during
                // binding sends no request; when the click runs, isChecked already holds the new
                // state.
                sPushSwitch.setOnClickListener(v -> {
                    mSettingPosition = holder.getAdapterPosition();
                    isOpen = sPushSwitch.isChecked() ? 1 : 0;
                    mPresenter.pushSetting(item.getPara(), isOpen);
                });
            }
        };
        mPushSettingRv.setAdapter(mAdapter);
        tvPushSwitch = findViewById(R.id.tv_push_text);
        groupPushSwitch = findViewById(R.id.group_push_switch);
        tvPushSwitch.setOnClickListener(v -> NotificationUtil.goToNotificationSettings());
        // Notification permission is requested at runtime only from Android 13 (TIRAMISU); both
        // outcomes refresh the group. On older versions only onResume checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtil.requestNotification(new PermissionUtil.RequestPermissionCallBack() {
                @Override
                public void onRequestPermissionSuccess() {
                    checkPushPermission();
                }

                @Override
                public void onRequestPermissionFailure() {
                    checkPushPermission();
                }
            }, this);
        }
    }

    private void checkPushPermission() {
        // The group is shown when notifications are off and hidden when they are on.
        groupPushSwitch.setVisibility(NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkPushPermission();
        // Rebinding makes convert reapply the enabled or dimmed state after a possible change in
        // the system settings.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // mPresenter is only set by inject, so getPushSetting must come after it.
        DaggerPushSettingComponent.builder().pushSettingModule(new PushSettingModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);
        mPresenter.getPushSetting();
    }

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof PushSettingBean) {
            PushSettingBean pushSettingBean = (PushSettingBean) bean;
            // An empty list shows the empty view instead of the adapter; setShowData(true) is
            // called in both cases.
            if (AppUtil.isCollectionEmpty(pushSettingBean.getRsm())) {
                showEmptyView("");
            } else {
                mAdapter.refreshData(pushSettingBean.getRsm());
            }
            setShowData(true);
        }
        if (bean instanceof CommonBean) {
            CommonBean commonBean = (CommonBean) bean;
            // Success needs a non-null rsm with result 1; the switch already shows the new value,
            // so only the item is updated.
            if (commonBean.getRsm() != null && commonBean.getRsm().getResult() == 1) {
                PushSettingBean.RsmBean item = (PushSettingBean.RsmBean) mAdapter.getData(mSettingPosition);
                item.setIsOpen(isOpen);
            } else {
                ToastUtils.showWarnToast(commonBean.getErr());
                // Rebinding the row resets its switch from item.getIsOpen, undoing the user's
                // click.
                mAdapter.notifyItemChanged(mSettingPosition);
            }
        }
    }

    @Override
    public void onRetryRequest() {
        // Retry reloads the whole list, as initData does.
        mPresenter.getPushSetting();
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }
}
