/*
 * Shows the user's coupons under three tabs, usable, used and expired, and each tab keeps its own
 * cached list, total and page. On start the presenter sends one first-page request per tab. Each
 * reply comes back through updateData tagged 300, 301 or 302, and retryOrFinish counts the replies
 * until all three have answered before it unlocks paging. Later refresh and load-more replies
 * carry tag 0. They are drawn by handleData and then copied into the current tab's cache.
 * Switching tabs redraws from that cache, and refreshTab copies the tab's page into mPage so
 * getRequestData asks for the right next page.
 */
package com.telririo.user.mvp.coupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseListActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.DateUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.CouponListBean;
import com.telririo.user.dagger.coupon.CouponModule;
import com.telririo.user.dagger.coupon.DaggerCouponComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券页面
 * <p>
 * 三个 Tab：可用 / 已用 / 已过期
 * <ul>
 *   <li>首次进入时同时请求三个 Tab，单一 Tab 出错不阻塞其他 Tab</li>
 *   <li>各 Tab 独立 list / total / page，避免页码混乱</li>
 * </ul>
 */
public class CouponActivity extends BaseListActivity<BaseBean, CouponPresenter> implements View.OnClickListener {

    // Tab 标识
    private static final String TAB_USABLE = "usable";
    /**
     * These keys are sent to the server as the tab parameter through loadPage, and
     * CouponPresenter.loadAllTabs repeats them as literals, so both places must keep identical
     * strings.
     */
    private static final String TAB_USED = "used";
    private static final String TAB_EXPIRED = "expired";

    // Tab 控件
    public TextView usableTab, usedTab, expiredTab;
    /**
     * Only the selected tab's indicator is visible, as set by updateTabStyles.
     */
    public View usableIndicator, usedIndicator, expiredIndicator;

    /**
     * Starts on the usable tab and is changed only by switchTab. convert, getEmptyText and every
     * per-tab getter and setter read it, so it must be set before the list is redrawn.
     */
    public String currentTab = TAB_USABLE;

    /**
     * 各 Tab 独立的列表/分页状态
     * <p>
     * 首次请求的 identityID 与 Tab 对应关系：
     * <ul>
     *   <li>可用（identityID=300）</li>
     *   <li>已用（identityID=301）</li>
     *   <li>已过期（identityID=302）</li>
     * </ul>
     */
    public List<CouponListBean.CouponItem> usableList = new ArrayList<>();
    /**
     * Each list is its tab's cache. refreshTab hands it to the adapter, applyCouponResult and
     * replaceList overwrite it with a first page, and updateData appends later pages to it.
     */
    public List<CouponListBean.CouponItem> usedList = new ArrayList<>();
    public List<CouponListBean.CouponItem> expiredList = new ArrayList<>();
    // -1 表示尚未成功获取总数
    public int usableTotal = -1, usedTotal = -1, expiredTotal = -1;
    /**
     * A tab's page counts the pages already loaded. It is 0 before anything arrives and 1 after
     * the first load, and handleData raises it by one per page, so getRequestData asks for page +
     * 1.
     */
    public int usablePage = 0, usedPage = 0, expiredPage = 0;

    // 是否已完成首次数据拉取
    public boolean dataReady = false;
    // 首次加载中尚未返回的 Tab 数
    public int retryCount = 3;
    // 首次加载是否全部失败（重新加载时需重新请求三个 Tab）
    public boolean loadFailed = false;

