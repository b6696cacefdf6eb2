/*
 * Shows a paged list of topics, where tapping a topic's card opens a TopicCaseDialog for that
 * topic. The type argument is read in initData after injection and passed to each dialog.
 * getRequestData asks ListFragPresenter.getTopicsList for page mPage + 1, and updateData feeds the
 * returned topic list and total count to the inherited paging. The layout is the common library's
 * base list layout, and the fragment looks up its views by id.
 */
package com.telririo.unscramble.mvp.list;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.baseadapter.itemdecoration.SpaceItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.unscramble.bean.UnscrambleTopicBean;
import com.telririo.unscramble.widget.TopicCaseDialog;

public class TopicListFragment extends BaseUnscrambleListFragment {
  /**
   * Set from the arguments in initData and read only by the card click handler.
   */
  private String mType;

  public static TopicListFragment getInstance(String type) {
    TopicListFragment categoryListFragment = new TopicListFragment();
    Bundle args = new Bundle();
    args.putString("type", type);
    categoryListFragment.setArguments(args);
    return categoryListFragment;
  }

  @Override
  protected int getContentLayout() {
    return R.layout.fragment_base_list;
  }

  @Override
  protected void initView() {
    mRefreshLayout =
        (SwipeRefreshLayout) findViewById(com.telririo.unscramble.R.id.refresh_layout);
    mRecyclerView = (SuperRecyclerView) findViewById(com.telririo.unscramble.R.id.recycler_view);
    mEmptyLayout = (EmptyLayout) findViewById(com.telririo.unscramble.R.id.empty_layout);
    mEmptyLayout.setContentView(mRecyclerView);
    mEmptyLayout.setLoadingHeight(DensityUtil.dip2px(getActivity(), 400));

    SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getContext());
    // Three spacings of 12 dp, 0 dp and 12 dp, each converted to pixels for the screen density.
    itemDecoration.setDis(
        DensityUtil.dip2px(getContext(), 12),
        DensityUtil.dip2px(getContext(), 0),
        DensityUtil.dip2px(getContext(), 12));
    mRecyclerView.addItemDecoration(itemDecoration);

    initAdapter();
  }

  private void initAdapter() {
    // Each row binds the title, the case count formatted into topic_case_count and the icon URL.
    mAdapter =
        new BaseRecyclerAdapter<UnscrambleTopicBean.TopicListBean, BaseWrappedViewHolder>() {

          @Override
          protected int getLayoutId() {
            return com.telririo.unscramble.R.layout.item_unscramble_topic;
          }

          @Override
          protected void convert(
              BaseWrappedViewHolder holder, UnscrambleTopicBean.TopicListBean bean) {
            holder.setText(com.telririo.unscramble.R.id.tv_title, bean.getTitle());

            holder.setText(
                com.telririo.unscramble.R.id.tv_count,
                holder.getContext()
                    .getString(
                        com.telririo.unscramble.R.string.topic_case_count, bean.getCaseCount()));

            holder.setImageUrl(com.telririo.unscramble.R.id.iv_icon, bean.getImgurl());

            holder.setOnClickListener(
                com.telririo.unscramble.R.id.item_card_view,
                v -> {
                  // A new dialog is created on every tap, carrying the topic title, mType and the
                  // topic id.
                  TopicCaseDialog topicCaseDialog = new TopicCaseDialog(holder.getContext());
                  topicCaseDialog.setTitle(bean.getTitle());
                  topicCaseDialog.setData(mType, bean.getId());
                  topicCaseDialog.show();
                });
          }
        };
  }

  @Override
  protected void initData() {
    // Injection and the inherited setup run first, and mType is read after them. It is used only
    // when a card is tapped.
    super.initData();

    Bundle bundle = getArguments();
    mType = bundle.getString("type");
  }

  @Override
  public void updateData(BaseBean model) {
    // Only topic beans are handled. The presenter forwards them only when rsm is non-null, so the
    // getRsm calls below have a value.
    if (model instanceof UnscrambleTopicBean) {
      UnscrambleTopicBean bean = (UnscrambleTopicBean) model;
      handleData(bean.getRsm().getTotalCount(), bean.getRsm().getTopicList());

      setShowData(true);
    }
  }

  @Override
  public void getRequestData(boolean isInit) {
    // A fresh load calls setShowData(false); passing isInit on also makes the presenter show
    // loading.
    if (isInit) {
      setShowData(false);
    }

    // Requests the page after mPage; the page size is fixed by the presenter.
    if (mPresenter != null) {
      mPresenter.getTopicsList(isInit, mPage + 1);
    }
  }
}
