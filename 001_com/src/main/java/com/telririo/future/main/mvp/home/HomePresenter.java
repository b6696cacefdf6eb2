/*
 * Fetches the data behind a home screen and delivers each result to one attached view. Each
 * request method gets an API interface from the repository manager, runs the call on the io
 * scheduler and switches to the main thread. Every method except getRecommend also ties the stream
 * to the view through bindLife. Successful responses go to mIView.updateData, so one view receives
 * many bean types through the same method. Failures go to showError, carrying either the server's
 * err text or the generic load_error string. Feed responses pass through filterInfoFlowData first,
 * so the view only gets items allowed for the current channel and review state.
 */
package com.telririo.future.main.mvp.home;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.telririo.circle.api.CircleApible;
import com.telririo.circle.bean.CircleDiscussListBean;
import com.telririo.circle.bean.CircleListBean;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.BannerBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.future.main.api.HomeApible;
import com.telririo.future.main.api.TaskApible;
import com.telririo.future.main.bean.CheckInStatusBean;
import com.telririo.future.main.bean.HomeInfoItemBean;
import com.telririo.future.main.bean.InfoFlowBean;
import com.telririo.future.main.bean.TaskListBean;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.user.api.ExpressApible;
import com.telririo.user.api.SampleApible;
import com.telririo.user.bean.CheckExpressInfoParams;
import com.telririo.user.bean.ExpressMessageBean;
import com.telririo.user.bean.ExpressScheduleBean;
import com.telririo.user.bean.SampleProgressBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter bound to a view that accepts BaseBean results and to MainModel; mIView and mBaseModel,
 * used by every method below, come from BasePresenter.
 */
public class HomePresenter extends BasePresenter<IView<BaseBean>, MainModel> {

    /**
     * Both arguments go to BasePresenter, which holds them as mIView and mBaseModel for the
     * request methods.
     */
    public HomePresenter(IView<BaseBean> iView, MainModel baseModel) {
        super(iView, baseModel);
    }

