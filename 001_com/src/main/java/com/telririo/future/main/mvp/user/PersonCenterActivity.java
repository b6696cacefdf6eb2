/*
 * Shows a user's profile page: header with avatar, cover image, badges and counts, plus a tabbed
 * pager of that user's content lists. It works out whether the viewer owns the profile, then asks
 * the presenter for profile data, report visibility and medals, which come back in any order
 * through updateData. The tab layout is built by setViewPager once report visibility is known, and
 * later responses patch tab titles through the fansIndex and countStartIndex offsets. When the
 * viewer owns the profile, they can also change the avatar or cover image by camera, crop or photo
 * picker, and the upload result swaps the shown image.
 */
package com.telririo.future.main.mvp.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telririo.ancestry.mvp.ancestry.AncestryStoryFragment;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.PersonCenterBean;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.config.LetterConstant;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.dialog.BottomMenuDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.FileUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.community.bean.FocusResultBean;
import com.telririo.community.bean.UserOpenInfoBean;
import com.telririo.community.mvp.person.BasePersonFragment;
import com.telririo.community.mvp.person.GeneCardFragment;
import com.telririo.community.mvp.person.PersonAnswerFragment;
import com.telririo.community.mvp.person.PersonFocusFragment;
import com.telririo.community.mvp.person.PersonGroupFragment;
import com.telririo.community.mvp.person.PersonQuestionsFragment;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.dagger.user.DaggerPersonCenterComponent;
import com.telririo.future.main.dagger.user.PersonCenterModule;
import com.telririo.future.main.widgets.PersonCenterView;
import com.telririo.future.main.widgets.UserMedalsDisplayView;
import com.telririo.unscramble.mvp.list.ListFragment;
import com.telririo.user.UserConstant;
import com.telririo.user.bean.AvatarUploadBean;
import com.telririo.user.mvp.edit.EditPersonalActivity;
import com.telririo.user.mvp.letter.LetterDetailActivity;
import com.telririo.user.mvp.medal.MedalListActivity;
import com.telririo.user.mvp.medal.MedalListBean;
import com.telririo.user.mvp.personal.ShowImageActivity;
import com.telririo.user.utils.HeadUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Owns the header state and the tab pager, and routes every presenter response through the single
 * updateData entry point.
 */
