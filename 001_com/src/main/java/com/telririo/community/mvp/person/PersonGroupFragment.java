/*
 * Shows the groups linked to a user, page by page. Each request asks the presenter for page
 * mCurPage + 1, and GroupListBean responses pass their rsm list to handleData. Rows show the group
 * icon, title and counts, and a tap opens the group's detail screen.
 */
package com.telririo.community.mvp.person;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.community.R;
import com.telririo.community.bean.GroupListBean;
import com.telririo.community.mvp.group.GroupDetailActivity;

/**
 * 个人中心-分组
 */
public class PersonGroupFragment extends BasePersonFragment {

    public static BasePersonFragment getInstance(int uid) {
        BasePersonFragment fragment = new PersonGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new LineItemDecoration(getActivity());
    }

    @Override
    protected void getRequestData(boolean showLoading) {
        // The uid comes from the arguments, and the page number is always one past the pages
        // already shown.
        mPresenter.getGroupList(showLoading, mUid, mCurPage + 1);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return new BaseRecyclerAdapter<GroupListBean.GroupBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_group_list;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, GroupListBean.GroupBean bean) {
                // The shared row layout has a focus button, which this list hides.
                holder.setVisible(R.id.tv_focus, false);
                holder.setImageUrl(R.id.iv_group_icon, bean.getTopicPic());
                holder.setText(R.id.tv_group_title, bean.getTopicTitle());
                // The group_count string is filled with the discussion count first and the focus
                // count second.
                holder.setText(R.id.tv_count, getActivity().getString(R.string.group_count,
                        bean.getDiscussCount(), bean.getFocusCount()));
                holder.setOnClickListener(R.id.layout_item_group, view -> {
                    GroupDetailActivity.gotoGroupDetail(holder.getContext(), bean.getTopicId());
                });
            }
        };
    }

    @Override
    public void updateData(BaseBean bean) {
        // Other bean types are ignored, so only group list responses change the list.
        if (bean instanceof GroupListBean) {
            handleData(((GroupListBean) bean).getRsm());
        }
    }
}
