/*
 * Loads a user's profile data (topic groups, follows or fans, questions, answers and open info),
 * sends open-info setting changes, and requests a share image, handing each reply to the attached
 * view. Every public method follows the same path: optionally show a loading indicator, build the
 * request arguments, get the API interface from the model's repository manager, run the call on
 * the io scheduler, and deliver the result on the Android main thread. Each subscription's
 * Disposable is passed to addDispose. All replies go to the same view's updateData or showError,
 * so the view must tell results apart by their bean type.
 */
package com.telririo.community.mvp.person;

import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.api.ShareApible;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.PersonFocusBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.community.api.PersonApible;
import com.telririo.community.bean.GroupListBean;
import com.telririo.community.bean.PersonAnswerBean;
import com.telririo.community.bean.PersonQuestionBean;
import com.telririo.community.bean.UserOpenInfoBean;
import com.telririo.community.dagger.CommunityModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Typed against IView<BaseBean>, so one view receives every reply type through
 * updateData(BaseBean). CommunityModel supplies the repository manager that each request goes
 * through.
 */
public class PersonPresenter extends BasePresenter<IView<BaseBean>, CommunityModel> {

    /**
     * Every paged request (topics, follows or fans, questions, answers) sends this as the page
     * size, together with the caller's page number cur.
     */
    public static final int PAGE_SIZE = 10;
    /**
     * Passed unchanged as the fourth argument of getPersonAnswers and used nowhere else here.
     */
    public static final int ACTIONS = 0xC9;


    public PersonPresenter(IView<BaseBean> iView, CommunityModel baseModel) {
        super(iView, baseModel);
    }

