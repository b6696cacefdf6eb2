/*
 * Searches users by name while the user types and lists the matches. The text watcher stores the
 * trimmed query in mUserName and asks the presenter for a search once it is at least two
 * characters long; shorter input just clears the adapter. Results come back through updateData,
 * which either refreshes the adapter or clears it and shows the empty message. mUserName is shared
 * by the watcher and the retry path, so a retry repeats the last query that was long enough.
 */
package com.telririo.user.mvp.letter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.SearchUserBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.adapter.SearchUserAdapter;

import java.util.List;

/**
 * @ClassName SearchUserActivity
 * @Description 搜索用户
 */
public class SearchUserActivity extends BaseLetterActivity {
    /**
     * Each search asks for page 1 with this size, and no later pages are requested here.
     */
    public static final int PAGE_SIZE = 50;
    private EditText mUserNameEt;
    private RecyclerView mUserSrv;
    private SearchUserAdapter mAdapter;

    private String mUserName;

    public static void goToSearchUser(Context context) {
        Intent intent = new Intent(context, SearchUserActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void updateStatusBar() {
        // 当前界面的全局背景色为白色，这里永远不会需要切换 statusBar 的背景色
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected boolean needStatusPadding() {
        // Top padding for the status bar is added only on API level 35 and above; on older levels
        // this returns false.
        return Build.VERSION.SDK_INT >= 35;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_user;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigation(true);
        String title = getResources().getString(com.telririo.commonlibrary.R.string.search_user);
        option.setTitle(title);
        setToolBar(option);

        mUserNameEt = findViewById(R.id.et_username);
        mUserSrv = findViewById(R.id.srv_user);

        mEmptyLayout = findViewById(R.id.empty_layout);
        // Hands the list view to the empty layout, so the showEmptyView call in updateData has a
        // view to work with.
        mEmptyLayout.setContentView(mUserSrv);

        mUserNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim();
                // For example, "a" clears the list, while " ab " trims to "ab" and sends a search.
                // Each edit that qualifies sends its own request, with no delay or cancelling of
                // the earlier one.
                if (query.length() >= 2) {
                    mUserName = query;
                    getRequestData(false);
                } else {
                    mAdapter.clear();
                }
            }
        });

        mUserSrv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SearchUserAdapter();
        mUserSrv.setAdapter(mAdapter);

        LineItemDecoration itemDecoration = new LineItemDecoration(this, true, true);
        itemDecoration.setLeftDis(DensityUtil.dip2px(this, 50));
        mUserSrv.addItemDecoration(itemDecoration);
    }

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof SearchUserBean) {
            SearchUserBean userBean = (SearchUserBean) bean;
            List<SearchUserBean.RsmBean> result = userBean.getRsm();
            // An empty result clears every row and shows the empty text, so matches from an
            // earlier query don't stay on screen.
            if (AppUtil.isCollectionEmpty(result)) {
                mAdapter.clearAllData();
                String empty = getResources().getString(R.string.search_user_empty);
                showEmptyView(empty);
            } else {
                mAdapter.refreshData(result);
            }
        }
    }

    /**
     * 表示此时的显示逻辑需要自己控制
     *
     * @return true 表示需要，false 表示不需要
     */
    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    private void getRequestData(boolean isNeedClear) {
        // Always requests page 1. The query is whatever mUserName last held, and it stays null
        // until a query of two or more characters has been typed.
        mPresenter.searchUser(isNeedClear, mUserName, 1, PAGE_SIZE);
    }

    @Override
    public void onRetryRequest() {
        // Repeats the last stored query with isNeedClear set to true before the base retry
        // handling runs.
        getRequestData(true);
        super.onRetryRequest();
    }
}
