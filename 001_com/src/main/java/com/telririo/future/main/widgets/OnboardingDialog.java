/*
 * A bottom-anchored, three-page onboarding dialog: page 0 picks categories, page 1 shows topics
 * derived from those picks, and page 2 shows people to follow, with paging done through
 * setCurrentItem in the click handlers. There are two entry paths. The one-argument constructor
 * sets mReset, so show() first fetches the onboarding status, builds the pages from it, and then
 * loads categories. The list constructor builds the pages at once, and show() only loads
 * categories. Leaving the last page serializes all three pages' selections to JSON and submits
 * them. Every request's Disposable is kept in mDisposables, and dismiss() disposes them.
 */
package com.telririo.future.main.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.telririo.commonlibrary.BaseDialog;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.adapter.CommonPagerAdapter;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.WGViewPager;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.api.HomeApible;
import com.telririo.future.main.bean.BoardingStatusBean;
import com.telririo.future.main.bean.CategoryItemBean;
import com.telririo.future.main.bean.CategoryListBean;
import com.telririo.future.main.bean.UpOnBoardParams;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OnboardingDialog extends BaseDialog implements View.OnClickListener {

  /**
   * Paging happens through setCurrentItem calls, and mViewPager must be set by initView before
   * initViewPager runs.
   */
  private WGViewPager mViewPager;
  /**
   * Holds the pages in fixed order (category, topic, people); other methods cast by index 0, 1 and
   * 2. It stays null until initViewPager runs.
   */
  private List<View> mViews;
  private View mPrePage;
  private TextView mSkipTv;
  private View mNextPageIv;
  private TextView mNextPageTv;
  /**
   * Categories the user already follows; an entry with focus 1 marks the fetched category that has
   * the same name.
   */
  private List<CategoryItemBean> mFocusCategory;
  private List<Disposable> mDisposables;
  /**
   * Set only by skipping on the last page; it makes the submission result close the dialog without
   * any toast, even on failure.
   */
  private boolean mSkip;
  /**
   * True only through the one-argument constructor; it sends show() down the status-fetch path.
   */
  private boolean mReset;

  /**
   * Builds no pages; they are created later from the status response in getOnBoardStatus.
   */
  public OnboardingDialog(Context context) {
    this(context, R.style.dialog_default_style);
    mReset = true;
  }

  /**
   * Builds the pages immediately from the supplied topic and user lists, so show() only needs to
   * load categories.
   */
  public OnboardingDialog(Context context, List<CategoryItemBean> focusCategory, List<String> topicList,
                          List<String> userList) {
    this(context, R.style.dialog_default_style);
    this.mFocusCategory = focusCategory;
    initViewPager(topicList, userList);
  }

  public OnboardingDialog(Context context, int themeResId) {
    super(context, themeResId);

    // The cast requires an Activity context; any other Context throws ClassCastException.
    Point point = new Point();
    ((Activity) context).getWindowManager().
        getDefaultDisplay().getSize(point);

    int dialogHeight = DensityUtil.dip2px(getContext(), 647f);
    int realHeight = point.y - DensityUtil.getStatusBarHeight(getContext());
    Window window = this.getWindow();

    window.setGravity(Gravity.BOTTOM);
    // Height is 647dp capped to the screen height minus the status bar. For example, if 647dp
    // comes to 1941px on a 2000px screen with a 72px status bar, realHeight is 1928, so the window
    // gets 1928.
    window.setLayout(point.x, dialogHeight > realHeight ? realHeight : dialogHeight);
    window.setWindowAnimations(R.style.BottomDialog);
  }

  @Override
  public void initView() {
    setContentView(com.telririo.future.main.R.layout.dialog_onboarding);

    mViewPager = findViewById(com.telririo.future.main.R.id.viewpager);
    mPrePage = findViewById(com.telririo.future.main.R.id.iv_pre_page);
    mNextPageIv = findViewById(com.telririo.future.main.R.id.iv_next_page);
    mNextPageTv = findViewById(com.telririo.future.main.R.id.tv_next_page);
    mSkipTv = findViewById(com.telririo.future.main.R.id.tv_skip);

    mNextPageTv.setOnClickListener(this);
    mPrePage.setOnClickListener(this);
    mNextPageIv.setOnClickListener(this);
    mSkipTv.setOnClickListener(this);
    mDisposables = new ArrayList<>();
  }

  /**
   * Offscreen limit 2 keeps all three pages alive, so selections made on one page survive moving
   * to another.
   */
  private void initViewPager(List<String> topicList, List<String> userList) {
    mViews = new ArrayList<>();

    CategoryListView view1 = new CategoryListView(getContext());
    view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    mViews.add(view1);

    CommunityGroupView view2 = new CommunityGroupView(getContext(), null, 0, topicList);
    view2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    mViews.add(view2);

    InterestedPeopleView view3 = new InterestedPeopleView(getContext(), null, 0, userList);
    view3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    mViews.add(view3);

    CommonPagerAdapter adapter = new CommonPagerAdapter<>(mViews);
    mViewPager.setOffscreenPageLimit(2);
    mViewPager.setNoSlide(true);
    mViewPager.setAdapter(adapter);

    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {

        if (position == 0) {
          mPrePage.setVisibility(View.GONE);
        } else if (position == 2) {
          mNextPageTv.setText(com.telririo.future.main.R.string.finish);
          mNextPageIv.setVisibility(View.GONE);
          mPrePage.setVisibility(View.VISIBLE);
        } else {
          mNextPageTv.setText("");
          mNextPageIv.setVisibility(View.VISIBLE);
          mPrePage.setVisibility(View.VISIBLE);

        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

  }

  @Override
  public void show() {
    super.show();

    // Branches on which constructor built the dialog; the status path also ends in getCategoryList
    // once its response arrives.
    if (mReset) {
      getOnBoardStatus();
    } else {
      getCategoryList();
    }
  }

  /**
   * Skip and next behave the same on pages 0 and 1 and differ only on the last page, where skip
   * sets mSkip.
   */
  @Override
  public void onClick(View v) {
    int id = v.getId();

    if (id == com.telririo.future.main.R.id.tv_skip) {
      handleSkip();
    } else if (id == com.telririo.future.main.R.id.iv_next_page
        || id == com.telririo.future.main.R.id.tv_next_page) {
      handleNextPage();
    } else if (id == com.telririo.future.main.R.id.iv_pre_page) {
      handlePrePage();
    }
  }

  /**
   * Returning from page 2 restores the skip label that handleNextPage or handleSkip changed to
   * "close"; on page 0 nothing happens.
   */
  private void handlePrePage() {
    if (mViewPager.getCurrentItem() == 2) {
      mViewPager.setCurrentItem(1);
      mSkipTv.setText(getContext().getResources().getString(R.string.skip));
    } else if (mViewPager.getCurrentItem() == 1) {
      mViewPager.setCurrentItem(0);
    }
  }

  private void handleNextPage() {
    // mViews is still null on the status path until the status response arrives, so the buttons do
    // nothing until then.
    if (mViews == null) return;
    if (mViewPager.getCurrentItem() == 0) {
      mViewPager.setCurrentItem(1);

      CategoryListView view1 = (CategoryListView) mViews.get(0);
      CommunityGroupView view2 = (CommunityGroupView) mViews.get(1);
      // Page 1 is rebuilt from the current category map on every forward move from page 0, so its
      // topics follow the latest category picks.
      view2.reset(view1.getMap());
    } else if (mViewPager.getCurrentItem() == 1) {
      mViewPager.setCurrentItem(2);
      mSkipTv.setText(com.telririo.future.main.R.string.close);
    } else {
      // On the last page it submits with mSkip unchanged, so success and failure toasts are shown
      // unless a skip already set the flag.
      submitData();
    }
  }

  private void handleSkip() {
    if (mViews == null) return;

    // Pages 0 and 1 advance exactly as handleNextPage does; only the last page differs.
    if (mViewPager.getCurrentItem() == 0) {
      mViewPager.setCurrentItem(1);

      CategoryListView view1 = (CategoryListView) mViews.get(0);
      CommunityGroupView view2 = (CommunityGroupView) mViews.get(1);
      view2.reset(view1.getMap());

    } else if (mViewPager.getCurrentItem() == 1) {
      mViewPager.setCurrentItem(2);
      mSkipTv.setText(getContext().getString(com.telririo.future.main.R.string.close));

    } else {
      mSkip = true;
      submitData();
    }
  }

  /**
   * Each field carries one page's selection encoded as a JSON string, read by index in the order
   * initViewPager added the pages.
   */
  private void submitData() {
    Gson gson = new Gson();
    UpOnBoardParams params = new UpOnBoardParams();
    params.category_id = gson.toJson(((CategoryListView) mViews.get(0)).getMap());
    params.topic_id = gson.toJson(((CommunityGroupView) mViews.get(1)).getTopicChange());
    params.user_id = gson.toJson(((InterestedPeopleView) mViews.get(2)).getUserChange());

    setOnBoarding(params);
  }

  /**
   * The request runs on the io scheduler and its callbacks run on the main thread, so onNext can
   * touch views directly.
   */
  public void getCategoryList() {
    MainPageApplication.getComponent().getRepositoryManager().getApi(HomeApible.class)
                       .getCategoryList()
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new Observer<CategoryListBean>() {
                         @Override
                         public void onSubscribe(Disposable d) {
                           if (mDisposables != null) {
                             mDisposables.add(d);
                           }
                         }

                         @Override
                         public void onNext(CategoryListBean bean) {
                           List<CategoryItemBean> data = bean.getRsm();
                           // An empty or null category list leaves page 0 unchanged.
                           if (AppUtil.isCollectionEmpty(data)) return;

                           if (!AppUtil.isCollectionEmpty(mFocusCategory)) {
                             // For each followed category, this marks the first fetched item with
                             // an equal name. Each followed entry scans the whole fetched list, so
                             // the cost grows as followed × fetched.
                             for (CategoryItemBean beanFocus : mFocusCategory) {
                               if (beanFocus.getCategory_focus() == 1) {
                                 for (CategoryItemBean beanData : data) {
                                   if (TextUtils.equals(beanData.getCategory_name(),
                                                        beanFocus.getCategory_name())) {
                                     beanData.setCategory_focus(1);
                                     break;
                                   }
                                 }
                               }
                             }
                           }

                           // Skipped while the pages are not yet built; otherwise page 0 receives
                           // the merged list.
                           if (mViews != null) {
                             CategoryListView viewCategory = (CategoryListView) mViews.get(0);
                             viewCategory.setData(data);
                           }

                         }

                         @Override
                         public void onError(Throwable e) {
                           // Failure is only logged, so page 0 stays without data.
                           e.printStackTrace();
                         }

                         @Override
                         public void onComplete() {

                         }
                       });
  }

  public void setOnBoarding(UpOnBoardParams params) {
    MainPageApplication.getComponent().getRepositoryManager().getApi(HomeApible.class)
                       .setOnBoarding(params)
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new Observer<CommonBean>() {
                         @Override
                         public void onSubscribe(Disposable d) {
                           if (mDisposables != null) {
                             mDisposables.add(d);
                           }
                         }

                         @Override
                         public void onNext(CommonBean commonBean) {
                           // On success, the dialog always dismisses, with a toast only for a
                           // normal finish. On a server error, a skip still dismisses, while a
                           // normal finish shows the server message and stays open for another
                           // attempt.
                           if (commonBean.errno == BaseBean.SUCCESS) {
                             if (!mSkip) {
                               ToastUtils.showOkToast(
                                   mContext.getString(com.telririo.future.main.R.string.data_submit_success));
                             }

                             dismiss();
                           } else {
                             if (mSkip) {
                               dismiss();
                             } else {
                               ToastUtils.showWarnToast(commonBean.err);
                             }
                           }
                         }

                         @Override
                         public void onError(Throwable e) {
                           e.printStackTrace();

                           // A network failure follows the same rule: a skip closes quietly, and a
                           // normal finish shows a failure toast and keeps the dialog open.
                           if (mSkip) {
                             dismiss();
                           } else {
                             ToastUtils.showWarnToast(
                                 mContext.getString(com.telririo.future.main.R.string.data_submit_fail));
                           }
                         }

                         @Override
                         public void onComplete() {

                         }
                       });
  }

  public void getOnBoardStatus() {
    MainPageApplication.getComponent().getRepositoryManager().getApi(HomeApible.class)
                       .getOnBoardingStatus()
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new Observer<BoardingStatusBean>() {
                         @Override
                         public void onSubscribe(Disposable d) {
                           if (mDisposables != null) {
                             mDisposables.add(d);
                           }
                         }

                         @Override
                         public void onNext(BoardingStatusBean bean) {
                           BoardingStatusBean.RsmBean rsm = bean.getRsm();
                           // With no payload, no pages are built, so mViews stays null and the
                           // next and skip buttons stay inert.
                           if (rsm == null) return;

                           mFocusCategory = rsm.getFocus_category();
                           // Pages are built before categories are requested, so the category
                           // merge sees the freshly stored mFocusCategory and page 0 exists to
                           // receive it.
                           initViewPager(rsm.getFocus_topic(), rsm.getFocus_user());
                           getCategoryList();
                         }

                         @Override
                         public void onError(Throwable e) {
                           e.printStackTrace();
                         }

                         @Override
                         public void onComplete() {

                         }
                       });
  }

  @Override
  public void dismiss() {
    // Disposes every request still active, so no callback reaches a dismissed dialog. The list
    // itself is not cleared.
    if (mDisposables != null && mDisposables.size() > 0) {
      for (Disposable disposable : mDisposables) {
        if (disposable != null && !disposable.isDisposed()) {
          disposable.dispose();
        }
      }
    }
    super.dismiss();
  }
}
