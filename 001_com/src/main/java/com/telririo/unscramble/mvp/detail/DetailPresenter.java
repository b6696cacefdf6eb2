/*
 * Handles the network actions of an item detail screen: loading details, two kinds of
 * authorization, reporting, voting, fetching a share image, checking a payment order, sending a
 * removal letter and buying with points. Each public method builds its request parameters and
 * starts an RxJava call on an IO thread. The call goes through an API interface taken from the
 * model's repository manager or from an application component, and the parsed bean comes back on
 * the Android main thread. Every outcome reaches the one view through showLoading, hideLoading,
 * showError or updateData. The view tells results apart by bean type and, for CommonBean replies,
 * by the request code stamped on the rsm.
 */
package com.telririo.unscramble.mvp.detail;

import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.api.ThirdPayApible;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CheckOrderBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.unscramble.UnscrambleApplication;
import com.telririo.unscramble.api.UnscrambleApible;
import com.telririo.unscramble.bean.AuthorizeBean;
import com.telririo.unscramble.bean.UnscrambleDetailBean;
import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.dagger.UnscrambleRepositoryManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

/**
 * The view accepts any BaseBean, so every reply type shares the single updateData entry point. The
 * model supplies the repository manager used by most calls.
 */
public class DetailPresenter extends BasePresenter<IView<BaseBean>, UnscrambleModel> {


    /**
     * Request codes stamped on a CommonBean's rsm before updateData. They let the view tell a
     * report reply (1), a removal letter reply (2), an upvote (3) and a downvote (4) apart.
     * buyByIntegral stamps none.
     */
    public static final int CODE_REPORT = 1;
    public static final int CODE_REMOVE = 2;
    public static final int CODE_UPVOTE = 3;
    public static final int CODE_DOWNVOTE = 4;

    public DetailPresenter(IView<BaseBean> iView, UnscrambleModel baseModel) {
        super(iView, baseModel);
    }

