/*
 * Binds a mixed list of ShopItemBean rows into four layouts chosen by each item's view type:
 * section headers, purchasable goods, news articles and points-exchange items. convert dispatches
 * on the type. Goods rows switch between a plain and a limited-time-discount presentation,
 * depending on the campaign rules and end time, and the countdown result picks which buy button
 * shows. Points rows use mGoodsPosition, which setPosition stores once and clearPosition resets,
 * to round the top corners of the row two positions after it and the bottom corners of the last
 * row. Row and button taps open the article, product info or product detail screen, each behind a
 * double-click check.
 */
package com.telririo.future.main.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseMultipleRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.imageloader.GlideRoundTransform;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.DrawableUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.utils.SpannableStringUtil;
import com.telririo.future.main.R;
import com.telririo.future.main.mvp.article.ArticleActivity;
import com.telririo.future.shop.adapter.ProductDiscountTipAdapter;
import com.telririo.future.shop.bean.ShopItemBean;
import com.telririo.future.shop.mvp.info.ProductInfoActivity;
import com.telririo.future.shop.widgets.TimerTextView;
import com.telririo.user.mvp.integral.detail.ProductDetailActivity;

import java.util.List;

public class GoodsListAdapter extends BaseMultipleRecyclerAdapter<ShopItemBean, BaseWrappedViewHolder> {

    // 积分商品开始的index
    private int mGoodsPosition;

    /**
     * Later calls are ignored once a non-zero value is held: setPosition(5) then setPosition(9)
     * leaves 5. Passing 0 keeps the field at 0, so a later call can still set it.
     */
    public void setPosition(int position) {
        if (mGoodsPosition == 0) {
            mGoodsPosition = position;
        }
    }

    /**
     * Must run before a new start index is supplied, otherwise setPosition keeps the old one.
     */
    public void clearPosition() {
        mGoodsPosition = 0;
    }

