/*
 * Shows the inbox block switch and the list of blocked users, and sends changes through the
 * injected presenter. initData injects mPresenter and requests the settings. updateData then
 * receives either the ForbiddenSettingBean that fills the switch and list, or a CommonBean reply
 * whose identityID names the request: 1 for the switch, 2 for a block toggle. The switch's
 * previous value and the row being toggled wait in fields between request and reply, so a second
 * request before the reply overwrites them.
 */
package com.telririo.user.mvp.setting;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.adapter.ForbiddenSettingAdapter;
import com.telririo.user.bean.ForbiddenSettingBean;
import com.telririo.user.dagger.personal.DaggerLetterComponent;
import com.telririo.user.dagger.personal.LetterModule;
import com.telririo.user.mvp.letter.BaseLetterActivity;

/**
 * 屏蔽用户设置
 */
public class ForbiddenSettingActivity extends BaseLetterActivity {

    private Switch mSettingSwitch;
    private ForbiddenSettingAdapter mAdapter;
    private SuperRecyclerView mBlockUserList;
    private EmptyLayout mEmptyLayout;
    private ForbiddenSettingBean mForbiddenSettingBean;
    /**
     * Row chosen in the confirm dialog; its isBlock flag is flipped only when the identityID 2
     * reply succeeds.
     */
    private ForbiddenSettingBean.BlockUser mBlockUser;
    /**
     * Switch state before the user's last toggle, put back if the identityID 1 reply fails.
     */
    private boolean oldChecked;
    /**
     * True while the switch is being restored to oldChecked, so the listener sends no request.
     */
    private boolean mRestoringSwitch;

    public static void gotoForbiddenSettingActivity(Context context) {
        Intent intent = new Intent(context, ForbiddenSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_forbidden_setting;
    }

    @Override
    protected void initView() {
        updateTitle(getString(R.string.forbidden_setting));
        // The switch and empty layout live in a header view added to the list, which is why their
        // views are looked up on view rather than on the activity.
        View view = LayoutInflater.from(this).inflate(
                R.layout.view_forbidden_header, mRootView, false);
        mSettingSwitch = view.findViewById(R.id.switch_letter);
        mEmptyLayout = view.findViewById(R.id.empty_layout);
        mBlockUserList = findViewById(R.id.srv_forbidden_setting);
        mBlockUserList.setLayoutManager(new WrappedLinearLayoutManager(this));
        mAdapter = new ForbiddenSettingAdapter();
        mBlockUserList.setAdapter(mAdapter);
        mBlockUserList.addHeaderView(view);
        mAdapter.setOnBlockClickListener(this::showBlockDialog);
    }

    @Override
    protected void initData() {
        DaggerLetterComponent.builder()
                .letterModule(new LetterModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);
        // mPresenter is only set by inject, so this request must come after the injection above.
        mPresenter.getForbiddenUserSettings();
    }

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof ForbiddenSettingBean) {
            mForbiddenSettingBean = (ForbiddenSettingBean) bean;
            // An inbox value of 1 means checked and any other value leaves it off; on the first
            // load no listener is attached yet, so this sets the switch without sending a request.
            mSettingSwitch.setChecked(mForbiddenSettingBean.getRsm().getSetting().getInbox() == 1);
            mSettingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (mRestoringSwitch) {
                    return;
                }
                showLoadDialog("");
                // The listener runs after the change, so the old state is the inverse of
                // isChecked; turning the switch on stores false.
                oldChecked = !isChecked;
                mPresenter.blockSetting(isChecked);
            });
            mAdapter.refreshData(mForbiddenSettingBean.getRsm().getBlockUser());
            // With no blocked users, the header's empty layout shows the forbidden_empty text.
            if (AppUtil.isCollectionEmpty(mForbiddenSettingBean.getRsm().getBlockUser())) {
                mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
                mEmptyLayout.setCurStatusText(getString(R.string.forbidden_empty));
            }
        } else if (bean instanceof CommonBean) {
            CommonBean commonBean = (CommonBean) bean;
            // identityID 1 answers blockSetting; on success the switch already shows the new
            // value, so only a failure needs handling.
            if (commonBean.getIdentityID() == 1) {
                if (!commonBean.isSuccess()) {
                    // The flag is set and cleared around setChecked because CompoundButton runs
                    // the listener synchronously inside that call.
                    mRestoringSwitch = true;
                    mSettingSwitch.setChecked(oldChecked);
                    mRestoringSwitch = false;
                    ToastUtils.showWarnToast(commonBean.getErr());
                }
            } else if (commonBean.getIdentityID() == 2) {
                if (!commonBean.isSuccess()) {
                    ToastUtils.showWarnToast(commonBean.getErr());
                } else {
                    // Flipping the local flag and redrawing mirrors the server change without
                    // reloading the list.
                    mBlockUser.isBlock = !mBlockUser.isBlock;
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 屏蔽dialog
     *
     * @param forbidden 屏蔽对象
     */
    private void showBlockDialog(ForbiddenSettingBean.BlockUser forbidden) {
        StandardDialog dialog = new StandardDialog(this);
        // The message follows the current state: an already blocked user gets the unblock prompt.
        if (forbidden.isBlock) {
            dialog.setMessage(getString(R.string.un_forbidden_user_tip));
        } else {
            dialog.setMessage(getString(R.string.forbidden_user_tip));
        }
        dialog.setCancelClickListener(v -> dialog.dismiss());
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            showLoadDialog("");
            // Stored before the request so the identityID 2 reply knows which row to flip.
            mBlockUser = forbidden;
            // Requests the opposite of the row's current state.
            mPresenter.blockUser(forbidden.getBlockUid(), !forbidden.isBlock);
        });
        dialog.show();
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        // The activity's own empty layout is off; the header's EmptyLayout shows the empty state
        // instead.
        return false;
    }

}
