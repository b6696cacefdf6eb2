/*
 * Binds article previews into rows showing an image, title, description, modified time and author
 * label. Tapping a row opens the article through IntentUtil, passing the article id as a string
 * together with its title and description.
 */
package com.telririo.explore.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.explore.R;
import com.telririo.explore.bean.HomeBean;

public class RecentNewsAdapter extends BaseRecyclerAdapter<HomeBean, BaseWrappedViewHolder> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_recent_news;
    }

    @Override
    protected void convert(BaseWrappedViewHolder holder, HomeBean data) {
        // The image view is made INVISIBLE, not GONE, when there is no featured image, so rows
        // keep the same height with or without one.
        if (!TextUtils.isEmpty(data.getFeaturedimage())) {
            holder.getView(R.id.iv_recent_news_img).setVisibility(View.VISIBLE);
            holder.setImageUrl(R.id.iv_recent_news_img, data.getFeaturedIcon());
        } else {
            ImageView recentImg = holder.getView(R.id.iv_recent_news_img);
            recentImg.setVisibility(View.INVISIBLE);
        }

        holder.setText(R.id.tv_recent_news_title, data.getTitle()).setText(R.id.tv_recent_news_desc, data.getDesc()).
                setText(R.id.tv_recent_news_time, data.getModified()).setText(R.id.tv_recent_news_label, data.getAuthor());
        // The listener is set again on every bind so a reused row opens the article it is showing
        // now.
        holder.setOnItemClickListener(v -> {
            IntentUtil.gotoArticle(holder.getContext(), Integer.toString(data.getId()), data.getTitle(), data.getDesc(), false);
        });
    }
}
