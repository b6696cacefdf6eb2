/*
 * Shows user search results as rows with a name and an avatar loaded by Glide, for an AdapterView
 * such as a ListView. setData replaces the whole contents and triggers a redraw, and getView
 * reuses inflated rows through a ViewHolder kept in the view tag.
 */
package com.telririo.explore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.SearchUserBean;
import com.telririo.commonlibrary.config.StateVariate;

import java.util.LinkedList;
import java.util.List;

public class SearchUsersListAdapter extends BaseAdapter {
    /**
     * The adapter keeps its own list and copies results into it, so later changes to the caller's
     * list do not reach the adapter until setData is called again.
     */
    private List<SearchUserBean.RsmBean> userList = new LinkedList<>();
    private Context context;
    private final RequestOptions mOptions;

    public SearchUsersListAdapter(Context context) {
        this.context = context;
        // Built once and shared by all rows. The signature taken from StateVariate.mSignatureDate
        // becomes part of Glide's cache key, so cached avatars are used again only while that
        // value is the same. The default head image is both placeholder and error image.
        mOptions = new RequestOptions().signature(new ObjectKey(StateVariate.mSignatureDate)).error(R.drawable.ic_default_head_24)
                .placeholder(R.drawable.ic_default_head_24);
    }

    public void setData(List<SearchUserBean.RsmBean> userList) {
        // Clearing comes before the null check, so setData(null) leaves an empty list and still
        // calls notifyDataSetChanged.
        this.userList.clear();
        if (userList != null) {
            this.userList.addAll(userList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public SearchUserBean.RsmBean getItem(int position) {
        return userList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The imported R belongs to the common library, so this module's layout and view ids
            // are written with their full names.
            convertView = LayoutInflater.from(context).
                    inflate(com.telririo.explore.R.layout.item_search_user, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.headerImage = convertView.findViewById(com.telririo.explore.R.id.iv_head);
            viewHolder.nameText = convertView.findViewById(com.telririo.explore.R.id.tv_username);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchUserBean.RsmBean indivData = getItem(position);
        viewHolder.nameText.setText(indivData.getName());
        // getDetail() is called on every item with no null check, so each result must have a
        // detail object.
        Glide.with(context).load(indivData.getDetail().getAvatarFile()).apply(mOptions).into(viewHolder.headerImage);
        return convertView;
    }

    static class ViewHolder {
        ImageView headerImage;
        TextView nameText;
    }
}
