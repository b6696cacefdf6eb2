/*
 * Runs the gene-data screen's network requests and reports each result to the attached view
 * through updateData or showError. Each public method first returns if no view is attached. The
 * request methods then build their parameters and fetch an API interface from the model's
 * repository manager. They run the call on the io scheduler, tie it to the view's lifecycle with
 * bindLife, and deliver the callbacks on the Android main thread. The two privacy-switch calls
 * stamp a request code on the returned CommonBean so the view can tell which switch answered. The
 * two avatar-upload methods post the file through NetManager, parse the JSON reply with Gson into
 * a shared field, and clear image caches before passing the parsed bean to the view.
 */
package com.telririo.user.mvp.genedata;

import android.content.Context;
import android.net.Uri;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.GenomesBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.download.DownloadApible;
import com.telririo.commonlibrary.download.bean.DownloadPdfBean;
import com.telririo.commonlibrary.download.bean.DownloadPdfParams;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.net.NetManager;
import com.telririo.commonlibrary.net.download.FileInfo;
import com.telririo.commonlibrary.net.upload.UpLoadListener;
import com.telririo.commonlibrary.utils.GlideCacheUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.user.api.PersonalApible;
import com.telririo.user.bean.AvatarUploadBean;
import com.telririo.user.dagger.UserModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Presenter for a view that accepts BaseBean results, paired with UserModel, whose repository
 * manager supplies every API interface used below.
 */
