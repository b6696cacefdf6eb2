/*
 * Presenter for the comparison detail screen. It sends relation requests through RelationApible,
 * runs each on the io scheduler and delivers results on the Android main thread, then pushes them
 * to the view through updateData, showEmptyView or showError. The send, cancel, accept, disconnect
 * and family-remove calls write one of the request-code constants into the response's rsm. This
 * lets a single updateData callback tell which action finished. The two detail fetches tag the
 * bean with relation 1 or 2. handleAncestry makes no network call; it turns a detail result into
 * comparison rows for a list.
 */
package com.telririo.explore.mvp.contrast;

import android.util.ArrayMap;
import android.view.View;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.AncestryBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.explore.api.RelationApible;
import com.telririo.explore.bean.ContrastDetailBean;
import com.telririo.explore.bean.DetailBean;
import com.telririo.explore.bean.PersonCenterBean;
import com.telririo.explore.dagger.ExploreModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class ContrastDetailPresenter extends BasePresenter<IView<BaseBean>, ExploreModel> {
    /**
     * Request codes 1 to 5 are distinct, so the view can read rsm's request code in updateData and
     * tell the five action responses apart; any new code must differ from these.
     */
    public static final int REQUEST_SEND = 1;
    public static final int REQUEST_CANCEL = 2;
    public static final int REQUEST_ACCEPT = 3;
    public static final int RELATION_DELETE = 4;
    public static final int FAMILY_DELETE = 5;

    public ContrastDetailPresenter(IView view, ExploreModel model) {
        super(view, model);
    }

    /**
     * Posts a body of {"id": guestId, "note": note}. A loading indicator is shown first and hidden
     * when a response arrives.
     */
    public void sendLinkRequest(int guestId, String note) {
        if (null == mIView) {
            return;
        }
        mIView.showLoading(null);
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", guestId);
        map.put("note", note);
        // Every request in this class builds the same chain: subscribeOn(io) runs the call off the
        // main thread, observeOn(mainThread) delivers callbacks where view methods may be called,
        // and compose(mIView.bindLife()) is applied to the stream.
        mBaseModel.getRepositoryManager()
                .getApi(RelationApible.class)
                .sendLinkRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<CommonBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        // The view is checked again because the response arrives asynchronously,
                        // after the earlier check may have passed.
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideLoading();
                        // A response with a null rsm gets no request code but is still passed to
                        // updateData, so the view must handle a bean whose rsm is missing.
                        if (null != bean.getRsm()) {
                            bean.getRsm().setRequestCode(REQUEST_SEND);
                        }
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures get the generic load_error text, not a
                        // server message.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes an optional view v, which may be null. If v is GONE it is made VISIBLE before the
     * request. A non-success response hides it again, and a success leaves it visible. Example: v
     * is GONE, so it becomes VISIBLE; errno comes back unequal to BaseBean.SUCCESS, so v goes back
     * to GONE. Unlike the send, cancel and accept calls, this shows no loading indicator.
     */
    public void disconnectLink(int id, View v) {
        if (null == mIView) {
            return;
        }
        if(null != v && v.getVisibility() == View.GONE){
            v.setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        mBaseModel.getRepositoryManager()
                .getApi(RelationApible.class)
                .disconnectLink(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        if (null == mIView) {
                            return;
                        }
                        // v is hidden only on a non-success response, and only if it is still
                        // VISIBLE. The response is still passed on to updateData below in every
                        // case.
                        if (commonBean.getErrno() != BaseBean.SUCCESS && null != v && v.getVisibility() == View.VISIBLE) {
                            v.setVisibility(View.GONE);
                        }
                        if (null != commonBean.getRsm()) {
                            commonBean.getRsm().setRequestCode(RELATION_DELETE);
                        }
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads person-centre data for linkId. This is the only request here whose disposable goes to
     * addDispose. It also does not call showLoading itself, but its success path calls
     * hideLoading.
     */
    public void getPersonIndex(int linkId){
        mBaseModel.getRepositoryManager().getApi(RelationApible.class)
                .getPersonIndex(linkId)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonCenterBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(PersonCenterBean personCenterBean) {
                        // A null rsm means no data. errno -2 shows the empty view with the
                        // server's err text, and any other errno shows err as an error. A non-null
                        // rsm hides loading and passes the bean on.
                        if (null == personCenterBean.getRsm()) {
                            if (personCenterBean.getErrno() == -2) {
                                mIView.showEmptyView(personCenterBean.getErr());
                            } else {
                                mIView.showError(personCenterBean.getErr(),null);
                            }
                        } else {
                            mIView.hideLoading();
                            mIView.updateData(personCenterBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches detail for guestId. The response branches the same way as in getPersonIndex, and on
     * success the bean is tagged with relation 1.
     */
    public void getDetail(int guestId) {
        mBaseModel.getRepositoryManager().getApi(RelationApible.class)
                .getDetail(guestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<DetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DetailBean detailBean) {
                        if (null == mIView) {
                            return;
                        }
                        if (null == detailBean.getRsm()) {
                            if (detailBean.getErrno() == -2) {
                                mIView.showEmptyView(detailBean.getErr());
                            } else {
                                mIView.showError(detailBean.getErr(), null);
                            }
                        } else {
                            mIView.hideLoading();
                            // relation 1 marks this bean as coming from getDetail.
                            // getRelationShipDetail sets 2, so the view can tell the two sources
                            // apart in updateData.
                            detailBean.setRelation(1);
                            mIView.updateData(detailBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches relationship detail for id. Compared with getDetail, errno -3 is also treated as
     * empty, and successful beans are tagged with relation 2.
     */
    public void getRelationShipDetail(int id) {
        mBaseModel.getRepositoryManager().getApi(RelationApible.class)
                .getRelationShipDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<DetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DetailBean detailBean) {
                        if (null == mIView) {
                            return;
                        }
                        if (null == detailBean.getRsm()) {
                            // For errno -2 or -3 the bean still reaches updateData before the
                            // empty view is shown, so the view receives a bean with a null rsm in
                            // this case.
                            if (detailBean.getErrno() == -2 || detailBean.getErrno() == -3) {
                                mIView.updateData(detailBean);
                                mIView.showEmptyView(detailBean.getErr());

                            } else {
                                mIView.showError(detailBean.getErr(), null);
                            }
                        } else {
                            mIView.hideLoading();
                            // relation 2 distinguishes this result from getDetail's relation 1 in
                            // the shared updateData callback.
                            detailBean.setRelation(2);

                            mIView.updateData(detailBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as sendLinkRequest, but the body holds only "id" and a returned rsm is tagged
     * REQUEST_CANCEL.
     */
    public void cancelLinkRequest(int id) {
        if (null == mIView) {
            return;
        }
        mIView.showLoading(null);
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        mBaseModel.getRepositoryManager()
                .getApi(RelationApible.class)
                .cancelLinkRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideLoading();
                        if (null != bean.getRsm()) {
                            bean.getRsm().setRequestCode(REQUEST_CANCEL);
                        }
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as cancelLinkRequest, with the rsm tagged REQUEST_ACCEPT so the view can react to
     * an accepted request.
     */
    public void acceptLinkRequest(int id) {
        if (null == mIView) {
            return;
        }
        mIView.showLoading(null);
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        mBaseModel.getRepositoryManager()
                .getApi(RelationApible.class)
                .acceptLinkRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonBean bean) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.hideLoading();
                        if (null != bean.getRsm()) {
                            bean.getRsm().setRequestCode(REQUEST_ACCEPT);
                        }
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors disconnectLink, including showing and re-hiding v, but sends the id under the key
     * "link_id" and tags rsm with FAMILY_DELETE.
     */
    public void removeFamilyLinkRequest(int id,View v){
        if (null == mIView) {
            return;
        }
        if(null != v && v.getVisibility() == View.GONE){
            v.setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("link_id", id);
        mBaseModel.getRepositoryManager()
                .getApi(RelationApible.class)
                .removeFamilyLinkRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLife())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        if (null == mIView) {
                            return;
                        }
                        // As in disconnectLink, v is hidden again only when errno is not SUCCESS,
                        // and only if it is currently visible.
                        if (commonBean.getErrno() != BaseBean.SUCCESS && null != v && v.getVisibility() == View.VISIBLE) {
                            v.setVisibility(View.GONE);
                        }
                        if (null != commonBean.getRsm()) {
                            commonBean.getRsm().setRequestCode(FAMILY_DELETE);
                        }
                        mIView.updateData(commonBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Appends comparison rows to l and returns the same list. rsmBean, its self and target info,
     * and its ancestry list must be non-null, or this throws. Null entries in the ancestry list
     * are skipped.
     */
    public List<ContrastDetailBean> handleAncestry(List<ContrastDetailBean> l, String strName, DetailBean.RsmBean rsmBean) {
        // haplogroupTitle is the section header and also the template that every later row is
        // cloned from. Fields a row does not overwrite, such as projectName, carry over from it.
        ContrastDetailBean haplogroupTitle = new ContrastDetailBean();
        haplogroupTitle.projectName = BaseApplication.getInstance().getString(com.telririo.explore.R.string.paternal_maternal);
        haplogroupTitle.type = ContrastDetailBean.TYPE_NAME;
        haplogroupTitle.itemName = BaseApplication.getInstance().getString(com.telririo.explore.R.string.haplogroup);
        // In a header row, target and self hold the column captions: the other person's name
        // strName and the localized word for self.
        haplogroupTitle.target = strName;
        haplogroupTitle.self = BaseApplication.getInstance().getString(com.telririo.explore.R.string.self);

        // 当FROM和TO都有祖先信息时，才显示UI，若没有直接跳到祖源成分
        DetailBean.HaplogroupBean fromHaplogroup = rsmBean.getSelfInfo().getHaplogroupSelf();
        // Self data comes from getSelfInfo and the other person's data from getTargetInfo. Either
        // info object being null throws here, before anything is added to l.
        DetailBean.HaplogroupBean toHaplogroup = rsmBean.getTargetInfo().getHaplogroupTarget();
        if (fromHaplogroup != null && toHaplogroup != null) {
            // paternal keeps the header's projectName through the clone, and type is switched from
            // TYPE_NAME to TYPE_REPORT.
            ContrastDetailBean paternal = haplogroupTitle.clone();
            paternal.itemName = BaseApplication.getInstance().getString(com.telririo.explore.R.string.paternal);
            paternal.type = ContrastDetailBean.TYPE_REPORT;
            // A missing Y entry becomes an empty string, so the row is still shown with a blank
            // cell instead of being dropped.
            if (toHaplogroup.getY() != null) {
                paternal.target = toHaplogroup.getY().getHaplogroup();
            } else {
                paternal.target = "";
            }

            if (fromHaplogroup.getY() != null) {
                paternal.self = fromHaplogroup.getY().getHaplogroup();
            } else {
                paternal.self = "";
            }

            // 母系
            ContrastDetailBean maternal = haplogroupTitle.clone();
            maternal.itemName = BaseApplication.getInstance().getString(com.telririo.explore.R.string.maternal);

            // The maternal row reads the mt entries the same way the paternal row reads Y, again
            // using empty strings when an entry is missing.
            if (toHaplogroup.getMt() != null) {
                maternal.target = toHaplogroup.getMt().getHaplogroup();
            } else {
                maternal.target = "";
            }

            if (fromHaplogroup.getMt() != null) {
                maternal.self = fromHaplogroup.getMt().getHaplogroup();
            } else {
                maternal.self = "";
            }
            maternal.type = ContrastDetailBean.TYPE_REPORT;
            // isEnd marks the last row of a section. Here it is maternal, because it is added
            // after paternal.
            maternal.isEnd = true;

            // All three haplogroup rows are added together, in header, paternal, maternal order,
            // and only when both sides have haplogroup data.
            l.add(haplogroupTitle);
            l.add(paternal);
            l.add(maternal);
        }

        // The same header fields are set again after cloning, so this row does not depend on
        // haplogroupTitle's values.
        ContrastDetailBean ancestryTitle = haplogroupTitle.clone();
        ancestryTitle.projectName = BaseApplication.getInstance().getString(R.string.ancestry_composition);
        ancestryTitle.type = ContrastDetailBean.TYPE_NAME;
        ancestryTitle.itemName = BaseApplication.getInstance().getString(com.telririo.explore.R.string.ancestry);
        ancestryTitle.target = strName;
        ancestryTitle.self = BaseApplication.getInstance().getString(com.telririo.explore.R.string.self);
        l.add(ancestryTitle);

        // Each non-null AncestryBean adds one TYPE_ANCESTRY row, in the order the list returns
        // them. Its description, both probability values and its area list are copied as returned.
        for (AncestryBean bean : rsmBean.getAncestryComposition()) {
            if (bean == null) {
                continue;
            }
            // Cloned from haplogroupTitle, not ancestryTitle, so projectName stays haplogroupTitle's
            // value. type, names, values and list are overwritten per row.
            ContrastDetailBean ancestry = haplogroupTitle.clone();
            // itemName, target, self and list come straight from the bean without any formatting,
            // unlike the percentages in the neanderthal row below.
            ancestry.itemName = bean.getRaceDesc();
            ancestry.type = ContrastDetailBean.TYPE_ANCESTRY;
            ancestry.target = bean.getRaceProbalityTarget();
            ancestry.self = bean.getRaceProbalitySelf();
            ancestry.list = bean.getArea();
            l.add(ancestry);
        }

        // The ancestry title is removed when no ancestry row follows it. Otherwise the last
        // ancestry row gets isEnd.
        if (l.get(l.size() - 1) == ancestryTitle) {
            l.remove(ancestryTitle);
        } else {
            l.get(l.size() - 1).isEnd = true;
        }

        // 古人类成分
        ContrastDetailBean ancient = haplogroupTitle.clone();
        ancient.projectName =  BaseApplication.getInstance().getString(com.telririo.explore.R.string.hominid_ratio);
        ancient.type = ContrastDetailBean.TYPE_NAME;
        ancient.itemName =  BaseApplication.getInstance().getString(R.string.report_project);
        ancient.target = strName;
        ancient.self = BaseApplication.getInstance().getString(com.telririo.explore.R.string.self);

        // A null self or target info would already have thrown at the haplogroup lookups above, so
        // only the ancient beans themselves are null-checked here.
        DetailBean.AncientBean fromAncient = rsmBean.getSelfInfo().getAncientSelf();
        DetailBean.AncientBean toAncient = rsmBean.getTargetInfo().getAncientTarget();
        if (fromAncient != null && toAncient != null) {
            ContrastDetailBean neanderthal = haplogroupTitle.clone();
            neanderthal.type = ContrastDetailBean.TYPE_REPORT;
            neanderthal.itemName = BaseApplication.getInstance().getString(com.telririo.explore.R.string.neanderthals);
            // Both percentages go through MathUitl.getPercent before display, while ancestry
            // probabilities above are used as returned.
            neanderthal.target = MathUitl.getPercent(toAncient.getPercentage());
            neanderthal.self = MathUitl.getPercent(fromAncient.getPercentage());
            // The neanderthal row is the only row in its section, so it is also the section's last
            // row.
            neanderthal.isEnd = true;
            // The header is added before its single data row, so the section is laid out the same
            // way as the haplogroup section.
            l.add(ancient);
            l.add(neanderthal);
        }
        // The same list instance passed in as l is returned, now with the new rows appended after
        // anything it already held.
        return l;
    }

}