    /**
     * Requests the progress of one sample by barcode; isShowLoading only controls whether a
     * loading indicator is shown before the call.
     */
    public void getSampleProgress(boolean isShowLoading, String barcode) {
        if (isShowLoading) {
            mIView.showLoading("");
        }
        // The call runs on the io scheduler, is bound to the view's lifecycle, and delivers its
        // result on the main thread so the view can be touched directly.
        mBaseModel.getRepositoryManager().getApi(SampleApible.class)
                .getSampleProgress(barcode).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SampleProgressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered through addDispose so the presenter keeps
                        // hold of it alongside its other requests.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(SampleProgressBean bean) {
                        // A response with no rsm payload counts as a failure, and the server's err
                        // text is shown instead of updating the view.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mIView.showError(
                                BaseApplication.getInstance().getString(R.string.load_error),
                                null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Looks up express information for a sample; the barcode must be non-null because replace is
     * called on it directly.
     */
    public void get_express_info_by_barcode(String barcode) {
        JsonObject jsonObject = new JsonObject();
        // Hyphens are stripped before sending, so a barcode typed as 12-34-56 goes out as 123456.
        jsonObject.addProperty("barcode", barcode.replace("-", ""));
        mBaseModel.getRepositoryManager().getApi(SampleApible.class)
                .get_express_info_by_barcode(jsonObject).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExpressMessageBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ExpressMessageBean bean) {
                        // Same rule as the other requests: a missing rsm means failure and the err
                        // field is shown.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mIView.showError(
                                BaseApplication.getInstance().getString(R.string.load_error),
                                null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the express schedule for a barcode, wrapped in CheckExpressInfoParams rather than a
     * raw JsonObject, and sent exactly as given.
     */
    public void getExpressSchedule(String barcode) {
        CheckExpressInfoParams params = new CheckExpressInfoParams(barcode);
        mBaseModel.getRepositoryManager().getApi(ExpressApible.class)
                .getExpressSchedule(params).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExpressScheduleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ExpressScheduleBean bean) {
                        // A null rsm is treated as an error response, so updateData is only called
                        // with a populated bean.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mIView.showError(
                                BaseApplication.getInstance().getString(R.string.load_error),
                                null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the banner list; it does nothing when no view is attached, because bindLife and
     * showLoading are called on mIView.
     */
    public void getBannerList(boolean isShowDialog) {
        if (mIView == null) {
            return;
        }
        if(isShowDialog){
            // The loading indicator is optional; hideLoading is only reached on a successful
            // response.
            mIView.showLoading("");
        }
        mBaseModel.getRepositoryManager().getApi(HomeApible.class).getBannerList()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BannerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BannerBean bean) {
                        // Banners are judged by errno rather than by rsm, so any code other than
                        // BaseBean.SUCCESS is shown as an error with the server's err text.
                        if (bean.getErrno() != BaseBean.SUCCESS) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is checked again because the callback arrives later and mIView
                        // may have been cleared in the meantime.
                        if (mIView == null) {
                            return;
                        }
                        mIView.showError(
                                BaseApplication.getInstance().getString(R.string.load_error),
                                null);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one page of the recommended feed. This is the only request here without bindLife; the
     * Disposable returned by the two-consumer subscribe goes straight to addDispose instead.
     */
    public void getRecommend(int page,int pageSize) {
        if (mIView == null) {
            return;
        }
        addDispose(mBaseModel.getRepositoryManager().getApi(HomeApible.class)
                .getRecommend(page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InfoFlowBean>() {
                    @Override
                    public void accept(InfoFlowBean bean) throws Exception {
                        // The view is re-checked on arrival because the response may come after it
                        // has been detached.
                        if (mIView == null) {
                            return;
                        }
                        if (bean.getRsm() == null) {
                            // When the payload is missing and err is empty too, the generic
                            // load_error string is shown, so the user never gets a blank error
                            // message.
                            if (TextUtils.isEmpty(bean.err)) {
                                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                            } else {
                                mIView.showError(bean.err, null);
                            }
                            return;
                        }
                        // The list is replaced in place with the filtered copy, so the view only
                        // ever sees items that passed filterInfoFlowData.
                        bean.getRsm().setList(filterInfoFlowData(bean.getRsm().getList()));
                        mIView.updateData(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged with their message before the generic error is
                        // shown, provided a view is still attached.
                        LogUtil.e("Throwable:" + throwable.getMessage());
                        if (mIView == null) {
                            return;
                        }
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }
                }));
    }

    /**
     * Loads one page of articles for a category; the result is filtered the same way as the
     * recommended feed before reaching the view.
     */
    public void getArticleListNew(int page, int pageSize,int category) {
        if (mIView == null) {
            return;
        }
        mBaseModel.getRepositoryManager().getApi(HomeApible.class)
                .getArticleListNew(page,pageSize,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<InfoFlowBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InfoFlowBean infoFlowBean) {
                        if (mIView == null) {
                            return;
                        }
                        // A missing rsm is reported with the server's err text; unlike
                        // getRecommend, there is no fallback when err is empty.
                        if (infoFlowBean.getRsm() == null) {
                            mIView.showError(infoFlowBean.err, null);
                            return;
                        }
                        infoFlowBean.getRsm().setList(filterInfoFlowData(infoFlowBean.getRsm().getList()));
                        mIView.updateData(infoFlowBean);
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
     * 过滤信息流资讯数据
     */
    private List<HomeInfoItemBean> filterInfoFlowData(List<HomeInfoItemBean> list) {
        // A null list becomes an empty list, so callers can always set the result back onto rsm
        // without a null check.
        if (list == null) {
            return new ArrayList<>();
        }
        // The channel is read once per call and reused for every item in the loop.
        String channel = AppUtil.getChannel(BaseApplication.getInstance());
        // Sized to the input because the output can only shrink; items keep their original order.
        List<HomeInfoItemBean> filterList = new ArrayList<>(list.size());
        for (HomeInfoItemBean item : list) {
            // Items without an itemType are always dropped, before any other rule is checked.
            if (TextUtils.isEmpty(item.itemType)) {
                continue;
            }
            // case_update items are the only type allowed through without a title.
            boolean isCaseUpdate = TextUtils.equals(item.itemType, "case_update");
            // 标题为空的不展示
            if (TextUtils.isEmpty(item.getTitle()) && !isCaseUpdate) {
                continue;
            }
            // 小米渠道审核期间微课和回答微课资讯不展示
            if ("xiaomi".equals(channel) && AppConfigManager.getInstance().isCurrentChannelInReview()
                    && (TextUtils.equals(item.itemType, "vod")
                    || TextUtils.equals(item.itemType, "vod_answer")
                    || TextUtils.equals(item.itemType, "vod_answer"))) {
                continue;
            }
            // 审核期间问答和故事资讯不展示
            if (AppConfigManager.getInstance().isCurrentChannelInReview()
                    && (TextUtils.equals(item.itemType, "question")
                    || TextUtils.equals(item.itemType, "answer")
                    || TextUtils.equals(item.itemType, "story"))) {
                continue;
            }
            // Only items that passed every rule above reach the output list.
            filterList.add(item);
        }
        return filterList;
    }

    /**
     * Loads the following feed starting after recentId; success is decided by errno, not by
     * whether rsm is present.
     */
    public void getFollowRecommend(int recentId, int pageSize) {
        if (mIView == null) {
            return;
        }
        mBaseModel.getRepositoryManager().getApi(HomeApible.class)
                .getFollowRecommend(recentId, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<InfoFlowBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InfoFlowBean infoFlowBean) {
                        if (mIView == null) {
                            return;
                        }
                        // A non-success errno stops here, so the rsm handling below only runs for
                        // accepted responses.
                        if (infoFlowBean.errno != BaseBean.SUCCESS) {
                            mIView.showError(infoFlowBean.getErr(), null);
                            return;
                        }
                        // A successful response with no payload gets an empty RsmBean, so the view
                        // always receives a non-null rsm. The filter then turns a null list into
                        // an empty one.
                        if (infoFlowBean.getRsm() == null) {
                            infoFlowBean.setRsm(new InfoFlowBean.RsmBean());
                        }
                        infoFlowBean.getRsm().setList(filterInfoFlowData(infoFlowBean.getRsm().getList()));
                        mIView.updateData(infoFlowBean);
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
     * 获取签到状态
     */
    public void getCheckInStatus() {
        if (mIView == null) {
            return;
        }
        mBaseModel.getRepositoryManager().getApi(HomeApible.class)
                .getCheckInStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<CheckInStatusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckInStatusBean checkInStatusBean) {
                        // A missing payload and a detached view are both handled by returning
                        // quietly; nothing is shown to the user.
                        if (checkInStatusBean.rsm == null || mIView == null) {
                            return;
                        }
                        mIView.updateData(checkInStatusBean);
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
     * 获取任务列表
     */
    public void getTaskList() {
        if (mIView == null) {
            return;
        }
        mBaseModel.getRepositoryManager().getApi(TaskApible.class)
                .getTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<TaskListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TaskListBean taskListBean) {
                        // Only a populated response reaches updateData; the view learns nothing
                        // when rsm is null.
                        if (taskListBean.getRsm() == null || mIView == null) {
                            return;
                        }
                        mIView.updateData(taskListBean);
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
     * 获取圈子列表
     */
    public void getCircleList(int page, int pageSize) {
        if (mIView == null) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("page", page);
        params.addProperty("page_size", pageSize);
        // Here bindLife is applied before subscribeOn; the result is still observed on the main
        // thread because observeOn comes last.
        mBaseModel.getRepositoryManager().getApi(CircleApible.class)
                .getCircleList(params)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CircleListBean circleListBean) {
                        if (mIView == null) {
                            return;
                        }
                        // A null rsm shows the server's err text, and hideLoading is skipped on
                        // that path.
                        if (circleListBean.getRsm() == null) {
                            mIView.showError(circleListBean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(circleListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * 获取圈子讨论列表
     */
    public void getCircleFeeds(String sort_type, int page, int pageSize) {
        if (mIView == null) {
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("sort_type", sort_type);
        params.addProperty("page", page);
        params.addProperty("page_size", pageSize);
        mBaseModel.getRepositoryManager().getApi(CircleApible.class)
                .getCircleFeeds(params)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CircleDiscussListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CircleDiscussListBean circleListBean) {
                        if (mIView == null) {
                            return;
                        }
                        // Success requires a non-null rsm; otherwise err is shown and the view is
                        // not updated.
                        if (circleListBean.getRsm() == null) {
                            mIView.showError(circleListBean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(circleListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Adds an agree on a discussion item. The loading indicator is always shown, and item_type is
     * fixed to THREAD, so only that kind of item can be targeted.
     */
    public void addAgreeByItemId(String item_id) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        JsonObject params = new JsonObject();
        params.addProperty("item_type", "THREAD");
        params.addProperty("item_id", item_id);
        mBaseModel.getRepositoryManager().getApi(CircleApible.class)
                .addAgreeByItemId(params)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        if (mIView == null) {
                            return;
                        }
                        // The result is judged by errno alone because CommonBean carries no list
                        // payload to check. Only SUCCESS hides the loading indicator and updates
                        // the view.
                        if (commonBean.errno != BaseBean.SUCCESS) {
                            mIView.showError(commonBean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures show the generic load_error text when a view is still
                        // attached.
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
     * Removes an agree; it mirrors addAgreeByItemId with the same THREAD item_type and the same
     * loading and error handling, calling the remove endpoint instead.
     */
    public void removeAgreeByItemId(String item_id) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        JsonObject params = new JsonObject();
        params.addProperty("item_type", "THREAD");
        params.addProperty("item_id", item_id);
        mBaseModel.getRepositoryManager().getApi(CircleApible.class)
                .removeAgreeByItemId(params)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        if (mIView == null) {
                            return;
                        }
                        // As with adding, only a SUCCESS errno reaches updateData. Because the
                        // view gets a CommonBean from both methods, it cannot tell from the bean
                        // alone whether an add or a remove succeeded.
                        if (commonBean.errno != BaseBean.SUCCESS) {
                            mIView.showError(commonBean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reports the generic error, provided a view is still
                        // attached.
                        if (mIView != null) {
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
