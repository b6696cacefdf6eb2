/*
 * Shows a shop list built in one GoodsListAdapter: product groups arrive first, then either paged
 * article rows for logged-out users or points-exchange rows for logged-in users. updateData
 * dispatches on the bean type, and handleGoods issues the follow-up request through ShopPresenter.
 * For logged-out users, reaching the bottom pages articles via mPagingBean and the isLoadingMore
 * guard. For logged-in users, scrolling at the bottom stretches the load-more footer's bottom
 * padding, and letting go once it is past releaseDis opens the exchange screen. A shared runnable
 * posted on mRoot shows a service popup, anchored on the title's right icon, 30 seconds later;
 * visibility and lifecycle callbacks start and stop it.
 */
package com.telririo.future.main.mvp.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.foot.OnLoadMoreListener;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.config.StateVariate;
import com.telririo.commonlibrary.event.LoginEvent;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.ServiceUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.CommonTitleView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.pulltorefresh.CustomSwipeRefreshLayout;
import com.telririo.explore.bean.ArticleListBean;
import com.telririo.explore.bean.HomeBean;
import com.telririo.future.main.MainActivity;
import com.telririo.future.main.MainPageApplication;
import com.telririo.future.main.R;
import com.telririo.future.main.adapter.GoodsListAdapter;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.shop.DaggerShopComponent;
import com.telririo.future.main.dagger.shop.ShopModule;
import com.telririo.future.shop.bean.ProductResultBean;
import com.telririo.future.shop.bean.ShopItemBean;
import com.telririo.future.shop.mvp.info.ProductListPresenter;
import com.telririo.future.shop.widgets.ServicePopupWindow;
import com.telririo.user.bean.ProductListBean;
import com.telririo.user.mvp.integral.ExchangeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopFragment extends BaseFragment<BaseBean, ShopPresenter> implements
        CustomSwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @Inject
    GoodsListAdapter mGoodsAdapter;
    private CustomSwipeRefreshLayout mShopRefreshSrl;
    private SuperRecyclerView mShopSrcv;
    /**
     * Page size passed to every getArticleList request.
     */
    private int mLimit = 10;
    /**
     * Paging of the last article page that reported stillmore == 1; null means loadMore must not
     * request. Cleared on refresh, retry and login change.
     */
    private ArticleListBean.PagingBean mPagingBean;
    private ServicePopupWindow mPopupWindow;
    /**
     * Created lazily and reused so removeCallbacks can cancel the exact instance that was posted.
     */
    private ShowPopupWindowRunnable mRunnable;
    /**
     * True between onResume and onPause; showPopupWindow refuses to show while it is false.
     */
    private boolean mShowing;
    private ProductListPresenter productListPresenter;

    public static ShopFragment getInstance() {
        return new ShopFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_shop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place during the base class's
        // creation.
        isLazyLoad = true;
        super.onCreate(savedInstanceState);
        // Converts dp to pixels. minDis is the near-bottom threshold, maxDis caps the footer
        // padding, releaseDis is the pull depth that arms the release action, and slideDis is the
        // per-event dy above which the step is divided by 5.
        minDis = DensityUtil.dip2px(getContext(), 5);
        maxDis = DensityUtil.dip2px(getContext(), 70);
        releaseDis = DensityUtil.dip2px(getContext(), 45);
        slideDis = DensityUtil.dip2px(getContext(), 15);
    }

    @Override
    protected void initView() {
        LogUtil.d("ShopFragment initView");

        mRoot.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

        mShopRefreshSrl = (CustomSwipeRefreshLayout) findViewById(R.id.srl_refresh_shop);
        mShopRefreshSrl.setOnRefreshListener(this);
        mShopRefreshSrl.setColorSchemeResources(com.telririo.commonlibrary.R.color.theme_blue);

        mShopSrcv = (SuperRecyclerView) findViewById(R.id.srcv_shop);
        mShopSrcv.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        mShopSrcv.setOnLoadMoreListener(this);

        mEmptyLayout = (EmptyLayout) findViewById(R.id.layout_empty);

        mHeaderLayout = (CommonTitleView) findViewById(R.id.ctv_title);
        mHeaderLayout.setTitleLineVisibility(true);

        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setTitle(getString(R.string.buy));
        // A back navigation is shown only when this fragment is hosted by ShopActivity.
        if (getActivity() instanceof ShopActivity) {
            toolBarOption.setNeedNavigation(true);
        }
        toolBarOption.setRightResId(com.telririo.commonlibrary.R.drawable.ic_service_top);
        toolBarOption.setRightListener(view ->
                ServiceUtil.openServiceActivity(getActivity(), ShopFragment.class.getName(), "购买首页")
        );
        toolBarOption.setHideBottomLine(false);
        setToolBar(toolBarOption);
    }

    @Override
    protected void initData() {
        // Must run before mGoodsAdapter is used below; it also fills mPresenter, which handleGoods
        // and loadMore call.
        DaggerShopComponent
                .builder()
                .shopModule(new ShopModule(this))
                .mainPageComponent(MainPageApplication.getComponent())
                .build()
                .inject(this);


        // Created by hand rather than injected, so onDestroy releases it explicitly.
        productListPresenter = new ProductListPresenter(this,
                new MainModel(MainPageApplication.getComponent().getRepositoryManager()));

        mShopSrcv.setLayoutManager(new WrappedLinearLayoutManager(getActivity()));
        mGoodsAdapter.setCanScrollToBottom(false);
        // Stays off until an article page reports more data.
        mShopSrcv.setLoadMoreEnabled(false);
        mShopSrcv.setAdapter(mGoodsAdapter);
        mShopSrcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LogUtil.d("onScrolled dx=" + dx + " dy=" + dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (dy > 0) {//向上滑
                    // Pixels left to scroll below the viewport. For example, range 2000, extent
                    // 800 and offset 1197 leave 3, which is below minDis (15 px at density 3), so
                    // the list counts as at the bottom.
                    int distance = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent() - recyclerView.computeVerticalScrollOffset();
                    if (distance < minDis) {
                        bottomFlag = true;
                        if (UserManager.getInstance().isLogin()) {
                            updateFooterHeight(dy);
                        } else {
                            loadMore();
                        }
                    } else {
                        bottomFlag = false;
                    }
                } else {//向下滑
                    // A downward drag still counts as at the bottom while the last item is
                    // visible, so a stretched footer can shrink again.
                    if (dy < 0 && manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
                        bottomFlag = true;
                        if (UserManager.getInstance().isLogin()) {
                            updateFooterHeight(dy);
                        } else {
                            loadMore();
                        }
                    } else {
                        bottomFlag = false;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LogUtil.d("onScrollStateChanged newState=" + newState);
                // The idle and drag handling below only serves the logged-in pull gesture.
                if (!UserManager.getInstance().isLogin()) {
                    return;
                }
                // State 0 is idle: if the gesture ended at the bottom, the footer springs back and
                // may trigger the release action. State 1 is a drag starting; at the bottom it
                // grows the footer by one pixel, up to maxDis.
                if (newState == 0) {
                    if (bottomFlag) {
                        resetFooterHeight();
                    }
                } else if (newState == 1) {
                    LoadMoreFooterView footerView = (LoadMoreFooterView) mShopSrcv.getLoadMoreFooterView();
                    int footHeight = footerView.getPaddingBottom();
                    if (footHeight < maxDis && (bottomFlag)) {
                        footerView.setPadding(0, 0, 0, footHeight + 1);
                    }
                }
            }
        });
    }

    @Override
    public void onLoginStateChange(LoginEvent loginEvent) {
        super.onLoginStateChange(loginEvent);

        // Dropping the old paging stops loadMore from requesting a page that belonged to the
        // previous login state before the reload finishes.
        mPagingBean = null;

        if (productListPresenter != null) {
            productListPresenter.getProductList(false, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // If the popup was already shown elsewhere and this fragment never created one, there is
        // nothing to schedule or hide.
        if (StateVariate.SERVICE_FLAG_SHOWED && mPopupWindow == null) {
            return;
        }

        if (isVisibleToUser) {
            startRunnable();
        } else {
            stopRunnable();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (StateVariate.SERVICE_FLAG_SHOWED && mPopupWindow == null) {
            return;
        }
        // Outside MainActivity, resuming alone schedules the popup; inside it, the user-visible
        // hint must also be true, and setUserVisibleHint handles later changes.
        if (!(getActivity() instanceof MainActivity)) {
            startRunnable();
        } else if (getUserVisibleHint()) {
            startRunnable();
        }

        mShowing = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (StateVariate.SERVICE_FLAG_SHOWED && mPopupWindow == null) {
            return;
        }
        // Inside MainActivity, hiding is left to setUserVisibleHint; mShowing = false still blocks
        // a popup that fires while paused.
        if (!(getActivity() instanceof MainActivity)) {
            stopRunnable();
        }

        mShowing = false;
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
    protected void updateView() {
        productListPresenter.getProductList(true, true);
    }

    @Override
    public void updateData(BaseBean data) {
        // Only article failures clear isLoadingMore, so the next scroll can retry that page.
        if (data.errno != BaseBean.SUCCESS) {
            if (data instanceof ArticleListBean) {
                isLoadingMore = false;
            }
            ToastUtils.showWarnToast(data.err);
            return;
        }
        // ProductResultBean is the first response; handleGoods then requests the articles or
        // integral products that the other two branches receive.
        if (data instanceof ProductResultBean) {
            handleGoods((ProductResultBean) data);
        } else if (data instanceof ArticleListBean) {
            handleNews((ArticleListBean) data);
        } else if (data instanceof ProductListBean) {
            handleIntegralProducts((ProductListBean) data);
        }
        mShopRefreshSrl.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending popup before the view is torn down, so it cannot fire on a destroyed
        // view.
        if (mRunnable != null && mRoot != null) {
            mRoot.removeCallbacks(mRunnable);
        }
        super.onDestroyView();

        if (mPopupWindow != null) {
            mPopupWindow.setDismiss();
            mPopupWindow = null;
        }
        if (mRunnable != null) {
            mRunnable = null;
        }
    }

    /**
     * Modifies the response's standard list in place. With 3 standard and 2 methy items, the
     * adapter gets 7 rows: header, 3 items, second header, 2 items. refreshData replaces the
     * adapter contents; later handlers only append.
     */
    private void handleGoods(ProductResultBean bean) {
        ProductResultBean.RsmBean rsmBean = bean.getRsm();
        List<ShopItemBean> standardList = rsmBean.getStandard_list();
        List<ShopItemBean> methodList = rsmBean.getMethy_list();
        // Only a null list takes this path and sends no follow-up request; an empty list still
        // gets both headers.
        if (standardList == null) {
            showEmptyView("");
            return;
        }

        ShopItemBean head1 = new ShopItemBean();
        head1.setItemViewType(ShopItemBean.TYPE_HEADER);
        head1.setIsHead(1);
        head1.setTitle(getString(R.string.shop_gene_product));
        standardList.add(0, head1);

        ShopItemBean head2 = new ShopItemBean();
        head2.setItemViewType(ShopItemBean.TYPE_HEADER);
        head2.setIsHead(1);
        head2.setTitle(getString(R.string.shop_gene_product_methy));
        standardList.add(head2);

        if (methodList != null) {
            standardList.addAll(methodList);
        }

        mGoodsAdapter.refreshData(standardList);

        // Logged-in users get integral products with paging off. Logged-out users get article page
        // 1, and isLoadingMore stays true until handleNews or showError clears it, which blocks
        // loadMore meanwhile.
        if (UserManager.getInstance().isLogin()) {
            mPresenter.getIntegralProducts(false);
            mShopSrcv.setLoadMoreEnabled(false);
            mShopSrcv.setRefreshing(false);
            isLoadingMore = false;
        } else {
            mPresenter.getArticleList(false, mLimit, 1);
            isLoadingMore = true;
        }
    }

    /**
     * Appends article rows after the products and decides from stillmore whether further paging is
     * possible.
     */
    private void handleNews(ArticleListBean bean) {
        mShopSrcv.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        isLoadingMore = false;

        List<HomeBean> homeBeans = bean.getRsm().getResult();
        if (homeBeans != null) {
            ArticleListBean.PagingBean pagingBean = bean.getRsm().getPaging();

            if (pagingBean != null) {
                List<ShopItemBean> newsBeans = new ArrayList<>();

                // Only page 1 gets the section header, so appended pages do not repeat it.
                if (pagingBean.getCallpage() == 1) {
                    ShopItemBean titleBean = new ShopItemBean();
                    titleBean.setItemViewType(ShopItemBean.TYPE_HEADER);
                    titleBean.setTitle(getString(R.string.shop_recent_update));
                    newsBeans.add(titleBean);
                }

                for (HomeBean homeBean : homeBeans) {
                    ShopItemBean shopBean = new ShopItemBean();
                    shopBean.setItemViewType(ShopItemBean.TYPE_NEWS);
                    shopBean.setId(String.valueOf(homeBean.getId()));
                    shopBean.setTitle(homeBean.getTitle());
                    shopBean.setContent(homeBean.getContent());
                    shopBean.setModified(homeBean.getModified());
                    shopBean.setFeaturedicon(homeBean.getFeaturedIcon());
                    shopBean.setAuthor(homeBean.getAuthor());
                    shopBean.setDesc(homeBean.getDesc());

                    newsBeans.add(shopBean);
                }
                mGoodsAdapter.addData(newsBeans);

                // Storing pagingBean here is what lets loadMore request the following page.
                if (pagingBean.getStillmore() == 1) {
                    mShopSrcv.setLoadMoreEnabled(true);
                    this.mPagingBean = pagingBean;
                    mShopSrcv.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
                } else {
                    mPagingBean = null;
                    mShopSrcv.setLoadMoreEnabled(false);
                    mShopSrcv.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    LoadMoreFooterView footerView = (LoadMoreFooterView) mShopSrcv.getLoadMoreFooterView();
                    // The footer's end view is shared with the integral pull hint, so each path
                    // sets its own text, size and side-line visibility.
                    TextView textView = footerView.getTheEndView().findViewById(com.telririo.commonlibrary.R.id.text);
                    textView.setText(com.telririo.commonlibrary.R.string.no_more);
                    textView.setTextSize(12);
                    footerView.getTheEndView().findViewById(com.telririo.commonlibrary.R.id.left_line).setVisibility(View.VISIBLE);
                    footerView.getTheEndView().findViewById(com.telririo.commonlibrary.R.id.right_line).setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * A null or empty response hides the footer and appends nothing, which leaves the logged-in
     * user without the pull hint.
     */
    private void handleIntegralProducts(ProductListBean bean) {
        if (bean == null || bean.getRsm() == null || bean.getRsm().isEmpty()) {
            mShopSrcv.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            return;
        }
        mShopSrcv.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
        LoadMoreFooterView footerView = (LoadMoreFooterView) mShopSrcv.getLoadMoreFooterView();
        TextView textView = footerView.getTheEndView().findViewById(com.telririo.commonlibrary.R.id.text);
        // This text is later switched by updateFooterHeight between this hint and the release
        // prompt.
        textView.setText(R.string.shop_pull_text);
        textView.setTextSize(15);
        footerView.getTheEndView().findViewById(com.telririo.commonlibrary.R.id.left_line).setVisibility(View.INVISIBLE);
        footerView.getTheEndView().findViewById(com.telririo.commonlibrary.R.id.right_line).setVisibility(View.INVISIBLE);


        List<ShopItemBean> shopItemBeans = new ArrayList<>();
        ShopItemBean head1 = new ShopItemBean();
        head1.setItemViewType(ShopItemBean.TYPE_HEADER);
        head1.setTitle(getString(R.string.shop_integral));
        shopItemBeans.add(head1);
        for (ProductListBean.ProductBean productBean : bean.getRsm()) {
            ShopItemBean shopItemBean = new ShopItemBean();
            shopItemBean.setItemViewType(ShopItemBean.TYPE_INTEGRAL);
            shopItemBean.setId(String.valueOf(productBean.getId()));
            shopItemBean.setTitle(productBean.getTitle());
            shopItemBean.setFeaturedicon(productBean.getListFeatureImg());
            // Points always appear; the cash part is added only when amount is non-null and parses
            // to a value above zero.
            String amount = MathUitl.transformNum(productBean.getIntegral()) + " 积分";
            if (productBean.getAmount() != null && MathUitl.stringToDouble(productBean.getAmount()) > 0) {
                amount = amount + " + " + MathUitl.transformNum(MathUitl.stringToDouble(productBean.getAmount())) + " 元";
            }
            shopItemBean.setAmount(amount);
            shopItemBeans.add(shopItemBean);
        }
        mGoodsAdapter.addData(shopItemBeans);

    }


    @Override
    public void showError(String errorMsg, EmptyLayout.OnRetryListener listener) {
        // Clears isLoadingMore and hides a loading footer, so a failed page request does not block
        // later paging or leave a spinner.
        super.showError(errorMsg, listener);
        isLoadingMore = false;

        if (mShopRefreshSrl.isRefreshing()) {
            mShopRefreshSrl.setRefreshing(false);
        }
        if (mShopSrcv != null) {
            LoadMoreFooterView footerView = (LoadMoreFooterView) mShopSrcv.getLoadMoreFooterView();
            if (footerView != null && footerView.getStatus() == LoadMoreFooterView.Status.LOADING) {
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
            }
        }
    }

    @Override
    public void hideLoading() {
        if (mShopRefreshSrl.isRefreshing()) {
            mShopRefreshSrl.setRefreshing(false);
        }
        super.hideLoading();
    }

    @Override
    public void onRefresh() {
        // Clears rows and paging before reloading; the product response and its follow-up rebuild
        // the whole list.
        mGoodsAdapter.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mPagingBean = null;
        mShopRefreshSrl.setRefreshing(true);

        productListPresenter.getProductList(false, true);
    }

    /**
     * Guards against duplicate article requests: set when a page is requested, cleared when a
     * response or error arrives.
     */
    private boolean isLoadingMore = false;

    @Override
    public void loadMore() {
        LogUtil.d("loadMore0");

        // Logged-in users have no article paging, because the bottom footer serves as the pull
        // gesture instead.
        if (UserManager.getInstance().isLogin()) {
            return;
        }

        if (mPagingBean != null) {
            LogUtil.d("loadMore1");
            if (mPagingBean.getStillmore() == 1 && !isLoadingMore) {
                LogUtil.d("loadMore ing");
                isLoadingMore = true;
                // Requests the page after the last one received; with callpage 2, page 3 is
                // fetched.
                mPresenter.getArticleList(false, mLimit, mPagingBean.getCallpage() + 1);
            } else {
                LogUtil.d("no more data1");
            }
        } else {
            LogUtil.d("loadMore2");
        }
    }

    private int minDis;
    private int maxDis;
    private int releaseDis;
    private int slideDis;
    private boolean bottomFlag = false;
    /**
     * Set by updateFooterHeight when the padding passes releaseDis; read by resetFooterHeight to
     * decide whether to open the exchange screen.
     */
    private boolean release = false;

    /**
     * Adds a damped dy to the footer's bottom padding. At density 3 (maxDis 210, slideDis 45,
     * releaseDis 135): from 0 with dy 300, dis is capped to 210 and divided by 5 to 42, giving
     * padding 42. Later, from 120 with dy 20, the factor is 0.8 because 120 > 105, so dis is 16
     * and padding becomes 136, which is past 135 and arms the release.
     */
    private void updateFooterHeight(int dy) {
        LoadMoreFooterView footerView = (LoadMoreFooterView) mShopSrcv.getLoadMoreFooterView();
        int footHeight = footerView.getPaddingBottom();
        float dis = dy;
        if (footHeight == 0) {
            if (dy > maxDis) {
                dis = maxDis;
            }
        }
        if (dis > slideDis) {
            dis = dis / 5;
        }
        // Damping and the one-pixel minimum apply only while pulling; negative dy shrinks the
        // padding undamped.
        if (dis > 0) {
            if (footHeight > maxDis * 0.75f) {
                dis = dis * 0.7f;
            } else if (footHeight > maxDis * 0.5f) {
                dis = dis * 0.8f;
            } else if (footHeight > maxDis * 0.25f) {
                dis = dis * 0.9f;
            }
            dis = Math.max(dis, 1);
        }
        // Adding 0.5 rounds positive steps; negative steps are truncated toward zero, so -3
        // becomes -2.
        footHeight += (int) (dis + 0.5);
        // The padding always ends between 1 and maxDis.
        footHeight = Math.max(footHeight, 1);
        footHeight = Math.min(footHeight, maxDis);
        footerView.setPadding(0, 0, 0, footHeight);

        TextView textView = footerView.getTheEndView().findViewById(com.telririo.commonlibrary.R.id.text);
        if (footHeight > releaseDis) {
            textView.setText(R.string.release_to);
            release = true;
        } else {
            textView.setText(R.string.shop_pull_text);
            release = false;
        }
    }

    /**
     * Does nothing for small pulls at or under minDis; otherwise scrolls back by the padding
     * height toward the top and, if armed, opens the exchange screen.
     */
    private void resetFooterHeight() {
        LoadMoreFooterView footerView = (LoadMoreFooterView) mShopSrcv.getLoadMoreFooterView();
        int footHeight = footerView.getPaddingBottom();
        if (footHeight > minDis) {
            mShopSrcv.smoothScrollBy(0, -footHeight);


            if (release) {
                ExchangeActivity.Companion.gotoExchangeActivity(getActivity(), 1);
            }
        }
    }

    @Override
    public void onRetryRequest() {
        super.onRetryRequest();

        // Same reset as onRefresh, but without the refresh spinner and with true as the first
        // argument.
        mGoodsAdapter.clear();
        mGoodsAdapter.notifyDataSetChanged();
        mPagingBean = null;

        productListPresenter.getProductList(true, true);
    }

    /**
     * 显示服务弹窗
     */
    public class ShowPopupWindowRunnable implements Runnable {
        @Override
        public void run() {
            if (StateVariate.SERVICE_FLAG_SHOWED) {//显示过
                return;
            }

            showPopupWindow();
        }
    }

    private void startRunnable() {
        // A popup hidden by stopRunnable is shown again right away instead of waiting another 30
        // seconds.
        if (mPopupWindow != null && mPopupWindow.getVisible() == View.INVISIBLE) {
            mPopupWindow.setVisible(true);
        } else {
            if (mRunnable == null) {
                mRunnable = new ShowPopupWindowRunnable();
            }
            if (mRoot != null) {
                //30s后显示弹窗
                mRoot.postDelayed(mRunnable, 30000);
            }
        }
    }

    /**
     * Cancels any pending show and hides a visible popup; startRunnable's INVISIBLE check undoes
     * this.
     */
    private void stopRunnable() {
        if (mRunnable != null && mRoot != null) {
            mRoot.removeCallbacks(mRunnable);
        }

        if (mPopupWindow != null && mPopupWindow.getVisible() == View.VISIBLE) {
            mPopupWindow.setVisible(false);
        }
    }

    /**
     * 显示popupWindow
     */
    private void showPopupWindow() {
        // Needs the title's right icon as an anchor and gives up quietly without it.
        if (mHeaderLayout == null) {
            return;
        }

        ImageView rightIv = mHeaderLayout.getRightIv();
        if (rightIv == null) {
            return;
        }

        //没有显示
        if (!this.getUserVisibleHint() || !mShowing) {
            return;
        }

        if (mPopupWindow == null) {
            // Created once and kept, so later starts can toggle its visibility rather than post
            // again.
            mPopupWindow = new ServicePopupWindow(getContext(), "购买");
        }

        mPopupWindow.showPopupWindow(rightIv, true);
    }


    @Override
    public void onDestroy() {
        // Created in initData outside injection, so it is released here before the base class's
        // destroy.
        if (productListPresenter != null) {
            productListPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected boolean needStatusPadding() {
        return true;
    }

    @Override
    protected boolean unlessNeedParentView() {
        return true;
    }
}
