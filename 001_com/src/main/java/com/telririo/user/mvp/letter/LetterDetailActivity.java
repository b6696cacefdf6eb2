/*
 * Shows one private-message conversation, lets the user send messages, and lets them report, block
 * or unblock the other party. Startup reads the dialog id, user name and uid from the intent or
 * from a push URI, builds the toolbar menu and input views, then getRequestData asks mPresenter
 * for the recipient's profile and, if a dialog id exists, the message list. updateData handles
 * each result by bean type. It shares mDialogId, uid, isSystemAccount and isUserBlocked across
 * those branches, filling in values that were unknown as responses arrive. updateRecipient
 * switches the screen into a contact-service mode when the recipient is a system account.
 */
package com.telririo.user.mvp.letter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.PersonCenterBean;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.adapter.LetterDetailAdapter;
import com.telririo.user.bean.LetterDetailBean;
import com.telririo.user.bean.SendLetterBean;

import java.util.List;

/**
 * 用户私信详情页
 */
public class LetterDetailActivity extends BaseLetterActivity {
    // datas
    private LetterDetailAdapter mAdapter;
    // views
    private RecyclerView mLetterRv;
    private EditText     mContentEt;
    private TextView     mSendTv;

    /**
     * Zero means no conversation is known yet. It comes from the "id" extra, is replaced by the
     * push URI's "mid", or is filled from the first successful send response.
     */
    private int mDialogId = 0;
    /**
     * Values of zero or less mean the uid is unknown. It is read in getRequestData (default -1)
     * and filled later from the profile or the conversation's recipient, and blockUser sends it.
     */
    private int uid;

    private Group mContactServiceGroup;
    private Group mSendLetterGroup;

    private String                mUserName;
    /**
     * Set only when the activity was opened with a data URI; finish uses it to decide whether to
     * open the main screen.
     */
    private boolean               fromPush           = false;
    /**
     * True when the profile's inboxRecv is 1 or the recipient flag equals the system code; it
     * blocks report and block actions and hides the send area.
     */
    private boolean               isSystemAccount    = false;
    /**
     * Taken from the recipient flag on load and flipped only after a successful block or unblock
     * response.
     */
    private boolean               isUserBlocked      = false;
    /**
     * Kept so updateRecipient can read the recipient, and so the cached flag can be flipped after
     * a block toggle.
     */
    private LetterDetailBean mLetterDetailBean;

    @Override
    protected boolean needStatusPadding() {
        // Status padding is requested only on API 35 (VANILLA_ICE_CREAM) and newer.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
    }

    /**
     * The extra keys "id", "userName" and "uid" must match the ones read in initView and
     * getRequestData.
     */
    public static void goToLetterDetail(Activity activity, int dialogID, String userName,
            int uid) {
        Intent intent = new Intent(activity, LetterDetailActivity.class);
        intent.putExtra("id", dialogID);
        intent.putExtra("userName", userName);
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_letter_detail;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        Intent intent = getIntent();
        mDialogId = intent.getIntExtra("id", 0);
        mUserName = intent.getStringExtra("userName");

        // 处理推送
        Uri uri = getIntent().getData();
        if (null != uri) {
            LogUtil.d("url = " + uri.toString());
            // A push URI overrides both intent extras, so push links must carry "mid" and
            // "username".
            mDialogId = MathUitl.stringToInt(uri.getQueryParameter("mid"));
            mUserName = uri.getQueryParameter("username");
            fromPush = true;
        }
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getDisplayName());
        option.setNeedNavigation(true);
        option.setRightResId(com.telririo.commonlibrary.R.drawable.ic_more);
        option.setRightListener(v -> {
            // 举报、屏蔽或者取消屏蔽用户
            BottomMenuDialog dialog = new BottomMenuDialog(LetterDetailActivity.this);
            // Index 0 is always "report" and index 1 is "block" or "unblock", depending on
            // isUserBlocked. Both arrays have two entries, so the listeners array always has
            // exactly two slots.
            String[] menus = new String[] { getString(com.telririo.commonlibrary.R.string.complain_user),
                    getString(com.telririo.commonlibrary.R.string.shielding_users) };
            if (isUserBlocked) {
                menus = new String[] { getString(com.telririo.commonlibrary.R.string.complain_user),
                        getString(R.string.un_forbidden) };
            }
            View.OnClickListener[] listeners = new View.OnClickListener[menus.length];

            listeners[0] = view -> {
                dialog.dismiss();
                if (isSystemAccount) {
                    // 不可举报系统用户
                    ToastUtils.showWarnToast(getString(R.string.report_system_account));
                    return;
                }

                // A report needs a conversation, because abuseUser is given mDialogId. With no
                // messages yet the id is 0 and a warning is shown instead.
                if (mDialogId == 0) {
                    ToastUtils.showWarnToast(getString(R.string.report_empty_content));
                    return;
                }
                reportLetter();
            };

            listeners[1] = view -> {
                dialog.dismiss();
                if (isSystemAccount) {
                    // 不可屏蔽系统用户
                    ToastUtils.showWarnToast(getString(R.string.shielding_system_account));
                    return;
                }
                // Blocking or unblocking always goes through a confirmation dialog first.
                showBlockDialog();
            };

            dialog.setTitle(getString(com.telririo.commonlibrary.R.string.select_operate));
            dialog.setMenu(menus, listeners);
            dialog.show();
        });
        setToolBar(option);

