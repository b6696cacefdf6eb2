/*
 * Runs a withdrawal screen. The caller passes a balance; the screen checks a typed amount against
 * that balance, lets the user pick or delete a receiving account, and asks the presenter to submit
 * the withdrawal. initData injects the presenter and sends two requests, wallet info and the
 * account list. Every answer comes back through updateData, which branches on the bean's runtime
 * type. The fields mBalance, mMinimum, mList and mSelectBank are shared by the text watcher, the
 * dialogs and withdraw, so each response rewrites them before the views read them again.
 */
package com.telririo.user.mvp.wallet;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.AlipayAccountInfoBean;
import com.telririo.user.bean.WalletInfoBean;
import com.telririo.user.dagger.wallet.DaggerWithdrawComponent;
import com.telririo.user.dagger.wallet.WithdrawModule;
import com.telririo.user.mvp.wallet.addcard.AddBankCardActivity;
import com.telririo.user.widgets.BankListDialog;

import java.util.List;
import java.util.Objects;

public class WithdrawActivity extends BaseActivity<BaseBean, WalletPresenter> {
    /**
     * Request code passed to AddBankCardActivity; onActivityResult does not check it, so any OK
     * result triggers a refresh.
     */
    public static final int REQUEST_CODE = 101;
    /**
     * Tag sent with a delete request and echoed back as CommonBean.identityID, which is how
     * updateData tells a delete answer from a withdrawal answer.
     */
    public static final int DELETE_REQUEST = 1001;

    /**
     * Limits start from intent extras and are replaced by wallet info. Only mMinimum is enforced
     * in this class; the two maxima are used only for the tip text.
     */
    private int mMinimum;
    private int mMaximum;
    private int mMaximumOneDay;
    /**
     * Balance kept as text: the watcher compares it numerically through MathUitl.stringToDouble,
     * and the all button copies it verbatim into the amount field.
     */
    private String mBalance;
    private TextView mBankCardTv;
    private TextView mChangeTv;
    private Group mBankGroup;
    private TextView mAddBankTv;
    private TextView mBalanceTv;
    private TextView mAllTv;
    private TextView mAmountSymbolTv;
    private EditText mAmountEt;
    private TextView mTipTv;
    private TextView mConfirmTv;

    private List<AlipayAccountInfoBean.AlipayAccount> mList;
    /**
     * Account the withdrawal goes to. Null means none is chosen, which blocks withdraw; it is kept
     * across list refreshes so a reload does not lose the user's choice.
     */
    private AlipayAccountInfoBean.AlipayAccount mSelectBank;
    /**
     * Set when the user confirms a delete and read when the answer arrives, so mSelectBank can be
     * cleared if it was the account removed.
     */
    private AlipayAccountInfoBean.AlipayAccount mAccountTobeDeleted;
    /**
     * Created on first use and then reused; set back to null when the list becomes empty while it
     * is open.
     */
    private BankListDialog mBankListDialog;

    /**
     * Starts the screen for a result with request code 1000, so the caller learns of a completed
     * withdrawal through RESULT_OK. Only balance, minimum and fee are put in, so the maximum
     * extras read in initData fall back to their defaults.
     */
    public static void gotoWithdraw(Activity activity, String balance, int minimum, int fee) {
        Intent intent = new Intent(activity, WithdrawActivity.class);
        intent.putExtra("balance", balance);
        intent.putExtra("minimum", minimum);
        intent.putExtra("fee", fee);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        ToolBarOption option = new ToolBarOption();
        option.setTitle(getString(R.string.apply_withdrawal));
        option.setNeedNavigation(true);
        setToolBar(option);

        mBankCardTv = findViewById(R.id.tv_bank_card);
        mChangeTv = findViewById(R.id.tv_change);
        mBankGroup = findViewById(R.id.group_bank_card);
        mAddBankTv = findViewById(R.id.tv_add_bank_card);
        mBalanceTv = findViewById(R.id.tv_balance);
        mAllTv = findViewById(R.id.tv_all_withdrawal);
        mAmountSymbolTv = findViewById(R.id.tv_amount_symbol);
        mAmountEt = findViewById(R.id.et_amount);
        mTipTv = findViewById(R.id.tv_withdraw_tip);
        mConfirmTv = findViewById(R.id.tv_confirm);

        // Listeners are attached after every view lookup because their lambdas use these fields.
        initListener();
    }

