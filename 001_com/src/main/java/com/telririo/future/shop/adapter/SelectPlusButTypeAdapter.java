/*
 * Lists add-on purchase options, each shown as a red price badge followed by the option title. The
 * one exception is an option whose title equals the "unwanted" string resource, which shows its
 * title alone. Selection lives in each item's own flag. A tap on an unselected row marks only that
 * item selected across the adapter's data, redraws every row, and posts a PlusBuyEvent with the
 * item's product id on the default EventBus.
 */
package com.telririo.future.shop.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.span.RoundRectTextSpan;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.future.shop.R;
import com.telririo.future.shop.bean.CartInfoBean;
import com.telririo.future.shop.event.PlusBuyEvent;

import org.greenrobot.eventbus.EventBus;

public class SelectPlusButTypeAdapter extends BaseRecyclerAdapter<CartInfoBean.PlusBuyItem, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_select_plus_buy_type;
    }

    @Override
    protected void convert(BaseWrappedViewHolder helper, CartInfoBean.PlusBuyItem item) {
        TextView textView = helper.getView(R.id.tv_plus_buy_type);
        View image = helper.getView(R.id.iv_plus_buy_type);
        View linearLayout = helper.getView(R.id.ll_plus_buy_type);

        // The "no add-on" row is recognised by its localised display text; a null title throws
        // here.
        if (!item.getTitle().equals(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.unwanted))) {
            String numStr;
            // Whole prices drop their decimals: 30.0 casts to 30, compares equal and gives "¥ 30",
            // while 29.9 casts to 29, differs, and goes through MathUitl.transformNum instead.
            int price = (int) item.getPrice();
            if (price == item.getPrice()) {
                numStr = "¥ " + price;
            } else {
                numStr = "¥ " + MathUitl.transformNum(item.getPrice());
            }
            // Two spaces separate the badge from the add-on label and title that follow it.
            String str = numStr + "  " + helper.getContext().getString(R.string.add_on) + item.getTitle();
            SpannableString spannableString = new SpannableString(str);
            // The badge style uses the theme red and white colours from the common library plus
            // four dip sizes (15, 15, 2, 5), each converted to pixels for the screen density.
            RoundRectTextSpan roundRectTextSpan = new RoundRectTextSpan(helper.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_red_2),
                    helper.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.white), DensityUtil.dip2Px(helper.getContext(), 15),
                    DensityUtil.dip2Px(helper.getContext(), 15), DensityUtil.dip2Px(helper.getContext(), 2),
                    DensityUtil.dip2Px(helper.getContext(), 5));
            // The span covers exactly the price prefix, from 0 to numStr.length(); with
            // INCLUSIVE_EXCLUSIVE, text inserted at the start would join the badge but text added
            // after its end would not.
            spannableString.setSpan(roundRectTextSpan, 0, numStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(item.getTitle());
        }

        textView.setSelected(item.isSelected());
        image.setSelected(item.isSelected());
        // A selected row is made non-clickable, and the listener below also returns early for it
        // in case a click still arrives.
        linearLayout.setClickable(!item.isSelected());
        linearLayout.setOnClickListener(v -> {
            if (item.isSelected()) {
                return;
            }

            // Walks the whole data list so that only the tapped item ends up selected; items are
            // matched by reference, not by equals.
            for (CartInfoBean.PlusBuyItem cartInfoItem : this.data) {
                if (cartInfoItem == item) {
                    cartInfoItem.setSelected(true);
                } else {
                    cartInfoItem.setSelected(false);
                }
            }

            // A full refresh is used because the row selected before, which may be anywhere in the
            // list, must also be redrawn as unselected.
            notifyDataSetChanged();
            EventBus.getDefault().post(new PlusBuyEvent(item.getProduct_id()));

        });
    }
}
