/*
 * Shows one crowdsourcing case at a time inside a vertical pager that the user cannot swipe; pages
 * change only when a PreLoadEvent asks for the next or previous page. The case id comes from the
 * launch extras or from link data, and the current fragment loads the case. That fragment's data
 * arrives through updateDetailInfo, which stores the shared mUnscrambleBean and mDetailsBean that
 * every bottom-bar and menu action reads. Votes, reports, delete requests, share cards and order
 * checks go through the presenter, and their results return to updateData, which dispatches on the
 * bean type. A payment runs in three steps: OrderCheckEvent stores the payment id,
 * onActivityResult checks the order after success, and a successful CheckOrderBean reloads the
 * current page.
 */
package com.telririo.unscramble.mvp.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.pingplusplus.android.Pingpp;
import com.umeng.analytics.MobclickAgent;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseScreenShotActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CheckOrderBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.db.PushLogDbController;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.dialog.BottomShareDialog;
import com.telririo.commonlibrary.dialog.OpenNoticeTipDialog;
import com.telririo.commonlibrary.dialog.ShareDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.event.PreLoadEvent;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.ColorUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.NotificationUtil;
import com.telririo.commonlibrary.utils.StringUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.UrlUtil;
import com.telririo.commonlibrary.view.VerticalViewPager;
import com.telririo.unscramble.R;
import com.telririo.unscramble.UnscrambleApplication;
import com.telririo.unscramble.adapter.DetailFragmentAdapter;
import com.telririo.unscramble.bean.DetailBean;
import com.telririo.unscramble.bean.UnscrambleBean;
import com.telririo.unscramble.dagger.detail.DaggerDetailActComponent;
import com.telririo.unscramble.dagger.detail.DetailActModule;
import com.telririo.unscramble.event.AppreciationEvent;
import com.telririo.unscramble.event.OrderCheckEvent;
import com.telririo.unscramble.widget.BottomItemView;
import com.telririo.unscramble.widget.ReplyDialog;
import com.telririo.unscramble.widget.RewardCostDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen-shot-aware base activity typed with BaseBean results and DetailPresenter; mPresenter,
 * mDrawerLayout and the slide-menu helpers used below come from the base class.
 */
public class CrowdsourcingDetailActivity extends BaseScreenShotActivity<BaseBean,DetailPresenter> {

    /**
     * Whole loaded case, null until updateDetailInfo runs; bottom-bar clicks are ignored while it
     * is null.
     */
    private UnscrambleBean mUnscrambleBean;
    /**
     * Detail part of mUnscrambleBean, taken from getDetails(); vote sums and the authorized flag
     * are changed on it locally after actions succeed.
     */
    private DetailBean mDetailsBean;
    private VerticalViewPager mViewPager;
    private DetailFragmentAdapter mAdapter;
    /**
     * Most recent reply dialog; each handleReply replaces it, and onDestroy dismisses it if it is
     * still visible.
     */
    private ReplyDialog replyDialog;
    /**
     * Payment id received from OrderCheckEvent; while it is null, a successful payment result
     * triggers no order check.
     */
    private String paymentId;
    /**
     * Category, type and sort are read from the launch extras and passed to every fragment load
     * and preload so neighbouring pages use the same list context.
     */
    private String mCategory;
    private String mType;
    private String mSort;
    /**
     * True only between onResume and onPause, so a PreLoadEvent is ignored by any instance that is
     * not in the foreground.
     */
    private boolean isShowing = false;

    private View mTitleLine;
    private TextView mTitleTv;
    private BottomItemView mBottomItemView;
    private TextView mTitleRightTv;

    /**
     * Vote status strings compared against mUnscrambleBean.getVoteStatus(); any other value,
     * including null, counts as no vote.
     */
    private static final String UPVOTE = "upvote";
    private static final String DOWNVOTE = "downvote";

    /**
     * Extras keys here must match those read in initPageView; a link URI in the intent data
     * replaces the "id" extra there.
     */
    public static void gotoActivity(Context context, String caseId, String type, String category, String sort) {
        Intent intent = new Intent(context, CrowdsourcingDetailActivity.class);
        intent.putExtra("id", caseId);
        intent.putExtra("type", type);
        intent.putExtra("category", category);
        intent.putExtra("sort", sort);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowing = false;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_unscramble_detail;
    }

