/*
 * Loads and saves ancestry data for one view by calling remote APIs through RxJava and reporting
 * each outcome back to that view. Every public method first returns early when mIView is null. It
 * then gets the API from the model's repository manager, runs the request on the io scheduler and
 * handles results on the Android main thread. Each observer checks mIView again before using it. A
 * successful bean goes to updateData; otherwise the server's error text, or a generic load_error
 * string on a transport failure, goes to showError. The success test differs between methods, and
 * getOverviewInfo is the only one that combines several requests into one stream.
 */
package com.telririo.ancestry.mvp.ancestry;

import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.ancestry.api.AncestryApible;
import com.telririo.ancestry.api.StoryApible;
import com.telririo.ancestry.bean.ClaimFamilyBean;
import com.telririo.ancestry.bean.RelationCountBean;
import com.telririo.ancestry.bean.SimilarUserBean;
import com.telririo.ancestry.bean.UserFillInfoParams;
import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.api.ShareApible;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.bean.ShareResultBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The view type is IView<BaseBean>, so every response type reaches the same updateData and the
 * view must tell them apart by their class.
 */
public class AncestryPresenter extends BasePresenter<IView<BaseBean>, AncestryModel> {


    public AncestryPresenter(IView<BaseBean> mIView, AncestryModel mBaseModel) {
        super(mIView, mBaseModel);
    }

    /**
     * 请求数据
     */

