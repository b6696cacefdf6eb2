/*
 * Shows probability results for one chosen case, and splits them into two tables when the response
 * sets sexGenetic to 1. The case comes either from the launching intent or, when that is missing,
 * from a two-level picker built from the available-case list. getData decides which presenter
 * request to send, and every reply returns through updateData. updateData sends result beans to
 * handleSkinReckoning and case lists to handleAvailableData, and routes errors to dialogs, toasts
 * or the no-data text. mCaseId, mCaseTitle and mCategory are shared state: the intent or the
 * picker writes them and getData reads them. A report-switch event reloads the current case and
 * discards the cached picker.
 */
package com.telririo.explore.mvp.reckoning;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.telririo.commonlibrary.BaseSlideActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.DisableBackDialog;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.slide.SwitchReportEvent;
import com.telririo.commonlibrary.span.TextClickSpan;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.widget.PickerView;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.bean.AvailableCasesBean;
import com.telririo.explore.bean.CategoryItem;
import com.telririo.explore.bean.ReckoningBean;
import com.telririo.explore.dagger.reckoning.DaggerReckoningComponent;
import com.telririo.explore.dagger.reckoning.ReckoningModule;
import com.telririo.explore.widgets.ReckoningItemView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReckoningActivity extends BaseSlideActivity<BaseBean, ReckoningPresenter>
    implements View.OnClickListener {
  private TextView mTitleTv;
  private TextView mRightTitleTv;
  private NestedScrollView mScrollView;
  private LinearLayout mContentLl;
  private TextView mReckoningItemTv;
  private TextView mChildrenTv;
  private LinearLayout mLayoutLl;
  private LinearLayout mLoadingLl;
  private LinearLayout mResultLayout1;
  private LinearLayout mResultLayout2;

  private OptionPicker mPvOptions;
  private String mCaseId;
  private String mCaseTitle;
  private String mCategory;
  private TextView mBuyTipTv;
  private TextView mNoDataTv;

  /**
   * The extra keys must match the ones initData reads; if caseId or caseTitle is null, getData
   * treats the screen as having no case and opens the picker flow instead.
   */
  public static void gotoReckoningActivity(
      Context context, String caseId, String caseTitle, String category) {
    Intent intent = new Intent(context, ReckoningActivity.class);
    intent.putExtra("caseId", caseId);
    intent.putExtra("caseTitle", caseTitle);
    intent.putExtra("category", category);
    context.startActivity(intent);
  }

  /**
   * Starts the screen with no extras, so mCaseId stays null and the first request is the case
   * list, which opens the picker right away.
   */
  public static void gotoReckoningActivity(Context context) {
    Intent intent = new Intent(context, ReckoningActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_reckoning;
  }

  @Override
  protected void initView() {
    super.initView();
    mTitleTv = findViewById(R.id.toolbar_title);
    mRightTitleTv = findViewById(R.id.tv_title_right);
    mScrollView = findViewById(R.id.scroll_view);
    mContentLl = findViewById(R.id.ll_content);
    mReckoningItemTv = findViewById(R.id.tv_reckoning_item);
    mChildrenTv = findViewById(R.id.tv_children);
    mLayoutLl = findViewById(R.id.ll_layout);
    mLoadingLl = findViewById(R.id.ll_loading);

    findViewById(R.id.iv_title_left).setOnClickListener(this);
    findViewById(R.id.tv_change_item).setOnClickListener(this);
    mRightTitleTv.setOnClickListener(this);
    initDrawerLayout();

    StatusBarUtil.setStatusPadding(mLayoutLl);
    mResultLayout1 = findViewById(R.id.ll_children1);
    mResultLayout2 = findViewById(R.id.ll_children2);
    mBuyTipTv = findViewById(R.id.tv_buy_tip);
    mNoDataTv = findViewById(R.id.tv_no_data);

    // Fades the toolbar title in as the in-page heading scrolls away. Scrolling up with top 200
    // and height 50, scrollY 225 gives (225-200)/50 = 0.5, and values above 1 are capped at 1.
    // Scrolling down from 1, scrollY 225 gives 1 - (250-225)/50 = 0.5, and values below 0 are
    // floored at 0.
    mScrollView.setOnScrollChangeListener(
        (NestedScrollView.OnScrollChangeListener)
            (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
              int top = mReckoningItemTv.getTop();
              int height = mReckoningItemTv.getHeight();
              float alpha = 0;
              // 往上滑动
              if (scrollY > oldScrollY) {
                if (scrollY > top) {
                  alpha = (scrollY - top) * 1f / height;
                }
                if (alpha > 1) {
                  alpha = 1;
                }
                // 往下走
              } else {
                alpha = 1;
                if (scrollY <= top + height) {
                  alpha = 1 - (((top + height - scrollY) * 1f / height));
                }
                if (alpha < 0) {
                  alpha = 0f;
                }
              }
              mTitleTv.setAlpha(alpha);
            });
  }

  @Override
  protected void initData() {

    // Injection has to run before getData, because getData calls mPresenter.
    DaggerReckoningComponent.builder()
        .reckoningModule(new ReckoningModule(this))
        .exploreComponent(ExploreApplication.getComponent())
        .build()
        .inject(this);
    Intent intent = getIntent();
    mCaseId = intent.getStringExtra("caseId");
    mCaseTitle = intent.getStringExtra("caseTitle");
    mCategory = intent.getStringExtra("category");

    getData();
    // The title is set here only when a case title came with the intent. When the screen opens
    // without extras, the title is set later from the picker's selection.
    if (!TextUtils.isEmpty(mCaseTitle)) {
      mTitleTv.setText(getString(R.string.reckoning_name, mCaseTitle));
      mReckoningItemTv.setText(getString(R.string.reckoning_name, mCaseTitle));
    }
  }

  private void getData() {
    // The overlay is shown before every request; updateData hides it on success only when a case
    // is set.
    if (mLoadingLl != null && mLoadingLl.getVisibility() == View.GONE) {
      mLoadingLl.setVisibility(View.VISIBLE);
    }
    // If either the id or the title is missing, no case is chosen yet, so the list is fetched and
    // the picker opens when it arrives. Otherwise a category containing "疾病" uses infer, and any
    // other category, including a null or empty one, uses inferGeneSkin.
    if (mCaseId == null || mCaseTitle == null) {
      mPresenter.getAvailableCaselist("inference");
    } else {
      if (!TextUtils.isEmpty(mCategory) && mCategory.contains("疾病")) {
        mPresenter.infer(mCaseId);
      } else {
        mPresenter.inferGeneSkin(mCaseId);
      }
    }
  }

  @Override
  public void updateData(BaseBean baseBean) {
    // While the case list is loading, mCaseId is null, so the overlay stays up behind the picker
    // on success. An errno of -1 arrives here only from the infer requests, because the presenter
    // sends a case-list -1 to showError instead. With no case, other errors open a
    // DisableBackDialog, using load_error when err is empty; with a case shown, they only raise a
    // toast and the current results stay.
    if (baseBean.errno == BaseBean.SUCCESS) {
      if (mLoadingLl.getVisibility() == View.VISIBLE && mCaseId != null) {
        mLoadingLl.setVisibility(View.GONE);
      }
      if (baseBean instanceof ReckoningBean) {
        handleSkinReckoning((ReckoningBean) baseBean);
      } else if (baseBean instanceof AvailableCasesBean) {
        handleAvailableData((AvailableCasesBean) baseBean);
      }
    } else if (baseBean.errno == -1) {
      if (mLoadingLl.getVisibility() == View.VISIBLE) {
        mLoadingLl.setVisibility(View.GONE);
      }
      handleNoDate(baseBean.err);
    } else if (baseBean.getErrno() == -2 && baseBean instanceof ReckoningBean) {
      new DisableBackDialog(this, baseBean.getErr()).show();
    } else {
      if (mCaseId == null) {
        if (TextUtils.isEmpty(baseBean.err)) {
          baseBean.err = getString(com.telririo.commonlibrary.R.string.load_error);
        }
        new DisableBackDialog(this, baseBean.err).show();
      } else {
        ToastUtils.showWarnToast(baseBean.err);
      }
    }
  }

  @Override
  public void onClick(View v) {
    int i = v.getId();
    if (i == R.id.tv_title_right) {
      mDrawerLayout.toggle();
    } else if (i == R.id.tv_change_item) {
      if (mPvOptions == null) {
        showLoading("");
        mPresenter.getAvailableCaselist("inference");
      } else {
        mPvOptions.show();
      }
    } else if (i == R.id.iv_title_left) {
      finish();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void switchReportEvent(SwitchReportEvent event) {
    // getData reloads the current case, or the list if no case is set. Clearing mPvOptions makes
    // the next change-item tap build the picker from a fresh list.
    mRightTitleTv.setText(ReportManager.getInstance().getMasterReportName());
    getData();
    mPvOptions = null;
    setSlideMenuViewReport(event.getReportBean());
  }

  private void initDrawerLayout() {
    initSlideMenuView();
    initSlideMenuViewWithData();
    // The right title, which toggles the drawer, is hidden when there is no report.
    if (ReportManager.getInstance().isReportEmpty()) {
      mRightTitleTv.setVisibility(View.GONE);
    } else {
      mRightTitleTv.setText(ReportManager.getInstance().getMasterReportName());
      mRightTitleTv.setVisibility(View.VISIBLE);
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

  /**
   * Hides every result view and puts the error text in the no-data view.
   */
  private void handleNoDate(String err) {
    mChildrenTv.setVisibility(View.GONE);
    mResultLayout1.setVisibility(View.GONE);
    mResultLayout2.setVisibility(View.GONE);
    mBuyTipTv.setVisibility(View.GONE);
    mNoDataTv.setVisibility(View.VISIBLE);
    mNoDataTv.setText(err);
  }

  /**
   * Rebuilds both tables on every call. The first table is cleared before anything else so
   * repeated loads don't stack rows; if rsm is null, it stays visible but empty.
   */
  private void handleSkinReckoning(ReckoningBean reckoningBean) {
    mChildrenTv.setVisibility(View.VISIBLE);
    mNoDataTv.setVisibility(View.GONE);
    mResultLayout1.removeAllViews();
    mResultLayout1.setVisibility(View.VISIBLE);

    if (reckoningBean == null || reckoningBean.getRsm() == null) {
      return;
    }
    List<ReckoningBean.ProbabilityBean> probabilityBeans = reckoningBean.getRsm().getProbability();
    // sexGenetic 为 1 时分为儿子女儿两个表格展示，否则只展示一个表格（不区分性别，全部在
    // probability 中）
    if (reckoningBean.getRsm().getSexGenetic() == 1) {
      // The head layout is added unchanged above the first table; the second table reuses it with
      // a female icon and label.
      View headView =
          LayoutInflater.from(this).inflate(R.layout.view_reckoning_item_head, mResultLayout1, false);
      mResultLayout1.addView(headView);
    }
    if (probabilityBeans != null && probabilityBeans.size() > 0) {
      for (int i = 0; i < probabilityBeans.size(); i++) {
        ReckoningBean.ProbabilityBean probabilityBean = probabilityBeans.get(i);
        ReckoningItemView reckoningItemView = new ReckoningItemView(this);
        // The third argument marks only the first row of each table.
        reckoningItemView.setData(
            probabilityBean.getProbability(), probabilityBean.getRank(), i == 0, mCategory);
        mResultLayout1.addView(reckoningItemView);
      }
    }

    if (reckoningBean.getRsm().getSexGenetic() == 1) {
      mResultLayout2.setVisibility(View.VISIBLE);
      mResultLayout2.removeAllViews();
      // The second table is filled from probability1 instead of probability.
      probabilityBeans = reckoningBean.getRsm().getProbability1();
      View femaleHeadView =
          LayoutInflater.from(this).inflate(R.layout.view_reckoning_item_head, mResultLayout2, false);
      ImageView genderIv = femaleHeadView.findViewById(R.id.iv_gender);
      genderIv.setImageResource(com.telririo.commonlibrary.R.drawable.ic_sex_female);
      TextView genderTv = femaleHeadView.findViewById(R.id.tv_gender);
      genderTv.setText(R.string.female_descendant);
      mResultLayout2.addView(femaleHeadView);
      if (probabilityBeans != null && probabilityBeans.size() > 0) {
        for (int i = 0; i < probabilityBeans.size(); i++) {
          ReckoningBean.ProbabilityBean probabilityBean = probabilityBeans.get(i);
          ReckoningItemView reckoningItemView = new ReckoningItemView(this);
          reckoningItemView.setData(
              probabilityBean.getProbability(), probabilityBean.getRank(), i == 0, mCategory);
          mResultLayout2.addView(reckoningItemView);
        }
      }
    } else {
      mResultLayout2.setVisibility(View.GONE);
    }

    // 是否有配偶 0没有 1有，要不要显示提示购买
    if (reckoningBean.getRsm().getHasPartner() == 1) {
      // With a partner present, no purchase tip is shown, and the bottom padding of 15dp is added
      // instead.
      mBuyTipTv.setVisibility(View.GONE);
      mContentLl.setPadding(0, 0, 0, DensityUtil.dip2px(this, 15f));
    } else {
      SpannableString spannableString = new SpannableString(getString(R.string.buy_tip_1));
      int length = spannableString.length();
      String key = getString(R.string.buy_tip_key);
      TextClickSpan clickSpan =
          new TextClickSpan() {
            @Override
            public void onClick(View widget) {
              IntentUtil.goToShop(ReckoningActivity.this);
            }
          };
      // The span covers the last key.length() characters, so buy_tip_1 must end with the
      // buy_tip_key text; for example, a length of 20 and a key of 4 span characters 16 to 20.
      // Clicks on the span fire only because of the LinkMovementMethod set below.
      spannableString.setSpan(
          clickSpan, length - key.length(), length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      mBuyTipTv.setVisibility(View.VISIBLE);
      mBuyTipTv.setText(spannableString);
      mBuyTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  /**
   * Builds picker columns in the order of rsm.getCategory(). A category is kept only when its key
   * in the list object holds a JSON array, which Gson parses into CaseBean items; missing or
   * non-array keys are skipped.
   */
  private void handleAvailableData(AvailableCasesBean availableCasesBean) {
    AvailableCasesBean.RsmBean rsm = availableCasesBean.getRsm();
    List<String> category = rsm.getCategory();
    JsonObject jsonObject = rsm.getList();
    List<CategoryItem> list = new ArrayList<>();
    for (String key : category) {
      if (jsonObject.get(key) != null && (jsonObject.get(key).isJsonArray())) {
        JsonArray jsonArray = jsonObject.getAsJsonArray(key);
        CategoryItem item = new CategoryItem();
        Type type = new TypeToken<List<CategoryItem.CaseBean>>() {}.getType();
        item.cases = new Gson().fromJson(jsonArray.toString(), type);
        item.name = key;
        list.add(item);
      }
    }

    // 两级联动
    mPvOptions =
        new OptionPicker.Builder(
                this,
                2,
                (picker, selectedPositions, selectedOptions) -> {
                  // Position 0 holds the category and position 1 holds the case; a selection is
                  // ignored unless both are present.
                  CategoryItem.CaseBean selectCaseBean =
                      (CategoryItem.CaseBean) selectedOptions[1];
                  if (selectCaseBean != null && selectedOptions[0].getValue() != null) {
                    mCategory = selectedOptions[0].getValue();
                    mCaseId = selectCaseBean.caseId;
                    mCaseTitle = (String) selectCaseBean.getCharSequence();
                    // getData reads the fields just assigned, so they are set first.
                    getData();
                    mTitleTv.setText(getString(R.string.reckoning_name, mCaseTitle));
                    mReckoningItemTv.setText(getString(R.string.reckoning_name, mCaseTitle));
                  }
                })
            .setInterceptor(
                new BasePicker.Interceptor() {
                  @Override
                  public void intercept(PickerView pickerView) {
                    // Each picker column shows five rows.
                    pickerView.setVisibleItemCount(5);
                  }
                })
            .create();

    // When the picker is closed without a choice and no case has been chosen, the screen has
    // nothing to show, so it finishes. Once a case is set, dismissing only closes the picker.
    mPvOptions.setDismissListener(
        dialog -> {
          // 首次自动弹出选择界面时，未选择，finish
          if (mCaseId == null) {
            finish();
          }
        });

    mPvOptions.setDataWithValues(list);
    mPvOptions.show();
  }
}
