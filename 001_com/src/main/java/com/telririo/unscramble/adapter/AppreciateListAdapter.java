/*
 * Binds each payment-list entry to a row that shows the user's avatar, user name and the amount
 * from getCost, and opens that user's profile when the row is tapped. Glide loads the avatar with
 * the shared user-head options at size 32.
 */
package com.telririo.unscramble.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.unscramble.R;
import com.telririo.unscramble.bean.PaymentListBean;

public class AppreciateListAdapter extends BaseRecyclerAdapter<PaymentListBean.ListBean, BaseWrappedViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_apprecite_person;
    }

    @Override
    protected void convert(BaseWrappedViewHolder helper, PaymentListBean.ListBean item) {
        ImageView ivHead = (ImageView) helper.getView(R.id.iv_head);
        Glide.with(helper.getContext())
                .load(item.getAvatarUrl())
                .apply(ImageUtils.getUserHeadOption(32))
                .into(ivHead);
        helper.setText(R.id.tv_username, item.getUserName())
                .setText(R.id.tv_money, item.getCost());
        // The uid arrives as a string, and MathUitl.stringToInt turns it into the int that the
        // profile screen takes.
        helper.setOnItemClickListener(view -> IntentUtil.gotoPersonCenter(helper.getContext(), MathUitl.stringToInt(item.getUid())));
    }
}
