/*
 * Lets the user pick one group from all groups and returns it to the calling screen. initData asks
 * the presenter for the group list. updateData merges the top-level groups and their children into
 * one list sorted by discussion count, highest first. While the user types, the list is narrowed
 * to groups whose title contains the trimmed text. Tapping a row sets RESULT_OK with the group's
 * "id" and "title" extras and closes the screen.
 */
package com.telririo.community.mvp.group;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.community.R;
import com.telririo.community.bean.GroupListBean;
import com.telririo.community.bean.GroupListBean.GroupBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择分组
 */
public class SearchGroupActivity extends BaseGroupActivity {

    private EditText mGroupNameEt;
    private BaseRecyclerAdapter mGroupAdapter;
    /**
     * Master list of every group and child group; filtered results are built into new lists, so
     * this one is never narrowed by a search.
     */
    private List<GroupBean> mAllGroupList;
    private RecyclerView mGroupRv;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_group;
    }

    /**
     * The caller receives the chosen group in onActivityResult under this requestCode.
     */
    public static void goToSearchGroup(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SearchGroupActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        ToolBarOption option = new ToolBarOption();
        option.setTitleId(R.string.select_group);
        option.setNeedNavigation(true);
        setToolBar(option);

        mGroupNameEt = (EditText) findViewById(R.id.et_groupname);
        mGroupNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes whitespace-only input count as empty, which restores the full
                // list.
                String content = editable.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    mGroupAdapter.refreshData(mAllGroupList);
                    return;
                }
                List<GroupBean> lists = new ArrayList<>();
                for (GroupBean bean : mAllGroupList) {
                    // The match is a case-sensitive substring test; for example, typing "ab" keeps
                    // a title "label" but not "Abc".
                    if (bean.getTopicTitle().contains(content)) {
                        lists.add(bean);
                    }
                }
                mGroupAdapter.refreshData(lists);
            }
        });
        mGroupRv = (RecyclerView) findViewById(R.id.rv_group);
        mGroupRv.setLayoutManager(new LinearLayoutManager(this));
        LineItemDecoration decoration = new LineItemDecoration(this, true, true);
        mGroupRv.addItemDecoration(decoration);

        mGroupAdapter = new BaseRecyclerAdapter<GroupBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_search_group;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, GroupBean bean) {
                holder.setText(R.id.tv_group_name, bean.getTopicTitle());
                holder.setImageUrl(R.id.iv_group_icon, bean.getTopicPic());
                // Each row captures its own bean, so the returned id and title always belong to
                // the tapped row.
                holder.setOnClickListener(R.id.layout_item_group, v -> {
                    Intent intent = new Intent();
                    intent.putExtra("id", bean.getTopicId());
                    intent.putExtra("title", bean.getTopicTitle());
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        };
        mGroupRv.setAdapter(mGroupAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is created before the request is sent, so updateData has a list to fill.
        mAllGroupList = new ArrayList<>();
        mPresenter.getGroupList();
    }

    @Override
    public void updateData(BaseBean bean) {
        // Any other bean type reaching this view is ignored.
        if (bean instanceof GroupListBean) {
            List<GroupListBean.GroupBean> groupList = ((GroupListBean) bean).getRsm();
            mAllGroupList.clear();
            // Parents are added first and then each parent's children; only one level of children
            // is merged.
            mAllGroupList.addAll(groupList);
            for (GroupListBean.GroupBean groupBean : groupList) {
                if (!AppUtil.isCollectionEmpty(groupBean.getChild())) {
                    mAllGroupList.addAll(groupBean.getChild());
                }
            }
            Collections.sort(mAllGroupList, new Comparator<GroupBean>() {
                @Override
                public int compare(GroupBean o1, GroupBean o2) {
                    // Descending order: for counts 3 (o1) and 10 (o2) this returns 7, so the group
                    // with 10 comes first. Collections.sort is stable, so equal counts keep the
                    // parent-then-child order.
                    return o2.getDiscussCount() - o1.getDiscussCount();
                }
            });
            mGroupAdapter.refreshData(mAllGroupList);
        }
    }
}
