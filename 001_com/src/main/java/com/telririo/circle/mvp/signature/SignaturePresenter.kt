/*
 * Sends join and signature-update requests for a circle through CircleApible and reports the
 * outcome to the view. Both methods post a JSON body with circle_id and signature. Each call runs
 * on the IO scheduler, is tied to the view's lifecycle through bindLife, and is observed on the
 * main thread. A successful response is stamped with ADD_REQUEST_CODE or SIGNATURE_REQUEST_CODE
 * before updateData, so the view can tell which request finished. An errno other than
 * BaseBean.SUCCESS, or a stream error, goes to showError instead.
 */
package com.telririo.circle.mvp.signature

import com.google.gson.JsonObject
import com.telririo.circle.api.CircleApible
import com.telririo.circle.dagger.CircleModel
import com.telririo.circle.dagger.CirleRepositoryManager
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SignaturePresenter(iView: IView<BaseBean>, model: CircleModel) :
    BasePresenter<IView<BaseBean>, CircleModel>(iView, model) {

    fun joinCircle(circleId: String, signature: String) {
        // Without an attached view nothing is sent and no loading indicator is shown.
        if (mIView == null) return
        mIView.showLoading(null)
        val jsonObject = JsonObject()
        jsonObject.addProperty("circle_id", circleId)
        jsonObject.addProperty("signature", signature)
        // The repository manager is cast to CirleRepositoryManager and asserted non-null, so a
        // missing manager or API throws before any request is made.
        val api = (mBaseModel.repositoryManager!! as CirleRepositoryManager).getApi(CircleApible::class.java)
        var observable = api!!.joinCircle(jsonObject)
        observable.subscribeOn(Schedulers.io()).compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CommonBean> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(data: CommonBean) {
                    // The view is checked again because the response arrives asynchronously, after
                    // the view may have gone.
                    if (mIView == null) return
                    if (data.errno == BaseBean.SUCCESS) {
                        mIView.hideLoading()
                        // The join request code lets SignatureActivity.updateData pick the
                        // join-success toast.
                        data.setRequestCode(ADD_REQUEST_CODE)
                        mIView.updateData(data)
                    } else {
                        mIView.showError(data.err, null)
                    }
                }

                // Every stream error is shown as the generic load_error text, and the throwable's
                // own message is not passed on.
                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }
            })
    }

    fun updateCircleSignature(circleId: String, signature: String) {
        if (mIView == null) return
        mIView.showLoading(null)
        val jsonObject = JsonObject()
        jsonObject.addProperty("circle_id", circleId)
        jsonObject.addProperty("signature", signature)
        val api = (mBaseModel.repositoryManager!! as CirleRepositoryManager).getApi(CircleApible::class.java)
        var observable = api!!.updateCircleSignatureByUid(jsonObject)
        observable.subscribeOn(Schedulers.io()).compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CommonBean> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(data: CommonBean) {
                    // As in joinCircle, the view is checked again since the response arrives later
                    // on the main thread.
                    if (mIView == null) return
                    if (data.errno == BaseBean.SUCCESS) {
                        mIView.hideLoading()
                        // The edit request code sends SignatureActivity.updateData into its else
                        // branch, which shows the edit-success toast.
                        data.setRequestCode(SIGNATURE_REQUEST_CODE)
                        mIView.updateData(data)
                    } else {
                        mIView.showError(data.err, null)
                    }
                }

                // As in joinCircle, any failure of the update is shown as the generic load_error
                // text.
                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null)
                }
            })
    }
}