    /**
     * Plain launch with no extras; all data is fetched after the activity starts.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    public void initData() {
        // Injection fills mPresenter, and the loadAllTabs call below needs it, so injection has to
        // run before that call.
        DaggerCouponComponent.builder()
                .setModule(new CouponModule(this))
                .setUserComponent(UserApplication.getComponent())
                .build()
                .inject(this);
        super.initData();
        // Sends the three first-page requests. getRequestData refuses to page until retryOrFinish
        // sets dataReady.
        mPresenter.loadAllTabs();
    }

    @Override
    public void initView() {
        // This matches the page size of 20 that loadAllTabs hardcodes, so the first loaded page
        // and later pages split the list the same way.
        mPageSize = 20;
        // 根布局背景白色
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

        // emptyLayout and emptyText are this page's own empty view, separate from the base class's
        // mEmptyLayout.
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.ll_empty);
        emptyText = findViewById(R.id.tv_empty);

        ToolBarOption option = new ToolBarOption();
        option.setTitleId(R.string.coupon_title);
        option.setShowBack(true);
        setToolBar(option);

        // 初始化 Tab 视图
        usableTab = findViewById(R.id.tv_tab_usable);
        usedTab = findViewById(R.id.tv_tab_used);
        expiredTab = findViewById(R.id.tv_tab_expired);
        usableIndicator = findViewById(R.id.v_indicator_usable);
        usedIndicator = findViewById(R.id.v_indicator_used);
        expiredIndicator = findViewById(R.id.v_indicator_expired);

        // Tab 点击
        findViewById(R.id.ll_tab_usable).setOnClickListener(this);
        findViewById(R.id.ll_tab_used).setOnClickListener(this);
        findViewById(R.id.ll_tab_expired).setOnClickListener(this);

        // 列表 Adapter
        mAdapter = new BaseRecyclerAdapter<CouponListBean.CouponItem, BaseWrappedViewHolder>() {
            @Override
            public int getLayoutResId() {
                return R.layout.item_coupon;
            }

            @Override
            public void convert(BaseWrappedViewHolder holder, CouponListBean.CouponItem item) {
                // Tab 优先判定状态，与接口返回的 coupon_status 冲突时以 Tab 为准
                int status;
                // Example: on the expired tab, an item whose coupon_status is 0 is still drawn
                // with status -1, so it gets the expired card, grey text and the expired badge.
                // Only the usable tab uses the item's own status.
                if (TAB_EXPIRED.equals(currentTab))
                    status = -1;
                else if (TAB_USED.equals(currentTab))
                    status = 1;
                else
                    status = item.getCoupon_status();

                boolean isExpired = (status == -1);
                boolean isUsed = (status == 1);
                // Any status other than -1 or 1 counts as usable.
                boolean isUsable = !isExpired && !isUsed;

                // 卡片背景
                holder.getView(R.id.v_card_bg).setBackgroundResource(isExpired ? R.drawable.bg_coupon_card_expired : R.drawable.bg_coupon_card_usable);

                // 左侧面板背景 + 标签背景
                if (isUsed) {
                    holder.getView(R.id.v_left_panel).setBackgroundResource(R.drawable.bg_coupon_left_used);
                    holder.getView(R.id.tv_coupon_type_tag).setBackgroundResource(R.drawable.bg_coupon_tag_used);
                } else if (isExpired) {
                    holder.getView(R.id.v_left_panel).setBackgroundResource(R.drawable.bg_coupon_left_expired);
                    holder.getView(R.id.tv_coupon_type_tag).setBackgroundResource(R.drawable.bg_coupon_tag_expired);
                } else {
                    holder.getView(R.id.v_left_panel).setBackgroundResource(R.drawable.bg_coupon_left_usable);
                    holder.getView(R.id.tv_coupon_type_tag).setBackgroundResource(R.drawable.bg_coupon_tag_usable);
                }

                // 1. 左侧面值（折扣或减免金额）
                if (item.getDiscount() > 0) {
                    // The discount is multiplied by ten. Example: 0.8 gives 8.0 and prints as 8折,
                    // while 0.85 gives 8.5 and prints with one decimal as 8.5折.
                    float zhe = item.getDiscount() * 10;
                    // 判断是否为整数折扣，如 8.0→"8折"，3.8→"3.8折"
                    String label;
                    if (zhe == Math.floor(zhe)) {
                        label = ((int) zhe) + "折";
                    } else {
                        label = String.format("%.1f折", zhe);
                    }
                    holder.setText(R.id.tv_coupon_value, label);
                } else if (item.getReduce_price() > 0) {
                    // The reduce price is appended after the currency sign as the getter returns
                    // it. A coupon with neither value shows the sign followed by 0.
                    holder.setText(R.id.tv_coupon_value, "\uffe5" + item.getReduce_price());
                } else {
                    holder.setText(R.id.tv_coupon_value, "\uffe50");
                }

                // 2. 副标题
                String sub = item.getSubtitle();
                holder.setText(R.id.tv_coupon_condition, sub);

                // 3. 类型标签：按 discount/reduce_price 映射为"折扣券"/"减免券"
                View typeTag = holder.getView(R.id.tv_coupon_type_tag);
                // The tag is hidden when neither value is positive, which matches the zero
                // fallback above.
                if (item.getDiscount() > 0) {
                    holder.setText(R.id.tv_coupon_type_tag, getString(R.string.coupon_type_discount));
                    typeTag.setVisibility(View.VISIBLE);
                } else if (item.getReduce_price() > 0) {
                    holder.setText(R.id.tv_coupon_type_tag, getString(R.string.coupon_type_reduce));
                    typeTag.setVisibility(View.VISIBLE);
                } else {
                    typeTag.setVisibility(View.GONE);
                }

                // 4. 优惠券名称 + 灰化
                holder.setText(R.id.tv_coupon_name, item.getCoupon_name());
                // Usable rows get the darker grey; used and expired rows get the lighter grey.
                int textGray = isUsable ? 0xFF333333 : 0xFF999999;
                int textLighterGray = isUsable ? 0xFF333333 : 0xFF999999;
                holder.setTextColor(R.id.tv_coupon_name, textGray);
                holder.setTextColor(R.id.tv_detail_line1, textLighterGray);
                holder.setTextColor(R.id.tv_detail_line2, textLighterGray);

                // 5. 详情行（有效期/使用时间 + 适用产品/订单号）
                if (isUsed) {
                    // 已使用：显示使用时间 + 订单号
                    String usedDate = item.getUsed_time() > 0 ? DateUtil.formatDate(item.getUsed_time() * 1000, "yyyy.MM.dd") : "";
                    // usedDate is empty when used_time is 0 or less, so no epoch date is shown.
                    // Item times are in seconds and are multiplied by 1000 for
                    // DateUtil.formatDate.
                    holder.setText(R.id.tv_detail_line1, getString(R.string.coupon_used_time, usedDate));
                    holder.setText(R.id.tv_detail_line2, getString(R.string.coupon_order_no, item.getOrder_id()));
                    // The second line must be made visible again here, because RecyclerView reuses
                    // holders and the expired branch hides it.
                    holder.getView(R.id.tv_detail_line2).setVisibility(View.VISIBLE);
                } else if (isExpired) {
                    // 已过期：只显示失效时间
                    String endDate = DateUtil.formatDate(item.getEnd_time() * 1000, "yyyy.MM.dd");
                    holder.setText(R.id.tv_detail_line1, getString(R.string.coupon_expire_time, endDate));
                    holder.getView(R.id.tv_detail_line2).setVisibility(View.GONE);
                } else {
                    // 可使用：显示有效期 + 适用产品
                    String start = DateUtil.formatDate(item.getStart_time() * 1000, "yyyy.MM.dd");
                    String end = DateUtil.formatDate(item.getEnd_time() * 1000, "yyyy.MM.dd");
                    holder.setText(R.id.tv_detail_line1, getString(R.string.coupon_valid_period, start, end));
                    // Product names are joined with 、, so [A, B] shows A、B. A null or empty list
                    // shows the all-products text.
                    List<String> names = item.getProduct_names();
                    String productText;
                    if (names == null || names.isEmpty()) {
                        productText = getString(R.string.coupon_all_products);
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (String n : names) {
                            if (sb.length() > 0) sb.append("、");
                            sb.append(n);
                        }
                        productText = sb.toString();
                    }
                    holder.setText(R.id.tv_detail_line2, getString(R.string.coupon_applicable_products, productText));
                    holder.getView(R.id.tv_detail_line2).setVisibility(View.VISIBLE);
                }

                // 6. 使用说明（仅非空时显示，无默认值）
                holder.getView(R.id.v_divider).setVisibility(View.VISIBLE);
                // The usage line gets a prefix and is shown only for non-empty text. Visibility is
                // set in both cases because holders are reused.
                String usage = item.getUsage_instructions();
                View usageView = holder.getView(R.id.tv_usage_desc);
                if (usage.isEmpty()) {
                    usageView.setVisibility(View.GONE);
                } else {
                    usageView.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_usage_desc, "使用说明：" + usage);
                }
                // 使用说明文字颜色
                holder.setTextColor(R.id.tv_usage_desc, isUsable ? 0xFF999999 : 0xFF999999);

                // 7. 按钮或状态徽章
                View btnAction = holder.getView(R.id.tv_action_btn);
                // Each row shows exactly one of the action button and the status badge. Every
                // branch sets both views so a reused holder does not keep the other state.
                View btnStatus = holder.getView(R.id.tv_status_badge);
                if (isUsed) {
                    // 已使用：状态标签
                    btnAction.setVisibility(View.GONE);
                    btnStatus.setVisibility(View.VISIBLE);
                    btnStatus.setBackgroundResource(R.drawable.bg_coupon_status_badge_used);
                    holder.setText(R.id.tv_status_badge, getString(R.string.coupon_status_used));
                } else if (isExpired) {
                    // 已过期：状态标签
                    btnAction.setVisibility(View.GONE);
                    btnStatus.setVisibility(View.VISIBLE);
                    btnStatus.setBackgroundResource(R.drawable.bg_coupon_status_badge_expired);
                    holder.setText(R.id.tv_status_badge, getString(R.string.coupon_status_expired));
                } else {
                    // 可使用：显示按钮
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setBackgroundResource(R.drawable.bg_coupon_action_btn);
                    holder.setText(R.id.tv_action_btn, getString(R.string.coupon_go_use));
                    btnStatus.setVisibility(View.GONE);

                    // A new listener is set on each bind and captures this row's item, so a reused
                    // holder never opens the previous item's product.
                    btnAction.setOnClickListener(v -> {
                        // 取第一个适用产品 ID，没有时默认 3
                        int id = 3;
                        // With exactly one product its id is sent, and with none the default id 3
                        // is sent. With more than one product no id is sent and the main screen
                        // opens instead.
                        List<Integer> items = item.getItem();
                        if (items != null && !items.isEmpty()) {
                            id = items.get(0);
                        }
                        if (items != null && items.size() > 1) {
                            // 多个产品 → 跳首页
                            Intent i = new Intent();
                            // This is an implicit intent by action string that lands on tab index
                            // 2. CLEAR_TOP with SINGLE_TOP returns to an existing instance in the
                            // task instead of stacking a new one.
                            i.setAction("main.MainActivity");
                            i.putExtra("tabIndex", 2);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(i);
                        } else {
                            // 单个产品 → 跳产品详情
                            Intent intent = new Intent();
                            // The product screen is started by class name as a string, and the id
                            // extra is a String. Example: item [42] sends "42".
                            intent.setClassName(CouponActivity.this,
                                    "com.telririo.future.shop.mvp.info.ProductInfoActivity");
                            intent.putExtra("id", String.valueOf(id));
                            startActivity(intent);
                        }
                    });
                }

                // 8. 临期提示
                View expiryWarning = holder.getView(R.id.tv_expiry_warning);
                // Only usable rows can show the warning, and only while the end time falls within
                // the next three days.
                if (isUsable && isExpiringSoon(item.getEnd_time())) {
                    expiryWarning.setVisibility(View.VISIBLE);
                    // The days left are the whole days remaining plus one. Example: 30 hours left
                    // is 108000 s, and 108000 / 86400 = 1, so 2 days are shown; 2 hours left shows
                    // 1.
                    long daysLeft = (item.getEnd_time() - System.currentTimeMillis() / 1000) / 86400 + 1;
                    holder.setText(R.id.tv_expiry_warning, getString(R.string.coupon_expiring_soon, daysLeft));
                } else {
                    expiryWarning.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return true;
    }

    /**
     * 首次加载全部失败后重新请求三个 Tab，否则交给基类处理
     */
    @Override
    public void onRetryRequest() {
        // loadFailed is set only when all three first loads failed. Resetting dataReady and
        // setting the counter back to 3 lets the next round of three replies be counted from the
        // start.
        if (loadFailed) {
            loadFailed = false;
            dataReady = false;
            retryCount = 3;
            mPresenter.loadAllTabs();
            return;
        }
        super.onRetryRequest();
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other view are ignored.
        int id = view.getId();
        if (id == R.id.ll_tab_usable) switchTab(TAB_USABLE);
        else if (id == R.id.ll_tab_used) switchTab(TAB_USED);
        else if (id == R.id.ll_tab_expired) switchTab(TAB_EXPIRED);
    }

