/*
 * Fetches the group list once and turns it into tabs shown in a ViewPager linked to a TabLayout.
 * The first tab holds every group, and one more tab is added per parent group, holding that parent
 * and its children. Each tab's list is sorted by discussion count, largest first, and handed to a
 * GroupListFragment.
 */
package com.telririo.community.mvp.group;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.community.R;
import com.telririo.community.bean.GroupListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupListActivity extends BaseGroupActivity implements Comparator<GroupListBean.GroupBean> {

    private ViewPagerAdapter mViewPagerAdapter;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Keys are tab titles in insertion order, which is also tab order. A repeated title keeps its
     * first position but ends up with the last list put under it.
     */
    private Map<String, ArrayList<GroupListBean.GroupBean>> mGroupMap;

    public static void goToGroupList(Activity activity) {
        Intent intent = new Intent(activity, GroupListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_group_list;
    }

    @Override
    protected void initView() {
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setTitleId(R.string.group_list);
        toolBarOption.setNeedNavigation(true);
        setToolBar(toolBarOption);
        mTabLayout = findViewById(R.id.tablayout_group);
        mViewPager = findViewById(R.id.viewpager_group);
        mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    }

    @Override
    protected void initData() {
        super.initData();
        mGroupMap = new LinkedHashMap<>();
        mPresenter.getGroupList();
    }

    @Override
    public void updateData(BaseBean data) {
        if (data instanceof GroupListBean) {
            List<GroupListBean.GroupBean> groupBeans = ((GroupListBean) data).getRsm();
            // Cleared so a repeated response rebuilds the tabs instead of adding to them.
            mGroupMap.clear();
            ArrayList<GroupListBean.GroupBean> allGroupList = new ArrayList<>();
            allGroupList.addAll(groupBeans);
            String all = getString(R.string.all_group);
            // The all-groups list is put into the map while it is still being filled. The map
            // holds the same list object, so the later additions and sorting show up in that tab.
            mGroupMap.put(all, allGroupList);
            for (GroupListBean.GroupBean groupBean : groupBeans) {
                // Children are added to the all-groups tab whether or not the group is a parent.
                // Only one level of children is flattened.
                if (!AppUtil.isCollectionEmpty(groupBean.getChild())) {
                    allGroupList.addAll(groupBean.getChild());
                }
                // Groups with isParent 0 get no tab of their own.
                if (groupBean.getIsParent() == 0) {
                    continue;
                }
                ArrayList<GroupListBean.GroupBean> groupList = new ArrayList<>();
                groupList.add(groupBean);
                if (!AppUtil.isCollectionEmpty(groupBean.getChild())) {
                    groupList.addAll(groupBean.getChild());
                }
                Collections.sort(groupList, this);
                mGroupMap.put(groupBean.getTopicTitle(), groupList);
            }

            Collections.sort(allGroupList, this);

            // Each title's index is the fragment count at insertion, so title i stays paired with
            // fragment i.
            String[] groupNameArr = new String[mGroupMap.size()];
            List fragments = new ArrayList<>();
            for (Map.Entry<String, ArrayList<GroupListBean.GroupBean>> stringListEntry : mGroupMap.entrySet()) {
                groupNameArr[fragments.size()] = stringListEntry.getKey();
                fragments.add(GroupListFragment.getInstance(stringListEntry.getValue()));
            }
            mViewPagerAdapter.setTitleAndFragments(groupNameArr, fragments);
            mViewPager.setAdapter(mViewPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    /**
     * Sorts in descending order by discussion count: for counts 30 and 12, comparing the 30 group
     * with the 12 group gives 12 - 30 = -18, so the group with 30 comes first.
     */
    @Override
    public int compare(GroupListBean.GroupBean bean1, GroupListBean.GroupBean bean2) {
        return bean2.getDiscussCount() - bean1.getDiscussCount();
    }
}
