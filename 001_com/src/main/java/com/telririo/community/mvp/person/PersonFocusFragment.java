/*
 * Lists the users linked to a given uid by following. The type argument is forwarded unchanged to
 * the presenter, which chooses the list. Rows show the avatar, name, an optional signature and a
 * verified badge, and tapping one opens that user's page. refreshData reloads from the first page
 * without the loading view.
 */
package com.telririo.community.mvp.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.PersonFocusBean;
import com.telririo.commonlibrary.utils.ImageUtils;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.community.R;

/**
 * 个人中心-关注或粉丝
 */
public class PersonFocusFragment extends BasePersonFragment {

    /**
     * type is stored as the "type" argument and passed as is to getPersonFollowsFans; its accepted
     * values come from the presenter.
     */
    public static BasePersonFragment getInstance(int uid, String type) {
        BasePersonFragment fragment = new PersonFocusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new LineItemDecoration(getActivity());
    }

    @Override
    protected void getRequestData(boolean showLoading) {
        mPresenter.getPersonFollowsFans(showLoading, mUid, mCurPage + 1, mType);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return new BaseRecyclerAdapter<PersonFocusBean.FocusBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_person_focus;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, PersonFocusBean.FocusBean bean) {
                ImageView imageView = holder.getView(R.id.iv_head);
                Glide.with(holder.getContext())
                        .load(bean.getAvatarFile())
                        .apply(ImageUtils.getUserHeadOption(50))
                        .into(imageView);
                holder.setText(R.id.tv_name, bean.getUserName());

                // The signature view is hidden when the description is empty, but its text is
                // still set, so a recycled row never keeps another user's text.
                holder.setVisible(R.id.tv_signature, !TextUtils.isEmpty(bean.getDescription()));
                holder.setText(R.id.tv_signature, bean.getDescription());

                // The badge is shown whenever the verified field is non-empty, whatever its value.
                holder.setVisible(R.id.iv_vip, !TextUtils.isEmpty(bean.getVerified()));
                holder.setOnClickListener(R.id.layout_item_focus, v -> {
                    IntentUtil.gotoPersonCenter(PersonFocusFragment.this.getContext(), bean.getUid());
                });
            }
        };
    }

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof PersonFocusBean) {
            handleData(((PersonFocusBean) bean).getRsm());
        }
    }

    @Override
    public void refreshData() {
        // Before the fragment has initialized, its views and presenter are not ready, so the call
        // is skipped.
        if (!isHasInit()) return;
        mCurPage = 0;
        // With mCurPage at 0 the response replaces the list; the shown-data flag is cleared here
        // and set again by handleData.
        setShowData(false);
        mSuperRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        getRequestData(false);
    }
}
