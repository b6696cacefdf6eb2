/*
 * Presenter for the add-relation screen. It makes three RelationApible calls: a paged relation
 * list, an add-relation request and a user search. Each runs on the io scheduler, delivers on the
 * main thread and is bound to the view's lifecycle through bindLife. Replies reach the view's
 * updateData or showError. It also turns server relationships and the user's local genome reports
 * from ReportManager into RelationModel rows, and builds picker options from two string arrays.
 */
package com.telririo.explore.mvp.relation.add;

import android.content.Context;
import android.text.TextUtils;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.SearchUserBean;
import com.telririo.commonlibrary.manager.ReportManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.slide.bean.GeneReportBean;
import com.telririo.commonlibrary.view.picker.dataset.OptionDataSet;
import com.telririo.explore.api.RelationApible;
import com.telririo.explore.bean.AddFamilyReqParams;
import com.telririo.explore.bean.FindRelationBean;
import com.telririo.explore.bean.RelationModel;
import com.telririo.explore.dagger.ExploreModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AddFamilyMbrPresenter extends BasePresenter<IView<BaseBean>, ExploreModel> {
    public AddFamilyMbrPresenter(IView<BaseBean> IView, ExploreModel baseModel) {
        super(IView, baseModel);
    }

    /**
     * 获取亲友关系列表
     */
    public void getRelationList(int page) {
        // The page size is fixed at 10, and the activity treats any shorter page as the last one.
        mBaseModel.getRepositoryManager()
                .getApi(RelationApible.class)
                .getRelationList(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<FindRelationBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FindRelationBean bean) {
                        // The view may already be detached when the reply arrives, so it is
                        // skipped.
                        if (mIView == null) {
                            return;
                        }
                        // Only errno -1 is shown as an error. Every other errno, including -2 and
                        // -3, is passed on to updateData.
                        if (bean.getErrno() == -1) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        // Any network or parse failure shows the generic load error string with no
                        // retry listener.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 发送亲友关系请求
     */
    public void sendAddFamilyMbrRequest(AddFamilyReqParams params) {
        mBaseModel.getRepositoryManager()
                .getApi(RelationApible.class)
                .sendFamilyLinkRequest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (mIView == null) {
                            return;
                        }
                        // A reply without rsm counts as a failure and shows the server's err text.
                        if (bean.getRsm() == null) {
                            mIView.showError(bean.getErr(), null);
                        } else {
                            mIView.updateData(bean);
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
     * isActivity only controls whether a loading view is shown first. The add screen passes false,
     * so typing does not block the screen.
     */
    public void searchUser(boolean isActivity, String query) {
        if (isActivity) {
            mIView.showLoading("");
        }

        // Always asks for the first page of up to 15 results of type "users".
        mBaseModel.getRepositoryManager()
                .getApi(RelationApible.class)
                .searchUser("users", query, 1, 15)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchUserBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchUserBean bean) {
                        // A missing rsm shows the server error. Otherwise loading is hidden before
                        // the data is handed over.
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
     * 将relationships转化成viewModels，
     * 并且去除relationships中包含自己的数据
     *
     * @param relationships 搜索到的亲友关系
     * @return 亲友关系的viewModels
     */
    public List<RelationModel> covertToRelationModel2(List<FindRelationBean.RelationshipBean> relationships) {
        // Keeps each relationship whose unique id matches none of the user's own genome reports.
        // For example, with relationships A, B and C, where B's id is one of the user's reports,
        // the result is A and C in the same order. It needs a non-null user bean, which the
        // activity checks before loading.
        List<RelationModel> models = new LinkedList<>();
        List<GeneReportBean> reportIds = ReportManager.getInstance().getUserBean().getRsm().getGenomesList();

        for (FindRelationBean.RelationshipBean r : relationships) {
            boolean exist = false;
            for (GeneReportBean bean : reportIds) {
                if (bean.getUniqueId().equals(r.getUniqueId())) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                models.add(new RelationModel(r));
            }
        }

        return models;
    }

    /**
     * Builds a row for each of the user's genome reports except the master report. It copies name,
     * format, id and avatar into a GeneDataBean so local reports use the same row type as server
     * relationships.
     */
    public List<RelationModel> getRelationModelsFromReports() {
        List<RelationModel> models = new LinkedList<>();
        for (GeneReportBean report : ReportManager.getInstance().getUserBean().getRsm().getGenomesList()) {

            if (TextUtils.equals(report.getUniqueId(), ReportManager.getInstance().getMasterReportId())) {
                continue;
            }

            FindRelationBean.GeneDataBean gene = new FindRelationBean.GeneDataBean();
            gene.setName(report.getName());
            gene.setFormat(report.getFormat());
            gene.setUniqueId(report.getUniqueId());
            gene.setAvatarUrl(report.getGeneHeadUrl());
            models.add(new RelationModel(gene));

        }
        return models;
    }

    /**
     * One option per entry of the family_brosister string array, in array order.
     */
    public static List<RelationTypeModel> makeBroSisterModels(Context context) {
        String[] array = context.getResources().getStringArray(com.telririo.explore.R.array.family_brosister);
        List<RelationTypeModel> models = new ArrayList<>();
        for (String item : array) {
            models.add(new RelationTypeModel(item));
        }
        return models;
    }

    /**
     * Same as makeBroSisterModels, but for the family_friends string array.
     */
    public static List<RelationTypeModel> makeFamilyFriendsModel(Context context) {
        String[] array = context.getResources().getStringArray(com.telririo.explore.R.array.family_friends);
        List<RelationTypeModel> models = new ArrayList<>();
        for (String item : array) {
            models.add(new RelationTypeModel(item));
        }
        return models;
    }

    /**
     * Single-level picker option. getSubs returns null, so there are no nested choices, and the
     * relation string is both the stored value and the displayed text.
     */
    public static class RelationTypeModel implements OptionDataSet {
        private String relation;

        public RelationTypeModel(String relation) {
            this.relation = relation;
        }

        @Override
        public List<? extends OptionDataSet> getSubs() {
            return null;
        }

        @Override
        public String getValue() {
            return relation;
        }

        @Override
        public CharSequence getCharSequence() {
            return relation;
        }
    }
}
