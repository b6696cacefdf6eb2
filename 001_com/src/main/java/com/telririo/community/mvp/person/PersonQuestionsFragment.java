/*
 * Lists one user's questions: it asks PersonPresenter for pages and passes each
 * PersonQuestionBean's rsm to handleData.
 */
package com.telririo.community.mvp.person;

import android.os.Bundle;

import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.community.adapter.PersonQuestionAdapter;
import com.telririo.community.bean.PersonQuestionBean;

public class PersonQuestionsFragment extends BasePersonFragment {

    /**
     * Stores uid in the fragment's argument bundle under the key "uid".
     */
    public static BasePersonFragment getInstance(int uid) {
        BasePersonFragment fragment = new PersonQuestionsFragment();
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getRequestData(boolean showLoading) {
        // Requests the page after mCurPage; with mCurPage at 0, page 1 is requested.
        mPresenter.getPersonQuestions(showLoading, mUid, mCurPage + 1);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return new PersonQuestionAdapter();
    }

    @Override
    public void updateData(BaseBean object) {
        // Replies of any other bean type are ignored.
        if (object instanceof PersonQuestionBean) {
            handleData(((PersonQuestionBean) object).getRsm());
        }
    }
}
