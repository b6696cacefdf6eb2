/*
 * Shows a wallet screen: the balance sits in a collapsing header, a paged list of balance changes
 * sits below it, and a title-bar button starts a withdrawal. On entry, initData injects the
 * presenter, shows the balance passed in the intent, and paints the header gradient.
 * getRequestData asks the presenter for a statement page, and also for wallet info on the first
 * page or while no config is held. Replies come back through updateData and are told apart by bean
 * type: list beans go to the base class's handleData, and info beans fill mConfigBean and
 * mBalance. The withdraw button reads those two fields.
 */
package com.telririo.user.mvp.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseListActivity;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.itemdecoration.RecyclerItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.WalletInfoBean;
import com.telririo.user.bean.WalletListBean;
import com.telririo.user.dagger.wallet.DaggerWalletComponent;
import com.telririo.user.dagger.wallet.WalletModule;

public class WalletActivity extends BaseListActivity<BaseBean, WalletPresenter> {
    private Toolbar mToolbar;
    private ImageView mTopImgIv;
    private ImageView mTitleLeftIv;
    private TextView mTitleRightTv;
    private TextView mCollapseTitleTv;

    private TextView mBalanceTv;
    private AppBarLayout mAppBarLayout;
    private View mHeadLine;

    /**
     * Balance as text. It starts from the intent extra and is replaced by the server value once
     * wallet info arrives. It is parsed only for the minimum check and is otherwise passed on
     * unchanged to the withdraw screen.
     */
    private String mBalance;
    /**
     * Stays null until a WalletInfoBean with a non-null rsm reaches updateData. While it is null,
     * every load refetches wallet info and a withdraw tap only triggers a refetch.
     */
    private WalletInfoBean.RsmBean mConfigBean;


