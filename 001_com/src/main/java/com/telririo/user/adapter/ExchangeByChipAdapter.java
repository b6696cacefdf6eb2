/*
 * Binds each product of the chip exchange list: title, market price with a strike-through, chip
 * cost, an exchange button whose selected state follows stock, and a square cover image. Item
 * clicks and exchange-button clicks are forwarded through the holder's listeners.
 */
package com.telririo.user.adapter;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.imageloader.GlideRoundTransform;
import com.telririo.user.R;
import com.telririo.user.bean.ProductListBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 芯片兑换列表适配器
 */
public class ExchangeByChipAdapter extends BaseRecyclerAdapter<ProductListBean.ProductBean, BaseWrappedViewHolder> {

    /**
     * Groups thousands, and with RoundingMode.DOWN set in the constructor it truncates rather than
     * rounds: 12345.9 becomes "12,345".
     */
    private final DecimalFormat df = new DecimalFormat("#,###");
    /**
     * Side length in pixels of the square cover image, supplied by the caller.
     */
    private final int imgHeight;

    public ExchangeByChipAdapter(int height) {
        df.setRoundingMode(RoundingMode.DOWN);
        this.imgHeight = height;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exchange_chip;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, ProductListBean.ProductBean data) {
        // 标题
        holder.setText(R.id.tv_title, data.getTitle());
        // 市场售价
        TextView tvMarketPrice = (TextView) holder.getView(R.id.tv_market_price);
        // The flag is ORed in so the other paint flags stay; because the view is recycled, the
        // flag stays set on later rows too.
        tvMarketPrice.getPaint().setFlags(tvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvMarketPrice.setText(holder.getContext().getString(R.string.market_price, data.getMarketPrice()));
        // 芯片数
        holder.setText(R.id.tv_chip, df.format(data.getIntegral()));
        // 立即兑换
        TextView tvExchange = (TextView) holder.getView(R.id.tv_exchange);
        // A stock of zero or below leaves the button unselected, which also resets a recycled
        // button when stock runs out.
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
        // Width is set to the same value, which makes the image square.
        params.height = imgHeight;
        params.width = imgHeight;
        ivImg.setLayoutParams(params);
        // A failed load shows the exchange background shape; the top corners are rounded with
        // radius 8.
        Glide.with(holder.getContext())
                .load(data.getCoverImage())
                .apply(new RequestOptions()
                        .error(R.drawable.shape_exchange_img_bg)
                        .transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.TOP))
                )
                .into(ivImg);
    }

}
