/*
 * Presenter that IndexThreeFragment uses for its binding step, built over a view of CommonBean
 * results. bindBarCode returns at once when no view is attached and shows the loading indicator
 * only when isNeedLoading is true.
 */
package com.telririo.user.mvp.binding;

import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.bean.BindBarCodeParams;
import com.telririo.user.dagger.UserModel;

public class IndexThreePresenter extends BasePresenter<IView<CommonBean>, UserModel> {

    public IndexThreePresenter(IView<CommonBean> rootView, UserModel model) {
        super(rootView, model);
    }

    public void bindBarCode(boolean isNeedLoading, BindBarCodeParams params) {
        if (mIView == null) {
            return;
        }
        if (isNeedLoading) {
            mIView.showLoading(null);
        }
    }
}
