/*
 * Presenter for WgsUpgradeCheckingActivity with no methods of its own; it only passes the view and
 * ReportModel to BasePresenter.
 */
package com.telririo.report.mvp.wgsupgrade

import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.report.dagger.ReportModel

class WgsUpgradeCheckingPresenter(iView: IView<BaseBean>, model: ReportModel) :
    BasePresenter<IView<BaseBean>, ReportModel>(iView, model) {
}
