/*
 * Loads and changes private-letter data for one screen: the letter list, a dialog's detail,
 * sending, deleting, user search, tab counters, a user's profile, abuse reports, and the user's
 * mute and block settings. Each public method builds a LetterApible request from the model's
 * repository manager, runs it on the io scheduler, and observes it on the Android main thread.
 * Results then go to the single view through updateData, and failures go through showError. Every
 * response type reaches the same updateData(BaseBean), so the view must tell results apart by
 * their class, and for CommonBean also by the identity ID set here.
 */
package com.telririo.user.mvp.letter;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.PersonCenterBean;
import com.telririo.commonlibrary.bean.SearchUserBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.user.api.LetterApible;
import com.telririo.user.bean.ForbiddenSettingBean;
import com.telririo.user.bean.LetterDetailBean;
import com.telririo.user.bean.LetterListBean;
import com.telririo.user.bean.NoticeTabCounterBean;
import com.telririo.user.bean.SendLetterBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The view is typed as IView<BaseBean>, which lets one updateData callback take every bean type
 * these requests return.
 */
public class LetterPresenter extends BasePresenter<IView<BaseBean>, UserModel> {

    public LetterPresenter(IView<BaseBean> baseIView, UserModel model) {
        super(baseIView, model);
    }

    /**
     * Fetches one page of letters; isLoading controls only whether the loading indicator is shown,
     * and page and pageSize are passed to the API unchanged.
     */
    public void getLetters(boolean isLoading, int page, int pageSize) {
        // Returns before building the request when no view is attached, because bindLife and every
        // callback below need the view.
        if (mIView == null) {
            return;
        }
        // Passing false suits a silent refresh, where the view keeps its current content until the
        // data arrives.
        if (isLoading) {
            mIView.showLoading("");
        }
        // The request is composed with the view's bindLife before subscribeOn and observeOn, so
        // the rest of the chain runs on io and then switches to the main thread.
        mBaseModel.getRepositoryManager().getApi(LetterApible.class).getLetters(page, pageSize)
                .compose(mIView.<LetterListBean>bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LetterListBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull LetterListBean letterListBeans) {
                        // The view is checked again here because the response arrives
                        // asynchronously and the view may be gone by then.
                        if (mIView == null) {
                            return;
                        } else if (letterListBeans.getRsm() == null) {
                            mIView.showError(letterListBeans.getErr(), null);
                            return;
                        }
                        // hideLoading is called only on success; on this method's error paths it
                        // is not called before showError.
                        mIView.hideLoading();
                        mIView.updateData(letterListBeans);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mIView != null) {
                            // Transport or parse failures show a generic localized load_error
                            // string rather than the exception text.
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes one dialog; the view must be attached on entry, since showLoading is called on it
     * without a null check.
     */
    public void deleteLetter(int messageId) {
        mIView.showLoading("");
        JsonObject object = new JsonObject();
        // The id is sent in a JSON body under the key dialog_id, even though the parameter is
        // named messageId.
        object.addProperty("dialog_id", messageId);
        mBaseModel.getRepositoryManager().getApi(LetterApible.class).deleteLetterById(object)
                .compose(mIView.<CommonBean>bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CommonBean commonBean) {
                        // Success requires both a payload and a result of exactly 1; any other
                        // result, or a null rsm, shows the server's err text.
                        if (commonBean.getRsm() != null && commonBean.getRsm().getResult() == 1) {
                            mIView.hideLoading();
                            mIView.updateData(commonBean);
                        } else {
                            mIView.showError(commonBean.getErr(), null);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one dialog's messages by id; the view must be attached on entry, and the response is
     * handled like getLetters.
     */
    public void getLetterDetail(int dialog_id) {
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(LetterApible.class).getLetterDetail(dialog_id)
                .compose(mIView.<LetterDetailBean>bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LetterDetailBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull LetterDetailBean letterDetailBean) {
                        // Guards against the view having detached while the request was in flight.
                        if (mIView == null) {
                            return;
                        } else if (letterDetailBean.getRsm() == null) {
                            mIView.showError(letterDetailBean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(letterDetailBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a message to the named recipient; the body carries recipient and message as JSON
     * strings.
     */
    public void sendLetter(String recipient, String message) {
        mIView.showLoading("");
        JsonObject object = new JsonObject();
        object.addProperty("recipient", recipient);
        object.addProperty("message", message);
        mBaseModel.getRepositoryManager().getApi(LetterApible.class).sendDetail(object)
                .compose(mIView.<SendLetterBean>bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendLetterBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Unlike the list, delete and detail requests, this subscription is
                        // registered with the presenter through addDispose.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull SendLetterBean commonBean) {
                        // Every response is passed straight to the view with no rsm or result
                        // check, so the view must read the SendLetterBean itself to detect a
                        // rejected send.
                        mIView.hideLoading();
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Searches users page by page; isLoading works as in getLetters, and the view must be attached
     * on entry.
     */
    public void searchUser(boolean isLoading, String search, int page, int pageSize) {
        if (isLoading) {
            mIView.showLoading("");
        }
        // The literal users is passed as the first argument of searchUser, ahead of the search
        // text and paging values.
        mBaseModel.getRepositoryManager().getApi(LetterApible.class)
                .searchUser("users", search, page, pageSize)
                .compose(mIView.<SearchUserBean>bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchUserBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull SearchUserBean userBeans) {
                        // A null rsm is reported with the server's err text; the view is not
                        // re-checked here the way getLetters does.
                        if (userBeans.getRsm() == null) {
                            mIView.showError(userBeans.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(userBeans);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Refreshes the notice tab counters quietly: no loading indicator is shown, and failures are
     * only logged.
     */
    public void getTabCounter() {
        if (mIView == null) {
            return;
        }
        mBaseModel.getRepositoryManager().getApi(LetterApible.class)
                .getTabCounter()
                .compose(mIView.<NoticeTabCounterBean>bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NoticeTabCounterBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull NoticeTabCounterBean noticeInfoBean) {
                        if (mIView == null) {
                            return;
                        } else if (noticeInfoBean.getRsm() == null) {
                            // Server errors for counters are written to the log instead of being
                            // shown, so a failed refresh leaves the view's existing counters
                            // untouched.
                            LogUtil.i(noticeInfoBean.getErr());
                            return;
                        }
                        // hideLoading is not called, which matches not having called showLoading
                        // for this request.
                        mIView.updateData(noticeInfoBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A detached view ends the error path early; otherwise only the exception
                        // text is logged.
                        if (mIView == null) {
                            return;
                        }
                        LogUtil.i(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads a user's profile by uid and source, without showing a loading indicator.
     */
    public void getPersonIndex(Integer uid, String source) {
        mBaseModel.getRepositoryManager().getApi(LetterApible.class).getPersonIndex(uid, source)
                .subscribeOn(Schedulers.io())
                .compose(mIView.<PersonCenterBean>bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonCenterBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull PersonCenterBean bean) {
                        // The PersonCenterBean is passed on without an rsm check, so a server
                        // error reaches the view as an ordinary update.
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The throwable message is logged before the generic load_error text is
                        // shown.
                        LogUtil.d("throwable:" + e.getMessage());
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports a user with free-text content and no loading indicator.
     */
    public void abuseUser(Integer uid, String content) {
        JsonObject object = new JsonObject();
        // The uid is sent under the key dialog_id, and the content under message.
        object.addProperty("dialog_id", uid);
        object.addProperty("message", content);
        mBaseModel.getRepositoryManager().getApi(LetterApible.class).abuseUser(object)
                .subscribeOn(Schedulers.io())
                .compose(mIView.<CommonBean>bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull CommonBean bean) {
                        // The response is delivered without an rsm or result check; hideLoading
                        // runs on both the success and error paths.
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtil.d("throwable:" + e.getMessage());
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取用户禁言设置
     */
    public void getForbiddenUserSettings() {
        // The mute settings request takes no arguments and registers its subscription through
        // addDispose.
        mBaseModel.getRepositoryManager().getApi(LetterApible.class).getForbiddenSettings()
                .subscribeOn(Schedulers.io())
                .compose(mIView.<ForbiddenSettingBean>bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ForbiddenSettingBean>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull ForbiddenSettingBean bean) {
                        if (mIView == null) {
                            return;
                        }
                        // The loading indicator is hidden before branching, so it clears whether
                        // the payload is present or not.
                        mIView.hideLoading();
                        if (bean.getRsm() != null) {
                            mIView.updateData(bean);
                        } else {
                            // A null rsm shows the server's err text instead of updating the view.
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtil.d("throwable:" + e.getMessage());
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Blocks or unblocks one user; blocked_uid is sent as a JSON number.
     */
    public void blockUser(long blocked_uid, boolean flag) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("blocked_uid", blocked_uid);
        // The boolean is encoded as an integer for the API, so true is sent as 1 and false as 0.
        jsonObject.addProperty("flag", flag ? 1 : 0);
        mBaseModel.getRepositoryManager().getApi(LetterApible.class).blockUser(jsonObject)
                .subscribeOn(Schedulers.io())
                .compose(mIView.<CommonBean>bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull CommonBean bean) {
                        if (mIView == null) {
                            return;
                        }
                        // Tags the result with identity 2 so the view can tell this CommonBean
                        // from the one blockSetting delivers, which is tagged 1.
                        bean.setIdentityID(2);
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtil.d("throwable:" + e.getMessage());
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Turns the inbox-wide blocking setting on or off.
     */
    public void blockSetting(boolean flag) {
        JsonObject jsonObject = new JsonObject();
        // As in blockUser, true becomes 1 and false becomes 0.
        jsonObject.addProperty("flag", flag ? 1 : 0);
        // The type is fixed to inbox; no other setting type is sent from this method.
        jsonObject.addProperty("type", "inbox");
        mBaseModel.getRepositoryManager().getApi(LetterApible.class).blockSetting(jsonObject)
                .subscribeOn(Schedulers.io())
                .compose(mIView.<CommonBean>bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull CommonBean bean) {
                        if (mIView == null) {
                            return;
                        }
                        // Identity 1 marks this reply as coming from the inbox block setting
                        // rather than from a single-user block.
                        bean.setIdentityID(1);
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The failure is logged first; then, if the view is still attached,
                        // loading is hidden and the generic load_error text is shown.
                        LogUtil.d("throwable:" + e.getMessage());
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