    /**
     * Requests page cur of the topic groups for user uid. On success the view receives a
     * GroupListBean through updateData.
     */
    public void getGroupList(boolean showLoading, int uid, int cur) {

        // When showLoading is false no indicator is shown, but a successful reply still calls
        // hideLoading.
        if (showLoading) {
            mIView.showLoading("");
        }

        // subscribeOn moves the network call onto the io scheduler, and the view's bindLife
        // transformer is applied. observeOn then switches delivery to the main thread, so the
        // observer callbacks below can touch the view.
        mBaseModel.getRepositoryManager()
                .getApi(PersonApible.class)
                .getPersonTopics(uid, cur, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GroupListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every request in this class hands its Disposable to addDispose as soon
                        // as it subscribes, before any reply arrives.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(GroupListBean groupListBean) {
                        // A non-null rsm counts as success. A reply with a null rsm shows the
                        // server's err text through showError, and hideLoading is not called on
                        // that path.
                        if (groupListBean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(groupListBean);
                        } else {
                            mIView.showError(groupListBean.getErr(), null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures reach onError and show the generic
                        // load_error string rather than the exception's message. The loading
                        // indicator is not hidden here.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    // Completion needs no handling, because each reply is fully handled in onNext
                    // or onError.
                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Requests page cur of the user's follows or fans. flag is sent unchanged and chooses which
     * list comes back. The reply arrives as a PersonFocusBean.
     */
    public void getPersonFollowsFans(boolean showLoading, int uid, int cur, String flag) {
        if (showLoading) {
            mIView.showLoading("");
        }
        mBaseModel.getRepositoryManager()
                .getApi(PersonApible.class)
                .getPersonFollowsFans(uid, cur, PAGE_SIZE, flag)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonFocusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(PersonFocusBean personFocusBean) {
                        // Uses the same rsm test as the topic list: a null rsm shows the server's
                        // err text instead of updating the view.
                        if (personFocusBean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(personFocusBean);
                        } else {
                            mIView.showError(personFocusBean.getErr(), null);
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
     * Requests page cur of the user's questions as a PersonQuestionBean. PersonQuestionsFragment
     * calls this with its current page plus one.
     */
    public void getPersonQuestions(boolean showLoading, int uid, int cur) {
        if (showLoading) {
            mIView.showLoading("");
        }
        mBaseModel.getRepositoryManager()
                .getApi(PersonApible.class)
                .getPersonQuestions(uid, cur, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonQuestionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(PersonQuestionBean personQuestionBean) {
                        if (personQuestionBean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(personQuestionBean);
                        } else {
                            mIView.showError(personQuestionBean.getErr(), null);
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
     * Requests page cur of the user's answers. Unlike the other paged requests, it also sends
     * ACTIONS as a fourth argument.
     */
    public void getPersonAnswers(boolean showLoading, int uid, int cur) {
        if (showLoading) {
            mIView.showLoading("");
        }
        mBaseModel.getRepositoryManager()
                .getApi(PersonApible.class)
                .getPersonAnswers(uid, cur, PAGE_SIZE, ACTIONS)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonAnswerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(PersonAnswerBean personAnswerBean) {
                        if (personAnswerBean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(personAnswerBean);
                        } else {
                            mIView.showError(personAnswerBean.getErr(), null);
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
     * Fetches the open info for one user. Unlike the paged calls, uid travels in a JSON body.
     */
    public void getUserOpenInfoByUid(boolean showLoading, int uid) {
        if (showLoading) {
            mIView.showLoading("");
        }

        // For uid 42, the body sent is {"uid": 42}.
        JsonObject requestData = new JsonObject();
        requestData.addProperty("uid", uid);
        mBaseModel.getRepositoryManager()
                .getApi(PersonApible.class)
                .getUserOpenInfoByUid(requestData)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserOpenInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(UserOpenInfoBean bean) {
                        if (bean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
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
     * Sends a new unique_id value. The reply is a CommonBean, so success is judged by errno rather
     * than by rsm.
     */
    public void updateUserOpenInfoUniqueId(boolean showLoading, String uniqueId) {
        if (showLoading) {
            mIView.showLoading("");
        }

        JsonObject requestData = new JsonObject();
        // The string is added as given; a null uniqueId becomes a JSON null in the body.
        requestData.addProperty("unique_id", uniqueId);
        mBaseModel.getRepositoryManager()
                .getApi(PersonApible.class)
                .updateUserOpenInfoUniqueId(requestData)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        // An errno equal to BaseBean.SUCCESS is the success test for every
                        // CommonBean and ShareResultBean reply in this class. Any other value
                        // shows the server's err text.
                        if (bean.errno == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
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
     * Sends {"enable": enable} to the surname setting. The int is not checked here, so the caller
     * decides which values mean on and off.
     */
    public void setUserOpenInfoSurname(boolean showLoading, int enable) {
        if (showLoading) {
            mIView.showLoading("");
        }

        JsonObject requestData = new JsonObject();
        requestData.addProperty("enable", enable);
        mBaseModel.getRepositoryManager()
                .getApi(PersonApible.class)
                .setUserOpenInfoSurname(requestData)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (bean.errno == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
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
     * Uses the same body shape and result handling as setUserOpenInfoSurname, but sends to the
     * ancestry endpoint.
     */
    public void setUserOpenInfoAncestry(boolean showLoading, int enable) {
        if (showLoading) {
            mIView.showLoading("");
        }

        JsonObject requestData = new JsonObject();
        requestData.addProperty("enable", enable);
        mBaseModel.getRepositoryManager()
                .getApi(PersonApible.class)
                .setUserOpenInfoAncestry(requestData)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (bean.errno == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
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
     * Sends the selected cases as a list under heredity_cases. For example, [1, 3] becomes
     * {"heredity_cases": [1, 3]}.
     */
    public void setUserOpenInfoHeredityCase(boolean showLoading, List<Integer> cases) {
        if (showLoading) {
            mIView.showLoading("");
        }

        // A Map is used here because the value is a whole List, and Gson's JsonObject.addProperty
        // only takes strings, numbers, booleans and characters. The list is put in as given.
        Map<String, List<Integer>> requestData = new ArrayMap<>();
        requestData.put("heredity_cases", cases);
        mBaseModel.getRepositoryManager()
                .getApi(PersonApible.class)
                .setUserOpenInfoHeredityCase(requestData)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (bean.errno == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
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
     * Asks the share API, not PersonApible, for an image of this user's open info card. The uid is
     * sent as id, along with the fixed channel open_info_card.
     */
    public void getShareImgUrl(boolean showLoading, int uid) {
        if (showLoading) {
            // Passes null where the other methods pass an empty string.
            mIView.showLoading(null);
        }
        JsonObject requestData = new JsonObject();
        requestData.addProperty("id", uid);
        requestData.addProperty("channel", "open_info_card");
        mBaseModel.getRepositoryManager()
                .getApi(ShareApible.class)
                .getImg(requestData)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ShareResultBean bean) {
                        // ShareResultBean is checked by errno, like the CommonBean updates. On
                        // success the whole bean goes to updateData.
                        if (bean.errno == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The same generic load_error message is shown for every failed request in
                        // this class, so the view cannot tell from the message which call failed.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