    /**
     * Dismissing the reply dialog before the window goes away avoids a leaked dialog window when
     * the activity is destroyed while the dialog is open.
     */
    @Override
    protected void onDestroy() {
        if (replyDialog != null && replyDialog.isShowing()) {
            replyDialog.dismiss();
            replyDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleView();
        initBottomItemView();
    }

    /**
     * Bottom-bar positions map to actions: 1 upvote, 2 downvote, 3 appreciate, 4 reply, 5 share;
     * nothing happens until case data has loaded.
     */
    private void initBottomItemView() {
        mBottomItemView = findViewById(R.id.bottom_item);
        /*皆是ItemView消费点击事件*/
        mBottomItemView.setOnItemClickListener(position -> {
            if (mUnscrambleBean != null) {
                if (position == 1) {
                    /*点赞*/
                    handleThumbs(true);
                } else if (position == 2) {
                    /*点踩*/
                    handleThumbs(false);
                } else if (position == 3) {
                    /*赞赏*/
                    handleAppreciate();
                } else if (position == 4) {
                    /*回复*/
                    handleReply(null, null);
                } else if (position == 5) {
                    /*分享*/
                    handleShare();
                }
            }
        });
    }

    private void initTitleView() {
        ///添加顶部补余
        View v = findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // Spacer height is the status bar height plus 44dp converted to pixels. For example, a
        // 72px status bar at density 3 gives 72 + 132 = 204px.
        layoutParams.height = DensityUtil.getStatusBarHeight(this) + DensityUtil.dip2px(this, 44f);
        v.setLayoutParams(layoutParams);

        mTitleLine = findViewById(R.id.title_line);

        mTitleRightTv = findViewById(R.id.tv_title_right);
        mTitleRightTv.setBackground(ColorUtil.setRightTvBgColor(getResources()
                .getColor(com.telririo.commonlibrary.R.color.theme_blue)));

        mTitleTv = findViewById(R.id.tv_title);

        /*更多操作*/
        findViewById(R.id.iv_more).setOnClickListener(v1 -> {
            handleMoreOperate();
        });

        mTitleRightTv.setOnClickListener(view -> {
            // The right-hand title label opens or closes the side drawer that holds the report
            // switch menu.
            mDrawerLayout.toggle();
        });
        findViewById(R.id.iv_title_left).setOnClickListener((v1) -> {
            finish();
        });

        // Builds the slide menu and then fills it with data; both helpers belong to the base
        // class.
        initSlideMenuView();
        initSlideMenuViewWithData();
    }

    private void initPageData() {
        Intent intent = getIntent();
        initPageView(intent);
    }

    /**
     * Resolves the case id in this order. The intent data's "id" query parameter overrides the
     * extra. If that is empty and the link is https, the last path segment is used, so a path
     * ending "/details/123" yields "123". Type, category and sort come only from extras, so they
     * stay null for links.
     */
    private void initPageView(Intent intent) {
        mAdapter = new DetailFragmentAdapter(getSupportFragmentManager());
        String caseId = intent.getStringExtra("id");
        String commentId = null;
        Uri data = getIntent().getData();
        if (data != null) {
            String uriString = data.toString();
            LogUtil.d("url = " + uriString);
            caseId = data.getQueryParameter("id");
            commentId = data.getQueryParameter("answerid");
            // Any intent data marks the screen as opened from a push or link, which changes how
            // finish and updateDetailInfo behave.
            fromPush = true;
            if (uriString.startsWith("https://") && TextUtils.isEmpty(caseId)) {
                caseId = data.getLastPathSegment();
            }
        }
        // With no usable id there is nothing to load, so the user is warned and the activity
        // closes before the pager is set up.
        if (TextUtils.isEmpty(caseId)) {
            ToastUtils.showWarnToast(getString(R.string.parse_data_error_unscramble));
            runOnUiThread(this::finish);
            return;
        }
        mCategory = intent.getStringExtra("category");
        mType = intent.getStringExtra("type");
        mSort = intent.getStringExtra("sort");
        CrowdsourcingDetailFragment fragment = CrowdsourcingDetailFragment.getInstance(caseId, mType, mCategory, mSort);
        mAdapter.setFragment(fragment);
        mViewPager = findViewById(R.id.viewpager);
        // User swiping is disabled; nextPage and prePage, driven by PreLoadEvent, are the only way
        // to move between cases.
        mViewPager.setCanSlide(false);
        // Keeping one page on each side alive lets preloaded neighbour cases be ready before the
        // pager moves to them.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setAdapter(mAdapter);
        // 从中间位置开始，便于前后翻页
        mViewPager.setCurrentItem(DetailFragmentAdapter.FIRST_PAGE);
        // A link carrying "answerid" opens the reply dialog at once, before case data has loaded;
        // updateDetailInfo later passes user info to that dialog.
        if (fromPush && commentId != null) {
            handleReply(caseId, commentId);
        }
    }

    @Override
    protected void initData() {
        // Dagger injection fills mPresenter, so it runs before the page is built and before any
        // action can call the presenter.
        DaggerDetailActComponent
                .builder()
                .detailActModule(new DetailActModule(this))
                .unscrambleComponent(UnscrambleApplication.getComponent())
                .build()
                .inject(this);
        initPageData();
        setSwitchVisible();
    }

    /**
     * 处理查看更多点击事件
     */
    private void handleMoreOperate() {
        // The owner check compares the uid of the first user in the detail with the logged-in
        // user's uid. A loaded detail with an empty or null user list shows the "see result first"
        // warning instead of the menu.
        if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(this, true);
        } else if (mDetailsBean == null) {
            return;
        } else if (mDetailsBean.getUsers() != null && mDetailsBean.getUsers().size() > 0) {
            UserInfoBean userInfoBean = mDetailsBean.getUsers().get(0);
            UserInfoBean userBasicInfo = UserManager.getInstance().getUserInfo();
            boolean isOwner = false;
            if (userInfoBean.getUid() == userBasicInfo.getUid()) {
                isOwner = true;
            }
            handleOperate(isOwner);
        } else {
            ToastUtils.showWarnToast(getString(R.string.please_see_result_before));
        }
    }