    /**
     * The balance travels under the "balance" extra so the header can show a value before the
     * server replies; initData reads it back.
     */
    public static void gotoWallet(Context context, String balance) {
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    @Override
    public void getRequestData(boolean isUp) {
        // The list counts pages from 0 while the statement request counts from 1, hence mPage + 1:
        // mPage 0 asks for page 1. The info request passes false, so it shows no loading view,
        // ignores server errors and only updates on success.
        if (mPage == 0 || mConfigBean == null) {
            mPresenter.getWalletInfo(false);
        }
        // isUp is forwarded as the presenter's isShow flag, so only loads with isUp true show the
        // loading view.
        mPresenter.getStatement(isUp, mPage + 1, mPageSize);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        // These fields belong to the list base class and are filled here from this screen's own
        // layout.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mEmptyLayout = findViewById(R.id.empty_layout);
        mAppBarLayout = findViewById(R.id.app_bar_layout);

        mToolbar = findViewById(R.id.toolbar);
        mTopImgIv = findViewById(R.id.iv_top_img);
        mTitleLeftIv = findViewById(R.id.iv_title_left);
        mTitleRightTv = findViewById(R.id.tv_title_right);
        mCollapseTitleTv = findViewById(R.id.tv_collapse_title);
        mBalanceTv = findViewById(R.id.tv_balance);
        mHeadLine = findViewById(R.id.line_head);

        RecyclerItemDecoration itemDecoration = new RecyclerItemDecoration(this);
        mRecyclerView.addItemDecoration(itemDecoration);

        initTitle();
        initAdapter();
        // On API 28 and later the notch check is posted to the root view, so it runs later, after
        // initView has returned.
        if (Build.VERSION.SDK_INT >= 28) {
            mRootView.post(
                    () -> {
                        //适配刘海屏(部分)
                        if (StatusBarUtil.isSpecialCutoutScreen(WalletActivity.this)) {
                            ViewGroup.LayoutParams params = mTopImgIv.getLayoutParams();
                            // Adds half the status bar height to the header image. For example, a
                            // 48 px status bar makes the image 24 px taller.
                            params.height += (StatusBarUtil.getStatusBarHeight(WalletActivity.this) / 2);
                            mTopImgIv.setLayoutParams(params);
                        }
                    });
        }
    }

    private void initTitle() {
        StatusBarUtil.setStatusPadding(mToolbar);
        mTitleLeftIv.setOnClickListener(v -> finish());
        // The checks run in a fixed order: user type, then config present, then minimum amount,
        // and only then the withdraw screen opens. When the config is missing, the info is
        // refetched with a loading view and this tap ends; the user has to tap again once it has
        // arrived.
        mTitleRightTv.setOnClickListener(v -> {
            // 判断是否中盒用户
            if (!ReportManager.getInstance().isTelririoUser()) {
                StandardDialog standardDialog = new StandardDialog(this);
                standardDialog
                        .setTitle(getString(R.string.unable_withdraw))
                        .setMessage(getString(R.string.telririo_user_tip))
                        .setConfirmMessage(getString(com.telririo.commonlibrary.R.string.buy_now_shop))
                        .setConfirmClickListener(
                                v1 -> {
                                    standardDialog.dismiss();
                                    // 跳转到商城
                                    IntentUtil.goToShop(this);
                                });
                standardDialog.show();
                return;
            }
            if (mConfigBean == null) {
                // 再次获取钱包信息
                mPresenter.getWalletInfo(true);
                return;
            }
            int minAmount = mConfigBean.getWithdrawalAmountMinimum();
            // The minimum is an int while the balance is parsed to a double. For example, "15.50"
            // against a minimum of 20 fails, and 20 is formatted into the dialog message.
            if (MathUitl.stringToDouble(mBalance) < minAmount) {
                StandardDialog standardDialog = new StandardDialog(this);
                standardDialog
                        .hideCancelBtn()
                        .setConfirmMessage(getString(com.telririo.commonlibrary.R.string.confirm))
                        .setTitle(getString(R.string.unable_withdraw))
                        .setMessage(getString(R.string.insufficient_balance_tip, minAmount));
                standardDialog.show();
                return;
            }
            WithdrawActivity.gotoWithdraw(this, mBalance,
                    mConfigBean.getWithdrawalAmountMinimum(),
                    mConfigBean.getWithdrawalFee());
        });
        // verticalOffset is 0 when the header is fully expanded and grows negative as it
        // collapses. Pull-to-refresh is enabled only at 0, so a pull gesture does not refresh
        // while the header is partly collapsed.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    mRefreshLayout.setEnabled(true);
                    mRefreshLayout.setNestedScrollingEnabled(true);
                } else {
                    mRefreshLayout.setEnabled(false);
                    mRefreshLayout.setNestedScrollingEnabled(false);
                }
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Past three quarters of the scroll range, the title bar switches to its collapsed
                // look: title shown, dark back icon, blue action text, dark status bar text. For
                // example, with a range of 400 this happens from an offset of -300.
                if (Math.abs(verticalOffset) >= totalScrollRange * 0.75f) {
                    mCollapseTitleTv.setVisibility(View.VISIBLE);
                    mTitleLeftIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back);
                    mTitleRightTv.setTextColor(getResources().getColor(
                            com.telririo.commonlibrary.R.color.theme_blue));
                    StatusBarUtil.setFullScreenStatusBarTextColor(WalletActivity.this, true);
                } else {
                    mCollapseTitleTv.setVisibility(View.INVISIBLE);
                    mTitleLeftIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back_white);
                    mTitleRightTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
                    StatusBarUtil.setFullScreenStatusBarTextColor(WalletActivity.this, false);
                }
                // The divider appears only at full collapse; with a range of 400 that means an
                // offset of -400.
                boolean isShowLine = Math.abs(verticalOffset) >= totalScrollRange;
                mHeadLine.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerAdapter<WalletListBean.StatementBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_wallet;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, WalletListBean.StatementBean statementBean) {
                holder.setText(R.id.tv_desc, statementBean.getDescription());
                // addTime holds seconds. Multiplying by the long literal 1000L gives milliseconds
                // in long arithmetic before formatting.
                holder.setText(R.id.tv_time, DateUtil.getStrTime(statementBean.getAddTime() * 1000L, "yyyy-MM-dd HH:mm"));
                String changes;
                // Moves the sign in front of the currency mark. "-12.00" becomes "- ¥12.00" and
                // "12.00" becomes "+ ¥12.00". Only the first hyphen is removed.
                if (statementBean.getChanges().contains("-")) {
                    changes = "- ¥" + statementBean.getChanges().replaceFirst("-", "");
                } else {
                    changes = "+ ¥" + statementBean.getChanges();
                }
                holder.setText(R.id.tv_changes, changes);
                String status = statementBean.getStatus();
                // PENDING 提现中 FAILED 提现失败
                if (TextUtils.equals(status, "PENDING")) {
                    holder.setVisible(R.id.tv_status, true);
                    holder.setText(R.id.tv_status, getString(R.string.withdrawing));
                    holder.setTextColor(R.id.tv_status, getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
                    holder.setVisible(R.id.line_strikethrough, false);
                    holder.setTextColor(R.id.tv_changes, getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
                } else if (TextUtils.equals(status, "FAILED")) {
                    holder.setVisible(R.id.tv_status, true);
                    holder.setText(R.id.tv_status, getString(R.string.withdraw_fail));
                    holder.setTextColor(R.id.tv_status, getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2));
                    holder.setVisible(R.id.line_strikethrough, true);
                    holder.setTextColor(R.id.tv_changes, getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2));
                } else {
                    holder.setVisible(R.id.tv_status, false);
                    holder.setVisible(R.id.line_strikethrough, false);
                    holder.setTextColor(R.id.tv_changes, getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
                }
            }
        };
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected void initData() {
        // Injection runs first so that mPresenter is set before any later step can use it.
        DaggerWalletComponent.builder()
                .walletModule(new WalletModule(this))
                .userComponent(UserApplication.getComponent())
                .build()
                .inject(this);

        String balance = getIntent().getStringExtra("balance");
        // A missing or empty extra shows "0.00" and is also what the minimum check uses until
        // server info arrives.
        if (TextUtils.isEmpty(balance)) balance = "0.00";
        mBalance = balance;
        mBalanceTv.setText("¥ " + balance);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{getResources().getColor(R.color.wallet_head_start_color),
                        getResources().getColor(R.color.wallet_head_end_color)});
        mTopImgIv.setImageDrawable(gradientDrawable);
        // The empty toolbar title keeps a default title from showing; mCollapseTitleTv shows the
        // title instead, and only when the header is collapsed.
        mToolbar.setTitle("");

        super.initData();
    }

    @Override
    public void updateData(BaseBean t) {
        if (t instanceof WalletListBean) {
            handleData(0, ((WalletListBean) t).getRsm());
        }
        if (t instanceof WalletInfoBean) {
            // The server balance replaces the intent value, so the minimum check and the withdraw
            // screen both use it from then on.
            mConfigBean = ((WalletInfoBean) t).getRsm();
            mBalance = mConfigBean.getBalance();
            mBalanceTv.setText("¥ " + mBalance);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of RESULT_OK returning to this screen reloads the list and, through
        // getRequestData, the wallet info.
        if (resultCode == RESULT_OK) {
            resetData();
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        // Light status bar text suits the expanded gradient header; the offset listener switches
        // it to dark once the header collapses.
        return false;
    }

    @Override
    public void finish() {
        // When this is the only live activity, the main activity is started first so that closing
        // the wallet does not leave the app with no screen.
        if (BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }
}