public class GeneDataPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
  /**
   * Holds the last parsed avatar upload reply. Whichever upload method finishes writes it, and the
   * cache-clearing observer reads it later on the main thread, so overlapping uploads share one
   * value.
   */
  private AvatarUploadBean mAvatarUploadBean;

  /**
   * Hands view and model to BasePresenter, which exposes them as the mIView and mBaseModel fields
   * every request here relies on.
   */
  public GeneDataPresenter(IView<BaseBean> view, UserModel model) {
    super(view, model);
  }

  /**
   * Asks the server for a PDF for uniqueId and passes the returned DownloadPdfBean to the view
   * unchanged. Loading is shown before the call and hidden on result, error or completion.
   */
  public void downloadPdf(String uniqueId) {

    // Without a view there is nothing to report to and no lifecycle to bind the request to, so the
    // request is skipped entirely.
    if (mIView == null) {
      return;
    }
    mIView.showLoading(null);

    DownloadPdfParams mPdfParams = new DownloadPdfParams();
    mPdfParams.setUniqueId(uniqueId);
    // The generate type is always all; callers cannot choose another value through this method.
    mPdfParams.setGenerateType("all");

    // bindLife is composed before observeOn, tying the call to the view's lifecycle, while
    // subscribeOn keeps the network work off the main thread.
    mBaseModel.getRepositoryManager()
        .getApi(DownloadApible.class)
        .downloadPdf(mPdfParams)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<DownloadPdfBean>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(DownloadPdfBean downloadPdfBean) {
                if (mIView != null) {
                  // On a normal finish hideLoading runs here and again in onComplete, so the
                  // view's hideLoading is called twice for one request.
                  mIView.hideLoading();
                }

                mIView.updateData(downloadPdfBean);
              }

              @Override
              public void onError(Throwable e) {
                if (mIView != null) {
                  mIView.hideLoading();
                }
                // A transport failure shows only the generic load_error text; the throwable's own
                // message is not shown.
                mIView.showError(
                    BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              @Override
              public void onComplete() {
                if (mIView != null) {
                  mIView.hideLoading();
                }
              }
            });
  }

  /**
   * Loads the genome data for uniqueId. Passing isShowLoading false lets a silent refresh skip the
   * spinner, although hideLoading is still called when the reply or an error arrives.
   */
  public void getRequestData(String uniqueId, boolean isShowLoading) {
    if (mIView == null) {
      return;
    }
    if (isShowLoading) {
      mIView.showLoading(null);
    }

    mBaseModel.getRepositoryManager()
        .getApi(PersonalApible.class)
        .getGenomes(uniqueId)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<GenomesBean>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(GenomesBean entity) {
                if (mIView == null) {
                  return;
                }
                mIView.hideLoading();
                // A reply with a null rsm counts as a server-side failure. Example: rsm null with
                // err set sends that err text to showError, while any non-null rsm passes the
                // whole bean to updateData.
                if (entity.getRsm() == null) {
                  mIView.showError(entity.getErr(), null);
                } else {
                  mIView.updateData(entity);
                }
              }

              @Override
              public void onError(Throwable e) {
                if (mIView == null) {
                  return;
                }
                mIView.hideLoading();
                mIView.showError(
                    BaseApplication.getInstance().getString(R.string.load_error), null);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends the relationship privacy switch as unique_id plus enable encoded as an integer. For
   * example, isEnable true sends enable=1 and false sends enable=0.
   */
  public void setRelationshipPrivacy(String uniqueId, boolean isEnable) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading(null);
    Map<String, Object> params = new ArrayMap<>();

    params.put("unique_id", uniqueId);
    params.put("enable", isEnable ? 1 : 0);

    mBaseModel.getRepositoryManager()
        .getApi(PersonalApible.class)
        .setRelationshipPrivacy(params)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<CommonBean>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(CommonBean entity) {
                if (mIView == null) {
                  return;
                }
                mIView.hideLoading();

                // A missing rsm is replaced by an empty one so the request code below can always
                // be set without a null check.
                if (entity.getRsm() == null) {
                  entity.setRsm(new CommonBean.RsmBean());
                }
                // FLAG_RELATION marks this reply as the relationship switch, letting the activity
                // tell it apart from haplogroup replies that arrive through the same updateData.
                entity.getRsm().setRequestCode(GeneDataActivity.FLAG_RELATION);
                mIView.updateData(entity);
              }

              @Override
              public void onError(Throwable e) {
                if (mIView == null) {
                  return;
                }
                mIView.hideLoading();
                mIView.showError(
                    BaseApplication.getInstance().getString(R.string.load_error), null);
                // After showing the error, the view still receives a CommonBean carrying
                // FLAG_RELATION, so it learns which switch's request ended even though no server
                // reply exists.
                CommonBean commonBean = new CommonBean();
                commonBean.setRsm(new CommonBean.RsmBean(GeneDataActivity.FLAG_RELATION));
                mIView.updateData(commonBean);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Sends the haplogroup visibility and anonymity flags as 1 or 0 values. isAltCode is not sent to
   * the server; it only picks which request code the reply carries.
   */
  public void setHaplogroupSwitch(
      String unique_id, boolean is_show, boolean is_anonymous, boolean isAltCode) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    ArrayMap<String, Object> params = new ArrayMap<>();
    params.put("unique_id", unique_id);
    params.put("is_show", is_show ? 1 : 0);
    params.put("is_anonymous", is_anonymous ? 1 : 0);
    mBaseModel.getRepositoryManager()
        .getApi(PersonalApible.class)
        .setHaplogroupSwitch(params)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<CommonBean>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(CommonBean entity) {
                if (mIView == null) {
                  return;
                }
                mIView.hideLoading();
                if (entity.getRsm() == null) {
                  entity.setRsm(new CommonBean.RsmBean());
                }
                // isAltCode true tags the reply FLAG_HAPLOGROUP_RG and false tags it
                // FLAG_HAPLOGROUP, so one method serves both codes and the view routes the reply
                // by that code.
                entity.getRsm().setRequestCode(
                    isAltCode ? GeneDataActivity.FLAG_HAPLOGROUP_RG : GeneDataActivity.FLAG_HAPLOGROUP);
                mIView.updateData(entity);
              }

              @Override
              public void onError(Throwable e) {
                if (mIView == null) {
                  return;
                }
                mIView.hideLoading();
                mIView.showError(
                    BaseApplication.getInstance().getString(R.string.load_error), null);
                // The error path picks its code by the same isAltCode rule, so success and failure
                // reach the view under matching request codes.
                CommonBean commonBean = new CommonBean();
                commonBean.setRsm(new CommonBean.RsmBean(
                    isAltCode ? GeneDataActivity.FLAG_HAPLOGROUP_RG : GeneDataActivity.FLAG_HAPLOGROUP));
                mIView.updateData(commonBean);
              }

              @Override
              public void onComplete() {}
            });
  }

  /**
   * Uploads an avatar for unique_id through NetManager.upLoad_new, passing the File together with
   * its content Uri and a Context. Progress, stop, cancel and reply handling match uploadHeadImg.
   */
  public void uploadHeadImg_new(Context context, String unique_id, File file, Uri fileUri) {
    if (mIView == null) {
      return;
    }

    // The upload URL is the shared base URL plus the avatar endpoint path, the same path
    // uploadHeadImg uses.
    String upload_url = ConstantUtil.BASE_URL + "api/app/personal/genomes_avatar_upload/";

    Map<String, RequestBody> params = new ArrayMap<>();

    // unique_id is sent as its own request-body part, and the file goes under the field name
    // aws_upload_file.
    params.put(
        "unique_id", RequestBody.create(MediaType.get("Application/json"), unique_id));

    NetManager.getInstance()
        .upLoad_new(
            upload_url,
            params,
            "aws_upload_file",
            file,
            context,
            fileUri,
            new UpLoadListener() {
              @Override
              public void onStart(FileInfo fileInfo) {
                mIView.showLoading("");
              }

              @Override
              public void onUpdate(FileInfo fileInfo) {
                // Progress is only logged; the view sees a single loading state for the whole
                // upload.
                LogUtil.i("progress:" + fileInfo.getProgress());
              }

              @Override
              public void onStop(FileInfo fileInfo) {
                LogUtil.i("onStop");
                if (mIView != null) {
                  mIView.showError(
                      BaseApplication.getInstance().getString(R.string.stop_upload), null);
                }
              }

              @Override
              public void onComplete(FileInfo fileInfo) {

                // The reply body is read and parsed in one step. A failure while reading or
                // parsing leaves the shared field null, which the check below treats as an upload
                // failure.
                ResponseBody responseBody = fileInfo.getResponseBody();
                Gson gson = new Gson();
                String error = null;
                try {
                  // The parsed bean is kept in a field that both upload methods share, because the
                  // inner observer below reads it later. If parsing throws, the field is
                  // cleared.
                  mAvatarUploadBean = gson.fromJson(responseBody.string(), AvatarUploadBean.class);
                } catch (Exception e) {
                  e.printStackTrace();
                  mAvatarUploadBean = null;
                }

                if (mIView != null) {
                  mIView.hideLoading();

                  // An upload counts as failed when no bean was parsed or the bean has no rsm. The
                  // bean's err text is shown when present, falling back to upload_fail if err is
                  // null or empty. Example: a reply with rsm null and err empty shows upload_fail.
                  if (mAvatarUploadBean == null || mAvatarUploadBean.getRsm() == null) {

                    if (mAvatarUploadBean != null) {
                      error = mAvatarUploadBean.getErr();
                    }
                    if (error == null || error.isEmpty()) {
                      error = BaseApplication.getInstance().getString(R.string.upload_fail);
                    }
                    mIView.showError(error, null);
                  } else {
                    // On success the cached head image for the returned thumb is deleted and
                    // NetManager's cache is cleared, both on the io scheduler, before the view is
                    // given the bean.
                    Observable.create(
                            new ObservableOnSubscribe<Boolean>() {
                              @Override
                              public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                                e.onNext(
                                    GlideCacheUtil.deleteHeadCache(
                                        mAvatarUploadBean.getRsm().getThumb()));
                                e.onComplete();
                                // clearAllCache runs after completion has already been emitted.
                                // The main-thread onNext below may therefore be queued, or may
                                // run, before the network cache is cleared.
                                NetManager.getInstance().clearAllCache();
                              }
                            })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            new Observer<Boolean>() {
                              @Override
                              public void onSubscribe(Disposable d) {}

                              @Override
                              public void onNext(Boolean aBoolean) {
                                // The view receives the parsed AvatarUploadBean whatever Boolean
                                // the cache deletion returned.
                                mIView.updateData(mAvatarUploadBean);
                              }

                              @Override
                              public void onError(Throwable e) {
                                // Reached when the cache-deletion step throws. The upload itself
                                // succeeded, yet the view is shown upload_fail and never receives
                                // the bean.
                                mIView.showError(
                                    BaseApplication.getInstance()
                                        .getString(R.string.upload_fail),
                                    null);
                              }

                              @Override
                              public void onComplete() {}
                            });
                  }
                }
              }

              @Override
              public void onCancel(FileInfo fileInfo) {
                LogUtil.i("onCancel");
                if (mIView != null) {
                  mIView.showError(
                      BaseApplication.getInstance().getString(R.string.cancel_upload), null);
                }
              }

              @Override
              public void onError(FileInfo fileInfo, String errorMsg) {
                if (mIView != null) {
                  // The error text produced by NetManager is shown as is.
                  mIView.showError(errorMsg, null);
                }
              }
            });
  }

  /**
   * Performs the same avatar upload through NetManager.upLoad, passing only the File with no
   * Context or Uri. The reply handling below matches uploadHeadImg_new and writes the same shared
   * field.
   */
  public void uploadHeadImg(Context context, String unique_id, File file) {
    if (mIView == null) {
      return;
    }

    String upload_url = ConstantUtil.BASE_URL + "api/app/personal/genomes_avatar_upload/";

    Map<String, RequestBody> params = new ArrayMap<>();

    params.put(
        "unique_id", RequestBody.create(MediaType.get("Application/json"), unique_id));

    NetManager.getInstance()
        .upLoad(
            upload_url,
            params,
            "aws_upload_file",
            file,
            new UpLoadListener() {
              @Override
              public void onStart(FileInfo fileInfo) {
                mIView.showLoading("");
              }

              @Override
              public void onUpdate(FileInfo fileInfo) {
                LogUtil.i("progress:" + fileInfo.getProgress());
              }

              @Override
              public void onStop(FileInfo fileInfo) {
                LogUtil.i("onStop");
                if (mIView != null) {
                  mIView.showError(
                      BaseApplication.getInstance().getString(R.string.stop_upload), null);
                }
              }

              @Override
              public void onComplete(FileInfo fileInfo) {

                ResponseBody responseBody = fileInfo.getResponseBody();
                Gson gson = new Gson();
                String error = null;
                try {
                  mAvatarUploadBean = gson.fromJson(responseBody.string(), AvatarUploadBean.class);
                } catch (Exception e) {
                  e.printStackTrace();
                  mAvatarUploadBean = null;
                }

                if (mIView != null) {
                  mIView.hideLoading();

                  // The failure rule is the same as in uploadHeadImg_new: a null bean or null rsm
                  // shows err, or upload_fail when err is null or empty.
                  if (mAvatarUploadBean == null || mAvatarUploadBean.getRsm() == null) {

                    if (mAvatarUploadBean != null) {
                      error = mAvatarUploadBean.getErr();
                    }
                    if (error == null || error.isEmpty()) {
                      error = BaseApplication.getInstance().getString(R.string.upload_fail);
                    }
                    mIView.showError(error, null);
                  } else {
                    Observable.create(
                            new ObservableOnSubscribe<Boolean>() {
                              @Override
                              public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                                e.onNext(
                                    GlideCacheUtil.deleteHeadCache(
                                        mAvatarUploadBean.getRsm().getThumb()));
                                e.onComplete();
                                // As in the other upload, the network cache is cleared only after
                                // completion has been emitted to the observer.
                                NetManager.getInstance().clearAllCache();
                              }
                            })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            new Observer<Boolean>() {
                              @Override
                              public void onSubscribe(Disposable d) {}

                              @Override
                              public void onNext(Boolean aBoolean) {
                                mIView.updateData(mAvatarUploadBean);
                              }

                              @Override
                              public void onError(Throwable e) {
                                mIView.showError(
                                    BaseApplication.getInstance()
                                        .getString(R.string.upload_fail),
                                    null);
                              }

                              @Override
                              public void onComplete() {}
                            });
                  }
                }
              }

              @Override
              public void onCancel(FileInfo fileInfo) {
                LogUtil.i("onCancel");
                if (mIView != null) {
                  mIView.showError(
                      BaseApplication.getInstance().getString(R.string.cancel_upload), null);
                }
              }

              @Override
              public void onError(FileInfo fileInfo, String errorMsg) {
                if (mIView != null) {
                  mIView.showError(errorMsg, null);
                }
              }
            });
  }
}
