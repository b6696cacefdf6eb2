/*
 * Runs the explore screen's network requests and hands each answer to the view through updateData
 * or showError. Every request takes its API interface from the model's repository manager, runs on
 * the IO scheduler, is bound to the view's lifecycle through bindLife, and is delivered on the
 * main thread. Most failures are turned into a new bean of the expected type that carries the
 * load_error string, so the view can show that section's failure state. Count and send failures go
 * to showError instead. Each callback checks mIView again before using it, because the view can go
 * away while a request is in flight.
 */
package com.telririo.future.main.mvp.explore;

import android.util.ArrayMap;

import com.telririo.ancestry.api.AncestryApible;
import com.telririo.ancestry.bean.RelationCountBean;
import com.telririo.ancestry.bean.SimilarUserBean;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.UnscrambleListBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.explore.api.RelationApible;
import com.telririo.explore.api.ResearchApible;
import com.telririo.explore.bean.FindRelationBean;
import com.telririo.explore.bean.ResearchListBean;
import com.telririo.future.main.api.ExploreApible;
import com.telririo.future.main.bean.ThirdToolBean;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.unscramble.api.UnscrambleListApible;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ExplorePresenter extends BasePresenter<IView<BaseBean>, MainModel> {
    /**
     * Tags for CommonBean replies, so the view can tell a link request (SEND_REQUEST_CODE) from an
     * unlock request (OPEN_REQUEST_CODE), since both share one bean type.
     */
    public static final int SEND_REQUEST_CODE = 10003;
    public static final int OPEN_REQUEST_CODE = 10013;

    public ExplorePresenter(IView<BaseBean> iView, MainModel baseModel) {
        super(iView, baseModel);
    }

    /**
     * Asks for eight tools. The fragment decides failure from the returned bean's errno.
     */
    public void getThirdTool() {
        if(mIView == null){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("page_size", 8);
        mBaseModel.getRepositoryManager().getApi(ExploreApible.class)
                .getThirdTool(8)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ThirdToolBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ThirdToolBean bean) {
                        // A response can arrive after the view has detached, so mIView is checked
                        // again here.
                        if (mIView == null) return;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        if (mIView == null) return;
                        // Only err is set on this fallback bean; the fragment's errno check turns
                        // it into the tools section's failure state.
                        ThirdToolBean bean = new ThirdToolBean();
                        bean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Fetches the first page of eight entries, sent as a query map.
     */
    public void getUnscrambleList() {
        if(mIView == null){
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", 1);
        map.put("page_size", 8);
        mBaseModel.getRepositoryManager().getApi(UnscrambleListApible.class)
                .getUnscrambleList(map)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UnscrambleListBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull UnscrambleListBean bean) {
                        if (mIView == null) return;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        if (mIView == null) return;
                        // A new bean stands in for the failed answer; the fragment shows failure
                        // when its rsm is missing.
                        UnscrambleListBean bean = new UnscrambleListBean();
                        bean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Fetches page 1 with eight entries and passes the string "random" as the third argument.
     */
    public void getResearchList() {
        if(mIView == null){
            return;
        }
        mBaseModel.getRepositoryManager().getApi(ResearchApible.class)
                .getListSurvey(1, 8, "random")
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResearchListBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ResearchListBean bean) {
                        if (mIView == null) return;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        if (mIView == null) return;
                        // Like the other list fallbacks, it carries only the load_error text, so
                        // the research section can leave loading for its failure state.
                        ResearchListBean bean = new ResearchListBean();
                        bean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Its result decides what the relation section shows next, so the view calls this first and
     * fetches the list only after the count.
     */
    public void getDnaRelationCount() {
        if(mIView == null){
            return;
        }
        mBaseModel.getRepositoryManager().getApi(ExploreApible.class)
                .getDnaRelationCount()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelationCountBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull RelationCountBean bean) {
                        if (mIView == null) return;
                        // A missing rsm goes to showError rather than updateData, because the
                        // fragment reads the count from rsm without checking it.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        if (mIView == null) return;
                        // Network failure also goes to showError, so the relation section is not
                        // given a count bean here.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Shows a blocking loading state for the send. Success is a result of 1 in rsm.
     */
    public void sendLinkRequest(int id, String note) {
        if(mIView == null){
            return;
        }
        mIView.showLoading("");
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        map.put("note", note);
        mBaseModel.getRepositoryManager().getApi(RelationApible.class)
                .sendLinkRequest(map)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull CommonBean bean) {
                        if (mIView == null) return;
                        // Only an accepted request is tagged and passed on, which lets the
                        // fragment mark the row and close the dialog; any other result shows the
                        // server's err text.
                        if (bean.getRsm() != null && bean.getRsm().getResult() == 1) {
                            bean.getRsm().setRequestCode(SEND_REQUEST_CODE);
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        if (mIView == null) return;
                        // A failed send leaves the dialog open and reports the generic load error
                        // through showError.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Asks the server to enable relationship sharing for the given report (enable = 1).
     */
    public void setRelationshipPrivacy(String uniqueId) {
        if(mIView == null){
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("unique_id", uniqueId);
        map.put("enable", 1);
        mBaseModel.getRepositoryManager().getApi(RelationApible.class)
                .setRelationshipPrivacy(map)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull CommonBean bean) {
                        if (mIView == null) return;
                        // Tagged so the fragment sends this reply to its unlock branch, whatever
                        // errno it carries.
                        bean.setRequestCode(OPEN_REQUEST_CODE);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        if (mIView == null) return;
                        // The fallback gets errno -1, so the fragment's success check fails: it
                        // shows the lock again and toasts load_error.
                        CommonBean commonBean = new CommonBean();
                        commonBean.setRequestCode(OPEN_REQUEST_CODE);
                        commonBean.errno = -1;
                        commonBean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Fetches the first page of eight relations. Called after a usable count or a successful
     * unlock.
     */
    public void getRelationData() {
        mBaseModel.getRepositoryManager().getApi(RelationApible.class)
                .getRelationList(1, 8)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindRelationBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull FindRelationBean bean) {
                        if (mIView == null) return;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        if (mIView == null) return;
                        // Returned without an rsm, so the fragment shows the relation section's
                        // failure state.
                        FindRelationBean bean = new FindRelationBean();
                        bean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Requests eight random users. An errno of -2 in the answer makes the fragment show the
     * surname lock view instead of the list.
     */
    public void getSurnameList() {
        mBaseModel.getRepositoryManager()
                .getApi(AncestryApible.class)
                .getRandomUserList(8)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimilarUserBean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull SimilarUserBean bean) {
                        if (mIView == null) return;
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        if (mIView == null) return;
                        // Carries only err, so the fragment's errno check shows failure rather
                        // than the lock view.
                        SimilarUserBean bean = new SimilarUserBean();
                        bean.err = BaseApplication.getInstance().getString(R.string.load_error);
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}
