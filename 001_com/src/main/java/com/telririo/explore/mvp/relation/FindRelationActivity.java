/*
 * Shows a paged list of relationship matches for the current report and lets the user open a
 * comparison detail for a match or send a link request to one. initView builds the list views and
 * adds a drawer holding a report-switching slide menu. initData injects the presenter with Dagger
 * and loads data only after the login and report checks pass. Presenter results come back through
 * updateData: a FindRelationBean fills the list, and a CommonBean marks the row in mSendPosition
 * as pending. EventBus delivers SwitchReportEvent between onCreate and onDestroy, and each event
 * resets the list for the chosen report.
 */
package com.telririo.explore.mvp.relation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseListActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.animator.ViewHelper;
import com.telririo.commonlibrary.baseadapter.itemdecoration.RecyclerItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.UserBean;
import com.telririo.commonlibrary.dialog.DisableBackDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.SlideMenuView;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.DrawerLayout;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.bean.FindRelationBean;
import com.telririo.explore.dagger.relation.DaggerFindRelationComponent;
import com.telririo.explore.dagger.relation.FindRelationModule;
import com.telririo.explore.mvp.contrast.ContrastDetailActivity;
import com.telririo.explore.widgets.SendRequestDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindRelationActivity extends BaseListActivity<BaseBean, RelationPresenter> {

    private SlideMenuView mSlideMenuView;
    private DrawerLayout mDrawerLayout;
    private ImageView mBackIv;
    private TextView mSwitchTv;
    private View mContentLl;
    private SendRequestDialog mSendDialog;

    /**
     * Adapter position of the row whose request button was last tapped; each tap overwrites it,
     * and updateData reads it when a CommonBean arrives.
     */
    private int mSendPosition;
    /**
     * Adapter position of the row last opened by an item click, read back in onActivityResult to
     * update that row's link status.
     */
    private int mContrastPosition;

    /**
     * The caller's requestCode is passed straight to startActivityForResult, so the caller's
     * onActivityResult can match the result to this screen.
     */
    public static void gotoFindRelation(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FindRelationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void getRequestData(boolean isMore) {
        // Asks for the page after mPage, so the page number requested is always one ahead of the
        // stored value, and passes isMore through unchanged.
        mPresenter.getRelationList(isMore, mPage + 1, mPageSize);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_find_relation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy, so SwitchReportEvent is delivered
        // only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        mBackIv = findViewById(R.id.iv_title_left);
        mSwitchTv = findViewById(R.id.tv_title_right);
        mContentLl = findViewById(R.id.ll_content);
        // mRecyclerView, mEmptyLayout and mRefreshLayout are fields of the base class, and they
        // are filled from this screen's own layout.
        mRecyclerView = findViewById(R.id.recycler_view);
        mEmptyLayout = findViewById(R.id.empty_layout);
        mBackIv.setOnClickListener(v -> finish());

        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(this));

        mEmptyLayout.setContentView(mRecyclerView);

        // Order matters: addDrawerLayout creates mDrawerLayout, and initDrawerLayout calls methods
        // on it. The drawer is created even when mRootView is null, so initDrawerLayout still has
        // a drawer to configure.
        addDrawerLayout();
        initDrawerLayout();
        initAdapter();
    }

    /**
     * The drawer fills its parent in both directions, so it can cover the whole screen.
     */
    private void createDrawerLayout() {
        mDrawerLayout = new DrawerLayout(this);
        mDrawerLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 加到容器上
     */
    protected void addDrawerLayout() {
        createDrawerLayout();
        if (mRootView == null) {
            return;
        }

        // A FrameLayout root takes the drawer as a child layered over the content. A LinearLayout
        // root passes it to its parent, but only when that parent is a FrameLayout. With any other
        // root the drawer is never attached.
        if (mRootView instanceof FrameLayout) {
            mRootView.addView(mDrawerLayout);
        } else if (mRootView instanceof LinearLayout) {
            ViewParent parent = mRootView.getParent();
            if (parent != null && parent instanceof FrameLayout) {
                ((FrameLayout) parent).addView(mDrawerLayout);
            }
        }
    }

    @Override
    protected void initData() {

        // The injection sets mPresenter, which getRequestData and the send dialog's listener both
        // call, so it runs before super.initData.
        DaggerFindRelationComponent.builder()
                .findRelationModule(new FindRelationModule(this))
                .exploreComponent(ExploreApplication.getComponent())
                .build()
                .inject(this);

        // If either check returns false, super.initData is skipped and no list data is requested.
        if (!checkLoginIfNotExit() || !checkReportIfNotExit()) {
            return;
        }

        super.initData();
    }

    private void initDrawerLayout() {
        mSlideMenuView = new SlideMenuView(this);

        UserBean bean = ReportManager.getInstance().getUserBean();

        mSlideMenuView.setReportListData(bean);
        mSlideMenuView.setDrawerLayout(mDrawerLayout);
        mDrawerLayout.setContentLayout(mSlideMenuView);
        mDrawerLayout.setOpaqueWhenTranslating(true);
        // The content moves left by the drawer's offset: an offset of 200 gives mContentLl a
        // translationX of -200, so the content slides away as the drawer opens.
        mDrawerLayout.setDrawerCallback((slideOffset, leftDrawerWidth) ->
                ViewHelper.setTranslationX(mContentLl, -slideOffset));

        mSwitchTv.setOnClickListener(v -> mDrawerLayout.toggle());

        // With no reports the switch button is hidden, so the drawer cannot be toggled from the
        // title. Otherwise the button shows the master report's name.
        if (ReportManager.getInstance().isReportEmpty()) {

            mSwitchTv.setVisibility(View.GONE);
        } else {
            String reportName = ReportManager.getInstance().getMasterReportName();
            mSwitchTv.setText(reportName);
            mSwitchTv.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        mAdapter = new BaseRecyclerAdapter<FindRelationBean.RelationshipBean,
                BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_relation_find;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder,
                                   FindRelationBean.RelationshipBean data) {
                GeneHeadImgView headView = (GeneHeadImgView) holder.getView(R.id.v_head);
                // The head view gets its data but stays hidden.
                headView.setVisibility(View.GONE);
                headView.setHeadImgData(data.getGeneHeadUrl(),
                        data.getName(), data.getUniqueId());
                // An empty sex hides the icon. Exactly "男" shows the man icon, and any other
                // non-empty value shows the woman icon.
                if (TextUtils.isEmpty(data.getSex())) {
                    holder.setVisible(R.id.iv_sex, false);
                } else if (TextUtils.equals(data.getSex(), "男")) {
                    holder.setVisible(R.id.iv_sex, true);
                    holder.setImageResource(R.id.iv_sex, com.telririo.commonlibrary.R.drawable.ic_man);
                } else {
                    holder.setVisible(R.id.iv_sex, true);
                    holder.setImageResource(R.id.iv_sex, com.telririo.commonlibrary.R.drawable.ic_woman);
                }

                holder.setText(R.id.tv_name, data.getName());

                // A degree of 2 or less, including 0 or negative values, uses a fixed string. A
                // degree of 3 gives degree_of_relationship formatted with 3.
                if (data.getDegreeOfRelationship() <= 2) {
                    holder.setText(R.id.tv_relation, holder.getContext()
                            .getString(R.string.relationship_for_two));
                } else {
                    holder.setText(R.id.tv_relation,
                            holder.getContext().getString(R.string.degree_of_relationship,
                                    data.getDegreeOfRelationship()));
                }

                // "confirmed" hides the request button and shows the bound label. "unconfirmed",
                // "rejected" and "disconnected" show an enabled request button. Any other value,
                // including null and the "pending" set after a send, shows a disabled "requesting"
                // button.
                String linkStatus = data.getLinkStatus();
                if (TextUtils.equals(linkStatus, "confirmed")) {
                    holder.setVisible(R.id.tv_request, false);
                    holder.setVisible(R.id.tv_relation_bind, true);
                } else {
                    holder.setVisible(R.id.tv_request, true);
                    holder.setVisible(R.id.tv_relation_bind, false);
                    if (TextUtils.equals(linkStatus, "unconfirmed") ||
                            TextUtils.equals(linkStatus, "rejected") ||
                            TextUtils.equals(linkStatus, "disconnected")) {
                        holder.setText(R.id.tv_request, holder.getContext()
                                .getString(R.string.request));
                        holder.getView(R.id.tv_request).setBackgroundResource(
                                com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style
                        );
                        holder.getView(R.id.tv_request).setEnabled(true);
                    } else {
                        holder.setText(R.id.tv_request, holder.getContext()
                                .getString(R.string.requesting));
                        holder.getView(R.id.tv_request).setBackgroundResource(
                                com.telririo.commonlibrary.R.drawable.shape_disable_click_style
                        );
                        holder.getView(R.id.tv_request).setEnabled(false);
                    }
                }

                // These calls route row clicks and tv_request clicks to the listener set below.
                holder.setOnItemClickListener();
                holder.setOnItemChildClickListener(R.id.tv_request);
            }
        };

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The position is stored before the null check, so it changes even when no bean is
                // found.
                mContrastPosition = position;
                FindRelationBean.RelationshipBean bean =
                        (FindRelationBean.RelationshipBean) mAdapter.getData(position);
                if (bean == null) {
                    return;
                }
                // onActivityResult later uses mContrastPosition to apply the status returned for
                // this row.
                ContrastDetailActivity.gotoContrastDetailFormRelationShip(FindRelationActivity.this,
                        bean.getId(), bean.getUid());
            }

            @Override
            public void onItemChildClick(int position, View view, int action) {
                mSendPosition = position;
                FindRelationBean.RelationshipBean bean =
                        (FindRelationBean.RelationshipBean) mAdapter.getData(position);
                if (bean == null) {
                    return;
                }
                // The dialog is built once and reused. Its listener sends the entered id and
                // message to the presenter's sendLinkRequest.
                if (mSendDialog == null) {
                    mSendDialog = new SendRequestDialog(FindRelationActivity.this)
                            .setRequestListener((id, message) -> mPresenter.sendLinkRequest(id, message));
                }
                String userName = bean.getName();

                // The id and name are set again on each tap, so the reused dialog always targets
                // the tapped row.
                mSendDialog.setId(bean.getId()).setName(userName).show();

            }
        });
    }

    @Override
    public void updateData(BaseBean data) {
        if (data instanceof FindRelationBean) {
            FindRelationBean bean = (FindRelationBean) data;
            // An errno of -2 or -3 shows a DisableBackDialog with the err text, and the list is
            // not updated.
            if (bean.getErrno() == -2 || bean.getErrno() == -3) {
                new DisableBackDialog(this, bean.getErr()).show();
            } else {
                FindRelationBean.RsmBean rsm = bean.getRsm();
                // A null rsm is handled as an empty page: a total of 0 and an empty list.
                if (rsm == null) {
                    handleData(0, new ArrayList<>());
                } else {
                    handleData(rsm.getRelationshipTotal(), rsm.getRelationship());
                }
            }
        }
        // Any CommonBean is handled as a successful send. Setting "pending" makes convert draw the
        // row's button as disabled "requesting".
        if (data instanceof CommonBean) {
            FindRelationBean.RelationshipBean bean =
                    (FindRelationBean.RelationshipBean) mAdapter.getData(mSendPosition);
            if (bean != null) {
                bean.setLinkStatus("pending");
                mAdapter.notifyItemChanged(mSendPosition);
            }
            ToastUtils.showOkToast(getString(R.string.send_request_suc));
            if (mSendDialog != null) {
                mSendDialog.dismiss();
            }
        }
    }

    @Override
    protected String getEmptyText() {
        return getString(R.string.find_relation_empty);
    }

    /**
     * Runs on the main thread. A null report bean clears the title text and leaves the slide menu
     * unchanged, but the list is still reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SwitchReportEvent(SwitchReportEvent event) {
        GeneReportBean bean = event.getReportBean();
        String reportName = "";
        if (bean != null) {
            reportName = bean.getName();
            if (mSlideMenuView != null) {
                mSlideMenuView.switchReport(bean);
            }
        }
        mSwitchTv.setText(reportName);
        // Called for every event, so the list reloads against the newly selected report.
        resetData();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and only leaves the screen when the drawer is closed.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for RELATION_CONTRAST_CODE with a "status" extra updates the row that was last
        // opened by an item click.
        if (requestCode == RelationActivity.RELATION_CONTRAST_CODE
                && resultCode == RESULT_OK && data != null) {
            // If the "status" extra is missing, the status becomes null, and convert then draws
            // the row with a disabled "requesting" button.
            String linkStatus = data.getStringExtra("status");
            FindRelationBean.RelationshipBean bean =
                    (FindRelationBean.RelationshipBean) mAdapter.getData(mContrastPosition);
            if (bean != null) {
                bean.setLinkStatus(linkStatus);
                mAdapter.notifyItemChanged(mContrastPosition);
            }
        }
    }


}
