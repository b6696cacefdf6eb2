/*
 * Presenter for the circle screens that turns view actions into network requests and hands each
 * reply back to the single view it holds. Each public method builds a Gson JsonObject of request
 * fields (getTopicList sends none), calls one CircleApible endpoint, and subscribes with an
 * Observer. Every request runs on the io scheduler and delivers on the Android main thread, so the
 * callbacks can touch the view directly. All successful replies go through the view's one
 * updateData method, so action results that share the CommonBean type are stamped with an
 * identityID constant the view can switch on. Each method and each onNext/onError callback first
 * checks the view for null.
 */
package com.telririo.circle.mvp.item;

import com.google.gson.JsonObject;
import com.telririo.circle.CircleApplication;
import com.telririo.circle.api.CircleApible;
import com.telririo.circle.bean.CircleCategoryBean;
import com.telririo.circle.bean.CircleDetailBean;
import com.telririo.circle.bean.CircleDiscussDetailBean;
import com.telririo.circle.bean.CircleDiscussListBean;
import com.telririo.circle.bean.CircleReplysBean;
import com.telririo.circle.bean.PostInfoBean;
import com.telririo.circle.dagger.CircleModel;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Keeps no state of its own beyond the identityID constants; the view and model given to the
 * constructor go to BasePresenter, and the methods reach them as mIView and mBaseModel.
 */
public class CirclePresenter extends BasePresenter<IView<BaseBean>, CircleModel> {
    public CirclePresenter(IView<BaseBean> rootView, CircleModel model) {
        super(rootView, model);
    }

    /**
     * Tags written into CommonBean.identityID before updateData, so the view can tell which action
     * produced a CommonBean reply. Quit, thumbs, delete and reply actions all answer with
     * CommonBean, so the eight values 1 to 8 must stay distinct.
     */
    public final int QUIT_CIRCLE = 1;
    /**
     * The thumbs tags come in pairs picked by an isCircle flag: 2 and 4 are for a thread
     * (item_type "THREAD"), 3 and 5 are for a reply (item_type "POST").
     */
    public final int TYPE_CIRCLE_THUMBS_ADD = 2;
    public final int TYPE_REPLY_THUMBS_ADD = 3;
    public final int TYPE_CIRCLE_THUMBS_REMOVE = 4;
    public final int TYPE_REPLY_THUMBS_REMOVE = 5;
    /**
     * Set only by removeCircleItem, after the server reports success.
     */
    public final int TYPE_DELETE_CIRCLE = 6;//删除主题
    public final int TYPE_ADD_REPLY = 7;//增加回复
    /**
     * Set only by removeReply, after errno equals BaseBean.SUCCESS.
     */
    public final int TYPE_REMOVE_REPLY = 8;//删除回复