public class PersonCenterActivity extends BaseActivity<BaseBean, PersonCenterPresenter>
        implements View.OnClickListener {
    /**
     * True when the logged-in user is viewing their own profile. Set once in initData; it decides
     * edit versus follow controls, upload versus view-only image taps, and avatar caching.
     */
    private boolean isMaster = false;
    /**
     * Read from the channel check in initView. On that channel, non-owners get the more menu
     * instead of the collapsed follow button.
     */
    private boolean isGoogle;
    /**
     * Profile owner's id, from the "uid" extra. For the owner it is replaced by the logged-in id,
     * so a zero or missing extra still opens the viewer's own page.
     */
    private int mUid;
    /**
     * Cleared by the first profile response, so onResume does not reload before the first load has
     * finished.
     */
    private boolean isFirst = true;
    /**
     * Tab position of the fans list in both titleArray and fragmentList. The default 5 matches the
     * seven-tab layout without a report tab; setViewPager resets it for each layout.
     */
    public int fansIndex = 5;
    /**
     * Tab position of the first counted tab. It is 1 when a leading report tab is present,
     * otherwise 0.
     */
    public int countStartIndex = 0;

    private ViewPager mViewPager;
    private AppBarLayout mAppBarLayout;
    private Toolbar mToolbar;
    private ViewPagerAdapter mViewPagerAdapter;
    private TabLayout mTabLayout;
    private ImageView mTopIv, mHeadIv, mVipIv, mSexIv, mCollapseBackIv, mSendPrivateIv, mIvMore;
    private TextView mCollapseFocusTv, mFocusTv, mEditTv, mCollapseEditTv, mLvTv, mDescTv, mCountTv, mCollapseTitleTv,
            mExpandTitleTv, tvCoverPhoto, tvVerifyTitle, tvLastIPAddress, tvDescBottom;

    /**
     * Latest profile payload. Follow toggles edit its fans count in place, so the header and tab
     * title stay in step without a refetch.
     */
    private PersonCenterBean.PersonBean mPersonBean;
    private UserInfoBean mUserInfo;
    private List<BaseFragment> fragmentList;
    private String[] titleArray;
    private BottomMenuDialog updateImgDialog;
    /**
     * Whether the pending image action targets the avatar (true) or the cover image (false). It is
     * set on each tap before any dialog opens, and read later by the crop, upload and
     * upload-result steps.
     */
    private boolean isHead;
    /**
     * mPhotoUri holds the camera output until the capture result arrives; mCropUri holds the crop
     * target until the crop result arrives.
     */
    private Uri mPhotoUri, mCropUri;
    private View mTitleLine;
    private UserMedalsDisplayView mMedalsDisplayView;
    private PersonCenterView mPersonCenterView;

    /**
     * Starts this screen for the given user. A uid of 0 or below opens the logged-in user's own
     * page, as resolved in initData.
     */
    public static void goToPersonCenter(Context context, int uid) {
        Intent intent = new Intent(context, PersonCenterActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setFullScreenStatusBarTextColor(this, false);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_center;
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
    protected void onResume() {
        super.onResume();
        // Refreshes only the owner's own page, so edits made in EditPersonalActivity show on
        // return. It passes false to the presenter, unlike the first load and retry, which pass
        // true.
        if (!isFirst && isMaster) {
            getRequestData(false);
        }
    }

    @Override
    protected void initView() {
        mAppBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTopIv = (ImageView) findViewById(R.id.iv_top);
        mExpandTitleTv = (TextView) findViewById(R.id.tv_expand_title);
        mSexIv = (ImageView) findViewById(R.id.iv_sex);
        mLvTv = (TextView) findViewById(R.id.tv_lv);
        mHeadIv = (ImageView) findViewById(R.id.iv_head);
        mVipIv = (ImageView) findViewById(R.id.iv_vip);
        mDescTv = (TextView) findViewById(R.id.tv_desc);
        mSendPrivateIv = (ImageView) findViewById(R.id.iv_send_private);
        mFocusTv = (TextView) findViewById(R.id.tv_focus);
        mEditTv = (TextView) findViewById(R.id.tv_edit);
        mCountTv = (TextView) findViewById(R.id.tv_count);
        mCollapseBackIv = (ImageView) findViewById(R.id.iv_title_left);
        mCollapseFocusTv = (TextView) findViewById(R.id.tv_title_right);
        mCollapseEditTv = (TextView) findViewById(R.id.tv_title_edit);
        mCollapseTitleTv = (TextView) findViewById(R.id.tv_collapse_title);
        mTabLayout = (TabLayout) findViewById(R.id.tablayout_person_center);
        mViewPager = (ViewPager) findViewById(R.id.viewpager_person_center);
        mTitleLine = findViewById(R.id.title_line);
        mPersonCenterView = (PersonCenterView) findViewById(R.id.person_center_view);
        tvCoverPhoto = (TextView) findViewById(R.id.tv_cover_photo);
        tvVerifyTitle = (TextView) findViewById(R.id.tv_verify_title);
        tvLastIPAddress = (TextView) findViewById(R.id.tv_last_ip);
        tvDescBottom = (TextView) findViewById(R.id.tv_desc_bottom);
        mMedalsDisplayView = (UserMedalsDisplayView) findViewById(R.id.view_medal);
        mIvMore = (ImageView) findViewById(R.id.iv_more);
        isGoogle = AppUtil.isGoogleChannel();
        StatusBarUtil.setStatusPadding(mToolbar);
        mToolbar.setTitle("");
        // Stays disabled until showHead loads a non-empty avatar URL, so taps before the profile
        // arrives do nothing.
        mHeadIv.setEnabled(false);

        initListener();
    }

    private void initListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when fully expanded to minus the total scroll range
                // when fully collapsed.
                int scrollHeight = appBarLayout.getTotalScrollRange();
                // The divider under the toolbar appears only at full collapse. Example: with a
                // range of 400, it shows at offset -400 but not at -399.
                boolean isShow = Math.abs(verticalOffset) >= scrollHeight;
                mTitleLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
                // Switches to the dark-icon collapsed style from three quarters of the range.
                // Example: with a range of 400, any offset from -300 down to -400 counts as
                // collapsed.
                if (Math.abs(verticalOffset) >= scrollHeight * 0.75f) {
                    StatusBarUtil.setFullScreenStatusBarTextColor(PersonCenterActivity.this, true);
                    mCollapseBackIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back);
                    mIvMore.setImageResource(com.telririo.commonlibrary.R.drawable.ic_more);
                    if (isMaster) {
                        mCollapseEditTv.setVisibility(View.VISIBLE);
                    } else if (!isGoogle) {
                        mCollapseFocusTv.setVisibility(View.VISIBLE);
                    }
                    tvCoverPhoto.setVisibility(View.GONE);
                    mExpandTitleTv.setVisibility(View.INVISIBLE);
                    mCollapseTitleTv.setVisibility(View.VISIBLE);
                } else {
                    StatusBarUtil.setFullScreenStatusBarTextColor(PersonCenterActivity.this, false);
                    mCollapseBackIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_back_white);
                    mIvMore.setImageResource(com.telririo.commonlibrary.R.drawable.ic_more_white);
                    mCollapseFocusTv.setVisibility(View.GONE);
                    mCollapseEditTv.setVisibility(View.GONE);
                    mExpandTitleTv.setVisibility(View.VISIBLE);
                    mCollapseTitleTv.setVisibility(View.INVISIBLE);

                    // The cover-photo button only comes back when expanded for the owner, matching
                    // setOpera.
                    tvCoverPhoto.setVisibility(isMaster ? View.VISIBLE : View.GONE);
                }
            }
        });

        mCollapseBackIv.setOnClickListener(v -> finish());
        mCollapseFocusTv.setOnClickListener(this);
        mFocusTv.setOnClickListener(this);
        mCollapseEditTv.setOnClickListener(this);
        mEditTv.setOnClickListener(this);
        mSendPrivateIv.setOnClickListener(this);
        mHeadIv.setOnClickListener(v -> clickImg(true, com.telririo.user.R.string.update_head_img));
        tvCoverPhoto.setOnClickListener(v -> clickImg(false, com.telririo.user.R.string.update_cover_photo));
        mTopIv.setOnClickListener(v -> clickImg(false, com.telririo.user.R.string.update_cover_photo));

        //toolbar响应触摸事件
        mToolbar.setOnTouchListener((v, event) -> {
            // The toolbar lies over the expanded header, so taps meant for the avatar land here.
            // While collapsed, the expanded title is invisible and nothing is forwarded.
            if (mExpandTitleTv.getVisibility() != View.VISIBLE) {
                return false;
            }

            //判断点击位置是否在头像中
            if (event.getX() > mHeadIv.getLeft() && event.getX() < mHeadIv.getRight() && event.getY() > mHeadIv.getTop()
                    && event.getY() < mHeadIv.getBottom()) {
                // The touch point is checked against the avatar's left, top, right and bottom
                // bounds, with no check of the touch action. Returning false below lets the
                // toolbar keep handling the event.
                mHeadIv.performClick();
            }

            return false;
        });

        mMedalsDisplayView.setOnClickListener(v -> {
            // The medal list needs the name, avatar and verification state, so taps before the
            // profile loads are ignored.
            if (mUserInfo == null) {
                return;
            }
            MedalListActivity.gotoMedalList(PersonCenterActivity.this, mUserInfo.getUid(), mUserInfo.getUserName(),
                    mUserInfo.getAvatarUrl(), !TextUtils.isEmpty(mUserInfo.getVerifiedTitle()));
        });

        mIvMore.setOnClickListener(v -> showMore());
    }

    /**
     * Records the target first, because the dialog, crop and upload steps all read isHead later.
     * The owner gets the change-image menu; other viewers go straight to the full-size viewer.
     */
    private void clickImg(boolean head, int titleRes) {
        isHead = head;
        if (isMaster) {
            createUpdateImgDialog();
            updateImgDialog.setTitle(getString(titleRes));
            updateImgDialog.show();
        } else {
            gotoShowImage();
        }
    }

    @Override
    protected void initData() {
        // Injection must run before any mPresenter call below, since getRequestData uses the
        // injected presenter.
        DaggerPersonCenterComponent.builder()
                .personCenterModule(new PersonCenterModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this);


        Intent intent = getIntent();
        // Example: logged in as 42 with an extra of 0 or 42, this is the owner's page and mUid
        // becomes 42. With an extra of 7, it is user 7's page. When logged out, myUid stays 0 and
        // the page is never the owner's.
        mUid = intent.getIntExtra("uid", 0);
        int myUid = 0;
        if (UserManager.getInstance().isLogin()) {
            myUid = UserManager.getInstance().getUserInfo().getUid();
        }
        if (myUid > 0 && (mUid <= 0 || myUid == mUid)) {//自己
            isMaster = true;
            mUid = myUid;
        }

        if (isMaster) {
            // For the owner, report visibility comes from the local ReportManager, not the server.
            // Marking open info as fetched here skips getUserOpenInfoByUid and lets the pager be
            // built at once.
            isGetOpenInfo = true;
            boolean hasReport = !ReportManager.getInstance().isReportEmpty();
            setViewPager(hasReport);
        }
        // Visibility must be set before the first data arrives; the offset listener later toggles
        // the same views using isMaster.
        setOpera();
        getRequestData(true);
    }

    /**
     * Sets which header controls show. The owner gets edit and cover controls. Other viewers get
     * follow, private message (hidden on the channel in review) and either the more menu or the
     * collapsed follow button, depending on isGoogle.
     */
    private void setOpera() {
        if (isMaster) {
            mEditTv.setVisibility(View.VISIBLE);
            mCollapseEditTv.setVisibility(View.VISIBLE);
            tvCoverPhoto.setVisibility(View.VISIBLE);
            mSendPrivateIv.setVisibility(View.GONE);
            mFocusTv.setVisibility(View.GONE);
            mCollapseFocusTv.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
        } else {
            mEditTv.setVisibility(View.GONE);
            mCollapseEditTv.setVisibility(View.GONE);
            tvCoverPhoto.setVisibility(View.GONE);
            if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
                mSendPrivateIv.setVisibility(View.GONE);
            } else {
                mSendPrivateIv.setVisibility(View.VISIBLE);
            }

            mFocusTv.setVisibility(View.VISIBLE);
            if (isGoogle) {
                mIvMore.setVisibility(View.VISIBLE);
            } else {
                mCollapseFocusTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Complaint and blocking both require a login; logged-out users go to the login screen
     * instead.
     */
    private void showMore() {
        if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(this);
            return;
        }

        // Both listeners capture this local dialog so each item can close it before opening the
        // next step.
        BottomMenuDialog dialog = new BottomMenuDialog(this);
        String[] titles = {getString(com.telririo.commonlibrary.R.string.complain_user),
                getString(com.telririo.commonlibrary.R.string.shielding_users)};
        View.OnClickListener[] onClickListeners = {
                v -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    reportLetter();
                },
                v -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    blockUser();
                }
        };
        dialog.setTitle(getString(com.telririo.commonlibrary.R.string.select_operate));
        dialog.setMenu(titles, onClickListeners);
        dialog.show();
    }

    private void reportLetter() {
        BottomMenuDialog dialog = new BottomMenuDialog(this);
        dialog.setTitle(getString(com.telririo.commonlibrary.R.string.seletc_report_reason));
        String[] reports = getResources().getStringArray(com.telririo.commonlibrary.R.array.complain_user_reason);
        // One listener per reason, in the same order as the string array. Each listener runs the
        // same code, and the chosen reason is not read.
        View.OnClickListener[] onClickListeners = new View.OnClickListener[reports.length];
        for (int i = 0; i < reports.length; i++) {
            onClickListeners[i] = v -> {
                dialog.dismiss();
                showLoading("");
                // After a fixed 1500 ms delay on the main thread, it shows the success toast and
                // removes the loading view started just above.
                new Handler(Looper.getMainLooper())
                        .postDelayed(() -> {
                            ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.report_suc));
                            hideLoading();
                        }, 1500);
            };
        }
        dialog.setMenu(reports, onClickListeners);
        dialog.show();
    }

    /**
     * 屏蔽用户
     */
    private void blockUser() {
        // The block is stored only on this device, after the same 1500 ms delay used for reports.
        showLoading("");
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> {
                    //添加到屏蔽列表
                    if (mUid > 0) {
                        // The blocked list is one comma-terminated string of ids. Example: ""
                        // becomes "12,", then "12,34,". Blocking the same id twice appends it
                        // again, because nothing checks for duplicates.
                        String shieldUsers = (String) SharedPreferencesUtil.getParam(this, "shield_user", "");
                        shieldUsers += mUid + ",";
                        SharedPreferencesUtil.setParam(this, "shield_user", shieldUsers);
                    }
                    hideLoading();
                    ToastUtils.showOkToast(getString(com.telririo.commonlibrary.R.string.shielding_success));
                    // Tells other screens to re-filter their content, then leaves this profile for
                    // the main screen.
                    EventBus.getDefault().post(new LetterConstant.ShieldEvent());
                    IntentUtil.gotoMainActivity(this);
                }, 1500);
    }

    @Override
    public void updateData(BaseBean data) {
        // Dispatches on the response type: profile, follow toggle, image upload, report visibility
        // or medals. Each needs different fields to exist already, as noted per branch.
        if (data instanceof PersonCenterBean) {
            // From here on, onResume may refresh the owner's page.
            isFirst = false;
            mPersonBean = ((PersonCenterBean) data).getRsm();
            setUserInfo(mPersonBean.getUserInfo());
            setCount();
            if (!isMaster) {
                setFocusText(mPersonBean.getIsFollow() == 1);
            }

            //用户开启了兴趣卡展示
            if (isGetOpenInfo) {
                // Runs only when the pager already exists, meaning open info arrived first or this
                // is the owner. Otherwise the UserOpenInfoBean branch fills the counts when it
                // arrives.
                setTabCount();
                setShowData(true);

                //别人的个人中心修改fragment中的数据
                if (!isMaster && fragmentList.size() > 0 && fragmentList.get(0) instanceof GeneCardFragment) {
                    ((GeneCardFragment) fragmentList.get(0)).setSex(mUserInfo.getSex());
                }
            }

            // Logged-out viewers never request open info, so the pager is built here without the
            // report tab and the full-page loader is dismissed directly.
            if (!UserManager.getInstance().isLogin()) {
                mPersonCenterView.hideLoading();
                setViewPager(false);
                setTabCount();
            }
        } else if (data instanceof FocusResultBean) { //添加/取消关注
            String type = ((FocusResultBean) data).getRsm().getType();
            // Adjusts the cached count by one instead of refetching. Example: 10 fans becomes 11
            // after "add", and 9 after any other type. It relies on mPersonBean, titleArray and
            // fragmentList already being set.
            int fansCount = mPersonBean.getFansCount();
            if (TextUtils.equals(type, "add")) {
                ToastUtils.showOkToast(getString(R.string.focus_success));
                //关注+1
                fansCount++;
                setFocusText(true);
            } else {
                ToastUtils.showOkToast(getString(R.string.cancel_focus_success));
                //取消关注
                fansCount--;
                setFocusText(false);
            }

            mPersonBean.setFansCount(fansCount);
            // Only the fans tab title changes here. The adapter is notified so the tab text
            // redraws, and the header line is recomputed with the new count.
            titleArray[fansIndex] = getString(com.telririo.commonlibrary.R.string.person_fans) + " " + fansCount;
            mViewPagerAdapter.notifyDataSetChanged();
            setCount();

            //刷新关注、粉丝中的数据
            BasePersonFragment fragment = (BasePersonFragment) fragmentList.get(fansIndex);
            // fragmentList lines up with titleArray, so fansIndex also picks out the fans list
            // fragment for reloading.
            fragment.refreshData();

        } else if (data instanceof AvatarUploadBean) {//更换头像/背景图
            String url = ((AvatarUploadBean) data).getRsm().getThumb();
            // A new timestamp changes the Glide signature used by showHead for the owner, so the
            // avatar reloads instead of showing a cached image.
            UserConstant.mSignatureTime = System.currentTimeMillis();
            if (isHead) {
                mUserInfo.setAvatarUrl(url);
                showHead(url);
            } else {
                mUserInfo.setTopBgImageUrl(url);
                showTopImg(url);
            }
        } else if (data instanceof UserOpenInfoBean) {
            isGetOpenInfo = true;
            // A non-null openInfo means this user shows a report, which adds the leading report
            // tab.
            boolean hasReport = ((UserOpenInfoBean) data).getRsm().getOpenInfo() != null;
            setViewPager(hasReport);
            // Covers the order where the profile arrived first: its counts could not be written
            // then, because the pager did not exist yet.
            if (mPersonBean != null) {
                setTabCount();
                setShowData(true);
                mPersonCenterView.hideLoading();
            }
        } else if (data instanceof MedalListBean) {//勋章
            handleMedals((MedalListBean) data);
        }
    }

    /**
     * 设置Tab textcount
     */
    private void setTabCount() {
        // In the review-channel layouts, titleArray has only two or three entries and the tabs
        // carry no counts. Writing indices up to countStartIndex + 6 would run past the end, so it
        // stops here.
        if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
            return;
        }

        // Writes seven consecutive titles from countStartIndex. Example: with the report tab,
        // countStartIndex is 1 and fansIndex is 6, so indices 1 to 7 of the eight-entry array are
        // filled. Without it, 0 to 6 of seven are filled.
        titleArray[countStartIndex] = getString(com.telririo.commonlibrary.R.string.ancestry_story) + " "
                + mPersonBean.getAncestryStoryCount();
        titleArray[countStartIndex + 1] = getString(com.telririo.community.R.string.post_message) + " "
                + mPersonBean.getQuestionCount();
        titleArray[countStartIndex + 2] = getString(com.telririo.commonlibrary.R.string.unscramble) + " "
                + mPersonBean.getCrowdsourcingCount();
        titleArray[countStartIndex + 3] = getString(com.telririo.commonlibrary.R.string.reply) + " "
                + mPersonBean.getAnswerCount();
        titleArray[countStartIndex + 4] = getString(R.string.person_friend) + " " + mPersonBean.getFriendCount();
        titleArray[fansIndex] = getString(com.telririo.commonlibrary.R.string.person_fans) + " "
                + mPersonBean.getFansCount();
        titleArray[countStartIndex + 6] = getString(R.string.person_group) + " " + mPersonBean.getTopicFocusCount();
        mViewPagerAdapter.notifyDataSetChanged();
    }

    private void setCount() {
        //获赞 粉丝
        String str = getString(R.string.person_center_count,
                MathUitl.transformNum(mPersonBean.getAgreeCount()),
                MathUitl.transformNum(mPersonBean.getFansCount()));

        // The format string from resources is read as HTML, so markup in it styles the two
        // numbers.
        mCountTv.setText(Html.fromHtml(str));
    }

    /**
     * Updates both the header follow button and the collapsed toolbar button, so they agree
     * whichever is visible.
     */
    private void setFocusText(boolean b) {//是否关注
        if (b) {
            mFocusTv.setSelected(true);
            mFocusTv.setText(getString(com.telririo.community.R.string.followed));

            mCollapseFocusTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
            mCollapseFocusTv.setText(getString(com.telririo.community.R.string.followed));
        } else {
            mFocusTv.setSelected(false);
            mFocusTv.setText(getString(com.telririo.commonlibrary.R.string.focus));

            mCollapseFocusTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
            mCollapseFocusTv.setText(getString(com.telririo.commonlibrary.R.string.focus));
        }
    }

    /**
     * Fills the header from the profile; it runs on every profile response, including owner
     * refreshes from onResume.
     */
    private void setUserInfo(UserInfoBean userInfo) {
        mUserInfo = userInfo;
        //设置头像
        showHead(mUserInfo.getAvatarUrl());
        //设置背景顶部图片
        showTopImg(mUserInfo.getTopBgImageUrl());
        mCollapseTitleTv.setText(userInfo.getUserName());
        mExpandTitleTv.setText(userInfo.getUserName());
        //是否是VIP
        if (!TextUtils.isEmpty(userInfo.getVerified())) {
            mVipIv.setVisibility(View.VISIBLE);
        } else {
            mVipIv.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(userInfo.getVerifiedTitle())) {
            tvVerifyTitle.setVisibility(View.GONE);
        } else {
            tvVerifyTitle.setVisibility(View.VISIBLE);
            // The word "image" is a placeholder that the span below covers with the verify icon.
            // Example: a title "Expert" becomes "image  Expert", and characters 0 to 5 draw as the
            // icon followed by two spaces.
            String content = "image  " + userInfo.getVerifiedTitle();
            SpannableStringBuilder sbLines = new SpannableStringBuilder(content);
            sbLines.setSpan(new ImageSpan(this, com.telririo.commonlibrary.R.drawable.ic_verify_18), 0, 5,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvVerifyTitle.setText(sbLines);
        }

        //是男是女
        if (userInfo.getSex() == 1) {
            // Sex code 1 shows the male icon and 2 the female icon; any other value hides the
            // icon.
            mSexIv.setVisibility(View.VISIBLE);
            mSexIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_sex_male);
        } else if (userInfo.getSex() == 2) {
            mSexIv.setVisibility(View.VISIBLE);
            mSexIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_sex_female);
        } else {
            mSexIv.setVisibility(View.GONE);
        }

        //等级
        mLvTv.setText("Lv." + userInfo.getUserRank());

        //个人简介
        String desc = userInfo.getDescription();
        if (!TextUtils.isEmpty(desc)) {
            // The text view has no width until it is laid out, so the split waits for a layout
            // pass.
            mDescTv.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Measures the description at the view's current width and paint to
                            // find where the first line breaks.
                            StaticLayout layout = new StaticLayout(desc, mDescTv.getPaint(), mDescTv.getWidth(), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
                            int firstLineEnd = layout.getLineEnd(0);
                            // Example: a 80-character description whose first line ends at 30 puts
                            // characters 0 to 29 here and 30 to 79 in the lower text view. If the
                            // whole text fits on one line, the lower view is hidden.
                            if (firstLineEnd >= desc.length()) {
                                tvDescBottom.setVisibility(View.GONE);
                                mDescTv.setText(desc);
                            } else {
                                tvDescBottom.setVisibility(View.VISIBLE);
                                mDescTv.setText(desc.substring(0, firstLineEnd));
                                tvDescBottom.setText(desc.substring(firstLineEnd));
                            }
                            // Removes itself after one pass, so the split runs once per
                            // setUserInfo call.
                            mDescTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });

        } else {
            //没有简介
            mDescTv.setText(getString(R.string.person_no_desc));
            tvDescBottom.setVisibility(View.GONE);
        }

        // 最后登录ip
        if (TextUtils.isEmpty(userInfo.getIpAddress())) {
            tvLastIPAddress.setText(getString(com.telririo.commonlibrary.R.string.last_login_ip)
                    + getString(com.telririo.user.R.string.not_get));
        } else {
            tvLastIPAddress.setText(getString(com.telririo.commonlibrary.R.string.last_login_ip)
                    + userInfo.getIpAddress());
        }
    }

    private void showHead(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestOptions options;
        // For the owner, the image skips the disk cache and is keyed by the upload timestamp, so a
        // newly uploaded avatar at the same URL is fetched again. Other viewers' avatars use a
        // shared signature and default caching.
        if (isMaster) {//自己可以修改头像，所以更新签名
            options = new RequestOptions()
                    .error(com.telririo.commonlibrary.R.drawable.ic_default_head_50)
                    .placeholder(com.telririo.commonlibrary.R.drawable.ic_default_head_50)
                    .override(150, 150)
                    .signature(new ObjectKey(UserConstant.mSignatureTime))
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            options = new RequestOptions()
                    .error(com.telririo.commonlibrary.R.drawable.ic_default_head_50)
                    .placeholder(com.telririo.commonlibrary.R.drawable.ic_default_head_50)
                    .signature(new ObjectKey(StateVariate.mSignatureDate));
        }
        Glide.with(this)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(mHeadIv);
        // Enables avatar taps only once a URL has been loaded; an empty URL leaves the tap
        // disabled.
        mHeadIv.setEnabled(true);
    }

    /**
     * An empty URL leaves the existing cover image unchanged.
     */
    private void showTopImg(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .error(com.telririo.commonlibrary.R.drawable.placeholder_img)
                .placeholder(com.telririo.commonlibrary.R.drawable.placeholder_img);
        Glide.with(this)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(mTopIv);
        mTopIv.setEnabled(true);
    }

    /**
     * Rebuilds titles, fragments and the adapter together. The two lists must stay the same length
     * and order, and fansIndex and countStartIndex must point into both.
     */
    private void setViewPager(boolean hasReport) {
        if (hasReport) {
            if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
                // Review channel with a report: report, follows and fans tabs, so fans sit at 2.
                fansIndex = 2;
                countStartIndex = 1;

                titleArray = new String[3];
                titleArray[0] = getString(R.string.gene_card);
                titleArray[1] = getString(R.string.person_friend);
                titleArray[2] = getString(com.telririo.commonlibrary.R.string.person_fans);
            } else {
                // Full layout with a report: the report tab pushes the seven standard tabs right
                // by one, so fans move from 5 to 6.
                fansIndex = 6;
                countStartIndex = 1;

                titleArray = new String[8];
                titleArray[0] = getString(R.string.gene_card);
                titleArray[1] = getString(com.telririo.commonlibrary.R.string.ancestry_story);
                titleArray[2] = getString(com.telririo.community.R.string.post_message);
                titleArray[3] = getString(com.telririo.commonlibrary.R.string.unscramble);
                titleArray[4] = getString(com.telririo.commonlibrary.R.string.reply);
                titleArray[5] = getString(R.string.person_friend);
                titleArray[6] = getString(com.telririo.commonlibrary.R.string.person_fans);
                titleArray[7] = getString(R.string.person_group);
            }
        } else {
            if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
                fansIndex = 1;
                countStartIndex = 0;

                titleArray = new String[2];
                titleArray[0] = getString(R.string.person_friend);
                titleArray[1] = getString(com.telririo.commonlibrary.R.string.person_fans);
            } else {
                fansIndex = 5;
                countStartIndex = 0;

                titleArray = new String[7];
                titleArray[0] = getString(com.telririo.commonlibrary.R.string.ancestry_story);
                titleArray[1] = getString(com.telririo.community.R.string.post_message);
                titleArray[2] = getString(com.telririo.commonlibrary.R.string.unscramble);
                titleArray[3] = getString(com.telririo.commonlibrary.R.string.reply);
                titleArray[4] = getString(R.string.person_friend);
                titleArray[5] = getString(com.telririo.commonlibrary.R.string.person_fans);
                titleArray[6] = getString(R.string.person_group);
            }
        }

        fragmentList = new ArrayList<>();
        // For other users, the report fragment gets the sex when the profile is already loaded. If
        // not, updateData passes it later through setSex.
        if (hasReport) {
            if (!isMaster && mUserInfo != null) {
                fragmentList.add(GeneCardFragment.getInstance(mUid, mUserInfo.getSex()));
            } else {
                fragmentList.add(GeneCardFragment.getInstance(mUid));
            }
        }

        // The fragment order here must match the title order chosen above for the same channel
        // condition.
        if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
            fragmentList.add(PersonFocusFragment.getInstance(mUid, "follows"));
            fragmentList.add(PersonFocusFragment.getInstance(mUid, "fans"));
        } else {
            fragmentList.add(AncestryStoryFragment.getInstance(mUid));
            fragmentList.add(PersonQuestionsFragment.getInstance(mUid));
            fragmentList.add(ListFragment.getInstance(mUid));
            fragmentList.add(PersonAnswerFragment.getInstance(mUid));
            fragmentList.add(PersonFocusFragment.getInstance(mUid, "follows"));
            fragmentList.add(PersonFocusFragment.getInstance(mUid, "fans"));
            fragmentList.add(PersonGroupFragment.getInstance(mUid));
        }

        // A new adapter replaces any earlier one, so calling this again resets the pager to its
        // first tab.
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        mViewPagerAdapter.setTitleAndFragments(titleArray, fragmentList);
        mViewPager.setAdapter(mViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Each call adds another listener to the same TabLayout, and ViewUtil.setTabText restyles
        // the tab text on select and unselect.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewUtil.setTabText(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewUtil.setTabText(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void handleMedals(MedalListBean data) {
        List<String> medalsUrls = mPresenter.getMedalsUrls(data);
        // Hides the medal row only for another user with no medals. The owner always keeps it
        // visible, so they can still open the medal list.
        if (medalsUrls.size() == 0 && !isMaster) {
            findViewById(R.id.medal_group).setVisibility(View.GONE);
        } else {
            findViewById(R.id.medal_group).setVisibility(View.VISIBLE);
            //设置勋章展示
            mMedalsDisplayView.addMedals(medalsUrls);
        }
    }

    /**
     * True once report visibility is known, either locally for the owner or from the server. It
     * gates setTabCount in updateData and the final hideLoading.
     */
    private boolean isGetOpenInfo;

    private void getRequestData(boolean getPersonIndex) {
        mPresenter.getPersonIndex(getPersonIndex, mUid);
        // Asked at most until the answer arrives, and never when logged out, because logged-out
        // viewers get the no-report layout in updateData.
        if (!isGetOpenInfo && UserManager.getInstance().isLogin()) {
            mPresenter.getUserOpenInfoByUid(mUid);
        }
        // Medals are fetched on every load, including owner refreshes from onResume.
        mPresenter.getMedals(mUid);
    }

    @Override
    public void showLoading(String message) {
        // isShowData comes from the base class and becomes true after setShowData(true) in
        // updateData. Once data is on screen, loading is a dialog; before that, a full-page loader
        // is shown.
        if (isShowData()) {
            showLoadDialog("");
        } else {
            mPersonCenterView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The full-page loader is dismissed only when no data is shown and open info is known, so
        // the page is not uncovered before its tabs exist.
        if (!isShowData() && isGetOpenInfo) {
            mPersonCenterView.hideLoading();
        }
    }

    @Override
    public void showEmptyView(String message) {
        mPersonCenterView.showEmpty();
    }

    @Override
    public void showError(String message, EmptyLayout.OnRetryListener listener) {
        // With data already on screen, an error becomes a toast and the page stays. Otherwise the
        // full-page error view offers a retry.
        if (isShowData()) {
            hideLoading();
            ToastUtils.showWarnToast(message);
        } else {
            // The retry repeats the full first-load request set, not the caller's own retry
            // listener.
            mPersonCenterView.showError(message, new EmptyLayout.OnRetryListener() {
                @Override
                public void onRetry() {
                    getRequestData(true);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Editing, following and messaging all need a login; logged-out users go to the login
        // screen instead.
        if (!UserManager.getInstance().isLogin()) {
            IntentUtil.gotoLogin(this);
            return;
        }

        int id = v.getId();
        // The expanded and collapsed edit buttons share one action, as do the two follow buttons.
        if (id == R.id.tv_edit || id == R.id.tv_title_edit) {
            EditPersonalActivity.goToEditPersonal(mUserInfo, this);
        }
        if (id == R.id.tv_focus || id == R.id.tv_title_right) {
            showLoadDialog("");
            mPresenter.focusPerson(mUid);
        }
        if (id == R.id.iv_send_private) {//发送私信
            // The private message needs the dialog id from the profile payload, so taps before it
            // loads are ignored.
            if (mPersonBean == null) {
                return;
            }
            LetterDetailActivity.goToLetterDetail(this, mPersonBean.getDialogId(), mUserInfo.getUserName(), mUid);
        }
    }

    private void createUpdateImgDialog() {
        // Built once and reused; clickImg sets the title each time, so one dialog serves both
        // avatar and cover.
        if (updateImgDialog == null) {
            //选择头像
            String[] items = new String[3];
            items[0] = getResources().getString(com.telririo.user.R.string.show_big_head_img);
            items[1] = getResources().getString(com.telririo.user.R.string.photo_upload);
            items[2] = getResources().getString(com.telririo.user.R.string.select_from_album);

            // Menu order: view the full-size image, take a photo, then pick from the album. The
            // item order must match the strings above.
            View.OnClickListener[] onClickListeners = {
                    view -> {
                        updateImgDialog.dismiss();
                        gotoShowImage();
                    },
                    view -> PermissionUtil.launchCamera(new PermissionUtil.RequestPermissionCallBack() {
                        // The menu closes only after the camera permission is granted. On refusal
                        // it stays open and a settings prompt appears.
                        @Override
                        public void onRequestPermissionSuccess() {
                            // The returned URI is kept until the capture result comes back in
                            // onActivityResult and is passed to crop.
                            updateImgDialog.dismiss();
                            //获取拍照的图片
                            mPhotoUri = HeadUtil.openCamera(PersonCenterActivity.this);
                        }

                        @Override
                        public void onRequestPermissionFailure() {
                            PermissionUtil.showOpenPermissionSettingDialog(PersonCenterActivity.this,
                                    getResources().getString(
                                            com.telririo.commonlibrary.R.string.permission_camera_avatar));
                        }
                    }, PersonCenterActivity.this),
                    view -> {
                        updateImgDialog.dismiss();
                        // The system photo picker is limited to images. Its result goes to
                        // pickMultipleMedia and is uploaded directly, without the crop step.
                        pickMultipleMedia.launch(new PickVisualMediaRequest
                                .Builder()
                                .setMediaType((ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE))
                                .build());
                    }
            };
            updateImgDialog = new BottomMenuDialog(this)
                    .setMenu(items, onClickListeners);
        }
    }

    private void gotoShowImage() {
        if (mUserInfo == null) {
            return;
        }
        // Uses isHead from the last tap. The cover opens with its own title and the same 75:26
        // ratio used when cropping it.
        if (isHead) {
            ShowImageActivity.goToShowImage(mUserInfo.getAvatarUrl(), this);
        } else {
            ShowImageActivity.goToShowImage(this, mUserInfo.getTopBgImageUrl(), getString(
                    com.telririo.user.R.string.telririo_cover_photo), "75:26");
        }
    }

    protected void addImg_new(Uri uri) {
        // Builds the file from the URI's path and passes both the file and the URI to the
        // presenter, with isHead picking avatar or cover.
        String fileName = uri.getPath();
        File iconImg = new File(fileName);
        mPresenter.uploadHeadImg_new(iconImg, isHead, this, uri);
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMultipleMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    // A null URI means the picker was closed without a choice, so nothing is
                    // uploaded.
                    addImg_new(uri);
                }
            });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and album results both go through crop first, and only the crop result is
        // uploaded. A result other than RESULT_OK ends the flow here.
        if (requestCode == HeadUtil.PHOTO_REQUEST_CODE && resultCode == RESULT_OK) { // 拍照
            gotoCrop(mPhotoUri);

        } else if (requestCode == HeadUtil.CROP_REQUEST_CODE && resultCode == RESULT_OK) { // 裁剪
            // mCropUri is set by gotoCrop before the crop screen opens; it is resolved to a file
            // path for the upload.
            if (mCropUri != null) {
                String imgPath = FileUtil.getPath(this, mCropUri);
                File file = new File(imgPath);
                mPresenter.uploadHeadImg(file, isHead);
            }
        } else if (data != null && requestCode == HeadUtil.ALBUM_REQUEST_CODE && resultCode == RESULT_OK) {
            // 从相册里面获取图片
            gotoCrop(data.getData());
        }
    }

    /**
     * The avatar uses the crop helper's default settings. The cover is cropped to a 75:26 ratio
     * with its own title, matching the cover viewer.
     */
    private void gotoCrop(Uri uri) {
        if (isHead) {
            mCropUri = HeadUtil.crop(this, uri);
        } else {
            mCropUri = HeadUtil.crop(this, uri, false, 75, 26, com.telririo.user.R.string.upload_cover_photo);
        }
    }
}