    @Override
    protected SparseIntArray getLayoutIdMap() {
        // Built fresh on every call. convert treats every type other than header, goods and news
        // as a points row, so those rows rely on TYPE_INTEGRAL being the type they carry.
        SparseIntArray mLayoutIdMap = new SparseIntArray();
        mLayoutIdMap.put(ShopItemBean.TYPE_GOODS, R.layout.item_fragment_product_list);
        mLayoutIdMap.put(ShopItemBean.TYPE_NEWS, R.layout.item_home_news);
        mLayoutIdMap.put(ShopItemBean.TYPE_HEADER, R.layout.item_shop_item_header);
        mLayoutIdMap.put(ShopItemBean.TYPE_INTEGRAL, R.layout.item_shop_item_integral);
        return mLayoutIdMap;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, ShopItemBean data) {
        // 商品分类标头
        if (data.getItemViewType() == ShopItemBean.TYPE_HEADER) {
            holder.setText(R.id.tv_title, data.getTitle());
            // 参数为1时去掉标题底部间距
            if (data.getIsHead() == 1) {
                // The cast requires tv_title's parent to supply margin layout params; the bottom
                // margin is only zeroed when isHead is 1.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.getView(R.id.tv_title).getLayoutParams();
                layoutParams.bottomMargin = DensityUtil.dip2px(holder.getContext(), 0);
            }
        } else if (data.getItemViewType() == ShopItemBean.TYPE_GOODS) { // 商品
            // 转换金额格式
            String amount = MathUitl.transformNum(MathUitl.stringToDouble(data.getAmount()));
            // The extra icon shows only when referIcon is exactly 1.
            holder.setVisible(R.id.iv_product_img_0, data.getReferIcon() == 1);
            // The same formatted amount feeds both the price and the original-price label; the
            // original price is only made visible in the discount branch.
            holder.setText(R.id.tv_product_title, data.getTitle())
                    .setText(R.id.tv_price, "¥" + amount)
                    .setText(R.id.tv_original_price, holder.getContext().getString(com.telririo.commonlibrary.R.string.original_price_with_symbol) + amount);
            TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
            // ORs the strike-through flag into the existing paint flags so other flags survive;
            // repeating it on a recycled view changes nothing.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // 商品展示图
            ImageView imgProduct = holder.getView(R.id.iv_product_img);
            Glide.with(imgProduct.getContext()).load(data.getImgUrl()).into(imgProduct);

            // 商品描述展示图
            ImageView imgProductDesc = holder.getView(R.id.iv_product_desc);
            // The description image is the screen width minus 200dp wide, with a 374:66 aspect.
            // For example, a 1080px screen at density 3 gives a 600px padding and a 480px width,
            // so the height is 480 * 66 / 374 = 84.7, truncated to 84.
            int screenWidth = DensityUtil.getScreenWidth(holder.getContext());
            int padding = DensityUtil.dip2px(holder.getContext(), 200);
            int width = screenWidth - padding;
            ViewGroup.LayoutParams layoutParams = imgProductDesc.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width * 66.0 / 374);
            Glide.with(imgProductDesc.getContext()).load(data.getProductShortDescriptionImgUrl_new()).into(imgProductDesc);

            // 库存显示
            if (data.getShowStock().equals("1")) {
                holder.setVisible(R.id.tv_stock_num_normal, true)
                        .setText(R.id.tv_stock_num_normal, holder.getContext().getString(R.string.inventory) + data.getStock());
                holder.setVisible(R.id.tv_stock_num_normal_2, true)
                        .setText(R.id.tv_stock_num_normal_2, holder.getContext().getString(R.string.inventory) + data.getStock());
            } else {
                holder.setVisible(R.id.tv_stock_num_normal, false);
                holder.setVisible(R.id.tv_stock_num_normal_2, false);
            }

            // All three buttons get the same style and text in each branch; which of _2 and _3 is
            // visible is decided by the countdown result.
            TextView btnBuyForNormal = holder.getView(R.id.tv_buy_goods);
            TextView btnBuyForNormal2 = holder.getView(R.id.tv_buy_goods_2);
            TextView btnBuyForDiscount = holder.getView(R.id.tv_buy_goods_3);
            // 1 代表为可用
            if (data.getShow() == 1) {
                // Every branch sets colour, visibility and listeners explicitly because a recycled
                // holder may carry state from a different product.
                holder.setTextColor(R.id.tv_price, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
                // 限时折扣
                if (!AppUtil.isCollectionEmpty(data.getMarketingCampaignRule()) && data.getMarketingCampaignEndTime() != null) {
                    // The discount layout needs both a non-empty rule collection and a non-null
                    // end time; without either, the plain layout below is used.
                    holder.setVisible(R.id.tv_price, false)
                            .setVisible(R.id.srcv_discount_list, true)
                            .setVisible(R.id.normal_view, false)
                            .setVisible(R.id.discount_view, true)
                            .setVisible(R.id.tv_original_price, true)
                            .setVisible(R.id.ttv_time_count, true);

                    SuperRecyclerView discountRecycler = holder.getView(R.id.srcv_discount_list);
                    // The nested list gets its layout manager and adapter only on the first bind
                    // of this view; later binds reuse the existing adapter and just refresh its
                    // data.
                    if (discountRecycler.getAdapter() == null) {
                        ProductDiscountTipAdapter productDiscountTipAdapter = new ProductDiscountTipAdapter();
                        discountRecycler.setLayoutManager(new WrappedLinearLayoutManager(BaseApplication.getInstance()));
                        discountRecycler.setAdapter(productDiscountTipAdapter);
                    }

                    // 获取活动
                    List<SpannableString> spannableStringList =
                            SpannableStringUtil.getMarketCampaignData(data.getMarketingCampaignRule(), data.getAmount(), com.telririo.commonlibrary.R.color.theme_red_2);

                    // refreshData replaces the discount lines with the spannables built from the
                    // campaign rules and the item amount.
                    BaseRecyclerAdapter discountAdapter = (BaseRecyclerAdapter) discountRecycler.getAdapter();
                    discountAdapter.refreshData(spannableStringList);

                    // 设置购买按钮样式
                    btnBuyForNormal.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_red_style);
                    btnBuyForNormal.setText(com.telririo.commonlibrary.R.string.buy_limit_shop);
                    btnBuyForNormal2.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_red_style);
                    btnBuyForNormal2.setText(com.telririo.commonlibrary.R.string.buy_limit_shop);
                    btnBuyForDiscount.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_red_style);
                    btnBuyForDiscount.setText(com.telririo.commonlibrary.R.string.buy_limit_shop);
                    // 设置倒计时
                    TimerTextView timerTextView = holder.getView(R.id.ttv_time_count);
                    // The boolean result drives the button swap below: true shows tv_buy_goods_3
                    // and hides tv_buy_goods_2, false does the reverse.
                    boolean overTime = timerTextView.calculateLeaveTime(
                            data.getMarketingCampaignEndTime(), holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_2),
                            holder.getContext().getString(com.telririo.commonlibrary.R.string.leave_time) + "  ");
                    // 按倒计时结果切换购买按钮
                    if (overTime) {
                        holder.setVisible(R.id.tv_buy_goods_2, false)
                                .setVisible(R.id.tv_buy_goods_3, true);
                    } else {
                        holder.setVisible(R.id.tv_buy_goods_2, true)
                                .setVisible(R.id.tv_buy_goods_3, false);
                    }

                } else {
                    // Mirrors every visibility set in the discount branch, so a recycled discount
                    // row returns fully to the plain layout.
                    holder.setVisible(R.id.tv_price, true)
                            .setVisible(R.id.srcv_discount_list, false)
                            .setVisible(R.id.normal_view, true)
                            .setVisible(R.id.discount_view, false)
                            .setVisible(R.id.tv_original_price, false)
                            .setVisible(R.id.ttv_time_count, false)
                    ;
                    btnBuyForNormal.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
                    btnBuyForNormal.setText(com.telririo.commonlibrary.R.string.buy_now_shop);
                    btnBuyForNormal2.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
                    btnBuyForNormal2.setText(com.telririo.commonlibrary.R.string.buy_now_shop);
                    btnBuyForDiscount.setBackgroundResource(com.telririo.commonlibrary.R.drawable.select_shape_btn_bg_main_style);
                    btnBuyForDiscount.setText(com.telririo.commonlibrary.R.string.buy_now_shop);
                }
                // All three buttons and the whole row open the same product info screen for this
                // item's id; isDoubleClick drops rapid repeat taps.
                btnBuyForNormal.setOnClickListener(v -> {
                    if (NoDoubleClickUtils.isDoubleClick()) return;
                    ProductInfoActivity.gotoProductInfoActivity(holder.getContext(), data.getId());
                });
                btnBuyForNormal2.setOnClickListener(v -> {
                    if (NoDoubleClickUtils.isDoubleClick()) return;
                    ProductInfoActivity.gotoProductInfoActivity(holder.getContext(), data.getId());
                });
                btnBuyForDiscount.setOnClickListener(v -> {
                    if (NoDoubleClickUtils.isDoubleClick()) return;
                    ProductInfoActivity.gotoProductInfoActivity(holder.getContext(), data.getId());
                });

                holder.setOnItemClickListener(v -> {
                    if (NoDoubleClickUtils.isDoubleClick()) return;
                    ProductInfoActivity.gotoProductInfoActivity(holder.getContext(), data.getId());
                });
            } else {
                // For unavailable goods (show not 1), the plain layout is used with a grey price.
                // tv_buy_goods shows the coming-soon text in the disabled style, and its listener
                // and the row listener are cleared so taps do nothing.
                holder.setVisible(R.id.tv_price, true)
                        .setVisible(R.id.srcv_discount_list, false)
                        .setVisible(R.id.normal_view, true)
                        .setVisible(R.id.discount_view, false)
                        .setVisible(R.id.tv_original_price, false)
                        .setVisible(R.id.ttv_time_count, false)
                ;
                holder.setTextColor(R.id.tv_price, holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_3));
                // 点击无效果
                btnBuyForNormal.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_disable_click_style);
                btnBuyForNormal.setText(R.string.coming_soon);
                btnBuyForNormal.setOnClickListener(null);
                holder.setOnItemClickListener(null);
            }

        } else if (data.getItemViewType() == ShopItemBean.TYPE_NEWS) {     // 新闻

            View itemView = holder.itemView;
            ImageView imgProduct = holder.getView(R.id.iv_home_news_img);
            // An empty icon URL hides the image with INVISIBLE, so the row keeps the image's space
            // and the text stays in place.
            if (!TextUtils.isEmpty(data.getFeaturedicon())) {
                imgProduct.setVisibility(View.VISIBLE);
                // Center-crops first, then GlideRoundTransform(4) rounds the cropped result.
                Glide.with(holder.getContext()).load(data.getFeaturedicon())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new GlideRoundTransform(4)))
                        .into(imgProduct);
            } else {
                imgProduct.setVisibility(View.INVISIBLE);
            }
            // Builds " • author • date". The year and month markers become dashes and the day
            // marker is dropped, so a value shaped year年month月day日 becomes year-month-day.
            // getModified must not be null.
            String timeStr = " • " + data.getAuthor() + " • " +
                    data.getModified().replace("年", "-")
                            .replace("月", "-")
                            .replace("日", "");
            holder.setText(R.id.tv_home_news_title, data.getTitle())
                    .setText(R.id.tv_home_news_desc, data.getDesc())
                    .setText(R.id.tv_home_news_time, timeStr);
            itemView.setOnClickListener(v -> {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                ArticleActivity.gotoArticle(holder.getContext(),
                        data.getTitle(), data.getId());
            });

        } else {  // 积分商品
            // Catches every view type not matched above.
            handleIntegralProducts(holder, data);
        }
    }

    private void handleIntegralProducts(BaseWrappedViewHolder holder, ShopItemBean data) {
        // Unlike goods rows, the amount is shown as it comes, without MathUitl formatting.
        holder.setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_price, data.getAmount())
        ;

        ImageView imgProduct = holder.getView(R.id.iv_icon);
        Glide.with(imgProduct.getContext()).load(data.getFeaturedicon()).into(imgProduct);
        holder.getView(R.id.btn_exchange).setBackground(DrawableUtil.getBackgroundDrawable(24, "#4FB1F7"));
        holder.itemView.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            ProductDetailActivity.gotoProductDetail(holder.getContext(), data.getId(), "user_integral");
        });

        // Debug output that compares mGoodsPosition with the holder's various position values when
        // checking the corner logic.
        LogUtil.d("mGoodsPosition= " + mGoodsPosition +
                " getItemCount=" + getItemCount() +
                " getLayoutPosition=" + holder.getLayoutPosition() +
                " getAdapterPosition=" + holder.getAdapterPosition() +
                " getOldPosition=" + holder.getOldPosition() +
                " getBindingAdapterPosition=" + holder.getBindingAdapterPosition() +
                " getAbsoluteAdapterPosition=" + holder.getAbsoluteAdapterPosition()
        );

        // 积分索引
        int target = mGoodsPosition + 2;

        // The row at mGoodsPosition + 2 gets rounded 8dp top corners and a divider; the last row
        // of the data list gets rounded bottom corners and no divider. For example, with
        // mGoodsPosition 5 and 12 items, row 7 is the top and row 11 is the bottom. If the target
        // is also the last row, only the top is rounded.
        if (holder.getLayoutPosition() == target) {
            holder.getView(R.id.cl_container).setBackground(DrawableUtil.getTopRadiiBackground(DensityUtil.dip2px(holder.getContext(), 8), "#ffffff"));
            holder.setVisible(R.id.view_line, true);
        } else if (holder.getLayoutPosition() == holder.getAdapter().getData().size() - 1) {
            holder.getView(R.id.cl_container).setBackground(DrawableUtil.getBottomRadiiBackground(DensityUtil.dip2px(holder.getContext(), 8), "#ffffff"));
            holder.setVisible(R.id.view_line, false);
        } else {
            // Resetting to plain white clears a rounded background a recycled holder may carry
            // from a top or bottom row.
            holder.getView(R.id.cl_container).setBackgroundResource(com.telririo.commonlibrary.R.drawable.white);
            holder.setVisible(R.id.view_line, true);
        }
    }
}
