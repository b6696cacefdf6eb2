/*
 * Landing screen for face comparison, with its own title bar holding back, a report switcher that
 * opens the slide-menu drawer, a show-result button and a take-photo button. The show-result
 * button is visible only while a "<masterReportId>.jpg" file exists in the app's files directory,
 * and this is checked again on every resume and every report switch. Taking a photo first asks for
 * camera permission and opens the discern screen only if it is granted.
 */
package com.telririo.explore.mvp.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.PermissionUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.dagger.face.DaggerFaceHomeComponent;
import com.telririo.explore.dagger.face.FaceHomeModule;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceHomeActivity extends BaseSlideActivity<BaseBean, FacePresenter> {

    private ImageView mBackIv;
    private TextView mSwitchTv;
    private TextView mResultTv;
    private TextView mTakeTv;
    private View mTitleLayout;

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_face_home;
    }

    @Override
    protected void initData() {
        DaggerFaceHomeComponent.builder()
                .faceHomeModule(new FaceHomeModule(this))
                .exploreComponent(ExploreApplication.getComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showResult();
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleLayout = findViewById(R.id.layout_title);
        mBackIv = findViewById(R.id.iv_back);
        mSwitchTv = findViewById(R.id.tv_switch);
        mResultTv = findViewById(R.id.tv_show_result);
        mTakeTv = findViewById(R.id.tv_take_upload);
        // Without the base head layout, the custom title layout is padded here so it sits below
        // the status bar.
        StatusBarUtil.setStatusPadding(mTitleLayout);
        initDrawerLayout();
        mBackIv.setOnClickListener(v -> finish());
        mResultTv.setOnClickListener(v -> {
            FaceResultActivity.gotoFaceResult(FaceHomeActivity.this);
        });
        // On refusal the user is sent to a dialog pointing at the permission settings instead of
        // the camera.
        mTakeTv.setOnClickListener(v -> PermissionUtil.launchCamera(new PermissionUtil.RequestPermissionCallBack() {
            @Override
            public void onRequestPermissionSuccess() {
                IntentUtil.gotoDiscernActivity(FaceHomeActivity.this);
            }

            @Override
            public void onRequestPermissionFailure() {
                PermissionUtil.showOpenPermissionSettingDialog(
                        FaceHomeActivity.this,
                        getString(com.telririo.commonlibrary.R.string.open_camera_permission_to_face));
            }
        }, this));
    }

    /**
     * The drawer toggle is wired up even when no user bean is loaded; in that case the switcher
     * keeps its layout text and the menu gets no user data.
     */
    public void initDrawerLayout() {
        initSlideMenuView();
        UserBean userBean = ReportManager.getInstance().getUserBean();
        mSwitchTv.setOnClickListener(v -> mDrawerLayout.toggle());
        if (userBean != null) {
            mSwitchTv.setText(userBean.getRsm().getMasterName());
            initSlideMenuViewWithData(userBean);
        }
    }

    @Override
    public void updateData(BaseBean baseBean) {

    }

    /**
     * Runs on the main thread because it changes views; the new report's name replaces the
     * switcher text, and showResult runs again since the result file is keyed by the master report
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        GeneReportBean reportBean = event.getReportBean();
        mSwitchTv.setText(reportBean.getName());
        showResult();
        setSlideMenuViewReport(reportBean);
    }

    /**
     * Looks for "<masterReportId>.jpg" under getFilesDir(); for id 42 that is "42.jpg", and the
     * button is hidden when the file is absent.
     */
    private void showResult() {
        File file = new File(getFilesDir(), ReportManager.getInstance().getMasterReportId()
                + ".jpg");
        mResultTv.setVisibility(file.exists() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen on the next press.
        if (mDrawerLayout.isShowDrawer()) {
            mDrawerLayout.toggle();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // When this is the last live activity, the main activity is opened first so that closing
        // this screen does not leave the app with no screen.
        if (BaseApplication.getInstance().getAliveActivities() <= 1) {
            IntentUtil.gotoMainActivity(this);
        }
        super.finish();
    }
}
