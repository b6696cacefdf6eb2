/*
 * Lists the questions under one help subcategory. goToQuestion passes the category id, subcategory
 * id and title as extras, and initView reads them and builds a list whose rows open
 * HelpDetailActivity. initData then asks the presenter for that subcategory. updateData swaps the
 * returned question list into the adapter, and onRetryRequest sends the same request again.
 */
package com.telririo.user.mvp.help;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.utils.NoDoubleClickUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.bean.HelpQuestionBean;

import java.util.List;

/**
 *
 * 具体某个帮助的问题列表
 */

public class HelpQuestionActivity extends BaseHelpActivity {


    private RecyclerView mQuestionRv;
    private BaseRecyclerAdapter mAdapter;
    private int mCategoryId;
    private int mSubCategoryId;

    public static void goToQuestion(Context context, int categoryId, int subCategoryId, String name) {
        Intent intent = new Intent(context, HelpQuestionActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("subCategoryId", subCategoryId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_help_question;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("name");
        // Missing extras give 0. These fields are what requestData() sends, so they must be set
        // before it runs.
        mCategoryId = intent.getIntExtra("categoryId", 0);
        mSubCategoryId = intent.getIntExtra("subCategoryId", 0);
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setTitle(title);
        toolBarOption.setNeedNavigation(true);
        setToolBar(toolBarOption);

        mQuestionRv = (RecyclerView) findViewById(R.id.question_rv);
        mQuestionRv.setLayoutManager(new LinearLayoutManager(this));
        // Rows are built inline from HelpQuestionBean.RsmBean items: each row shows a question and
        // opens its detail when tapped.
        mAdapter = new BaseRecyclerAdapter<HelpQuestionBean.RsmBean, BaseWrappedViewHolder>() {
            @Override
            protected int getLayoutId() {
                return R.layout.item_help_question;
            }

            @Override
            protected void convert(BaseWrappedViewHolder holder, final HelpQuestionBean.RsmBean item) {
                holder.setText(R.id.tv_question, item.getQuestion());
                holder.setOnClickListener(R.id.tv_question, view -> {
                    // A tap that NoDoubleClickUtils counts as a repeat is ignored, so one quick
                    // double tap starts only a single detail screen.
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    // Passing the question text lets the detail screen title its toolbar at once
                    // instead of waiting for the fetch.
                    HelpDetailActivity.goToHelpDetail(holder.getContext(), item.getQuestionId(), item.getQuestion());
                });
            }
        };
        mQuestionRv.addItemDecoration(new LineItemDecoration(this));
        mQuestionRv.setAdapter(mAdapter);


    }

    @Override
    protected void initData() {
        // Injection runs first, so mPresenter is set when requestData() runs.
        super.initData();
        requestData();
    }

    private void requestData() {
        mPresenter.getSubCategory(mCategoryId, mSubCategoryId);
    }

    @Override
    public void onRetryRequest() {
        requestData();
    }

    @Override
    public void updateData(BaseBean data) {
        // Other bean types are ignored; the rsm list replaces the adapter's items.
        if (data instanceof HelpQuestionBean) {
            List<HelpQuestionBean.RsmBean> list = ((HelpQuestionBean) data).getRsm();
            mAdapter.refreshData(list);
        }
    }

}