    public void getGenomes(String relativeUid) {
        if (mIView == null) {
            return;
        }
        // Shows the loading indicator with no message; hideLoading is called only when the
        // response passes the success test.
        mIView.showLoading(null);
        mBaseModel.getRepositoryManager().getApi(AncestryApible.class)
                .getGenomes(relativeUid)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GenomesBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GenomesBean bean) {
                // The callback runs after the request finishes, so mIView is checked again before
                // use.
                if (mIView == null) {
                    return;
                }
                // Success needs both errno equal to BaseBean.SUCCESS and a non-null rsm, so a
                // success code with an empty body is shown as an error.
                if (bean.getErrno() == BaseBean.SUCCESS && bean.getRsm() != null) {
                    mIView.hideLoading();
                    mIView.updateData(bean);
                } else {
                    // The server's own err text is shown, and hideLoading is not called on this
                    // path.
                    mIView.showError(bean.getErr(), null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The exception message is logged before the view check, so the failure is
                // recorded even when no view remains.
                LogUtil.e(e.getMessage());
                if (mIView == null) {
                    return;
                }
                // A transport failure shows the generic load_error text from the application's
                // resources, not the exception message.
                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getDnaRelationCount() {
        if (mIView == null) {
            return;
        }
        // Fetches the relation count without any loading indicator, so this method neither shows
        // nor hides one.
        mBaseModel.getRepositoryManager().getApi(AncestryApible.class)
                .getDnaRelationCount()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RelationCountBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RelationCountBean bean) {
                if (mIView == null) {
                    return;
                }
                // Only rsm is tested here, not errno: any response that carries a body is passed
                // to the view.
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
     * dna关联基础信息保存
     */

    public void saveUserFillInfo(UserFillInfoParams params) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi(AncestryApible.class)
                .saveUserFillInfo(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommonBean bean) {
                if (mIView == null) {
                    return;
                }
                // Success is judged by rsm.getResult() == 1 rather than by errno; a result of 0 or
                // a missing rsm goes to showError.
                if (bean.getRsm() != null && bean.getRsm().getResult() == 1) {
                    mIView.hideLoading();
                    mIView.updateData(bean);
                } else {
                    mIView.showError(bean.getErr(), null);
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
     * 加载总览信息
     */
    public void getOverviewInfo(boolean showLoading) {
        if (mIView == null) {
            return;
        }
        // When showLoading is false, the load runs without a loading indicator.
        if (showLoading) {
            mIView.showLoading("");
        }
        // Observable.merge subscribes to all four requests at once and emits each response as it
        // arrives, in no fixed order, so updateData receives one response per call. The merged
        // stream completes only after all four sources complete. The random-user request uses the
        // same argument 3 as getRandomUserList.
        Observable.merge(
                mBaseModel.getRepositoryManager().getApi
                        (AncestryApible.class).getSurnameInfo(),
                mBaseModel.getRepositoryManager().getApi
                        (AncestryApible.class).getRandomUserList(3),
                mBaseModel.getRepositoryManager().getApi
                        (AncestryApible.class).getFamilyBookList(),
                mBaseModel.getRepositoryManager().getApi
                        (StoryApible.class).getStoryList(1, 3, null, null, null))
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
                    // Records whether any part of the merged load failed, so onComplete can skip
                    // the final success state.
                    private boolean isError;

                    @Override
                    public void onSubscribe(Disposable d) {
                        isError = false;
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (mIView == null) {
                            return;
                        }
                        // A failed response does not stop the merge: the other responses still
                        // arrive and still reach updateData, while isError keeps onComplete from
                        // marking the data as shown.
                        if (bean.getErrno() == BaseBean.SUCCESS) {
                            mIView.updateData(bean);
                        } else {
                            isError = true;
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        isError = true;
                        // An error in a merged Observable ends the whole stream, so any responses
                        // still pending are dropped and onComplete is not called afterwards.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {
                        // setShowData(true) and hideLoading run only when every response
                        // succeeded; after any failure neither is called here.
                        if (mIView == null || isError) {
                            return;
                        }
                        mIView.setShowData(true);
                        mIView.hideLoading();
                    }
                });
    }

    /**
     * 加载随机关系匹配信息
     */
    public void getRandomUserList() {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        // Requests the same random user list as getOverviewInfo, with the same argument 3, on its
        // own and with a loading indicator.
        mBaseModel.getRepositoryManager().getApi
                (AncestryApible.class).getRandomUserList(3)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SimilarUserBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SimilarUserBean bean) {
                if (mIView == null) {
                    return;
                }
                if (bean.getErrno() == BaseBean.SUCCESS) {
                    mIView.hideLoading();
                    mIView.updateData(bean);
                } else {
                    mIView.showError(bean.getErr(), null);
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
     * 认领or解绑家族
     *
     * @param params type 为unclaimed是解绑
     */

    public void claimFamilyBook(ArrayMap<String, Object> params) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi
                (AncestryApible.class)
                .claimFamilyBook(params)
                .compose(mIView.bindLife())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ClaimFamilyBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ClaimFamilyBean bean) {
                if (mIView == null) {
                    return;
                }
                // Both a body and a success errno are required. FamilyBookFragment reads getRsm()
                // from this bean without a null check, so this test keeps a null rsm from reaching
                // it.
                if (bean.getRsm() != null && bean.getErrno() == BaseBean.SUCCESS) {
                    mIView.hideLoading();
                    mIView.updateData(bean);
                } else {
                    mIView.showError(bean.getErr(), null);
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
     * 获取家族书分享图片
     *
     * @param familyBookId 家族书id
     */

    public void getFamilyBookImageUrl(String familyBookId) {
        if (mIView == null) {
            return;
        }

        // The share request body is a JSON object holding the book id under "id" and the fixed
        // channel "family_book".
        JsonObject object = new JsonObject();
        object.addProperty("id", familyBookId);
        object.addProperty("channel", "family_book");
        mIView.showLoading("");
        mBaseModel.getRepositoryManager().getApi
                (ShareApible.class)
                .getImg(object)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShareResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ShareResultBean bean) {
                if (mIView == null) {
                    return;
                }
                // Only errno is tested, so a success with no rsm or an empty image URL is still
                // forwarded; FamilyBookFragment shows a warning toast for both.
                if (bean.getErrno() == BaseBean.SUCCESS) {
                    mIView.hideLoading();
                    mIView.updateData(bean);
                } else {
                    mIView.showError(bean.getErr(), null);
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
