/*
 * Presenter for the discussion screens. Each public method sends one request through DiscussApi or
 * StoryApible, which it gets from the model's repository manager. The request runs on the io
 * scheduler, is bound to the view's lifecycle, and its result reaches the view on the main thread
 * through updateData, showError and the loading calls. Some results carry a request code so that a
 * view with a single updateData can tell them apart. initCaptcha stores a ticket and a random
 * string, and publishQuestion, saveAnswer and saveEvent later copy that pair into their params, so
 * the captcha step has to finish before those submits.
 */
package com.telririo.community.mvp.discuss;

import android.app.Activity;
import android.text.TextUtils;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ReportResultBean;
import com.telririo.commonlibrary.mvp.comment.bean.SaveAnswerParams;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.community.api.DiscussApi;
import com.telririo.community.api.StoryApible;
import com.telririo.community.bean.AttachVaildBean;
import com.telririo.community.bean.EventListBean;
import com.telririo.community.bean.MenuExploreBean;
import com.telririo.community.bean.SaveStoryParams;
import com.telririo.community.bean.StartDiscussParams;
import com.telririo.community.dagger.CommunityModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DiscussPresenter extends BasePresenter<IView<BaseBean>, CommunityModel> {
    /**
     * Last ticket from the captcha callback, paired with mTCaptchaRandStr. It is null until
     * initCaptcha's callback has run, and nothing here clears it, so later submits reuse the last
     * pair.
     */
    private String mTCaptchaTicket;
    private String mTCaptchaRandStr;

    /**
     * Request codes set on a result's rsm so the view's one updateData can tell which call
     * produced it. CAPTCHA_CODE marks a passed captcha, SEACH_EVENT_CODE marks likeEvent results
     * and PROVINCE_EVENT_CODE marks getEventListByProvince results.
     */
    public static final int CAPTCHA_CODE = 1219;
    public static final int SEACH_EVENT_CODE = 1225;
    public static final int PROVINCE_EVENT_CODE = 1230;

    public DiscussPresenter(IView<BaseBean> iView, CommunityModel communityModel) {
        super(iView, communityModel);
    }

    /**
     * 初始化验证码控件
     */
    public void initCaptcha(Activity activity) {
        // When ViewUtil's callback delivers a ticket and a random string, both are stored. The
        // view is then signalled with an otherwise empty CommonBean whose rsm holds only
        // CAPTCHA_CODE, and it uses that as its cue to submit.
        ViewUtil.showCaptcha((BaseActivity) activity, (ticket, randStr) -> {
            mTCaptchaTicket = ticket;
            mTCaptchaRandStr = randStr;
            LogUtil.i(ticket);
            CommonBean baseBean = new CommonBean();
            CommonBean.RsmBean rsmBean = new CommonBean.RsmBean();
            rsmBean.setRequestCode(CAPTCHA_CODE);
            baseBean.setRsm(rsmBean);
            // The view may be gone by the time the captcha closes, so it is checked before it is
            // used.
            if (mIView != null) {
                mIView.updateData(baseBean);
            }
        });
    }

    /**
     * 获取探索菜单
     *
     * @param showLoading 是否显示loading条
     */
    public void getMenuTab(boolean showLoading) {
        // With showLoading false no spinner is started, but hideLoading is still called on
        // success.
        if (showLoading)
            mIView.showLoading("");
        // The work runs on the io scheduler and is observed on the main thread, so every view call
        // below happens on the UI thread. bindLife ties the stream to the view's lifecycle.
        mBaseModel.getRepositoryManager()
                .getApi(DiscussApi.class)
                .getMenuExplore()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MenuExploreBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter through addDispose.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(MenuExploreBean bean) {
                        // A response without rsm counts as a failure and its err text is shown.
                        // hideLoading is called only on the success path.
                        if (bean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the generic load_error string, not the
                        // exception message.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除附件
     *
     * @param attachId 附件id
     */
    public void removeAttach(String attachId) {
        // Deletes the attachment on the server. Both the response and any error are ignored, so
        // the view gets no callback from this call.
        mBaseModel.getRepositoryManager()
                .getApi(DiscussApi.class)
                .removeAttach(attachId)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommonBean baseBean) {

                    }
                });
    }

    /**
     * 发布问题
     *
     * @param params params
     */
    public void publishQuestion(StartDiscussParams params) {
        mIView.showLoading("");
        // Copies the captcha pair stored by initCaptcha. If this runs before the captcha callback,
        // both values are null.
        params.setValidateTicket(mTCaptchaTicket);
        params.setValidateRandStr(mTCaptchaRandStr);
        mBaseModel.getRepositoryManager()
                .getApi(DiscussApi.class)
                .publishQuestion(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommonBean baseBean) {
                        // Success needs both a rsm and a result of 1. Anything else, including a
                        // missing rsm, shows the server's err text.
                        if (baseBean.getRsm() != null && baseBean.getRsm().getResult() == 1) {
                            mIView.hideLoading();
                            mIView.updateData(baseBean);
                        } else {
                            mIView.showError(baseBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检测附件是否有效
     *
     * @param attachId attachId
     */
    public void attachIsVaild(String attachId) {
        // A null or empty id returns before showLoading, so no spinner is left open.
        if (TextUtils.isEmpty(attachId)) {
            return;
        }
        mIView.showLoading("");
        // The id is checked together with the fixed type string "question".
        mBaseModel.getRepositoryManager()
                .getApi(DiscussApi.class)
                .attachIsVaild(attachId, "question")
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AttachVaildBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(AttachVaildBean result) {
                        // Every response goes to the view as it is, without checking rsm or err.
                        mIView.hideLoading();
                        mIView.updateData(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure becomes an AttachVaildBean that carries only the load_error
                        // text. The view therefore gets updateData on both paths, and hideLoading
                        // is called on both.
                        AttachVaildBean attachVaildBean = new AttachVaildBean();
                        attachVaildBean.setErr(BaseApplication.getInstance().getString(R.string.load_error));
                        mIView.hideLoading();
                        mIView.updateData(attachVaildBean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 回复问题
     *
     * @param params 参数
     */
    public void saveAnswer(SaveAnswerParams params) {
        mIView.showLoading("");
        // Like publishQuestion, this attaches the stored captcha pair, so initCaptcha's callback
        // must have run first. ReplyDiscussActivity calls this from its updateData when it sees
        // CAPTCHA_CODE.
        params.setValidateTicket(mTCaptchaTicket);
        params.setValidateRandStr(mTCaptchaRandStr);
        mBaseModel.getRepositoryManager()
                .getApi(DiscussApi.class)
                .saveAnswer(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommonBean baseBean) {
                        // Same success rule as publishQuestion: a rsm must be present and its
                        // result must be 1.
                        if (baseBean.getRsm() != null && baseBean.getRsm().getResult() == 1) {
                            mIView.hideLoading();
                            mIView.updateData(baseBean);
                        } else {
                            mIView.showError(baseBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void appendGeneData(String reportNo) {
        // Returns early when the view is detached, because bindLife is read from the view below.
        if (mIView == null) {
            return;
        }

        mBaseModel.getRepositoryManager()
                .getApi(DiscussApi.class)
                .appendGeneData(reportNo)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReportResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ReportResultBean result) {
                        // The view can be detached between subscribing and delivery, so each
                        // callback checks it again.
                        if (mIView == null) {
                            return;
                        }
                        // Either a rsm or an errno of -2 sends the bean to updateData, which
                        // leaves that errno for the view to handle. Any other response shows err.
                        // No loading spinner is shown or hidden by this call.
                        if (result.getRsm() != null || result.getErrno() == -2)
                            mIView.updateData(result);
                        else {
                            mIView.showError(result.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads an event list and tags it with PROVINCE_EVENT_CODE. This call neither shows loading
     * nor reports failures, and a response that is not a success is dropped.
     */
    public void getEventListByProvince() {
        mBaseModel.getRepositoryManager()
                .getApi(StoryApible.class)
                .getEventListByProvince(1, 10, "random")
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EventListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EventListBean result) {
                        if (mIView == null) {
                            return;
                        }
                        // Both a rsm and an errno equal to BaseBean.SUCCESS are required. The
                        // request code is set on rsm before the view sees it.
                        if (result.getRsm() != null && result.getErrno() == BaseBean.SUCCESS) {
                            result.getRsm().setRequestCode(PROVINCE_EVENT_CODE);
                            mIView.updateData(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns early without a view, since bindLife is read from it.
     */
    public void likeEvent(String eventId) {
        if (mIView == null) {
            return;
        }
        mBaseModel.getRepositoryManager()
                .getApi(StoryApible.class)
                .likeEvent(eventId)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EventListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EventListBean result) {
                        if (mIView == null) {
                            return;
                        }
                        // The like response is an EventListBean tagged with SEACH_EVENT_CODE, so
                        // the view can tell it apart from the province list.
                        if (result.getRsm() != null && result.getErrno() == BaseBean.SUCCESS) {
                            result.getRsm().setRequestCode(SEACH_EVENT_CODE);
                            mIView.updateData(result);
                        } else {
                            mIView.showError(result.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void saveEvent(SaveStoryParams saveStoryParams) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        // Copies the stored captcha pair, just as publishQuestion and saveAnswer do.
        saveStoryParams.setValidateTicket(mTCaptchaTicket);
        saveStoryParams.setValidateRandStr(mTCaptchaRandStr);
        mBaseModel.getRepositoryManager()
                .getApi(StoryApible.class)
                .saveEvent(saveStoryParams)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean result) {
                        if (mIView == null) {
                            return;
                        }
                        // Success here is judged by errno equal to BaseBean.SUCCESS, not by rsm's
                        // result as in publishQuestion and saveAnswer.
                        if (result.getRsm() != null && result.getErrno() == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(result);
                        } else {
                            mIView.showError(result.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