    /**
     * 显示本页的空视图并隐藏列表
     */
    @Override
    public void showEmptyView(String text) {
        // The base class's mEmptyLayout is hidden first so that only this page's own emptyLayout
        // shows the message.
        if (mEmptyLayout != null) mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_HIDE);
        emptyText.setText(text);
        emptyLayout.setVisibility(View.VISIBLE);
        if (mRecyclerView != null) mRecyclerView.setVisibility(View.GONE);
    }

    // ===== BaseListView 实现 =====

    @Override
    public void handleData(int total, List beans) {
        // Returns early until initView has created both the adapter and the list view.
        if (mAdapter == null || mRecyclerView == null) return;
        // 第一页替换数据，后续累加
        if (mPage == 0) {
            // An empty first page shows the tab's empty text and does not touch the adapter. Later
            // pages are appended even when they are empty.
            if (null == beans || beans.isEmpty()) {
                showEmptyView(getEmptyText());
            } else {
                mAdapter.setData(beans);
                showList();
            }
        } else {
            mAdapter.addAll(beans);
        }

        // 设置加载更多状态
        if (isComplete(total, beans)) {
            // isComplete belongs to the base class. When it reports no more data, the footer is
            // hidden; otherwise load-more is turned back on for the next page.
            loadDataComplete();
        } else {
            mRecyclerView.setLoadMoreEnabled(true);
        }
        // 页码加一并记入当前 Tab
        setCurrentPage(++mPage);
        setShowData(true);
    }

    public final void switchTab(String newTab) {
        // Tapping the tab that is already selected does nothing, so no redraw happens and mPage is
        // not resynced.
        if (currentTab.equals(newTab)) return;
        currentTab = newTab;
        updateTabStyles();
        // Draws the tab from its cached list with no network request.
        refreshTab(newTab);
    }

    /**
     * 关闭加载更多
     */
    @Override
    public void loadDataComplete() {
        // Disables the load-more trigger and also hides the footer. handleData or refreshTab turns
        // load-more back on when more data remains.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setLoadMoreStatus(com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView.Status.GONE);
    }

    /**
     * 重置当前 Tab 的页码并关闭加载更多
     */
    @Override
    public void reset() {
        // Both the base index and the current tab's page go to 0. The list counts as not shown
        // until handleData marks it shown again.
        mPage = 0;
        setCurrentPage(0);
        setShowData(false);
        if (mRecyclerView != null) {
            mRecyclerView.setLoadMoreEnabled(false);
            mRecyclerView.setLoadMoreStatus(com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView.Status.GONE);
        }
    }

    @Override
    public String getEmptyText() {
        // Unknown tab keys fall back to the usable text, as the per-tab getters do.
        switch (currentTab) {
            case TAB_USABLE:
                return getString(R.string.coupon_empty_usable);
            case TAB_USED:
                return getString(R.string.coupon_empty_used);
            case TAB_EXPIRED:
                return getString(R.string.coupon_empty_expired);
            default:
                return getString(R.string.coupon_empty_usable);
        }
    }

    @Override
    public void getRequestData(boolean needClear) {
        // 首次同步未完成时停止刷新动画，不发起请求
        if (!dataReady) {
            // Until all three first loads have answered, a pull-to-refresh only stops its spinner
            // and sends nothing. This keeps page requests out of the first round.
            if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
            return;
        }
        // 按当前 Tab 的独立页码请求下一页
        int nextPage = getCurrentPage() + 1;
        // Example: after the first load the tab page is 1, so load-more asks for page 2; after
        // reset it is 0, so the request is for page 1. needClear is passed on as the presenter's
        // showLoading flag.
        mPresenter.loadPage(needClear, currentTab, nextPage, mPageSize);
    }

    public final int getCurrentPage() {
        return getPageForTab(currentTab);
    }

    public final void setCurrentPage(int page) {
        setPageForTab(currentTab, page);
    }

    /**
     * Called only after a current-tab reply, so the stored total follows the latest server count.
     */
    public final void setCurrentTotal(int total) {
        setTotalForTab(currentTab, total);
    }

    public final int getPageForTab(String tab) {
        // An unrecognised key reads the usable tab's page.
        switch (tab) {
            case TAB_USABLE:
                return usablePage;
            case TAB_USED:
                return usedPage;
            case TAB_EXPIRED:
                return expiredPage;
            default:
                return usablePage;
        }
    }

    public final void setPageForTab(String tab, int page) {
        // The default label shares the usable case, so an unrecognised key writes the usable page.
        switch (tab) {
            case TAB_USABLE:
            default:
                usablePage = page;
                break;
            case TAB_USED:
                usedPage = page;
                break;
            case TAB_EXPIRED:
                expiredPage = page;
                break;
        }
    }

    public final int getTotalForTab(String tab) {
        // An unrecognised key reads the usable total.
        switch (tab) {
            case TAB_USABLE:
                return usableTotal;
            case TAB_USED:
                return usedTotal;
            case TAB_EXPIRED:
                return expiredTotal;
            default:
                return usableTotal;
        }
    }

    public final void setTotalForTab(String tab, int total) {
        // As with pages, an unrecognised key writes the usable total.
        switch (tab) {
            case TAB_USABLE:
            default:
                usableTotal = total;
                break;
            case TAB_USED:
                usedTotal = total;
                break;
            case TAB_EXPIRED:
                expiredTotal = total;
                break;
        }
    }

    // ===== Presenter 回调 =====

    /**
     * 统一处理数据响应：identityID 为 300/301/302 时是首次加载的某个 Tab，
     * 否则是当前 Tab 的刷新 / 加载更多。
     */
    @Override
    public void updateData(BaseBean bean) {
        // Replies of any other type are ignored.
        if (bean instanceof CouponListBean) {
            CouponListBean couponBean = (CouponListBean) bean;
            CouponListBean.CouponRsm rsm = couponBean.getRsm();
            int identityID = couponBean.getIdentityID();

            // The presenter's loadAllTabs sets 300, 301 and 302. Any other value, such as the 0
            // that loadPage sends, is handled as a page for the current tab.
            if (identityID == 300 || identityID == 301 || identityID == 302) {
                // 首次加载：保存数据，同时更新 Tab 标题中的数字
                String tab = identityID == 300 ? TAB_USABLE : identityID == 301 ? TAB_USED : TAB_EXPIRED;
                // A reply without rsm clears the tab's list and leaves its total unchanged, which
                // is -1 in the first round. retryOrFinish reads that -1 as a failed tab.
                if (rsm == null) {
                    getListForTab(tab).clear();
                } else {
                    applyCouponResult(tab, rsm);
                    updateTabTitle(tab, rsm.getTotal());
                }
                // 检查是否全部完成
                retryOrFinish();
                return;
            }

            // --- 当前 Tab 的刷新 / 加载更多 ---
            if (rsm != null) {
                // This is read before handleData, because that call increments mPage.
                boolean isFirstPage = (mPage == 0);
                // handleData draws the rows, and then the cache is brought into step: replaced on
                // a first page and appended otherwise. Example: a refresh returning 20 of 45 items
                // sets mPage and the tab page to 1, replaces the list and stores 45.
                handleData(rsm.getTotal(), rsm.getList());
                // 同步更新当前 Tab 标题中的总数
                updateTabTitle(currentTab, rsm.getTotal());
                if (isFirstPage)
                    replaceList(currentTab, rsm.getList());
                else
                    getListForTab(currentTab).addAll(rsm.getList());
                // refreshTab later passes this total to isComplete to decide whether the tab still
                // needs load-more after a tab switch.
                setCurrentTotal(rsm.getTotal());
            }
        }
    }

    /**
     * 获取指定 Tab 的列表
     */
    public final List<CouponListBean.CouponItem> getListForTab(String tab) {
        // Any key other than used or expired maps to the usable list.
        switch (tab) {
            case TAB_USED:
                return usedList;
            case TAB_EXPIRED:
                return expiredList;
            default:
                return usableList;
        }
    }

    /**
     * 更新 Tab 标题中的数量显示
     */
    public final void updateTabTitle(String tab, int total) {
        // Each title is a format string that takes the count; an unknown key changes nothing.
        switch (tab) {
            case TAB_USABLE:
                usableTab.setText(getString(R.string.coupon_tab_usable, total));
                break;
            case TAB_USED:
                usedTab.setText(getString(R.string.coupon_tab_used, total));
                break;
            case TAB_EXPIRED:
                expiredTab.setText(getString(R.string.coupon_tab_expired, total));
                break;
        }
    }

    /**
     * 首次加载中每个 Tab 返回后调用。
     * <p>
     * 每次调用递减 {@code retryCount}。
     * <ul>
     *   <li>retryCount > 0：仍有 Tab 未返回，继续等待。</li>
     *   <li>retryCount <= 0 且三个 total 均 < 0（全部失败）：显示错误界面。</li>
     *   <li>否则：结束首次加载，显示当前 Tab 数据。</li>
     * </ul>
     */
    public final void retryOrFinish() {
        // Example: the three replies take the counter 3 → 2 → 1 → 0, and only the third one passes
        // the check below. The counter does not go below 0, so any reply that arrives once it is 0
        // runs the finishing steps again.
        if (retryCount > 0)
            retryCount--;

        if (retryCount > 0) return;

        // 三个 Tab 全部完成首次拉取
        dataReady = true;
        // 至少一个 Tab 有数据则视为成功展示
        if (usableTotal < 0 && usedTotal < 0 && expiredTotal < 0) {
            // 全部失败：显示错误界面
            loadFailed = true;
            // All totals still at -1 means no tab got an rsm. loadFailed makes onRetryRequest send
            // all three requests again instead of using the base retry.
            showError(getString(com.telririo.commonlibrary.R.string.load_error), null);
            return;
        }

        // At least one tab succeeded. If the current tab failed, its list was cleared, so
        // refreshTab shows its empty text.
        setShowData(true);
        refreshTab(currentTab);
    }

    /**
     * 替换指定 Tab 的列表数据
     */
    public final void replaceList(String tab, List<CouponListBean.CouponItem> list) {
        // Clears and then copies, so the tab keeps the same list object.
        getListForTab(tab).clear();
        getListForTab(tab).addAll(list);
    }

    /**
     * 写入指定 Tab 的列表数据 + total + page
     */
    public final void applyCouponResult(String tab, CouponListBean.CouponRsm rsm) {
        // 更新数据
        getListForTab(tab).clear();
        getListForTab(tab).addAll(rsm.getList());
        // 更新总数
        setTotalForTab(tab, rsm.getTotal());
        // 首页已加载
        setPageForTab(tab, 1);
        // 如果用户正在看此 Tab，立即渲染
        if (tab.equals(currentTab)) {
            // During the first round, a reply for the visible tab is drawn as soon as it arrives.
            // retryOrFinish draws the current tab again at the end.
            refreshTab(tab);
        }
    }

    /**
     * 更新 Tab 选中样式（主色标题 + 底边指示器）
     */
    public final void updateTabStyles() {
        // All three tabs follow one rule: the selected tab gets the primary colour, bold text and
        // a visible indicator, and the others get dark grey, normal weight and a hidden indicator.
        int primary = 0xFF4FB1F7;   // 主色
        int textColor = 0xFF333333; // 默认深灰

        // 可用
        if (TAB_USABLE.equals(currentTab)) {
            usableTab.setTextColor(primary);
            usableTab.setTypeface(Typeface.DEFAULT_BOLD);
            usableIndicator.setVisibility(View.VISIBLE);
        } else {
            usableTab.setTextColor(textColor);
            usableTab.setTypeface(Typeface.DEFAULT);
            usableIndicator.setVisibility(View.GONE);
        }

        // 已用
        if (TAB_USED.equals(currentTab)) {
            usedTab.setTextColor(primary);
            usedTab.setTypeface(Typeface.DEFAULT_BOLD);
            usedIndicator.setVisibility(View.VISIBLE);
        } else {
            usedTab.setTextColor(textColor);
            usedTab.setTypeface(Typeface.DEFAULT);
            usedIndicator.setVisibility(View.GONE);
        }

        // 已过期
        if (TAB_EXPIRED.equals(currentTab)) {
            expiredTab.setTextColor(primary);
            expiredTab.setTypeface(Typeface.DEFAULT_BOLD);
            expiredIndicator.setVisibility(View.VISIBLE);
        } else {
            expiredTab.setTextColor(textColor);
            expiredTab.setTypeface(Typeface.DEFAULT);
            expiredIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * 渲染指定 Tab 的列表数据
     */
    public final void refreshTab(String tab) {
        List<CouponListBean.CouponItem> dataList = getListForTab(tab);
        // The adapter receives the tab's whole cached list, and the list's size then picks between
        // the empty view and the list view.
        mAdapter.setData(dataList);
        if (dataList.isEmpty()) {
            showEmptyView(getEmptyText());
        } else {
            showList();
        }
        // 同步基类分页状态，确保 getRequestData 取正确页码
        mPage = getPageForTab(tab);
        // The base class's isComplete gets the stored total, which is -1 for a tab whose first
        // load failed. Example: total 45 with 20 cached items should leave load-more on.
        if (isComplete(getTotalForTab(tab), dataList)) loadDataComplete();
        else mRecyclerView.setLoadMoreEnabled(true);
    }

    /**
     * 切换到列表视图
     */
    public final void showList() {
        // This undoes showEmptyView but leaves the base class's mEmptyLayout in whatever state
        // showEmptyView set.
        emptyLayout.setVisibility(View.GONE);
        if (mRecyclerView != null) mRecyclerView.setVisibility(View.VISIBLE);
    }

    // ===== 空视图 =====

    public View emptyLayout;
    /**
     * Both views are found in initView, and only showEmptyView and showList use them.
     */
    public TextView emptyText;

    // ===== 判断函数 =====

    /**
     * 判断优惠券是否为临期过期（三天内过期）
     */
    public final boolean isExpiringSoon(long endTimeSeconds) {
        // End times are in seconds, so now is converted to seconds too. The window is (0, 3 days]:
        // a coupon that has already expired gives false, and exactly 259200 s left gives true.
        long nowSeconds = System.currentTimeMillis() / 1000;
        long diff = endTimeSeconds - nowSeconds;
        return diff <= 3 * 86400 && diff > 0;
    }
}