    private void initListener() {
        mChangeTv.setOnClickListener(v -> showBankDialog());
        mAddBankTv.setOnClickListener(
                v -> AddBankCardActivity.gotoAddBankCardActivity(this, REQUEST_CODE));
        mAllTv.setOnClickListener(
                v -> {
                    // Fills the field with the whole balance and puts the cursor at its end;
                    // setText fires the watcher below, which enables confirm when the balance
                    // parses.
                    mAmountEt.setText(String.valueOf(mBalance));
                    mAmountEt.setSelection(mBalance.length());
                });
        mAmountEt.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs after every edit. An empty field only disables confirm and leaves
                        // the colours as they are; unparsable text or an amount above the balance
                        // turns the amount red and disables confirm. With a balance of "100.00",
                        // typing 150 gives 150.0 > 100.0 and turns red, while typing 80 restores
                        // the title colour and enables confirm. The minimum is not checked here
                        // but on tap, in withdraw.
                        String string = s.toString().trim();
                        if (TextUtils.isEmpty(string)) {
                            mConfirmTv.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_disable_click_style);
                            mConfirmTv.setEnabled(false);
                            return;
                        }
                        double amount;
                        try {
                            amount = Double.parseDouble(string);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            invalidAmount();
                            return;
                        }
                        if (amount > MathUitl.stringToDouble(mBalance)) {
                            invalidAmount();
                            return;
                        }
                        mAmountEt.setTextColor(
                                getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_title));
                        mAmountSymbolTv.setTextColor(
                                getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_title));
                        mConfirmTv.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
                        mConfirmTv.setEnabled(true);
                    }

                    // Shared by both rejection paths so a parse failure and an over-balance amount
                    // look the same.
                    private void invalidAmount() {
                        mAmountEt.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2));
                        mAmountSymbolTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2));
                        mConfirmTv.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_disable_click_style);
                        mConfirmTv.setEnabled(false);
                    }
                });

        mConfirmTv.setOnClickListener(v -> withdraw());
    }

    @Override
    protected void initData() {
        // Injection must happen before mPresenter is used in the lines below.
        DaggerWithdrawComponent.builder().withdrawModule(new WithdrawModule(this)).userComponent(
                UserApplication.getComponent()).build().inject(this);

        Intent intent = getIntent();
        mBalance = intent.getStringExtra("balance");
        // Defaults 50, 1000 and 5000 apply when an extra is absent; the tip shows these values
        // until wallet info replaces them.
        mMinimum = intent.getIntExtra("minimum", 50);
        mMaximum = intent.getIntExtra("maximum", 1000);
        mMaximumOneDay = intent.getIntExtra("maximumOneDay", 5000);
        mTipTv.setText(
                getString(R.string.withdraw_amount_tip, mMinimum, mMaximum, mMaximumOneDay));
        mBalanceTv.setText(getString(R.string.balance, mBalance));
        mPresenter.getWalletInfo(true);
        mPresenter.getAlipayAccounts(false);
    }

    private void withdraw() {
        // Checks run in order: an account must be chosen, then the amount must reach mMinimum. Any
        // failure shows an information dialog and stops. For example, with mMinimum 50 an amount
        // of 30 shows the tip built with 50.
        if (mSelectBank == null) {
            showTipDialog(getString(R.string.bank_empty));
            return;
        }
        String amountStr = mAmountEt.getText().toString().trim();
        double amount = MathUitl.stringToDouble(amountStr);
        if (amount < mMinimum) {
            showTipDialog(getString(R.string.insufficient_balance_tip, mMinimum));
            return;
        }

        showConfirmDialog(amount);
    }

    private void showTipDialog(String tip) {
        StandardDialog tipDialog = new StandardDialog(this);
        tipDialog
                .setTitle(getString(R.string.unable_withdraw))
                .setMessage(tip)
                .hideCancelBtn()
                .setConfirmMessage(getString(com.telririo.commonlibrary.R.string.confirm));
        tipDialog.show();
    }

    private void showConfirmDialog(double amount) {
        StandardDialog confirmDialog = new StandardDialog(this);
        // The same formatted string is shown and sent to the presenter, so the user confirms
        // exactly the value that is submitted.
        String amountStr = MathUitl.getAmount(amount);
        confirmDialog.setTitle(getString(R.string.withdraw_confirm_title))
                .setMessage(
                        getString(
                                R.string.withdraw_confirm_tip,
                                amountStr,
                                mSelectBank.getPhoneNumber()
                                        + "（"
                                        + mSelectBank.getUserName()
                                        + "）"))
                .setConfirmClickListener(v -> {
                    confirmDialog.dismiss();
                    // The submit runs only after confirmation; its answer arrives in updateData as
                    // a CommonBean without the delete tag.
                    mPresenter.withdrawal(mSelectBank.getAlipayId(), amountStr);
                });
        confirmDialog.show();
    }

    private void showBankDialog() {
        // The listener is set once, when the dialog is built. Data and selection are pushed on
        // every open so the dialog reflects the latest mList and mSelectBank.
        if (mBankListDialog == null) {
            mBankListDialog = new BankListDialog(this);
            mBankListDialog.setTitle(getString(R.string.select_receive_bank));
            mBankListDialog.setListener(new BankListDialog.OnBankSelectListener() {
                @Override
                public void onBankSelect(AlipayAccountInfoBean.AlipayAccount account) {
                    // Choosing an account only updates the field and label; no request is made
                    // until the user confirms a withdrawal.
                    mSelectBank = account;
                    mBankCardTv.setText(
                            getString(R.string.receive_bank_card, mSelectBank.getPhoneNumber()));
                    mBankListDialog.dismiss();
                }

                @Override
                public void onDelete(AlipayAccountInfoBean.AlipayAccount account) {
                    showDeleteConfirmDialog(account);
                }
            });
        }
        mBankListDialog.setData(mList).setSelectData(mSelectBank);
        mBankListDialog.show();
    }

    private void showBank() {
        // A null or empty list shows the add link instead of the account group. The label is
        // updated only when a selection exists.
        if (AppUtil.isCollectionEmpty(mList)) {
            mAddBankTv.setVisibility(View.VISIBLE);
            mBankGroup.setVisibility(View.GONE);
        } else {
            mAddBankTv.setVisibility(View.GONE);
            mBankGroup.setVisibility(View.VISIBLE);
            if (mSelectBank != null) {
                mBankCardTv.setText(
                        getString(R.string.receive_bank_card, mSelectBank.getPhoneNumber()));
            }
        }
    }

    @Override
    public void updateData(BaseBean bean) {
        // Each branch handles one response type, updating the shared fields before refreshing the
        // views that show them.
        if (bean instanceof WalletInfoBean) {
            WalletInfoBean.RsmBean rsmBean = ((WalletInfoBean) bean).getRsm();
            mBalance = rsmBean.getBalance();
            mBalanceTv.setText(getString(R.string.balance, mBalance));
            // Server limits replace the intent values and are used by the next withdraw check.
            mMinimum = rsmBean.getWithdrawalAmountMinimum();
            mMaximum = rsmBean.getOnceMaximum();
            mMaximumOneDay = rsmBean.getTodayMaximum();
            mTipTv.setText(
                    getString(
                            R.string.withdraw_amount_tip, mMinimum, mMaximum, mMaximumOneDay));
            setShowData(true);
        }

        if (bean instanceof AlipayAccountInfoBean) {
            List<AlipayAccountInfoBean.AlipayAccount> accountList = ((AlipayAccountInfoBean) bean)
                    .getRsm();
            mList = accountList;
            // Keeps an existing selection across refreshes and picks the first account only when
            // nothing is chosen, for example after the selected account was deleted.
            if (mSelectBank == null && !AppUtil.isCollectionEmpty(accountList)) {
                mSelectBank = mList.get(0);
            }
            showBank();
            // If the dialog is open when the list changes, an empty list closes it and drops the
            // reference so the next open builds a fresh one; otherwise it is refreshed in place.
            if (mBankListDialog != null && mBankListDialog.isShowing()) {
                if (AppUtil.isCollectionEmpty(mList)) {
                    mBankListDialog.dismiss();
                    mBankListDialog = null;
                } else {
                    mBankListDialog.setData(mList).setSelectData(mSelectBank);
                }
            }
        }

        if (bean instanceof CommonBean) {
            CommonBean commonBean = (CommonBean) bean;
            // Delete answers carry DELETE_REQUEST; any other CommonBean is treated as a withdrawal
            // result. A result of 1 means success in both cases.
            if (commonBean.identityID == DELETE_REQUEST) {
                if (commonBean.getRsm() != null && commonBean.getRsm().getResult() == 1) {
                    // Clearing the selection when the removed account was selected lets the
                    // refresh below fall back to the first remaining account.
                    if (Objects.equals(mAccountTobeDeleted.getAlipayId(), mSelectBank.getAlipayId())) {
                        mSelectBank = null;
                    }
                    mAccountTobeDeleted = null;
                    mPresenter.getAlipayAccounts(false);
                    ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.delete_suc));
                } else if (!TextUtils.isEmpty(commonBean.getErr())) {
                    ToastUtils.showWarnToast(commonBean.getErr());
                }
            } else if (commonBean.getRsm() != null && commonBean.getRsm().getResult() == 1) {
                ToastUtils.showOkToast(getString(R.string.withdraw_request_success));
                setResult(Activity.RESULT_OK);
                finish();
            } else if (!TextUtils.isEmpty(commonBean.getErr())) {
                showTipDialog(commonBean.getErr());
            }
        }


    }

    /**
     * The account is remembered only after the user confirms, and the delete is sent with the
     * DELETE_REQUEST tag so its response can be matched.
     */
    private void showDeleteConfirmDialog(AlipayAccountInfoBean.AlipayAccount account) {
        StandardDialog confirmDialog = new StandardDialog(this);
        confirmDialog.setTitle(getString(R.string.confirm_delete))
                .setMessage(getString(R.string.delete_alipay_account_tip
                        , account.getPhoneNumber() + "（" + account.getUserName() + "）"))
                .setConfirmClickListener(v -> {
                    confirmDialog.dismiss();
                    mAccountTobeDeleted = account;
                    mPresenter.deleteAlipayAccount(account.getAlipayId(), DELETE_REQUEST);
                });
        confirmDialog.show();
    }

    @Override
    public void onRetryRequest() {
        // Repeats the two requests from initData.
        mPresenter.getWalletInfo(true);
        mPresenter.getAlipayAccounts(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, from AddBankCardActivity or elsewhere, reloads wallet info and the
        // account list so a newly added card appears.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter.getWalletInfo(true);
            mPresenter.getAlipayAccounts(false);
        }
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }
}
