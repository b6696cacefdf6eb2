/*
 * Adds loading of the circle list to CirclePresenter. getCircleList sends page and page_size as a
 * JSON body, runs the call on the io scheduler, passes it through the view's bindLife transformer,
 * and delivers results on the main thread. A reply with rsm present hides loading and goes to
 * updateData. A reply without rsm, or any stream error, goes to showError instead.
 */
package com.telririo.circle.mvp.select

import com.google.gson.JsonObject
import com.telririo.circle.api.CircleApible
import com.telririo.circle.bean.CircleListBean
import com.telririo.circle.dagger.CircleModel
import com.telririo.circle.dagger.CirleRepositoryManager
import com.telririo.circle.mvp.item.CirclePresenter
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.mvp.view.IView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CircleSelectPresenter(iView: IView<BaseBean>, model: CircleModel) :
    CirclePresenter(iView, model) {

    fun getCircleList(isShow: Boolean, page: Int, pageSize: Int) {
        // Returns without a request if there is no view. The loading indicator appears only when
        // isShow is true.
        if (mIView == null) return
        if (isShow) {
            mIView.showLoading(null)
        }
        val json = JsonObject()
        json.addProperty("page", page)
        json.addProperty("page_size", pageSize)
        // This requires mBaseModel to be a CircleModel whose repositoryManager is a non-null
        // CirleRepositoryManager; otherwise the cast or !! throws before any request is made.
        val repositoryManager = (mBaseModel as CircleModel).repositoryManager!! as CirleRepositoryManager
        repositoryManager.getApi(CircleApible::class.java)!!
            .getCircleList(json)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CircleListBean> {
                override fun onNext(bean: CircleListBean) {
                    if (mIView == null) return
                    // A null rsm means the server returned an error. Its err text is shown, and
                    // updateData is not called.
                    if (bean.rsm == null) {
                        mIView.showError(bean.err, null)
                        return
                    }
                    mIView.hideLoading()
                    mIView.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    // Network or parsing failures show the generic load_error string rather than
                    // any server message.
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }
}
