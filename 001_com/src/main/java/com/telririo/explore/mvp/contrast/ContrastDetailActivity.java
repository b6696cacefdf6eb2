/*
 * Shows a comparison between the user's genetic data and another person's, opened either with a
 * relationId (family-tree mode) or with an id (relationship mode) taken from the launching intent.
 * initData injects the presenter and adapter and asks the presenter for the detail. Every reply
 * comes back through updateData: DetailBean goes to handleContrast, PersonCenterBean to the footer
 * profile card, and CommonBean to the outcome of send, cancel, accept or delete actions.
 * handleContrast fills the header, then builds either paged report rows or the relation-status
 * button with placeholder rows, chosen by the response's relation flag. mStatus is kept across
 * these calls, and getStatus turns it into the "status" extra returned when the page closes.
 */
package com.telririo.explore.mvp.contrast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.DisableBackDialog;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.adapter.ContrastDetailAdapter;
import com.telririo.explore.bean.ContrastDetailBean;
import com.telririo.explore.bean.DetailBean;
import com.telririo.explore.bean.DetailBean.DNARelativeBean;
import com.telririo.explore.bean.DetailBean.DNARelativeLinkBean;
import com.telririo.explore.bean.DetailBean.GeneDataInfoBean;
import com.telririo.explore.bean.DetailBean.ListInfoBean;
import com.telririo.explore.bean.DetailBean.RelationInfoBean;
import com.telririo.explore.bean.DetailBean.RsmBean;
import com.telririo.explore.bean.PersonCenterBean;
import com.telririo.explore.dagger.contrast.ContrastDetailModule;
import com.telririo.explore.dagger.contrast.DaggerContrastDetailComponent;
import com.telririo.explore.mvp.relation.RelationActivity;
import com.telririo.explore.widgets.CommunityCardView;
import com.telririo.explore.widgets.ContrastPersonInfoView;
import com.telririo.explore.widgets.DnaSegmentSampleDialog;
import com.telririo.explore.widgets.LineView;
import com.telririo.explore.widgets.SendRequestDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter field comes from BaseActivity and is injected together with mAdapter in initData,
 * so neither may be used before that call.
 */
public class ContrastDetailActivity extends BaseActivity<BaseBean, ContrastDetailPresenter> {

  private ContrastPersonInfoView mInfoView;
  private LinearLayout mLoadingLl;
  private TextView mRelationStatusTv;
  private SuperRecyclerView mRecyclerView;
  /**
   * -1 means not supplied: a set mRelationId marks family-tree mode, a set mId marks relationship
   * mode, and mUid is the person whose profile card is fetched.
   */
  private int mId = -1, mRelationId = -1, mUid = -1;
  /**
   * Raw server status; it keeps this initial value unless handleGeneRelationData replaces it.
   */
  private String mStatus = "unkown";
  @Inject protected ContrastDetailAdapter mAdapter;
  /**
   * Taken from the response's isSelf; a value of 1 hides the letter button on the footer profile
   * card.
   */
  private int mIsSelf;
  /**
   * Link used by the cancel, accept and delete handlers; it stays null until a gene-relation
   * response carries one.
   */
  private DNARelativeLinkBean mRelativeBean;
  private TextView mTitleTv;
  private View mLineV;
  private LineView mLineView;
  private String mUserName;
  private TextView mDeleteTv;
  /**
   * Report categories in display order, with WGS categories in front; each More row's category
   * field indexes into this list.
   */
  private List<ListInfoBean> mInfoBeans;

  // 滑动相关
  private int mHeight;
  /**
   * Running sum of every dy since the listener was attached, used as the current scroll offset.
   */
  private int mScrollHeight;
  /**
   * mStartY (70dp) is the offset where the title begins to fade in, and mHeight (28dp) is the
   * distance over which the alpha rises from 0 to 1.
   */
  private int mStartY;

