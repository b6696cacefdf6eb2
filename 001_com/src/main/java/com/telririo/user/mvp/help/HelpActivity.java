/*
 * Help center screen. initView sets a titled toolbar and a vertical list with dividers, backed by
 * HelpAdapter. initData injects, then asks the presenter for the help list. updateData hands the
 * response's rsm list to the adapter, and onRetryRequest repeats the same request.
 */
package com.telririo.user.mvp.help;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.adapter.HelpAdapter;
import com.telririo.user.bean.HelpListBean;

import java.util.List;

/**
 *
 * 帮助
 */
public class HelpActivity extends BaseHelpActivity {


    private HelpAdapter mAdapter;
    private RecyclerView mHelpRv;

    /**
     * Starts the screen with no extras, since the list request takes no parameters.
     */
    public static void goToHelp(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setTitle(getResources().getString(R.string.help_center));
        toolBarOption.setNeedNavigation(true);
        setToolBar(toolBarOption);

        mHelpRv = (RecyclerView) findViewById(R.id.help_rv);
        mHelpRv.setLayoutManager(new LinearLayoutManager(this));
        mHelpRv.addItemDecoration(new LineItemDecoration(this));
        mAdapter = new HelpAdapter();
        mHelpRv.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        // This must run before requestData(), which reads mPresenter.
        super.initData();
        requestData();
    }

    private void requestData() {
        mPresenter.getHelpList();
    }

    /**
     * Sends the same list request as initData again.
     */
    @Override
    public void onRetryRequest() {
        requestData();
    }

    /**
     * Results of other types are ignored; a HelpListBean replaces the adapter's data with its rsm
     * list.
     */
    @Override
    public void updateData(BaseBean data) {
        if (data instanceof HelpListBean) {
            List<HelpListBean.RsmBean> bean = ((HelpListBean) data).getRsm();
            mAdapter.refreshData(bean);
        }
    }

}