    /**
     * 获取详情
     */
    public void getDetails(String crowdsourcingId, String weChat, String openId, String unionId) {
        // Returns before any request when no view is attached, so nothing is fetched that could
        // not be shown.
        if (mIView == null) {
            return;
        }

        UnscrambleRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();

        UnscrambleApible api = repositoryManager.getApi(UnscrambleApible.class);

        // The call runs on an IO thread, is bound to the view's lifecycle through bindLife, and
        // switches to the main thread before the observer touches the view. Unlike the other
        // requests here, this one shows no loading indicator.
        api.getDetails(crowdsourcingId, weChat, openId, unionId)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnscrambleDetailBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull UnscrambleDetailBean bean) {
                        // Rechecked here because the reply arrives some time after the request,
                        // when the view may already have been cleared.
                        if (mIView == null) {
                            return;
                        }
                        // Only a reply with no rsm and errno -1 counts as failure. A missing rsm
                        // with any other errno still goes to updateData. Example: rsm null with
                        // errno 0 reaches updateData, so the view must cope with an empty rsm.
                        if (bean.getRsm() == null && bean.getErrno() == -1) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (mIView == null) {
                            return;
                        }
                        // Transport or parse failures show the shared load_error string from the
                        // common library's resources instead of any server message.
                        mIView.showError(BaseApplication.getInstance().getString(
                                R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getAuthorizeOriginal(String crowdsourcingId) {
        if (mIView == null) {
            return;
        }
        // The id is sent in a JSON body under crowdsourcing_id.
        JsonObject params = new JsonObject();
        params.addProperty("crowdsourcing_id", crowdsourcingId);

        mIView.showLoading("");
        // This call goes through the application's time-out component rather than the model's
        // repository manager. It is not composed with bindLife, so its reply is not tied to the
        // view's lifecycle.
        UnscrambleApplication.getTimeOutComponent().getManager()
                .getApi(UnscrambleApible.class).authorizeOriginal(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AuthorizeBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull AuthorizeBean bean) {
                if (mIView == null) {
                    return;
                }
                mIView.hideLoading();
                // The AuthorizeBean is passed on without checking rsm or errno, leaving the view
                // to judge the result.
                mIView.updateData(bean);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                if (mIView == null) {
                    return;
                }
                mIView.showError(BaseApplication.getInstance().getString(
                        R.string.load_error), null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void weappAuthorize(String crowdsourcingId) {
        if (mIView == null) {
            return;
        }
        JsonObject params = new JsonObject();
        // The argument is sent under weapp_id rather than crowdsourcing_id, and it goes to a
        // different API method, weappAuthorize.
        params.addProperty("weapp_id", crowdsourcingId);

        mIView.showLoading("");
        UnscrambleApplication.getTimeOutComponent().getManager()
                .getApi(UnscrambleApible.class).weappAuthorize(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AuthorizeBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull AuthorizeBean bean) {
                if (mIView == null) {
                    return;
                }
                mIView.hideLoading();
                // Marking the bean professional before updateData is what separates this result
                // from getAuthorizeOriginal's. That method delivers the same bean type with the
                // flag as parsed.
                bean.setProfessional(true);
                mIView.updateData(bean);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                if (mIView == null) {
                    return;
                }
                mIView.showError(BaseApplication.getInstance().getString(
                        R.string.load_error), null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void report(String crowdsourcingId, String title, String text) {
        if (mIView == null) {
            return;
        }

        JsonObject params = new JsonObject();
        // The id travels as "appid" and the item's title as "appname"; a reply with an rsm is
        // tagged CODE_REPORT.
        params.addProperty("appid", crowdsourcingId);
        params.addProperty("appname", title);
        params.addProperty("text", text);

        // The loading indicator goes up before the request starts and is hidden on the success
        // branch.
        mIView.showLoading("");

        UnscrambleRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();

        UnscrambleApible api = repositoryManager.getApi(UnscrambleApible.class);

        api.report(params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CommonBean bean) {
                        if (mIView == null) {
                            return;
                        }

                        // A reply without rsm is treated as a refusal, and its err text is shown.
                        // Otherwise the rsm is stamped CODE_REPORT so the view's single updateData
                        // can route it.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            bean.getRsm().setRequestCode(CODE_REPORT);
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (mIView == null) {
                            return;
                        }
                        mIView.showError(BaseApplication.getInstance().getString(
                                R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void vote(String crowdsourcingId, boolean isUpVote) {
        if (mIView == null) {
            return;
        }

        JsonObject params = new JsonObject();
        params.addProperty("crowdsourcing_id", crowdsourcingId);
        // Example: isUpVote false sends status "downvote". On success the rsm is then tagged
        // CODE_DOWNVOTE (4).
        params.addProperty("status", isUpVote ? "upvote" : "downvote");

        mIView.showLoading("");

        UnscrambleRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();

        UnscrambleApible api = repositoryManager.getApi(UnscrambleApible.class);

        api.vote(params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CommonBean bean) {
                        if (mIView == null) {
                            return;
                        }

                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            // The anonymous observer reads the same effectively final isUpVote
                            // parameter that chose the status. The tag therefore matches the vote
                            // that was sent, and true gives CODE_UPVOTE (3).
                            bean.getRsm().setRequestCode(isUpVote ? CODE_UPVOTE : CODE_DOWNVOTE);
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        if (mIView == null) {
                            return;
                        }
                        mIView.showError(BaseApplication.getInstance().getString(
                                R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getImgUrl(String crowdsourcingId) {
        if (mIView == null) {
            return;
        }

        JsonObject params = new JsonObject();
        params.addProperty("crowdsourcing_id", crowdsourcingId);

        mIView.showLoading("");

        UnscrambleRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();

        UnscrambleApible api = repositoryManager.getApi(UnscrambleApible.class);

        api.getImgUrl(params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareResultBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ShareResultBean bean) {
                        if (mIView == null) {
                            return;
                        }
                        // Success passes the ShareResultBean on unchecked, so the view inspects
                        // errno and err itself.
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();

                        // A failure becomes a ShareResultBean with errno -1 and the load_error
                        // text, sent through updateData rather than showError. The view's share
                        // handling thus receives success and failure in one shape.
                        ShareResultBean bean = new ShareResultBean();
                        bean.errno = -1;
                        bean.err = BaseApplication.getInstance().getString(
                                R.string.load_error);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Checks a payment order through ThirdPayApible, taken from the same repository manager as the
     * other calls. The params object is sent as given.
     */
    public void checkOrder(CheckOrderBean.CheckOrderParams params) {
        if (mIView == null) {
            return;
        }

        mIView.showLoading("");

        UnscrambleRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();

        ThirdPayApible api = repositoryManager.getApi(ThirdPayApible.class);

        api.checkOrder(params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckOrderBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Hands the subscription to the presenter's addDispose in addition to the
                        // lifecycle binding. askForDelete does the same; the other methods leave
                        // onSubscribe empty.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull CheckOrderBean bean) {
                        if (mIView == null) {
                            return;
                        }

                        // An empty rsm means the order check was refused, and its err message is
                        // shown. Otherwise the whole CheckOrderBean goes to updateData untagged.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        // This error path hides the loading indicator and logs through LogUtil
                        // before showing load_error. Most of the other error paths here only print
                        // the stack trace.
                        mIView.hideLoading();
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        mIView.showError(BaseApplication.getInstance().getString(
                                R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends a letter with productId as recipient and content as message. A successful reply is
     * tagged CODE_REMOVE, so the view reads it as a removal request.
     */
    public void askForDelete(String productId, String content) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        JsonObject params = new JsonObject();
        params.addProperty("recipient", productId);
        params.addProperty("message", content);

        UnscrambleRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();

        UnscrambleApible api = repositoryManager.getApi(UnscrambleApible.class);

        api.sendLetter(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered through addDispose just as in checkOrder.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull CommonBean bean) {
                        if (mIView == null) {
                            return;
                        }

                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.hideLoading();
                            // The REMOVE tag is set only after the rsm has been confirmed present,
                            // since a null rsm goes to the error branch above.
                            bean.getRsm().setRequestCode(CODE_REMOVE);
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        if (e != null) {
                            LogUtil.e(e);
                        }
                        mIView.showError(BaseApplication.getInstance().getString(
                                R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void buyByIntegral(int id) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");

        // Parameters travel as a map instead of a JsonObject: the int id is boxed under
        // crowdsourcing_id and payment_act is fixed to "buy". Example: id 42 gives
        // {crowdsourcing_id=42, payment_act=buy}.
        Map<String, Object> params = new ArrayMap();
        params.put("crowdsourcing_id", id);
        params.put("payment_act", "buy");

        // Uses the application's regular component rather than the time-out one. Here bindLife is
        // composed before subscribeOn, but subscribeOn still moves the subscription onto the IO
        // thread wherever it sits in the chain.
        UnscrambleApplication.getComponent().getManager().getApi(UnscrambleApible.class).buyByIntegral(params)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull CommonBean bean) {
                if (mIView == null) {
                    return;
                }

                // Success is judged by errno equal to BaseBean.SUCCESS rather than by rsm as in
                // the other CommonBean calls, and no request code is stamped on the reply. Any
                // other errno shows the server's err text.
                if (bean.errno == BaseBean.SUCCESS) {
                    mIView.hideLoading();
                    mIView.updateData(bean);
                } else {
                    mIView.showError(bean.getErr(), null);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mIView == null) {
                    return;
                }

                // Failures show load_error without first hiding the loading indicator or logging
                // the throwable.
                mIView.showError(BaseApplication.getInstance().getString(
                        R.string.load_error), null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
