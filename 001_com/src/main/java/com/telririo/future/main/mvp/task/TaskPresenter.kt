/*
 * Runs the task screen's network requests and delivers each result to the view. Every method takes
 * an API interface from MainRepositoryManager, runs the call on the io scheduler, binds it to the
 * view's lifecycle with bindLife and observes on the main thread. Results reach the view through
 * IView.updateData with the whole response bean, and the view receives every bean type through
 * that same method. Failures go to showError, carrying either the server's err text or the generic
 * load_error string. Fetch calls count a non-null rsm as success, while check-in and step uploads
 * require rsm.result to equal 1.
 */
package com.telririo.future.main.mvp.task

import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.bean.GenomesBean
import com.telririo.commonlibrary.bean.StepLog
import com.telririo.commonlibrary.bean.UpdateStepLogsBean
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.future.main.api.TaskApible
import com.telririo.future.main.bean.TaskCheckinParams
import com.telririo.future.main.bean.TaskListBean
import com.telririo.future.main.bean.UpdateStepLogsParams
import com.telririo.future.main.dagger.MainModel
import com.telririo.future.main.dagger.MainRepositoryManager
import com.telririo.user.api.IntegralApible
import com.telririo.user.api.PersonalApible
import com.telririo.user.bean.ProductListBean
import com.telririo.user.bean.UserChanceBean

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList

/**
 * Every callback checks mIView again before using it, because responses arrive asynchronously
 * after the request was made.
 */
class TaskPresenter(iView: IView<BaseBean>, model: MainModel):BasePresenter<IView<BaseBean>, MainModel>(iView, model) {


    /**
     * Shows the loading indicator only when isLoading is true; uniqueId is passed unchanged to
     * getGenomes.
     */
    fun getGeneData(isLoading: Boolean = false, uniqueId: String) {
        if (mIView == null) return
        if (isLoading)
            mIView?.showLoading(null)
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(PersonalApible::class.java).getGenomes(uniqueId)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<GenomesBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(genomesBean: GenomesBean) {
                    if (mIView == null) return
                    mIView?.hideLoading()
                    // The elvis operator binds tighter than ==, so this test is simply rsm ==
                    // null. A response without rsm shows the server's err message.
                    if (genomesBean.rsm?:null == null){
                        mIView?.showError(genomesBean.err,null)
                        return
                    }
                    mIView?.updateData(genomesBean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    // Network or parsing failures show the generic load_error string rather than
                    // any server message.
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Always shows loading, because check-in is a user action rather than a background refresh.
     */
    fun registerCheckin(params: TaskCheckinParams){
        if (mIView == null) return
        mIView?.showLoading(null)
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(TaskApible::class.java).registerCheckin(params)
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: CommonBean) {
                    if (mIView == null) return
                    mIView?.hideLoading()
                    // Success requires result == 1. A null rsm makes the comparison false, so that
                    // case also goes to showError with err.
                    if (bean.rsm?.result == 1){
                        mIView?.updateData(bean)
                    }else{
                        mIView?.showError(bean.err,null)

                    }
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * The isLoading default of false allows silent refreshes; passing true shows the indicator
     * first.
     */
    fun getTaskList(isLoading:Boolean = false) {
        if (mIView == null) return
        if (isLoading)
            mIView?.showLoading(null)
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(TaskApible::class.java).getTaskList()
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<TaskListBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: TaskListBean) {
                    if (mIView == null) return
                    mIView?.hideLoading()
                    // Same null check as in getGeneData: the whole TaskListBean goes to the view
                    // only when rsm is present.
                    if (bean.rsm?:null == null){
                        mIView?.showError(bean.err,null)
                        return
                    }
                    mIView?.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * pointsOption is forwarded as-is. This method shows no loading indicator of its own but still
     * calls hideLoading on a response.
     */
    fun getProductList(pointsOption:String){

        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(IntegralApible::class.java).getProductList(pointsOption)
            .compose(mIView.bindLife())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ProductListBean>{
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: ProductListBean) {
                    if (mIView == null) return
                    mIView?.hideLoading()
                    // A ProductListBean without rsm is reported through its err text instead of
                    // being delivered.
                    if (bean.rsm?:null == null){
                        mIView?.showError(bean.err,null)
                        return
                    }
                    mIView?.updateData(bean)
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * The step list is wrapped in UpdateStepLogsParams as the request body. Loading is shown until
     * a response or error arrives.
     */
    fun updateStepLogs(stepList:ArrayList<StepLog>){
        if (mIView == null) return
        mIView?.showLoading(null)
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(TaskApible::class.java).updateStepLogs(
            UpdateStepLogsParams(stepList)
        )
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<UpdateStepLogsBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: UpdateStepLogsBean) {
                    if (mIView == null) return
                    mIView?.hideLoading()
                    // As with check-in, only result == 1 delivers the bean; any other value shows
                    // err.
                    if (bean.rsm?.result == 1){
                        mIView?.updateData(bean)
                    }else{
                        mIView?.showError(bean.err,null)

                    }
                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Never shows loading itself. On a response, hideLoading is called only after rsm is confirmed
     * present.
     */
    fun getUserChance(){
        if (mIView == null) return
        (mBaseModel.repositoryManager as MainRepositoryManager).getApi(IntegralApible::class.java).userChance
            .subscribeOn(Schedulers.io())
            .compose(mIView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserChanceBean>{
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(bean: UserChanceBean) {
                    if (mIView == null) return
                    // A missing rsm shows err and returns before hideLoading, so that path leaves
                    // the loading state unchanged.
                    if (bean.rsm?:null == null){
                        mIView?.showError(bean.err,null)
                        return
                    }
                    mIView?.hideLoading()
                    mIView?.updateData(bean)

                }

                override fun onError(e: Throwable) {
                    if (mIView == null) return
                    // Errors use the same generic load_error message as the other calls.
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {
                }

            })
    }

}
