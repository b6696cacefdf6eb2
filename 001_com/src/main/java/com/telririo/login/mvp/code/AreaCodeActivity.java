/*
 * Lets the user pick a phone country code from a list loaded from the login API, then hands the
 * choice back to the screen that started it. initView builds the list and its click handler, and
 * initData calls getRequestData. The network result fills the adapter. Tapping a row sets
 * RESULT_OK with the country code and calling code as extras, then closes the screen.
 */
package com.telririo.login.mvp.code;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.bean.CodeListBean;
import com.telririo.login.LoginApplication;
import com.telririo.login.R;
import com.telririo.login.adapter.AreaCodeAdapter;
import com.telririo.login.api.LoginApible;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 用户手机国家号码
 */

public class AreaCodeActivity extends BaseActivity {
    private AreaCodeAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_area_code;
    }

    @Override
    protected void initView() {
        // The back icon closes the screen without setting a result, so the caller gets the default
        // cancelled result and keeps its current selection.
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        //初始化RecyclerView相关
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(this));
        mAdapter = new AreaCodeAdapter();
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View itemView) {
                // The position comes from the adapter, so the bean is the tapped row of the list
                // that getRequestData filled.
                CodeListBean.AreaBean areaBean = mAdapter.getData(position);

                Intent intent = new Intent();
                // The extra keys areaCode and callingCode must match the keys the calling activity
                // reads in its onActivityResult.
                intent.putExtra("areaCode", areaBean.getCountryCode());
                intent.putExtra("callingCode", areaBean.getCallingCode());
                // The outer class is named because this runs inside the anonymous listener. The
                // result must be set before finish so that it reaches the caller.
                AreaCodeActivity.this.setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemChildClick(int position, View itemView, int viewType) {

            }

            @Override
            public boolean onItemLongClick(int position, View itemView) {
                return false;
            }

            @Override
            public boolean onItemChildLongClick(int position, View itemView, int viewType) {
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        getRequestData();
    }

    @Override
    public void updateData(Object object) {

    }

    /**
     * 获取国家码
     */
    public void getRequestData() {
        // The loading indicator is hidden in onNext. A failed request goes to onError, which only
        // shows the load error.
        showLoading("");
        // The request runs on the IO scheduler and delivers on the main thread, because onNext
        // touches the adapter and the views.
        LoginApplication.getComponent().getMainStoreManager().getApi(LoginApible.class)
                .getSupportedUserMobileCountryCodes()
                .compose(this.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CodeListBean bean) {
                        hideLoading();
                        List<CodeListBean.AreaBean> areaBeanList = bean.getRsm();
                        // A null or empty list counts as a failure: it shows the same load error
                        // as a request error and adds nothing to the list.
                        if (areaBeanList != null && areaBeanList.size() > 0) {
                            mAdapter.addData(areaBeanList);
                        } else {
                            showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return false;
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return false;
    }

}