        mLetterRv = findViewById(R.id.rv_letter);
        mContentEt = findViewById(R.id.et_letter_content);
        mSendTv = findViewById(R.id.tv_send);
        mContactServiceGroup = findViewById(R.id.group_contact_service);
        mSendLetterGroup = findViewById(R.id.group_send_letter);

        mLetterRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LetterDetailAdapter();
        mAdapter.setUserName(mUserName);
        mLetterRv.setAdapter(mAdapter);

        // 发送按钮
        mSendTv.setOnClickListener(v -> {
            // The text is trimmed, so whitespace-only input is rejected. The message is addressed
            // by mUserName, not uid.
            String content = mContentEt.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showWarnToast(
                        getResources().getString(com.telririo.commonlibrary.R.string.please_fill_infomation));
                return;
            }
            mPresenter.sendLetter(mUserName, content);
        });
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Enables send only when the trimmed text is non-empty; the click handler repeats
                // the check anyway.
                mSendTv.setEnabled(!TextUtils.isEmpty(editable.toString().trim()));
            }
        });

        mRootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //如果是手机键盘引发的重新布局
                if (oldBottom != -1 && oldBottom > bottom) {
                    mLetterRv.requestLayout();
                    // The scroll is posted so it runs after the RecyclerView has been laid out at
                    // its new height, keeping the newest message visible.
                    mLetterRv.post(new Runnable() {
                        @Override
                        public void run() {
                            mLetterRv.scrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    });
                }
            }
        });
    }

    /**
     * 举报用户
     */
    private void reportLetter() {
        BottomMenuDialog dialog = new BottomMenuDialog(LetterDetailActivity.this);
        dialog.setTitle(getString(com.telririo.commonlibrary.R.string.seletc_report_reason));
        // Each reason string becomes one menu item, and the chosen text itself is sent as the
        // abuse type. finalI is a per-iteration copy because the lambda can capture only
        // effectively final variables.
        final String[] menus = getResources().getStringArray(com.telririo.commonlibrary.R.array.complain_user_reason);
        View.OnClickListener[] listeners = new View.OnClickListener[menus.length];
        for (int i = 0; i < menus.length; i++) {
            int finalI = i;
            listeners[i] = view -> {
                String abuseType = menus[finalI];
                dialog.dismiss();
                showLoading("");
                mPresenter.abuseUser(mDialogId, abuseType);
            };
        }
        dialog.setMenu(menus, listeners);
        dialog.show();
    }

    @Override
    protected void initData() {
        super.initData();
        getRequestData();
    }

    private void getRequestData() {
        uid = getIntent().getIntExtra("uid", -1);

        // Exactly one argument is non-null: the uid when it is positive, otherwise the user name.
        // For example, uid -1 gives (null, mUserName).
        mPresenter.getPersonIndex(uid <= 0 ? null : uid,
                uid <= 0 ? mUserName : null);
        // A new conversation has no dialog id, so no list is requested; it stays empty until the
        // first send.
        if (mDialogId != 0) {
            // 加载私信列表数据
            mPresenter.getLetterDetail(mDialogId);
        }
    }

    @Override
    public void updateData(BaseBean data) {
        if (data instanceof LetterDetailBean) {
            // 加载私信列表数据
            mLetterDetailBean = (LetterDetailBean) data;
            // The recipient counts as blocked when its flag equals the block code.
            isUserBlocked = mLetterDetailBean.getRsm().getRecipient().getFlag()
                    == LetterDetailBean.BlockFlag.block.getCode();
            List<LetterDetailBean.ListBean> mLetterDetailList = mLetterDetailBean.getRsm().getList();
            // An empty list shows the empty view. Otherwise the messages replace the adapter data
            // and the list scrolls to the last item.
            if (AppUtil.isCollectionEmpty(mLetterDetailList)) {
                showEmptyView("");
            } else {
                mAdapter.refreshData(mLetterDetailList);
                mLetterRv.scrollToPosition(mAdapter.getItemCount() - 1);
            }
            setShowData(true);

            // 拿到系统账号标识时，需要调整界面
            updateRecipient();
        } else if (data instanceof SendLetterBean) {
            // 调用私信发送接口回调
            SendLetterBean sendLetterBean = (SendLetterBean) data;
            // Success requires a non-null rsm with result 1. Anything else falls through to the
            // errno checks.
            if (null != sendLetterBean.getRsm() && sendLetterBean.getRsm().getResult() == 1) {
                // 清空输入框
                mContentEt.setText("");
                // 可能是首次发信息，此时会拿不到dialogId
                if (mDialogId == 0) {
                    // This fills mDialogId on the first message, so later reports and reloads have
                    // a conversation id.
                    mDialogId = sendLetterBean.getRsm().getInboxMessageData().getDialogId();
                }

                // If the adapter is empty, the whole conversation is reloaded with the new id.
                // Otherwise the returned message is appended locally and scrolled into view.
                if (mAdapter.getData().size() == 0) {
                    // 用户首次发私信
                    mPresenter.getLetterDetail(mDialogId);
                } else {
                    mAdapter.addData(sendLetterBean.getRsm().getInboxMessageData());
                    mLetterRv.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            } else if (data.getErrno() == -2) {
                // 用户私信可能被屏蔽
                LetterDetailBean.ListBean listBean = new LetterDetailBean.ListBean();
                // The error text is appended as a view-type-1 list item, so it stays in the
                // conversation instead of showing as a toast.
                listBean.setViewType(1);
                listBean.setMessage(data.getErr());
                mAdapter.addData(listBean);
                mLetterRv.scrollToPosition(mAdapter.getItemCount() - 1);
            } else {
                ToastUtils.showWarnToast(data.getErr());
            }
        } else if (data instanceof PersonCenterBean) {
            // 根据用户id获取用户中心信息
            PersonCenterBean personCenterBean = (PersonCenterBean) data;
            // A profile without userInfo is ignored, leaving uid and isSystemAccount unchanged.
            if (null == personCenterBean.getRsm() || null == personCenterBean.getRsm()
                    .getUserInfo()) {
                return;
            }
            if (uid <= 0) {
                uid = personCenterBean.getRsm().getUserInfo().getUid();
            }
            // If the conversation is already loaded, updateRecipient then recomputes
            // isSystemAccount from the recipient flag. The flag therefore wins over inboxRecv,
            // whichever response arrives first.
            isSystemAccount = personCenterBean.getRsm().getUserInfo().getInboxRecv() == 1;
            updateRecipient();
        } else if (data instanceof CommonBean) {
            // 屏蔽或举报结果
            CommonBean commonBean = (CommonBean) data;
            // Identity id 2 marks a block or unblock result; any other id is treated as a report
            // result.
            if (commonBean.getIdentityID() == 2) {
                // 屏蔽用户
                if (data.isSuccess()) {
                    // The local state is toggled rather than set from the request, so each success
                    // reverses the previous state.
                    isUserBlocked = !isUserBlocked;
                    if (isUserBlocked) {
                        ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.shielding_success));
                    } else {
                        ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.un_shielding_success));
                    }

                    // The cached recipient flag is flipped too, keeping it in step with
                    // isUserBlocked.
                    if (mLetterDetailBean != null) {
                        if (mLetterDetailBean.getRsm().getRecipient().getFlag()
                                == LetterDetailBean.BlockFlag.block.getCode()) {
                            mLetterDetailBean.getRsm().getRecipient()
                                    .setFlag(LetterDetailBean.BlockFlag.unblock.getCode());
                        } else {
                            mLetterDetailBean.getRsm().getRecipient()
                                    .setFlag(LetterDetailBean.BlockFlag.block.getCode());
                        }
                    }
                } else {
                    ToastUtils.showWarnToast(data.getErr());
                }
            } else {
                if (data.isSuccess()) {
                    ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.report_suc));
                } else {
                    ToastUtils.showWarnToast(getString(R.string.report_fail, data.err));
                }
            }
        }
    }

    private void updateRecipient() {
        if (mLetterDetailBean != null) {
            isSystemAccount = mLetterDetailBean.getRsm().getRecipient().getFlag()
                    == LetterDetailBean.BlockFlag.system.getCode();
            if (uid <= 0) {
                uid = mLetterDetailBean.getRsm().getRecipient().getUid();
            }
        }

        // System mode only ever turns on here; nothing switches the send area back. The toolbar is
        // rebuilt with right icon 0, which drops the report and block menu.
        if (isSystemAccount) {
            mContactServiceGroup.setVisibility(View.VISIBLE);
            mSendLetterGroup.setVisibility(View.GONE);

            // The contact-service button passes this class name and a window title built from the
            // display name.
            findViewById(R.id.tv_contact_service).setOnClickListener(view -> {
                ServiceUtil.openServiceActivity(this, LetterDetailActivity.class.getName(),
                        getString(R.string.user_letter_window, getDisplayName()));
            });

            ToolBarOption option = new ToolBarOption();
            option.setTitle(getDisplayName());
            option.setNeedNavigation(true);
            option.setRightResId(0);
            setToolBar(option);
        }
    }

    private String getDisplayName() {
        // Falls back to the generic dialogue title when the name is null or empty.
        return TextUtils.isEmpty(mUserName) ? getString(R.string.dialogue) : mUserName;
    }

    @Override
    public void onRetryRequest() {
        // A retry repeats both the profile request and, when a dialog id exists, the list request.
        getRequestData();
    }

    @Override
    public void finish() {
        // When the page was opened from a push and is the only live activity, the main activity is
        // started before finishing, so leaving lands on the main screen rather than closing the
        // app.
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(LetterDetailActivity.this);
        }
        super.finish();
    }


    /**
     * 屏蔽提示
     */
    private void showBlockDialog() {
        StandardDialog dialog = new StandardDialog(LetterDetailActivity.this);
        // The message matches the action that confirming will perform.
        if (isUserBlocked) {
            dialog.setMessage(getString(R.string.un_forbidden_user_tip));
        } else {
            dialog.setMessage(getString(R.string.forbidden_user_tip));
        }

        dialog.setCancelClickListener(v -> dialog.dismiss());
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            blockUser();
        });
        dialog.show();
    }

    private void blockUser() {
        showLoading("");
        // Requests the opposite of the current state. isUserBlocked itself changes only when
        // updateData receives a successful response.
        boolean block = !isUserBlocked;
        mPresenter.blockUser(uid, block);
    }
}
