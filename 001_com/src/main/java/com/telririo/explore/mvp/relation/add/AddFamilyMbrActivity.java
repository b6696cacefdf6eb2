/*
 * Screen where the user chooses people to send a family or friend relation request to. initData
 * injects the presenter, asks for the first page of the relation list and adds the user's own
 * genome reports to the adapter straight away. updateData then handles each reply by its type: a
 * FindRelationBean is a list page, a CommonBean is the result of an add request, and a
 * SearchUserBean fills the search popup. The adapter's callbacks (search, add, load more) start
 * presenter calls. mPage and isLoadingData are shared between the first load, load-more and
 * updateData, so at most one list request is in flight at a time.
 */
package com.telririo.explore.mvp.relation.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.SearchUserBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.adapter.AddFamilyAdapter;
import com.telririo.explore.adapter.SearchUsersListAdapter;
import com.telririo.explore.bean.AddFamilyReqParams;
import com.telririo.explore.bean.FindRelationBean;
import com.telririo.explore.dagger.relation.AddFamilyModule;
import com.telririo.explore.dagger.relation.DaggerAddFamilyComponent;

import java.util.List;

public class AddFamilyMbrActivity extends BaseActivity<BaseBean, AddFamilyMbrPresenter>
        implements AddFamilyAdapter.AddFamilyAdapterCallback {
    /**
     * Used with startActivityForResult, so the caller gets RESULT_OK after a request is sent
     * successfully.
     */
    public static final int REQUEST_CODE = 0x141;
    private AddFamilyAdapter mAdapter;

    private RecyclerView mListView;
    /**
     * Next page to request. It starts at 1 and goes up only after a non-empty page arrives.
     */
    private int mPage = 1;
    /**
     * Set when a list request is issued and cleared in updateData or showError. While it is set,
     * load-more does nothing.
     */
    private boolean isLoadingData;
    /**
     * Last query sent to search, so the same text is not searched twice in a row. It is reset to
     * "" when the query gets shorter than 2 characters.
     */
    private String mSearchName;
    private ListPopupWindow mSearchPopView;
    private SearchUsersListAdapter mSearchUserAdapter;
    /**
     * Relation type attached to every add request made from this screen.
     */
    private String mRelationEn = "friends";

    /**
     * A result comes back only when started from an Activity. Any other context uses a plain
     * start, so no result is delivered.
     */
    public static void goToAddFamilyMbr(Context context, String relationEn) {
        Intent intent = new Intent(context, AddFamilyMbrActivity.class);
        intent.putExtra("relation", relationEn);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_addfamilymbr;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean needStatusPadding() {
        // Status bar padding is applied only on API level 35 and above.
        return Build.VERSION.SDK_INT >= 35;
    }

    @Override
    protected void initView() {
        mListView = findViewById(R.id.list_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mListView.setLayoutManager(linearLayoutManager);
        mAdapter = new AddFamilyAdapter(this);
        mAdapter.setCallback(this);

        // A missing or empty extra falls back to "friends" and logs an error, so the adapter and
        // requests always have a relation type.
        mRelationEn = getIntent().getStringExtra("relation");
        if (TextUtils.isEmpty(mRelationEn)) {
            mRelationEn = "friends";
            LogUtil.e("relationEn不能为空！");
        }
        mAdapter.setRelationEn(mRelationEn);
        mListView.setAdapter(mAdapter);



        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setNeedNavigation(true);
        toolBarOption.setTitle(getString(R.string.add_family_title));
        setToolBar(toolBarOption);
    }

    @Override
    protected void initData() {
        // Injection has to run before any use of mPresenter below.
        DaggerAddFamilyComponent.builder()
                .addFamilyModule(new AddFamilyModule(this))
                .exploreComponent(ExploreApplication.getComponent())
                .build()
                .inject(this);

        // With no user bean nothing is loaded, because both presenter conversion methods read the
        // user's genome list through getUserBean().
        if (ReportManager.getInstance().getUserBean() == null) {
            return;
        }
        mPresenter.getRelationList(mPage);
        isLoadingData = true;

        // Local reports are added before the server page arrives, so server results are appended
        // after them.
        mAdapter.addData(mPresenter.getRelationModelsFromReports());
    }

    @Override
    public void updateData(BaseBean t) {
        isLoadingData = false;

        if (t instanceof FindRelationBean) {
            FindRelationBean bean = (FindRelationBean) t;
            // The presenter already turns errno -1 into an error. Here -2 and -3 mean the list has
            // ended, and no rows are added.
            if (bean.getErrno() == -2 || bean.getErrno() == -3) {
                mAdapter.setHasMoreData(false);
                return;
            }

            if (!AppUtil.isCollectionEmpty(bean.getRsm().getRelationship())) {
                int size = bean.getRsm().getRelationship().size();
                mAdapter.addData(mPresenter.covertToRelationModel2(bean.getRsm().getRelationship()));

                // The presenter asks for 10 per page, so a page of 7 means it was the last. The
                // size is counted before own reports are filtered out: a page of 10 with 2 own
                // reports adds 8 rows and still allows another page.
                if (size < 10) {
                    mAdapter.setHasMoreData(false);
                }
                mPage++;
            } else {
                mAdapter.setHasMoreData(false);
            }
        } else if (t instanceof CommonBean)
        {
            hideLoading();
            // A result of 1 means the request went through, so the screen closes and returns
            // RESULT_OK to the relation screen.
            if (((CommonBean) t).getRsm().getResult() == 1)
            {
                ToastUtils.showOkToast(getString(R.string.send_request_suc));
                //回到relation层
                setResult(Activity.RESULT_OK);
                finish();
            }
            else
            {
                ToastUtils.showWarnToast(getString(com.telririo.commonlibrary.R.string.load_error));
            }
        } else if (t instanceof SearchUserBean) {
            hideLoading();
            List<SearchUserBean.RsmBean> data = ((SearchUserBean) t).getRsm();
            // No matches hides any open popup and leaves the old adapter data in place.
            if (AppUtil.isCollectionEmpty(data)) {
                dismissSearch();
                return;
            } else {
                mSearchUserAdapter.setData(data);

                // The popup and its adapter were created in the same onSearch call that sent the
                // request. The reply is delivered later on the main thread, so both exist by now.
                // The popup is not shown while the activity is finishing.
                if (!isFinishing() && !mSearchPopView.isShowing()) {
                    mSearchPopView.show();
                }
            }
        }
    }

    @Override
    public void onSearch(EditText editText) {
        String query = editText.getText().toString().trim();
        // Clearing mSearchName lets the same text be searched again. For example, "ab" is
        // searched, shortening to "a" clears it, and typing "ab" again sends a new search.
        if (query.length() < 2) {
            mSearchName = "";
            dismissSearch();
        } else if (query.length() >= 2 && !query.equals(mSearchName)) {
            mSearchName = query;
            mPresenter.searchUser(false, query);
        }

        // The popup is built once and anchored to the EditText from the first call.
        if (mSearchPopView == null) {
            mSearchPopView = new ListPopupWindow(this);
            mSearchPopView.setWidth(DensityUtil.dip2px(this, 200));
            mSearchPopView.setHeight(DensityUtil.dip2px(this, 147));
            mSearchPopView.setVerticalOffset(DensityUtil.dip2px(this, 8));
            mSearchPopView.setAnchorView(editText);
            mSearchPopView.setModal(false);
            mSearchPopView.setBackgroundDrawable(getResources()
                    .getDrawable(com.telririo.commonlibrary.R.drawable.search_usr_bg));

            mSearchPopView.setOnItemClickListener((parent, view, position, id) -> {
                // mSearchName is set before the text changes, so a later onSearch call with this
                // exact name sends no new search.
                mSearchName = mSearchUserAdapter.getItem(position).getName();
                editText.setText(mSearchName);
                editText.setSelection(editText.getText().toString().length());
                mSearchPopView.dismiss();
                KeyboardUtil.hideSoftInput(AddFamilyMbrActivity.this, editText);
            });
            mSearchUserAdapter = new SearchUsersListAdapter(this);
            mSearchPopView.setAdapter(mSearchUserAdapter);
            mSearchPopView.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NEEDED);
            mSearchPopView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    private void dismissSearch() {
        if (mSearchPopView != null && mSearchPopView.isShowing()) {
            mSearchPopView.dismiss();
        }
    }

    @Override
    public void onAddRelation(String connect_unique_id, String connect_user_name,
                              String relation_extra, String message) {
        // The loading view is hidden in updateData when the CommonBean reply arrives, or goes
        // through showError on failure.
        showLoading("");

        AddFamilyReqParams params = new AddFamilyReqParams();
        params.setConnect_unique_id(connect_unique_id);
        params.setConnect_user_name(connect_user_name);
        // The relation type comes from the launching intent, not from the adapter callback.
        params.setRelation_en(mRelationEn);
        params.setRelation_extra(relation_extra);
        params.setMessage(message);
        mPresenter.sendAddFamilyMbrRequest(params);

    }

    @Override
    public void onLoadMoreAction() {
        // Ignored while a page request is still pending, which stops duplicate page loads when
        // scrolling.
        if (!isLoadingData) {
            mPresenter.getRelationList(mPage);
            isLoadingData = true;
        }
    }

    @Override
    public void showError(String err, EmptyLayout.OnRetryListener listener) {
        super.showError(err, listener);
        // Clearing the flag after a failure lets the next load-more retry the same mPage.
        isLoadingData = false;
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before teardown so its window does not stay attached to a
        // destroyed activity.
        if (mSearchPopView != null && mSearchPopView.isShowing()) {
            mSearchPopView.dismiss();
        }
        super.onDestroy();
    }
}