    /**
     * 获取圈子列表
     */
    public void getTopicList() {
        // With no view there is nowhere to show loading or results, so no request is made at all.
        if (mIView == null)
            return;
        // In this method the indicator is hidden again only on the success path of onNext; the
        // error paths call showError instead.
        mIView.showLoading("");
        // The API proxy is fetched from the model's repository manager on every call. bindLife
        // from the view is composed in before the scheduler operators. subscribeOn(io) keeps the
        // network work off the UI thread, and observeOn(mainThread) makes every callback below run
        // on the UI thread.
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .getTopicList()
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleCategoryBean>() {
                    // The Disposable is not stored, so this presenter never cancels the request on
                    // its own. The same holds for every observer in this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CircleCategoryBean bean) {
                        // The view can become null while the request is in flight, so it is
                        // checked again before any use.
                        if (mIView == null)
                            return;

                        // A reply without an rsm payload counts as a failure here and shows the
                        // server's err text. The method returns before hideLoading and updateData,
                        // and errno is not consulted.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        // The whole CircleCategoryBean is passed on without an identityID, unlike
                        // the CommonBean action replies.
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the stream shows the shared load_error string from the
                        // common library resources, not a server message.
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取圈子详情
     */
    public void getCircleInfoById(String circle_id) {
        if (mIView == null)
            return;
        // The indicator is shown before the request is built, so it covers the whole round trip.
        mIView.showLoading("");
        JsonObject paramJson = new JsonObject();
        // The id is sent as given. Gson's addProperty stores a null circle_id as JSON null rather
        // than failing.
        paramJson.addProperty("circle_id", circle_id);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .getCircleInfoById(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CircleDetailBean bean) {
                        if (mIView == null)
                            return;

                        // As in getTopicList, only a null rsm marks a failure; errno is not
                        // checked for detail replies.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same fallback as the other loaders: a stream error shows load_error, not
                        // the server text.
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 退出圈子
     *
     * @param circleId
     */
    public void quitCircle(String circleId) {
        // No loading indicator is shown for this call, and its callbacks never hide one.
        if (mIView == null)
            return;
        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("circle_id", circleId);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .quitCircle(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null)
                            return;

                        // Success is judged by getErrno() equal to BaseBean.SUCCESS rather than by
                        // rsm. A non-success reply shows the server's err.
                        if (bean.getErrno() != BaseBean.SUCCESS) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        // QUIT_CIRCLE (1) marks this CommonBean as the quit result for the view.
                        bean.identityID = QUIT_CIRCLE;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 圈子主题列表
     *
     * @param circleId
     * @param categoryId id -1 精华
     * @param sortType   排序方式
     * @param page
     */
    public void getThreadsListById(String circleId, String categoryId, String sortType, int page) {
        // Used for paging, so no loading indicator is shown first, though hideLoading is still
        // called on success.
        if (mIView == null)
            return;

        // page goes out as a JSON number; circle_id, category_id and sort_type go out as strings.
        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("circle_id", circleId);
        paramJson.addProperty("category_id", categoryId);
        paramJson.addProperty("sort_type", sortType);
        paramJson.addProperty("page", page);
        // is_essence is derived from categoryId: "-1" gives true and any other id gives false.
        // Calling equals on the literal also makes a null categoryId give false instead of
        // throwing. For example, categoryId "-1" sends category_id "-1" and is_essence true
        // together.
        paramJson.addProperty("is_essence", "-1".equals(categoryId));

        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .getThreadsListById(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleDiscussListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CircleDiscussListBean bean) {
                        if (mIView == null)
                            return;

                        // A null rsm shows the server's err. The list is not cleared here; the
                        // view simply gets no updateData for this page.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }

                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 主题详情
     *
     * @param threadId
     */
    public void getThreadsDetailById(String threadId) {
        if (mIView == null)
            return;
        // Detail loads show the indicator, unlike the list and reply paging calls.
        mIView.showLoading("");
        JsonObject paramJson = new JsonObject();
        // thread_id is the only field; the reply list for the same thread is fetched separately by
        // getReply.
        paramJson.addProperty("thread_id", threadId);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .getThreadsDetailById(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleDiscussDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CircleDiscussDetailBean bean) {
                        if (mIView == null)
                            return;

                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * @param sort_type 回复排序方式
     * @param thread_id
     */
    public void getReply(String sort_type, int page, String thread_id) {
        // Like getThreadsListById, no indicator is shown before this paging request, but onNext
        // still calls hideLoading on success.
        if (mIView == null)
            return;

        // Replies for one thread are fetched from the getPostListByThreadId endpoint using
        // thread_id, sort_type and a numeric page.
        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("thread_id", thread_id);
        paramJson.addProperty("sort_type", sort_type);
        paramJson.addProperty("page", page);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .getPostListByThreadId(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleReplysBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CircleReplysBean bean) {
                        if (mIView == null)
                            return;

                        // A null rsm is a failure; the bean's err goes to showError and nothing is
                        // passed to updateData.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Posts message as a new reply to threadId. On success the CommonBean reaches the view tagged
     * TYPE_ADD_REPLY (7).
     */
    public void addReply(String threadId, String message) {
        if (mIView == null)
            return;

        mIView.showLoading("");
        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("thread_id", threadId);
        // message is sent unchanged; no empty or length check happens in this method.
        paramJson.addProperty("message", message);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .addReply(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null)
                            return;
                        // Loading is hidden before the check, so the indicator goes away whether
                        // the post succeeded or not.
                        mIView.hideLoading();
                        // Failure here is a null rsm and is reported as a warning toast with the
                        // public err field; the view's showError is not called on this path.
                        if (bean.getRsm() == null) {
                            ToastUtils.showWarnToast(bean.err);
                            return;
                        }
                        mIView.hideLoading();
                        // The tag lets the view tell a new reply apart from a quit, a delete or a
                        // thumbs change, all of which share CommonBean.
                        bean.identityID = TYPE_ADD_REPLY;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 点赞
     *
     * @param itemId
     * @param isCircle
     */
    public void addAgreeByItemId(String itemId, boolean isCircle) {
        // Handles likes on both threads and replies; isCircle chooses which one itemId refers to.
        if (mIView == null)
            return;
        mIView.showLoading("");
        JsonObject paramJson = new JsonObject();
        // isCircle true sends item_type "THREAD", false sends "POST"; item_id is passed through as
        // given.
        paramJson.addProperty("item_type", isCircle ? "THREAD" : "POST");
        paramJson.addProperty("item_id", itemId);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .addAgreeByItemId(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null)
                            return;

                        // Reads the public errno field directly. Any status other than SUCCESS
                        // shows the server's err and returns before hideLoading.
                        if (bean.errno != BaseBean.SUCCESS) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        // The same isCircle flag picks the tag: true gives TYPE_CIRCLE_THUMBS_ADD
                        // (2), false gives TYPE_REPLY_THUMBS_ADD (3).
                        bean.identityID = isCircle ? TYPE_CIRCLE_THUMBS_ADD : TYPE_REPLY_THUMBS_ADD;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 取消点赞
     *
     * @param itemId
     * @param isCircle
     */
    public void removeAgreeByItemId(String itemId, boolean isCircle) {
        // Mirror of addAgreeByItemId with the same request fields but the removeAgreeByItemId
        // endpoint and the remove tags.
        if (mIView == null)
            return;
        mIView.showLoading("");
        JsonObject paramJson = new JsonObject();
        // Must match the item_type used when the like was added: "THREAD" for a thread, "POST" for
        // a reply.
        paramJson.addProperty("item_type", isCircle ? "THREAD" : "POST");
        paramJson.addProperty("item_id", itemId);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .removeAgreeByItemId(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null)
                            return;

                        // Same errno rule as adding a like: a non-success status shows err and
                        // stops before updateData.
                        if (bean.errno != BaseBean.SUCCESS) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        // true gives TYPE_CIRCLE_THUMBS_REMOVE (4), false gives
                        // TYPE_REPLY_THUMBS_REMOVE (5). This keeps all four thumbs outcomes
                        // distinct for the view.
                        bean.identityID = isCircle ? TYPE_CIRCLE_THUMBS_REMOVE : TYPE_REPLY_THUMBS_REMOVE;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除主题
     *
     * @param threadId
     */
    public void removeCircleItem(String threadId) {
        if (mIView == null)
            return;
        mIView.showLoading("");
        JsonObject paramJson = new JsonObject();
        // The thread to delete is named only by thread_id.
        paramJson.addProperty("thread_id", threadId);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .removeCircleItem(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null)
                            return;

                        // Only errno equal to SUCCESS counts as a deletion; the rsm payload is not
                        // looked at.
                        if (bean.errno != BaseBean.SUCCESS) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        // TYPE_DELETE_CIRCLE (6) tells the view a thread was removed.
                        bean.identityID = TYPE_DELETE_CIRCLE;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取回复信息
     *
     * @param postId
     */
    public void getPostInfoById(String postId) {
        // Loads one reply by its post id and hands the result to the view as a PostInfoBean.
        if (mIView == null)
            return;
        mIView.showLoading("");
        JsonObject paramJson = new JsonObject();
        // post_id is the only request field.
        paramJson.addProperty("post_id", postId);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .getPostInfoById(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PostInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PostInfoBean bean) {
                        if (mIView == null)
                            return;
                        // No rsm or errno check is made. Whatever PostInfoBean arrives is passed
                        // to the view after loading is hidden.
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only stream errors reach showError for this call, since onNext never
                        // reports a failure.
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 删除回复
     *
     * @param postId
     */
    public void removeReply(String postId) {
        if (mIView == null)
            return;
        mIView.showLoading("");
        JsonObject paramJson = new JsonObject();
        // Deletion is keyed by post_id and uses the removePostById endpoint.
        paramJson.addProperty("post_id", postId);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .removePostById(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null)
                            return;

                        // A non-success errno shows the server's err, and the reply stays in
                        // whatever list the view holds.
                        if (bean.errno != BaseBean.SUCCESS) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        // TYPE_REMOVE_REPLY (8) marks the result as a deleted reply.
                        bean.identityID = TYPE_REMOVE_REPLY;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 我的参与列表
     */
    public void getUserThreadsListById(String circleId, String sortType, int page) {
        // A paging request, so no indicator is shown first, yet hideLoading runs on success.
        if (mIView == null)
            return;

        // Same request shape as getThreadsListById without category_id and is_essence, sent to the
        // getUserThreadsListByCircleId endpoint; the reply shares the CircleDiscussListBean type.
        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("circle_id", circleId);
        paramJson.addProperty("sort_type", sortType);
        paramJson.addProperty("page", page);
        mBaseModel.getRepositoryManager()
                .getApi(CircleApible.class)
                .getUserThreadsListByCircleId(paramJson)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleDiscussListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CircleDiscussListBean bean) {
                        if (mIView == null)
                            return;

                        // A null rsm is the failure signal, as for the other list loads.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView != null)
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取分享图片URL
     *
     * @param id
     * @param channel 渠道
     */
    public void getImgUrl(String id, String channel) {
        // Fetches the share image reply for one id and channel; the result is passed on untagged.
        if (mIView == null)
            return;

        // Both fields are sent as strings exactly as received.
        JsonObject param = new JsonObject();
        param.addProperty("id", id);
        param.addProperty("channel", channel);

        mIView.showLoading("");
        // The API comes from the application's time-out component and its main manager, not from
        // mBaseModel's repository manager. Here subscribeOn comes before compose; in RxJava that
        // still moves the subscription to io, and only observeOn decides where the callbacks run.
        CircleApplication
                .Companion
                .getTimeOutComponent()
                .getMainManager()
                .getApi(CircleApible.class)
                .getImage(param)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShareResultBean result) {

                        if (mIView == null) {
                            return;
                        }
                        // Loading is hidden before the status check, so both outcomes clear it.
                        mIView.hideLoading();
                        // Success passes the ShareResultBean to the view as it arrived. Any other
                        // errno shows the server's err as a toast, with no showError call.
                        if (result.errno == BaseBean.SUCCESS) {
                            mIView.updateData(result);
                        } else {
                            ToastUtils.showWarnToast(result.err);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view can be gone by the time an error arrives, so nothing is shown
                        // then.
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        // Unlike the other methods, a stream error here hides loading and shows
                        // load_error as a warning toast instead of calling showError.
                        ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.load_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
