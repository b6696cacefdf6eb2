/*
 * Runs the phone-number change flow against PhoneApible. A captcha comes first and gates the SMS
 * code request, then the entered code is checked, then the new number is submitted; a separate
 * call loads the supported country codes. Each request shows loading, runs on the io scheduler, is
 * bound to the view's lifecycle through bindLife and is observed on the main thread. On success
 * the response is tagged with a request code before updateData, so the view's single callback can
 * tell the results apart. The captcha ticket and random string are kept in fields and sent again
 * by modifyMobileProcess, so the captcha step must run first on the same presenter.
 */
package com.telririo.user.mvp.edit

import android.app.Activity
import com.telririo.commonlibrary.BaseActivity
import com.telririo.commonlibrary.BaseApplication
import com.telririo.commonlibrary.R
import com.telririo.commonlibrary.basebean.BaseBean
import com.telririo.commonlibrary.bean.CodeListBean
import com.telririo.commonlibrary.bean.CommonBean
import com.telririo.commonlibrary.bean.GetCodeParams
import com.telririo.commonlibrary.config.SecurityConfig
import com.telririo.commonlibrary.mvp.presenter.BasePresenter
import com.telririo.commonlibrary.mvp.view.IView
import com.telririo.commonlibrary.utils.ViewUtil
import com.telririo.user.api.PhoneApible
import com.telririo.user.dagger.UserModel
import com.telririo.user.dagger.UserRepositoryManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Distinct request codes, one for each CommonBean response, set through setRequestCode just before
 * updateData so the view can route each result.
 */
const val GET_VERIFY_CODE = 10001
const val MOBILE_VALID = 10002
const val MOBILE_PROCESS = 10003

class ChangePhonePresenter(
    iView: IView<BaseBean>,
    model: UserModel
) :
    BasePresenter<IView<BaseBean>, UserModel>(iView, model) {

    /**
     * Set only in the captcha callback of getSmsVerifyCode and read back by modifyMobileProcess;
     * until a captcha completes they keep their initial values.
     */
    private var validateTicket = ""
    private var validateRandStr = ""

    /**
     * 获取验证码
     */
    fun getSmsVerifyCode(
        context: Activity,
        number: String,
        countryCode: String
    ) {
        // The cast throws ClassCastException for any Activity that is not a BaseActivity; the SMS
        // request is sent only when the captcha callback delivers a ticket and randStr.
        ViewUtil.showCaptcha(context as BaseActivity<*, *>) { ticket: String, randStr: String ->
            validateTicket = ticket
            validateRandStr = randStr
            val getCodeParams = GetCodeParams()
            getCodeParams.country_code = countryCode
            getCodeParams.mobile_number = number
            getCodeParams.validateTicket = ticket
            getCodeParams.validateRandStr = randStr
            // SecurityConfig.getBlackBox is also the source of device_token in
            // modifyMobileProcess.
            getCodeParams.blackBox = SecurityConfig.getBlackBox()
            getValidateCode(getCodeParams)
        }
    }

    private fun getValidateCode(params: GetCodeParams) {
        // Returns without sending anything once the view is gone.
        val iView = mIView?: return
        // Results arrive on the main thread, so the callbacks below can touch the view directly;
        // onSubscribe stays empty because disposal is left to bindLife.
        iView.showLoading("")
        (mBaseModel.getRepositoryManager() as UserRepositoryManager).getApi(PhoneApible::class.java)
            .getSmsVerifyCodeCaptcha(params)
            .subscribeOn(Schedulers.io())
            .compose<CommonBean>(iView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: CommonBean) {
                    // This call judges success by rsm.result == 1, not by errno like the others; a
                    // null rsm counts as failure and shows t.err.
                    if (t.rsm != null && t.rsm?.result == 1) {
                        t.setRequestCode(GET_VERIFY_CODE)
                        mIView?.hideLoading()
                        mIView?.updateData(t)
                    } else {
                        mIView?.showError(t.err,null)
                    }
                }

                override fun onError(e: Throwable) {
                    // Transport or parsing failures show the generic load_error text, not a server
                    // message.
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * 验证验证码是否正确
     */
    fun modifyMobileValid(mobileCode: String) {
        val iView = mIView?: return
        iView.showLoading("")
        // Only the code is sent; no number or country goes with it.
        val map = mapOf(
            "mobile_code" to mobileCode
        )
        (mBaseModel.getRepositoryManager() as UserRepositoryManager).getApi(PhoneApible::class.java)
            .modifyMobileValid(map)
            .subscribeOn(Schedulers.io())
            .compose<CommonBean>(iView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: CommonBean) {
                    // Success here means errno equals BaseBean.SUCCESS; any other value shows the
                    // server's err text.
                    if (t.errno == BaseBean.SUCCESS) {
                        t.setRequestCode(MOBILE_VALID)
                        mIView?.hideLoading()
                        mIView?.updateData(t)
                    } else {
                        mIView?.showError(t.err,null)
                    }
                }

                override fun onError(e: Throwable) {
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * 修改手机号码
     */
    fun modifyMobileProcess(mobileCode: String, countryCode: String, mobileNumber: String) {
        val iView = mIView?: return
        iView.showLoading("")
        // Keys are the request field names; validate_ticket and validate_randstr come from the
        // fields set by the last captcha.
        val map = mapOf(
            "mobile_code" to mobileCode,
            "country_code" to countryCode,
            "mobile_number" to mobileNumber,
            "validate_ticket" to validateTicket,
            "validate_randstr" to validateRandStr,
            "device_token" to SecurityConfig.getBlackBox()
        )
        (mBaseModel.getRepositoryManager() as UserRepositoryManager).getApi(PhoneApible::class.java)
            .modifyMobileProcess(map)
            .subscribeOn(Schedulers.io())
            .compose<CommonBean>(iView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CommonBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: CommonBean) {
                    if (t.errno == BaseBean.SUCCESS) {
                        t.setRequestCode(MOBILE_PROCESS)
                        mIView?.hideLoading()
                        mIView?.updateData(t)
                    } else {
                        mIView?.showError(t.err,null)
                    }
                }

                override fun onError(e: Throwable) {
                    mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * isShow true shows loading and errors to the user; false fetches quietly and leaves the
     * screen unchanged on failure.
     */
    fun getMobileCountryCodes(isShow: Boolean) {
        val iView = mIView?: return
        if (isShow) {
            iView.showLoading("")
        }
        (mBaseModel.getRepositoryManager() as UserRepositoryManager).getApi(PhoneApible::class.java)
            .getSupportedUserMobileCountryCodes()
            .subscribeOn(Schedulers.io())
            .compose<CodeListBean>(iView.bindLife())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CodeListBean> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: CodeListBean) {
                    // A null or empty list is treated as failure, so updateData only ever receives
                    // a non-empty list.
                    if (!t.rsm.isNullOrEmpty()) {
                        mIView?.hideLoading()
                        mIView.updateData(t)
                    } else {
                        if (isShow) {
                            mIView?.showError(t.err,null)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Network errors are shown only when isShow is true, the same as failed
                    // responses.
                    if (isShow) {
                        mIView?.showError(BaseApplication.getInstance().getString(R.string.load_error),null)
                    }
                }

                override fun onComplete() {

                }

            })
    }
}
