/*
 * A bottom-sheet dialog that lists the reward payments for one item, whose id arrives through the
 * fragment arguments. initView builds the list and its load-more hook, and initData then requests
 * page 1. Each page of 10 "reward" entries is fetched off the main thread and handled on it.
 * Entries are joined with the user list in the same response to get avatars and names, and the
 * current user's entry is marked. Load-more stays on only while fewer items are shown than the
 * server's total.
 */
package com.telririo.unscramble.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.baseadapter.itemdecoration.LineItemDecoration;
import com.telririo.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.telririo.commonlibrary.dialog.BaseBtmDialogFragment;
import com.telririo.commonlibrary.manager.UserManager;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.unscramble.UnscrambleApplication;
import com.telririo.unscramble.adapter.AppreciateListAdapter;
import com.telririo.unscramble.api.UnscrambleApible;
import com.telririo.unscramble.bean.PaymentListBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 功能描述：赏金榜
 */

public class AppreciateListDialog extends BaseBtmDialogFragment {

    private SuperRecyclerView mRecyclerView;
    private TextView mTitleTv;
    protected AppreciateListAdapter mAdapter;
    /**
     * A 1-based page number. It goes up before each load-more request and back down when that
     * request fails, so it always names the last page asked for.
     */
    private int mIndex = 1;

    /**
     * The id is kept in the arguments bundle, and reqAppreciateInfo reads it from there. Instances
     * must therefore come from this factory, or getArguments() has no id.
     */
    public static AppreciateListDialog getInstance(String id) {
        AppreciateListDialog dialog = new AppreciateListDialog();
        Bundle args = new Bundle();
        args.putString("id", id);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentLayoutRes() {
        // The bottom-sheet layout comes from the common library, while the close button, title and
        // list ids come from this module's R class.
        return R.layout.layout_bottom_sheet_dialog_list;
    }

    @Override
    public void initView(View rootView) {
        mRecyclerView = rootView.findViewById(com.telririo.unscramble.R.id.recycler_view);
        mTitleTv = rootView.findViewById(com.telririo.unscramble.R.id.tv_title);
        rootView.findViewById(com.telririo.unscramble.R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        initAdapter();
    }

    @Override
    public void initData() {
        reqAppreciateInfo();
    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(getContext()));
        mAdapter = new AppreciateListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        LineItemDecoration decoration = new LineItemDecoration(getContext(), true, true);
        decoration.setLeftDis(DensityUtil.dip2px(getContext(), 62));
        mRecyclerView.addItemDecoration(decoration);
        // Load-more starts off and is turned on by handleAppreciateInfo only after a page shows
        // that more entries remain.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
        mRecyclerView.setOnLoadMoreListener(() -> {
            // The footer is created again if the view has dropped it before the next page is
            // requested.
            if (mRecyclerView.getLoadMoreFooterView() == null) {
                mRecyclerView.setLoadMoreFooterView(new LoadMoreFooterView(getContext()));
            }
            mIndex++;
            reqAppreciateInfo();
        });
    }

    private void reqAppreciateInfo() {
        // Asks for page mIndex with page size 10; this size is the same 10 that
        // handleAppreciateInfo compares the total against.
        UnscrambleApplication.getComponent().getManager()
                .getApi(UnscrambleApible.class)
                .getPaymentList(getArguments().getString("id"), "reward", mIndex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PaymentListBean bean) {
                        handleAppreciateInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more rolls the page back so the next scroll asks for the
                        // same page again. A failed first page leaves the list empty with no
                        // footer change.
                        if (mIndex > 1) {
                            mIndex--;
                            mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void handleAppreciateInfo(PaymentListBean bean) {
        // Only errno 1 is handled as success, and any other value is ignored without a change.
        if (bean.getErrno() == 1) {
            PaymentListBean.RsmBean rsmBean = bean.getRsm();
            // The method stops with no change if there are no users or the fragment is no longer
            // attached (getContext() is null).
            if (rsmBean == null || rsmBean.getUserList() == null || rsmBean.getUserList().size() <= 0 || getContext() == null) {
                return;
            }
            mTitleTv.setText(String.format(getContext().getString(com.telririo.unscramble.R.string.appreciate_persons), rsmBean.getTotalCount()));
            List<PaymentListBean.UserBean> userList = rsmBean.getUserList();
            List<PaymentListBean.ListBean> tempList = rsmBean.getList();
            PaymentListBean.ListBean myselfBean = null;
            // For each payment entry, it does a linear scan of the user list for the matching uid,
            // copies the avatar and name, and stops at the first match. An entry belonging to the
            // logged-in user is remembered, and if several entries match, the last one wins.
            // Entries with no matching user keep their original fields.
            for (PaymentListBean.ListBean listBean : tempList) {
                for (PaymentListBean.UserBean userBean : userList) {
                    if (TextUtils.equals(listBean.getUid(), userBean.getUid())) {
                        listBean.setAvatarUrl(userBean.getAvatarUrl());
                        listBean.setUserName(userBean.getUserName());
                        if (UserManager.getInstance().isLogin() && TextUtils.equals(listBean.getUid(), String.valueOf(UserManager.getInstance().getUserInfo().getUid()))) {
                            myselfBean = listBean;
                        }
                        break;
                    }
                }
            }
            if (myselfBean != null) {
                // The current user's own row gets a string resource appended to their name.
                myselfBean.setUserName(myselfBean.getUserName() + getString(com.telririo.unscramble.R.string.myself));
            }
            mAdapter.addData(tempList);
            // With a total of 25 and pages of 10, 10 and 5, the size reaches 25 after the third
            // page, so load-more turns off and THE_END shows because 25 > 10. With a total of 7,
            // the single page turns load-more off with no end footer.
            if (mAdapter.getData().size() == rsmBean.getTotalCount()) {
                if (rsmBean.getTotalCount() > 10) {
                    mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
                mRecyclerView.setLoadMoreEnabled(false);
            } else {
                mRecyclerView.setLoadMoreEnabled(true);
            }
        }
    }
}
