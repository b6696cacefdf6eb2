/*
 * Binds each product of the points exchange list with title, stock, cost and cover image. The
 * price area depends on the pay option: items paid only in points show just the points cost, while
 * other items show points plus a cash amount and its unit. The exchange button's selected state
 * follows stock, and item and button clicks go through the holder's listeners.
 */
package com.telririo.user.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.imageloader.GlideRoundTransform;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.user.R;
import com.telririo.user.UserConstant;
import com.telririo.user.bean.ProductListBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 积分兑换列表适配器
 */
public class ExchangeByIntegralAdapter extends BaseRecyclerAdapter<ProductListBean.ProductBean, BaseWrappedViewHolder> {

    /**
     * Uses the same "#,###" formatting with truncation as the chip list: 1999.7 shows as "1,999".
     */
    private final DecimalFormat df = new DecimalFormat("#,###");
    private final int imgHeight;

    public ExchangeByIntegralAdapter(int imgHeight) {
        df.setRoundingMode(RoundingMode.DOWN);
        this.imgHeight = imgHeight;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_integral;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, ProductListBean.ProductBean data) {
        // 标题
        holder.setText(R.id.tv_title, data.getTitle());
        // 库存
        holder.setText(R.id.tv_stock, holder.getContext().getString(R.string.product_stock, data.getStock()));
        // Only the exact "points" option takes this branch; "points_cash" or any other value,
        // including null, falls to the cash branch.
        if (UserConstant.PAY_POINTS.equals(data.getPayOption())) {
            // 积分商品 扣积分消耗积分
            // 积分数
            holder.setText(R.id.tv_integral, df.format(data.getIntegral()));
            // 商品现金价格
            holder.setText(R.id.tv_integral_text, holder.getContext().getString(R.string.user_integral));
            // Cleared and hidden explicitly because a recycled row may still hold a cash price
            // from an earlier item.
            holder.setText(R.id.tv_price, "");
            holder.setVisible(R.id.tv_price_unit, false);
        } else {
            // 积分 + 现金商品
            String price = MathUitl.transformNum(MathUitl.stringToDouble(data.getAmount()));
            // 积分数
            holder.setText(R.id.tv_integral, df.format(data.getIntegral()));
            // 商品现金价格
            holder.setText(R.id.tv_integral_text, holder.getContext().getString(R.string.user_integral) + " + ");
            holder.setText(R.id.tv_price, price);
            // Only this branch shows the unit beside the price.
            holder.setVisible(R.id.tv_price_unit, true);
        }
        // 立即兑换
        TextView tvExchange = (TextView) holder.getView(R.id.tv_exchange);
        if (data.getStock() > 0) {
            tvExchange.setSelected(true);
        } else {
            tvExchange.setSelected(false);
        }
        holder.setOnItemClickListener();
        holder.setOnItemChildClickListener(R.id.tv_exchange);
        // 商品图片
        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        ViewGroup.LayoutParams params = ivImg.getLayoutParams();
        // Width and height both take imgHeight, so the cover is square.
        params.height = imgHeight;
        params.width = imgHeight;
        ivImg.setLayoutParams(params);
        Glide.with(holder.getContext())
                .load(data.getCoverImage())
                .apply(new RequestOptions()
                        .error(R.drawable.shape_exchange_img_bg)
                        .transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.TOP))
                )
                .into(ivImg);
    }

}