  private OnScrollListener mOnScrollListener =
      new OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          mScrollHeight += dy;
          if (mScrollHeight < mStartY && mScrollHeight > mStartY + mHeight) {
            return;
          }
          // Example: at a scroll offset of 84dp the alpha is (84 - 70) / 28 = 0.5, and at 98dp it
          // reaches 1.
          float percent =
              (float) (mScrollHeight - mStartY) * 1.0f / (float) (mHeight);
          mTitleTv.setAlpha(percent);
          mLineV.setAlpha(percent);
        }
      };

  @Override
  protected boolean isNeedEmptyLayout() {
    return true;
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_contrast_detail;
  }

  @Override
  protected void initView() {
    // 处理状态栏及标题栏的布局
    StatusBarUtil.setStatusPadding(findViewById(R.id.cl_title));
    mTitleTv = findViewById(R.id.tv_title);
    mLineV = findViewById(R.id.title_line);
    mRelationStatusTv = findViewById(R.id.tv_relation_status);
    mRecyclerView = findViewById(R.id.recycler_view);
    mLoadingLl = findViewById(R.id.ll_loading);
    // The back arrow returns the same status extra as onBackPressed, so the caller receives the
    // relation state whichever way the page is left.
    findViewById(R.id.iv_title_left)
        .setOnClickListener(
            v -> {
              Intent intent = new Intent();
              intent.putExtra("status", getStatus());
              setResult(RESULT_OK, intent);
              finish();
            });
    initRecyclerView();
  }

  @Override
  protected void initData() {
    // Must run before mAdapter and mPresenter are touched below; the module receives this activity
    // as its view.
    DaggerContrastDetailComponent.builder()
        .contrastDetailModule(new ContrastDetailModule(this))
        .exploreComponent(ExploreApplication.getComponent())
        .build()
        .inject(this);
    mRecyclerView.setAdapter(mAdapter);
    mAdapter.setOnInsertClickListener((item, position) -> handleMore(item, position));
    mAdapter.setCanScrollToBottom(false);
    mHeight = DensityUtil.dip2px(this, 28);
    mStartY = DensityUtil.dip2px(this, 70);

    Intent intent = getIntent();
    // A relationId selects family-tree mode and fetches by it; otherwise the id extra is passed to
    // getRelationShipDetail.
    mRelationId = intent.getIntExtra("relationId", -1);
    if (mRelationId != -1) {
      // 通过gotoContrastDetail跳转过来的
      mPresenter.getDetail(mRelationId);
      return;
    }
    mId = intent.getIntExtra("id", -1);
    mPresenter.getRelationShipDetail(mId);
  }

  /**
   * Used while a link request is still open: it greys the DNA line and lists the three comparison
   * sections as unconfirmed rows instead of real data.
   */
  private void handleUnaccepted() {
    mLineView.handleDarkGrey(true, false);
    List<ContrastDetailBean> unList = new ArrayList<>();
    ContrastDetailBean haplogroupRow = new ContrastDetailBean();
    haplogroupRow.itemName = getString(R.string.paternal_maternal_contrast);
    haplogroupRow.type = ContrastDetailBean.TYPE_UNCONFIRMED;

    ContrastDetailBean ancestryRow = new ContrastDetailBean();
    ancestryRow.itemName = getString(R.string.ancestry_composition_contrast);
    ancestryRow.type = ContrastDetailBean.TYPE_UNCONFIRMED;

    ContrastDetailBean hominidRow = new ContrastDetailBean();
    hominidRow.itemName = getString(R.string.hominid_ratio_contrast);
    hominidRow.type = ContrastDetailBean.TYPE_UNCONFIRMED;

    unList.add(haplogroupRow);
    unList.add(ancestryRow);
    unList.add(hominidRow);
    mAdapter.addData(unList);
  }

  /**
   * item.index is pre-incremented and used as the page number, so each tap on the same More row
   * asks for the next five rows of its category in mInfoBeans.
   */
  private void handleMore(ContrastDetailBean item, int position) {
    List<ContrastDetailBean> itemList = new ArrayList<>();
    handleReportItem(
        itemList, mInfoBeans.get(item.category), 0, ++item.index, position, item.isWGSCategory);
    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
    int first = layoutManager.findFirstVisibleItemPosition();
    int last = layoutManager.findLastVisibleItemPosition();
    int previous = position - 1;
    // New rows go in before the More row's slot. On the last page, handleReportItem has already
    // removed the adapter entry at position - 1 before this insertion.
    mAdapter.addData(previous, itemList);
    // The checks below test whether the slot is on screen, below the first three entries and not
    // within the last two.
    if (previous < first
        || previous <= 2
        || previous > last
        || previous > mAdapter.getItemCount() - 2) {
      // 原条目不可见，不回原处
      return;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregisters the listener added in initRecyclerView.
    mRecyclerView.removeOnScrollListener(mOnScrollListener);
  }

  @Override
  public void updateData(BaseBean bean) {
    // Error codes -2 and -3 show a dialog that the back key cannot dismiss; any other non-success
    // code only shows a toast.
    if (bean.errno == -2 || bean.errno == -3) {
      new DisableBackDialog(this, bean.err).show();
      return;
    }
    if (bean.errno != BaseBean.SUCCESS) {
      ToastUtils.showWarnToast(bean.err);
      return;
    }
    // The response's runtime type alone picks the handler, so each presenter call must reply with
    // its own bean class.
    if (bean instanceof PersonCenterBean) {
      handlePersonBean((PersonCenterBean) bean);
      return;
    }
    if (bean instanceof DetailBean) {
      handleContrast((DetailBean) bean);
      return;
    }
    if (bean instanceof CommonBean) {
      handleCommonData((CommonBean) bean);
    }
  }

  private void handleCommonData(CommonBean bean) {
    // The request code says which action finished. Codes 1, 2 and 3 (send, cancel, accept) each
    // reload the relation detail and show a toast; 4 and 5 show a dialog whose confirm button
    // closes the page with the status extra.
    int requestCode = bean.getRsm().getRequestCode();
    switch (requestCode) {
      case 1:
        requestRelationData();
        ToastUtils.showOkToast(getString(R.string.send_request_suc));
        break;
      case 2:
        requestRelationData();
        ToastUtils.showOkToast(getString(R.string.canceled_request));
        break;
      case 3:
        requestRelationData();
        // After acceptance the status button is hidden and the delete footer is added; addDeleteTv
        // ignores repeated calls.
        if (mRelationStatusTv != null) {
          mRelationStatusTv.setVisibility(View.GONE);
          addDeleteTv();
        }
        ToastUtils.showOkToast(getString(R.string.accepted));
        break;
      case 4:
      case 5:
        StandardDialog dialog = new StandardDialog(this);
        dialog
            .setTitle(getString(com.telririo.commonlibrary.R.string.tip))
            .setMessage(getString(R.string.deleted_relation_suc))
            .hideCancelBtn()
            .setConfirmClickListener(
                view -> {
                  if (dialog != null) {
                    dialog.dismiss();
                  }
                  Intent intent = new Intent();
                  intent.putExtra("status", getStatus());
                  setResult(RESULT_OK, intent);
                  finish();
                })
            .setCanceledOnTouchOutside(false);
        dialog.show();
        break;
    }
  }

  /**
   * Only relationship mode can reload. The loading overlay shown here stays up until
   * handleContrast hides it.
   */
  private void requestRelationData() {
    if (mId == -1) {
      return;
    }
    if (mLoadingLl != null && mLoadingLl.getVisibility() == View.GONE) {
      mLoadingLl.setVisibility(View.VISIBLE);
    }
    mPresenter.getRelationShipDetail(mId);
  }

  private void initRecyclerView() {
    // The person info view is added as a header before the DNA line view.
    mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(this));
    // 添加头部视图
    mInfoView = new ContrastPersonInfoView(this);
    mRecyclerView.addHeaderView(mInfoView);

    mRecyclerView.addOnScrollListener(mOnScrollListener);

    mLineView = new LineView(this);
    mLineView.setOnTextCLickListener(
        isLeft -> {
          if (isLeft) {
            DnaSegmentSampleDialog dialog = new DnaSegmentSampleDialog();
            dialog.show(getSupportFragmentManager(), "dialog");
          }
        });
    mRecyclerView.addHeaderView(mLineView);
  }

  /**
   * Codes 1, 2 and 3 come from the send_request, cancel_request and accept_request statuses. Each
   * code colours the button and binds a send, cancel or accept action; any other value leaves the
   * button unchanged.
   */
  private void handleRelationStatus(int requestStatus) {
    switch (requestStatus) {
      case 1:
        mRelationStatusTv.setVisibility(View.VISIBLE);
        mRelationStatusTv.setBackgroundColor(
            getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        mRelationStatusTv.setText(R.string.send_gene_relation_request);
        mRelationStatusTv.setOnClickListener(
            v -> {
              SendRequestDialog dialog = new SendRequestDialog(this);
              // The dialog gets mId and the name, then hands back an id and the entered text to
              // sendLinkRequest.
              dialog.setId(mId).setName(mUserName);
              dialog.setRequestListener(
                  (id, text) -> {
                    mPresenter.sendLinkRequest(id, text);
                    dialog.dismiss();
                  });
              dialog.show();
            });
        break;
      case 2:
        mRelationStatusTv.setVisibility(View.VISIBLE);
        mRelationStatusTv.setBackgroundColor(
            getResources().getColor(com.telririo.commonlibrary.R.color.theme_red));
        mRelationStatusTv.setText(R.string.cancel_match_request);
        mRelationStatusTv.setOnClickListener(
            v -> {
              if (mRelativeBean != null) {
                // Cancel passes the link's DNA relative id, while accept and disconnect pass the
                // link's own id.
                mPresenter.cancelLinkRequest(mRelativeBean.getDnaRelativeId());
              }
            });
        break;
      case 3:
        mRelationStatusTv.setVisibility(View.VISIBLE);
        mRelationStatusTv.setBackgroundColor(
            getResources().getColor(com.telririo.commonlibrary.R.color.theme_green));
        mRelationStatusTv.setText(R.string.agree_other_gene_relation);
        mRelationStatusTv.setOnClickListener(
            v -> {
              if (mRelativeBean != null) {
                mPresenter.acceptLinkRequest(mRelativeBean.getId());
              }
            });
        break;
    }
  }

  private void handlePersonBean(PersonCenterBean bean) {
    PersonCenterBean.PersonBean personBean = bean.getRsm();
    if (personBean == null) {
      return;
    }
    // Only the first footer child is checked, so the profile card is added once even though each
    // reload fetches the profile again.
    View view = mRecyclerView.getFooterContainer().getChildAt(0);
    if (view == null || !(view instanceof CommunityCardView)) {
      CommunityCardView infoView = new CommunityCardView(this);
      infoView.setUserInfo(personBean);
      if (mIsSelf == 1) {
        infoView.setLetterTvGone();
      }
      mRecyclerView.addFooterView(infoView);
    }

    // The delete footer appears in family-tree mode, or in relationship mode when
    // handleGeneRelationData set mStatus to confirm_self.
    if (mRelationId != -1 || (mId != -1 && TextUtils.equals(mStatus, "confirm_self"))) {
      addDeleteTv();
    }
  }

  /**
   * Builds the delete footer at most once; the null guard stops accept and profile replies from
   * adding a second one.
   */
  private void addDeleteTv() {
    if (mDeleteTv != null) {
      return;
    }
    mDeleteTv = new TextView(this);
    mDeleteTv.setOnClickListener(
        v -> {
          StandardDialog dialog = new StandardDialog(this);
          dialog
              .setTitle(getString(com.telririo.commonlibrary.R.string.tip))
              .setDeleteStyle()
              .setMessage(getString(R.string.delete_gene_relation_tip))
              .setCancelClickListener(
                  view -> {
                    // In this delete-styled dialog the cancel listener carries out the removal,
                    // while the confirm listener below only dismisses the dialog.
                    if (dialog != null && dialog.isShowing()) {
                      dialog.dismiss();
                    }

                    if (mLoadingLl != null && mLoadingLl.getVisibility() == View.GONE) {
                      mLoadingLl.setVisibility(View.VISIBLE);
                    }

                    // Relationship mode disconnects by the link bean's id; family-tree mode
                    // removes by the linkId extra (-1 if it was absent). The loading view is
                    // handed to the presenter in both cases.
                    if (mId != -1 && mRelativeBean != null) {
                      mPresenter.disconnectLink(mRelativeBean.getId(), mLoadingLl);
                    } else if (mRelationId != -1) {
                      int linkId = getIntent().getIntExtra("linkId",-1);
                      mPresenter.removeFamilyLinkRequest(linkId, mLoadingLl);
                    }
                  })
              .setConfirmClickListener(
                  view -> {
                    if (dialog != null && dialog.isShowing()) {
                      dialog.dismiss();
                    }
                  })
              .show();
        });
    // -1 is MATCH_PARENT for the width; the height is 64dp converted to pixels.
    mDeleteTv.setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtil.dip2px(this, 64)));
    mDeleteTv.setBackgroundColor(
        getResources().getColor(com.telririo.commonlibrary.R.color.sv_bg));
    mDeleteTv.setTextSize(16);
    mDeleteTv.setTextColor(
        getResources().getColor(com.telririo.commonlibrary.R.color.theme_red));
    mDeleteTv.setGravity(Gravity.CENTER);
    mDeleteTv.setText(R.string.delete_relation);
    mRecyclerView.addFooterView(mDeleteTv);
  }

  private void handleContrast(DetailBean bean) {
    RsmBean rsmBean = bean.getRsm();
    GeneDataInfoBean geneDataInfo = rsmBean.getTargetInfo().getGeneDataInfo();
    if (geneDataInfo != null && mInfoView != null) {
      // An explicit uid extra takes priority over the uid in the gene data. The profile request
      // sent here is answered in handlePersonBean.
      mUid = getIntent().getIntExtra("uid", -1);
      if (mUid == -1) {
        mUid = geneDataInfo.getUid();
      }
      mPresenter.getPersonIndex(mUid);
      mInfoView.setHeadImgAndName(
          geneDataInfo.getGeneHeadUrl(), geneDataInfo.getName(), geneDataInfo.getUniqueId());
      mUserName = geneDataInfo.getName();
      mTitleTv.setText(getString(R.string.contrast_name, mUserName));
    }
    // Relation flag 1 takes the family path with paged report rows; any other value takes the
    // gene-relation path.
    if (bean.getRelation() == 1) {
      handleFamilyData(rsmBean);
    } else {
      handleGeneRelationData(rsmBean);
    }
    if (mLoadingLl != null && mLoadingLl.getVisibility() == View.VISIBLE) {
      mLoadingLl.setVisibility(View.GONE);
    }
  }

  private void handleFamilyData(RsmBean bean) {
    RelationInfoBean relationInfoBean = bean.getRelationInfo();
    if (relationInfoBean != null) {
      mInfoView.setRelation(relationInfoBean.getRelationExtra());
    }
    mIsSelf = bean.getIsSelf();

    if (bean.getDnaRelative() != null) {
      // 有片段的情况
      DNARelativeBean dnaRelative = bean.getDnaRelative();
      // With a DNA relative the line is drawn blue from its shared-segment value; otherwise it is
      // dark grey.
      mLineView.handleBlue(dnaRelative.getSegmentShare());
    } else {
      // 没有片段的情况
      mLineView.handleDarkGrey(false, true);
    }

    List<ContrastDetailBean> ancestryList = new ArrayList<>();
    // The presenter fills ancestryList with the ancestry rows, and the report rows built below are
    // appended after them.
    mPresenter.handleAncestry(ancestryList, mUserName, bean);
    mInfoBeans = bean.getListInfo();
    List<ListInfoBean> infoBeans = bean.getWgsInfo();
    if (infoBeans != null && infoBeans.size() > 0) {
      // WGS categories are inserted at the front of the response's own list, so the category
      // indexes stored in More rows point into this combined list.
      mInfoBeans.addAll(0, infoBeans);
    }
    handleListInfoBean(ancestryList, mInfoBeans, false);
    mAdapter.addData(ancestryList);
  }

  private void handleListInfoBean(
      List<ContrastDetailBean> ancestryList, List<ListInfoBean> beans, boolean isWGSCategory) {
    // 添加报告数据，首先去掉名称或自身数据为空的条目
    ListInfoBean bean;
    // Each category is filtered, then given a header row and its first page of rows. A category
    // left empty is skipped, but i still advances, so the others keep their index into mInfoBeans.
    // Example: categories A (empty) and B (7 rows) give B's header, rows 0 to 4 and a More row
    // with category 1.
    for (int i = 0, size = beans.size(); i < size; i++) {
      bean = beans.get(i);
      List<ContrastDetailBean> infos = bean.getInfo();
      Iterator<ContrastDetailBean> beanList = infos.iterator();
      while (beanList.hasNext()) {
        ContrastDetailBean info = beanList.next();
        if (info != null) {
          // Rows with no name or no own value are removed through the iterator, which changes the
          // list held by the bean itself; null entries are kept.
          if (TextUtils.isEmpty(info.itemName) || TextUtils.isEmpty(info.self)) {
            beanList.remove();
          }
        }
      }
      if (infos.size() == 0) {
        continue;
      }
      bean.setInfo(infos);
      ContrastDetailBean projectBean = new ContrastDetailBean();
      projectBean.projectName = bean.getCategory();
      projectBean.type = ContrastDetailBean.TYPE_NAME;
      projectBean.itemName = getString(com.telririo.commonlibrary.R.string.report_project);
      projectBean.target = mUserName;
      projectBean.self = getString(R.string.self);
      projectBean.isWGSCategory = isWGSCategory;
      ancestryList.add(projectBean);
      handleReportItem(ancestryList, bean, i, 1, 0, isWGSCategory);
    }
  }

  private void handleGeneRelationData(RsmBean rsmBean) {
    // On reload, existing rows are cleared only when the adapter holds more than three.
    if (mAdapter.getItemCount() > 3) {
      mAdapter.clear();
    }
    mIsSelf = rsmBean.getIsSelf();

    if (rsmBean.getDNARelativeLinkBean() != null) {
      mRelativeBean = rsmBean.getDNARelativeLinkBean();
      // With a link and no status, isSelf 0 gives confirm_self and any other value gives
      // confirmed; getStatus reports both as confirmed.
      if (TextUtils.isEmpty(rsmBean.getStatus())) {
        if (rsmBean.getIsSelf() == 0) {
          mStatus = "confirm_self";
        } else {
          mStatus = "confirmed";
        }
      }
    }

    if (rsmBean.getDnaRelative() != null) {
      // 亲缘等级限制在2到9之间
      DNARelativeBean relativeBean = rsmBean.getDnaRelative();
      int relationLevel = relativeBean.getDegreeOfRelationship();
      // Example: a degree of 1 is shown as 2, and a degree of 12 as 9.
      if (relationLevel < 2) {
        relationLevel = 2;
      } else if (relationLevel > 9) {
        relationLevel = 9;
      }
      mInfoView.setRelationLevel(relationLevel);
    }

    // Any non-empty status, known or not, means the request is still open: the status is stored
    // and only placeholder rows are shown. Real comparison rows are built only when the status is
    // empty.
    if (!TextUtils.isEmpty(rsmBean.getStatus())) {
      switch (rsmBean.getStatus()) {
        case "send_request":
          handleRelationStatus(1);
          break;
        case "accept_request":
          handleRelationStatus(3);
          break;
        case "cancel_request":
          handleRelationStatus(2);
          break;
      }
      mStatus = rsmBean.getStatus();
      // 请求未通过
      handleUnaccepted();
      return;
    }

    if (rsmBean.getDnaRelative() != null) {
      DNARelativeBean relativeBean = rsmBean.getDnaRelative();
      mLineView.handleBlue(relativeBean.getSegmentShare());
    }

    List<ContrastDetailBean> ancestryList = new ArrayList<>();
    // handleAncestry returns the list it filled, and that list goes straight to the adapter.
    mAdapter.addData(mPresenter.handleAncestry(ancestryList, mUserName, rsmBean));
  }

  /**
   * 处理报告条目每页数据的方法
   *
   * @param dataList 转换成的列表
   * @param bean 原数据
   * @param category 原数据在list里面位置的序号
   * @param pageNo 页数
   * @param position 最初一页的position
   * @param isWGSCategory 是否为WGS分类
   */
  private void handleReportItem(
      List<ContrastDetailBean> dataList,
      ListInfoBean bean,
      int category,
      int pageNo,
      int position,
      boolean isWGSCategory) {
    if (bean == null || bean.getInfo() == null) {
      return;
    }
    List<ContrastDetailBean> infos = bean.getInfo();
    String projectName = bean.getCategory();
    int size = infos.size();
    // Page n covers indices 5n - 5 up to min(5n, size) - 1. Example: with 12 rows, page 1 gives 0
    // to 4, page 2 gives 5 to 9 and page 3 gives 10 and 11.
    int startIndex = pageNo * 5;
    int endIndex = size > startIndex ? startIndex : size;
    for (int i = startIndex - 5; i < endIndex; i++) {
      ContrastDetailBean info = infos.get(i);
      // Only the category whose name equals this literal gets the times suffix, appended in place
      // on the bean's own row objects.
      if (TextUtils.equals("健康风险", projectName)) {
        if (!TextUtils.isEmpty(info.self)) {
          info.self += getString(R.string.times);
        }
        if (!TextUtils.isEmpty(info.target)) {
          info.target += getString(R.string.times);
        }
      }
      info.type = ContrastDetailBean.TYPE_REPORT;
      info.isWGSCategory = isWGSCategory;
      dataList.add(infos.get(i));
    }
    if (size > startIndex) {
      // 说明需要"查看更多"按钮
      if (pageNo == 1) {
        // 需要"查看更多"按钮
        ContrastDetailBean moreBean = new ContrastDetailBean();
        moreBean.projectName = bean.getCategory();
        moreBean.type = ContrastDetailBean.TYPE_MORE;
        moreBean.category = category;
        moreBean.isWGSCategory = isWGSCategory;
        dataList.add(moreBean);
        return;
      }
    } else {
      // 说明没有"查看更多"按钮
      dataList.get(dataList.size() - 1).isEnd = true;
      if (pageNo != 1) {
        // 页数不为第一页
        mAdapter.removeData(position - 1);
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Sets the result before super.onBackPressed finishes the activity, so the caller always gets
    // the status extra.
    Intent intent = new Intent();
    intent.putExtra("status", getStatus());
    setResult(RESULT_OK, intent);
    super.onBackPressed();
  }

  /** 将当前status转换成返回给上一页面的状态 */
  private String getStatus() {
    // A null status maps to confirmed. confirm_self and confirmed give confirmed, send_request
    // gives unconfirmed, and cancel_request and accept_request give pending. Anything else,
    // including the initial value, gives unkown.
    if (mStatus == null) {
      return "confirmed";
    }
    switch (mStatus) {
      default:
        return "unkown";
      case "confirm_self":
      case "confirmed":
        return "confirmed";
      case "send_request":
        return "unconfirmed";
      case "cancel_request":
      case "accept_request":
        return "pending";
    }
  }

  /**
   * context must be an Activity because of the cast. Request codes RELATION_CONTRAST_CODE and
   * FAMILY_TREE_CONTRAST_CODE tell the caller which mode returned.
   */
  public static void gotoContrastDetailFormRelationShip(Context context, int id, int uid) {
    // Relationship mode: sets no relationId, so initData falls through to getRelationShipDetail
    // with the id extra.
    Intent intent = new Intent(context, ContrastDetailActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("uid", uid);
    ((Activity) context)
        .startActivityForResult(intent, RelationActivity.RELATION_CONTRAST_CODE);
  }

  public static void gotoContrastDetail(Context context, int relationId, int linkId, int uid) {
    // Family-tree mode: relationId drives the fetch in initData, and linkId is read later by the
    // delete action.
    Intent intent = new Intent(context, ContrastDetailActivity.class);
    intent.putExtra("relationId", relationId);
    intent.putExtra("linkId", linkId);
    intent.putExtra("uid", uid);
    ((Activity) context)
        .startActivityForResult(intent, RelationActivity.FAMILY_TREE_CONTRAST_CODE);
  }
}
