/*
 * Shows a fixed list of groups passed in through the fragment's arguments. getInstance stores the
 * list under LIST, and initView reads it back into a GroupListAdapter. This fragment makes no
 * requests, so its data hooks are left empty.
 */
package com.telririo.community.mvp.group;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.community.R;
import com.telririo.community.adapter.GroupListAdapter;
import com.telririo.community.bean.GroupListBean;

import java.util.ArrayList;

public class GroupListFragment extends BaseFragment {

  public static final String LIST = "list";
  private RecyclerView mRecyclerView;
  private GroupListAdapter mAdapter;

  /**
   * The list travels in the arguments Bundle as Parcelables, which Android restores when it
   * recreates the fragment.
   */
  public static BaseFragment getInstance(ArrayList<GroupListBean.GroupBean> list) {
    GroupListFragment groupListFragment = new GroupListFragment();
    Bundle args = new Bundle();
    args.putParcelableArrayList(LIST, list);
    groupListFragment.setArguments(args);
    return groupListFragment;
  }

  @Override protected int getContentLayout() {
    return R.layout.fragment_group_list;
  }

  @Override protected void initView() {
    mRecyclerView = (RecyclerView) findViewById(R.id.rv_group_list);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.addItemDecoration(new LineItemDecoration(getActivity(), true, true));
    mAdapter = new GroupListAdapter();
    mRecyclerView.setAdapter(mAdapter);

    // Expects creation through getInstance, which is where the LIST argument is set.
    ArrayList<GroupListBean.GroupBean> list = getArguments().getParcelableArrayList(LIST);
    mAdapter.refreshData(list);
  }

  /**
   * Left empty because the list comes only from the arguments, never from a presenter response.
   */
  @Override public void updateData(Object data) {

  }

  @Override protected void initData() {

  }

  @Override protected void updateView() {

  }

  @Override protected boolean isNeedHeadLayout() {
    return false;
  }

  @Override public LifecycleTransformer bindUntilEvent(Object o) {
    return null;
  }

  /**
   * No empty layout is requested, so an empty list simply shows an empty RecyclerView.
   */
  @Override protected boolean isNeedEmptyLayout() {
    return false;
  }
}
