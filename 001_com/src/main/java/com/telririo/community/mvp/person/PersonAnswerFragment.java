/*
 * Shows a user's answers page by page. The factory stores the uid, each request asks the presenter
 * for page mCurPage + 1, and PersonAnswerBean responses pass their rsm list to handleData, which
 * fills PersonAnswerAdapter; other bean types are ignored.
 */
package com.telririo.community.mvp.person;

import android.os.Bundle;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.community.adapter.PersonAnswerAdapter;
import com.telririo.community.bean.PersonAnswerBean;

/**
 * 个人中心-回答
 */
public class PersonAnswerFragment extends BasePersonFragment {

    public static BasePersonFragment getInstance(int uid) {
        BasePersonFragment fragment = new PersonAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void getRequestData(boolean showLoading) {
        mPresenter.getPersonAnswers(showLoading, mUid, mCurPage + 1);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return new PersonAnswerAdapter();
    }

    @Override
    public void updateData(BaseBean bean) {
        if (bean instanceof PersonAnswerBean) {
            handleData(((PersonAnswerBean) bean).getRsm());
        }
    }
}