    /**
     * 处理点击点赞或者点踩
     *
     * @param upvote true点赞，false点踩
     */
    private void handleThumbs(boolean upvote) {
        // Voting needs login and an authorized detail; the presenter's reply is handled in
        // analysisCommonBean under request code 3 or 4.
        if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(this, true);
        } else if (mDetailsBean != null &&
                mDetailsBean.getAuthorized() != null && mDetailsBean.getAuthorized()) {
            mPresenter.vote(mDetailsBean.getId(), upvote);
        } else {
            ToastUtils.showWarnToast(getString(R.string.please_see_result_before));
        }
    }

    /**
     * 处理回复
     */
    private void handleReply(String caseId, String replyId) {
        // The caseId argument is either null or the non-empty id already checked in initPageView.
        // It is used only when it starts with a digit; otherwise the loaded case's id and title
        // are used. If no case is loaded either, the dialog opens without an id.
        replyDialog = new ReplyDialog(this);
        if (caseId == null || !Character.isDigit(caseId.charAt(0))) {
            if (mUnscrambleBean != null) {
                replyDialog.setCrowdsourcingId(mUnscrambleBean.getId());
                replyDialog.setAppName(mUnscrambleBean.getTitle());
            }
        } else {
            replyDialog.setCrowdsourcingId(caseId);
        }
        if (mDetailsBean != null) {
            replyDialog.setUid(mDetailsBean);
        }
        // A reply target is set only for a non-empty id starting with a digit, so a malformed
        // answerid from a link is ignored.
        if (!TextUtils.isEmpty(replyId) && Character.isDigit(replyId.charAt(0))) {
            replyDialog.setReplyId(replyId);
        }
        // Showing a dialog on a finishing or destroyed activity is skipped.
        if (!isFinishing() && !isDestroyed()) {
            replyDialog.show();
        }
    }

    /**
     * 赞赏
     */
    private void handleAppreciate() {
        // Appreciation needs login and authorization. If the bottom bar already shows an
        // appreciation, only a tip is shown; otherwise a reward dialog is built from the loaded
        // case's balance, points rate and reward list.
        if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(this, true);
        } else if (mDetailsBean != null &&
                mDetailsBean.getAuthorized() != null && mDetailsBean.getAuthorized()) {
            if (mBottomItemView.isAppreciate()) {
                ToastUtils.showOkToast(getString(R.string.appreciate_tip));
            } else {
                RewardCostDialog rewardDialog = new RewardCostDialog(this);
                rewardDialog.setCrowdsourcingId(MathUitl.stringToInt(mUnscrambleBean.getId()));
                rewardDialog.setBalance(mUnscrambleBean.getUserWalletBalance(), mUnscrambleBean.getUserIntegral());
                rewardDialog.setIntegralRate(mUnscrambleBean.getIntegralRate());
                // Without a first user there is no one to reward, so the dialog is dropped without
                // being shown.
                if (mUnscrambleBean.getDetails().getUsers() == null || mUnscrambleBean.getDetails().getUsers().isEmpty()
                        || mUnscrambleBean.getDetails().getUsers().get(0) == null) {
                    return;
                }
                UserInfoBean user = mUnscrambleBean.getDetails().getUsers().get(0);
                rewardDialog.setUser(user.getAvatarUrl(), user.getUserName());
                rewardDialog.setReward(mUnscrambleBean.getRewardCostList());
                // After payment succeeds, the current page reloads with the refresh flag true,
                // which lets the case data come back with its new state.
                rewardDialog.setOnPaySuccessListener(() ->
                        mAdapter.getFragmentByIndex(mViewPager.getCurrentItem(), mViewPager.getId())
                                .initLoadData(mUnscrambleBean.getId(), mType, mCategory, mSort, true));
                rewardDialog.show();
            }
        } else {
            ToastUtils.showWarnToast(getString(R.string.please_see_result_before));
        }
    }

    /**
     * 处理点击分享
     */
    private void handleShare() {
        // Share needs login. Creating a share card also needs authorization; it asks the presenter
        // for an image URL, which comes back as a ShareResultBean in analysisShareBean.
        if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(this, true);
        } else {
            BottomShareDialog instance = BottomShareDialog.getBottomShareInstance(UrlUtil.getShareUrl("crowdsourcing/details/", mDetailsBean.getId()), mDetailsBean.getId());
            instance.setCreateCardClickListener(() -> {
                if (mDetailsBean != null &&
                        mDetailsBean.getAuthorized() != null && mDetailsBean.getAuthorized()) {
                    mPresenter.getImgUrl(mUnscrambleBean.getId());
                } else {
                    ToastUtils.showWarnToast(getString(R.string.please_see_result_before));
                }
            });
            FragmentManager fm = getSupportFragmentManager();
            // The "article" tag check stops a second tap from adding the same share dialog twice.
            if (instance.isAdded() || fm.findFragmentByTag("article") != null) {
                return;
            }
            // Each chosen share channel is recorded as a click behaviour against this case id.
            instance.setShareItemClickListener(channel -> {
                if (mDetailsBean != null) {
                    ClickBehaviorManager.getINSTANCE().addClickBehavior(channel, "crowdsourcing", mDetailsBean.getId(), null, null, null);
                }
            });
            instance.show(fm, "article");
        }
    }

    /**
     * 查看更多操作的选中项，本人与非本人不同
     *
     * @param isOwner 自己true，他人false
     */
    private void handleOperate(boolean isOwner) {
        // Two menu entries: index 0 copies the link, and index 1 deletes for the owner or reports
        // for anyone else.
        BottomMenuDialog dialog = new BottomMenuDialog(this);
        String[] items = new String[]{getString(com.telririo.commonlibrary.R.string.share_copy),
                /*不等于自己*/
                isOwner ? getString(R.string.apply_delete) : getString(com.telririo.commonlibrary.R.string.share_report)};
        View.OnClickListener[] listeners = new View.OnClickListener[2];
        for (int i = 0; i < 2; i++) {
            // Each listener keeps its own copy of the index so it knows which entry was tapped.
            final int position = i;
            View.OnClickListener listener = v -> {
                dialog.dismiss();
                if (position > 0) {
                    if (isOwner) {
                        deleteUnscramble();
                    } else {
                        selectReportReason();
                    }
                } else {
                    copyLink();
                }
            };
            listeners[i] = listener;
        }
        dialog.setTitle(getString(com.telririo.commonlibrary.R.string.select_operate));
        dialog.setMenu(items, listeners);
        dialog.show();
    }

    /**
     * 复制链接
     */
    private void copyLink() {
        // The copied link is BASE_URL followed by "apps/#/crowdsourcing/details/" and the case id.
        StringUtil.clipString(this, getString(com.telririo.commonlibrary.R.string.link_address), ConstantUtil.BASE_URL + "apps/#/crowdsourcing/details/" + mDetailsBean.getId());
        ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.link_copy_suc));
    }

    /**
     * 删除悬赏
     */
    private void deleteUnscramble() {
        // Confirming sends a delete request through the presenter to the case's managing user,
        // with a message built from the case title. If there is no managing user, nothing is sent.
        StandardDialog standardDialog = new StandardDialog(this);
        standardDialog.setMessage(getString(R.string.delete_unscramble_tip));
        standardDialog.setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
            @Override
            public void onCancel() {
                if (standardDialog != null) {
                    standardDialog.dismiss();
                }
            }

            @Override
            public void onConfirm() {
                if (standardDialog != null) {
                    standardDialog.dismiss();
                }
                DetailBean.ManageUserBean manageUserBean = mDetailsBean.getManageUserBean();
                if (manageUserBean != null) {
                    mPresenter.askForDelete(manageUserBean.getUserName(), String.format(getString(R.string.apply_delete_unscramble), mDetailsBean.getTitle()));
                }
            }
        });
        standardDialog.show();
    }

    /**
     * 选择举报理由
     */
    private void selectReportReason() {
        // One menu entry per string in the report-reason array; the tapped entry's text is sent as
        // the reason together with the case id and title.
        BottomMenuDialog dialog = new BottomMenuDialog(this);
        dialog.setTitle(getString(com.telririo.commonlibrary.R.string.seletc_report_reason));
        String[] array = getResources().getStringArray(com.telririo.commonlibrary.R.array.unscramble_report_reason);

        View.OnClickListener[] listeners = new View.OnClickListener[array.length];
        for (int i = 0; i < array.length; i++) {
            final int position = i;
            View.OnClickListener listener = v -> {
                dialog.dismiss();
                mPresenter.report(mDetailsBean.getId(), mDetailsBean.getTitle(), array[position]);
            };
            listeners[i] = listener;
        }
        dialog.setMenu(array, listeners);
        dialog.show();
    }

    /**
     * Any result whose errno is not SUCCESS only shows its error text. Successful results are
     * dispatched by runtime type, and types not listed here are ignored.
     */
    @Override
    public void updateData(BaseBean bean) {
        //非成功
        if (bean.errno != BaseBean.SUCCESS) {
            ToastUtils.showWarnToast(bean.err);
            return;
        }
        if (bean instanceof ShareResultBean) {
            analysisShareBean((ShareResultBean) bean);
        } else if (bean instanceof CommonBean) {
            analysisCommonBean((CommonBean) bean);
        } else if (bean instanceof CheckOrderBean) {
            analysisCheckOrderBean((CheckOrderBean) bean);
        }
    }

    /**
     * A paid order reloads the current page with the refresh flag set, as the reward dialog's
     * success listener does.
     */
    private void analysisCheckOrderBean(CheckOrderBean bean) {
        if (bean.getErrno() == BaseBean.SUCCESS) {
            mAdapter.getFragmentByIndex(mViewPager.getCurrentItem(), mViewPager.getId())
                    .initLoadData(mUnscrambleBean.getId(), mType, mCategory, mSort, true);
        } else {
            ToastUtils.showWarnToast(bean.err);
        }
    }

    private void analysisCommonBean(CommonBean bean) {
        // Request codes: 1 is a report, 2 is a delete application, and 3 and 4 are votes; other
        // codes do nothing.
        int requestCode = bean.getRsm().getRequestCode();
        switch (requestCode) {
            case 2: {
                ToastUtils.showOkToast(getString(R.string.apply_suc));
                break;
            }
            case 1: {
                ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.report_suc));
                break;
            }
            case 3:
            case 4: {
                //点赞(3)点踩(4)请求成功
                int code = bean.getRsm().getRequestCode();
                // Counts are updated locally rather than reloaded. For example, with status
                // "upvote", 10 up and 2 down, a downvote (code 4) gives 9 up, 3 down and status
                // "downvote". Code 3 on an already upvoted case takes it back to 9 up with no
                // status.
                if (code == 3) {
                    if (TextUtils.equals(mUnscrambleBean.getVoteStatus(), UPVOTE)) {
                        //之前点赞了，这次取消
                        mDetailsBean.setUpvoteSum(mDetailsBean.getUpvoteSum() - 1);
                        mUnscrambleBean.setVoteStatus(null);
                        showVote(null);
                    } else if (TextUtils.equals(mUnscrambleBean.getVoteStatus(), DOWNVOTE)) {
                        //之前点踩，这次改为点赞
                        mDetailsBean.setUpvoteSum(mDetailsBean.getUpvoteSum() + 1);
                        mDetailsBean.setDownvoteSum(mDetailsBean.getDownvoteSum() - 1);
                        mUnscrambleBean.setVoteStatus(UPVOTE);
                        showVote(UPVOTE);   //显示点赞
                    } else {
                        //之前什么都没有点，这次点赞
                        mDetailsBean.setUpvoteSum(mDetailsBean.getUpvoteSum() + 1);
                        mUnscrambleBean.setVoteStatus(UPVOTE);
                        showVote(UPVOTE);   //显示点赞
                    }
                } else {
                    if (TextUtils.equals(mUnscrambleBean.getVoteStatus(), DOWNVOTE)) {
                        //之前点踩了，这次取消
                        mDetailsBean.setDownvoteSum(mDetailsBean.getDownvoteSum() - 1);
                        mUnscrambleBean.setVoteStatus(null);
                        showVote(null);
                    } else if (TextUtils.equals(mUnscrambleBean.getVoteStatus(), UPVOTE)) {
                        mDetailsBean.setDownvoteSum(mDetailsBean.getDownvoteSum() + 1);
                        mDetailsBean.setUpvoteSum(mDetailsBean.getUpvoteSum() - 1);
                        mUnscrambleBean.setVoteStatus(DOWNVOTE);
                        showVote(DOWNVOTE);
                    } else {
                        mDetailsBean.setDownvoteSum(mDetailsBean.getDownvoteSum() + 1);
                        mUnscrambleBean.setVoteStatus(DOWNVOTE);
                        showVote(DOWNVOTE);
                    }
                }
                // The new sums go to the bottom bar, and the new status goes to the current
                // fragment, so the bar and the page show the same vote.
                mBottomItemView.setThumbsDownTv(Integer.toString(mDetailsBean.getDownvoteSum()));
                mBottomItemView.setThumbsUpTv(Integer.toString(mDetailsBean.getUpvoteSum()));
                mAdapter.getFragmentByIndex(mViewPager.getCurrentItem(), mViewPager.getId())
                    .setVoteStatus(mUnscrambleBean.getVoteStatus());
                break;
            }
            default:
                break;
        }
    }

    private void analysisShareBean(ShareResultBean bean) {
        // Without an image URL no card can be shared, so the user is warned.
        if (bean.getRsm() == null || bean.getRsm().getImageUrl() == null) {
            ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.get_share_img_fail));
            return;
        }
        // The card uses the title currently shown in the title bar and the same share URL as
        // handleShare.
        ShareDialog instance = ShareDialog.getInstance(null, mTitleTv.getText().toString(),
                UrlUtil.getShareUrl("crowdsourcing/details/", mDetailsBean.getId()),
                bean.getRsm().getImageUrl(), true);
        instance.needAddHeadView();
        instance.setShareItemClickListener(channel -> {
            if (mDetailsBean != null) {
                ClickBehaviorManager.getINSTANCE().addClickBehavior(channel, "crowdsourcing", mDetailsBean.getId(), null, null, null);
            }
        });
        instance.show(getSupportFragmentManager(), null);
    }

    /**
     * Entry point for loaded case data; null is ignored. Both shared beans are replaced together.
     * A reply dialog opened from a link gets the author info it lacked. Unauthorized cases get a
     * translucent bar with no vote or appreciation selected.
     */
    public void updateDetailInfo(UnscrambleBean unscrambleBean) {
        if (unscrambleBean != null) {
            this.mUnscrambleBean = unscrambleBean;
            this.mDetailsBean = unscrambleBean.getDetails();
            if (fromPush) {
                if (replyDialog != null && replyDialog.isShowing()) {
                    replyDialog.setUid(mDetailsBean);
                }
            }
            mTitleTv.setText(mDetailsBean.getTitle());
            mBottomItemView.setReplyTv(mDetailsBean.getCommentsSum());
            mBottomItemView.setThumbsDownTv(Integer.toString(mDetailsBean.getDownvoteSum()));
            mBottomItemView.setThumbsUpTv(Integer.toString(mDetailsBean.getUpvoteSum()));
            showVote(mUnscrambleBean.getVoteStatus());
            if (mDetailsBean.getAuthorized() != null && mDetailsBean.getAuthorized()) {
                handleBottomViewClick();
            } else {
                mBottomItemView.setOpaque(false);
                mBottomItemView.selectAppreciate(false);
                showVote(null);
            }

            showAppreciate();

            // The notification prompt is considered only for a real, logged-in report while
            // notifications have not been found enabled. The push log decides whether to show it,
            // and after it is shown the "unscramble" entries are recorded and deleted.
            if (!isSample() && !notifiedEnable) {
                notifiedEnable = NotificationUtil.isNotificationEnabled(this);
                PushLogDbController instance = PushLogDbController.Companion.getInstance();
                if (instance.isNeedShowDialog(this, "unscramble", mDetailsBean.getId())) {
                    OpenNoticeTipDialog noticeTipDialog = new OpenNoticeTipDialog(this);
                    noticeTipDialog.setUnscrambleData();
                    noticeTipDialog.show();
                    MobclickAgent.onEvent(this, "crowdsourcing_open_notification2");
                    instance.afterShowDialog(this, "unscramble");
                    instance.deleteByType("unscramble");
                }
            }
        }
    }

    /**
     * Holds the last result of the notification-enabled check; once true, later updates skip the
     * prompt logic.
     */
    private boolean notifiedEnable;

    /**
     * Sample mode holds when no report is loaded or the user is logged out.
     */
    @Override
    public boolean isSample() {
        return ReportManager.getInstance().isReportEmpty() ||
                !UserManager.getInstance().isLogin();
    }

    /**
     * An isPro value of "0" hides appreciation. Otherwise appreciation is shown, and it is
     * selected only for a logged-in, authorized viewer whose uid equals the reward info's uid.
     */
    private void showAppreciate() {
        if (!TextUtils.equals("0", mDetailsBean.getIsPro())) {
            mBottomItemView.showAppreciate(true);
            if (!UserManager.getInstance().isLogin()
                    || mDetailsBean.getAuthorized() == null
                    || !mDetailsBean.getAuthorized()) {
                mBottomItemView.selectAppreciate(false);
                return;
            }
            UnscrambleBean.RewardInfoBean rewardInfoBean = mUnscrambleBean.getRewardInfo();
            UserInfoBean userBean = UserManager.getInstance().getUserInfo();
            if (rewardInfoBean != null && userBean.getUid() == rewardInfoBean.getUid()) {
                mBottomItemView.selectAppreciate(true);
            } else {
                mBottomItemView.selectAppreciate(false);
            }
        } else {
            mBottomItemView.showAppreciate(false);
        }
    }

    /**
     * 处理底部界面显示
     */
    public void handleBottomViewClick() {
        mDetailsBean.setAuthorized(true);
        mBottomItemView.setOpaque(true);
        showVote(mUnscrambleBean.getVoteStatus());
    }

    /**
     * 点踩点赞的显示
     *
     * @param voteStatus 显示点赞还是点踩
     */
    private void showVote(String voteStatus) {
        // selectThumbs codes: 1 selects up, 2 selects down, and 3 clears both.
        if (TextUtils.equals(voteStatus, UPVOTE)) {
            mBottomItemView.selectThumbs(1);
        } else if (TextUtils.equals(voteStatus, DOWNVOTE)) {
            mBottomItemView.selectThumbs(2);
        } else {
            mBottomItemView.selectThumbs(3);
        }
    }

    /**
     * The divider takes the tab-line colour only when scrollX is above 1 and alpha is non-zero,
     * otherwise it is white; the title fades with alpha.
     */
    public void onScrollChange(ScrollView scrollView, int scrollX, int scrollY, double alpha) {
        if (scrollX > 1 && alpha != 0) {
            mTitleLine.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.color_title_tab_line));
        } else {
            mTitleLine.setBackgroundColor(getResources().getColor(com.telririo.commonlibrary.R.color.white));
        }
        mTitleTv.setAlpha((float) alpha);
    }

    /**
     * 得到预加载数据的辅助方法
     */
    @Subscribe
    public void messageEvent(PreLoadEvent event) {
        // Event from the pager's pages. Case ids mean neighbour data should be preloaded. Two
        // empty ids mean a page switch: going forward hides the title until the new page scrolls,
        // and going back restores the title alpha that page last had.
        if (!isShowing) {
            return;
        }
        if (!TextUtils.isEmpty(event.preCaseId) || !TextUtils.isEmpty(event.nextCaseId)) {
            //有数据，需要展示
            handlePreLoading(event.preCaseId, event.nextCaseId, event.isRefresh);
        } else {
            //无数据，是切换模式
            if (event.isNextPage) {
                nextPage();
                mTitleTv.setAlpha(0);
            } else {
                prePage();
                CrowdsourcingDetailFragment fragment = mAdapter.getFragmentByIndex(mViewPager.getCurrentItem(), mViewPager.getId());
                mTitleTv.setAlpha((float) fragment.getTitleAlpha());
            }
        }
    }

    /**
     * The refresh flag chooses between the adapter's preload and its refreshing preload around the
     * current position.
     */
    private void handlePreLoading(String preCase, String nextCase, boolean refresh) {
        if (!refresh) {
            mAdapter.handlePreLoading(mViewPager.getCurrentItem(), mViewPager.getId(), preCase, nextCase, mType, mCategory, mSort);
        } else {
            mAdapter.handlePreLoadingRefresh(mViewPager.getCurrentItem(), mViewPager.getId(), preCase, nextCase, mType, mCategory, mSort);
        }
    }

    /**
     * Moves one page forward with animation; starting at FIRST_PAGE leaves room in both
     * directions.
     */
    public void nextPage() {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
    }

    public void prePage() {
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
    }

    /**
     * The report switch label appears only for a logged-in user with a report, and shows the
     * report's master name.
     */
    private void setSwitchVisible() {
        if (!UserManager.getInstance().isLogin() ||
                ReportManager.getInstance().isReportEmpty()) {
            return;
        }
        mTitleRightTv.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(ReportManager.getInstance().getUserBean().getRsm().getMasterName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.w("onActivityResult: requestCode:" + requestCode + " resultCode:" + resultCode
                + "  data:" + data);

        // Payment result from Ping++. "success" with a stored paymentId asks the presenter to
        // check the order, and its CheckOrderBean comes back through updateData. "fail" and
        // "cancel" only show toasts.
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                /* 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 */
                String result = data.getExtras().getString("pay_result");
                // 错误信息
                String errorMsg = data.getExtras().getString("error_msg");
                String extraMsg = data.getExtras().getString("extra_msg");

                switch (result) {
                    case "success": {
                        if (paymentId != null) {
                            CheckOrderBean.CheckOrderParams params = new CheckOrderBean.CheckOrderParams();
                            params.setPayment_id(paymentId);
                            mPresenter.checkOrder(params);
                        }
                        break;
                    }
                    case "fail": {
                        ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.payment_failed, errorMsg));
                        break;
                    }
                    case "cancel": {
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.payment_cancelled));
                        break;
                    }
                    default:
                        break;
                }
                LogUtil.i("result:" + result);
                LogUtil.i("errorMsg:" + errorMsg);
                LogUtil.i("extraMsg:" + extraMsg);
            }
        } else if (data != null) {
            // Other results are read as a Weibo share reply: 0 success, 1 failure, 2 cancel. A
            // missing code defaults to -1 and shows nothing.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int result = bundle.getInt("_weibo_resp_errcode", -1);
                switch (result) {
                    // 成功
                    case 0: {
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.share_success));
                        break;
                    }
                    // 失败
                    case 1: {
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.share_fail));
                        break;
                    }
                    // 取消
                    case 2: {
                        ToastUtils.showNormalToast(getString(com.telririo.commonlibrary.R.string.cancel_share));
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        GeneReportBean geneReportBean = event.getReportBean();
        if (mTitleRightTv != null && geneReportBean != null && geneReportBean.getName() != null) {
            mTitleRightTv.setVisibility(View.VISIBLE);
            mTitleRightTv.setText(geneReportBean.getName());
        } else {
            mTitleRightTv.setVisibility(View.GONE);
        }
        setSlideMenuViewReport(geneReportBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderCheckEvent(OrderCheckEvent event) {
        // Remembered until a payment result arrives, so the order check knows which payment to
        // verify.
        paymentId = event.paymentId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAppreciationEvent(AppreciationEvent event) {
        handleAppreciate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLogin(LoginEvent loginEvent) {
        // Once the user logs in, the share button stops looking disabled.
        if (loginEvent.isLogin) {
            mBottomItemView.setShareTvOpaque();
        }
    }

    /**
     * Set when the activity was opened from link data; finish and updateDetailInfo read it.
     */
    boolean fromPush = false;

    @Override
    public void finish() {
        if (fromPush && BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isShowDrawer()) {
            mDrawerLayout.toggle();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }
}
