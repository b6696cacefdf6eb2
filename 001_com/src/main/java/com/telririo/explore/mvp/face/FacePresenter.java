/*
 * Presenter that sends face-related server requests and hands every result to one view of
 * BaseBean. It handles a multipart face-image upload with JSON metadata, an ancestry-composition
 * fetch, an average-face request built from sex and area, and a share request. Because all
 * successes arrive through the same updateData call, the upload and share results carry request
 * codes so the view can tell them apart. The three Rx requests subscribe on the IO scheduler, pass
 * through the view's bindLife transformer, and deliver on the main thread. The isStop flag is
 * shared between average, which clears it, and setStop, which lets the caller mute results that
 * are still pending.
 */
package com.telririo.explore.mvp.face;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.net.NetManager;
import com.telririo.commonlibrary.net.download.FileInfo;
import com.telririo.commonlibrary.net.upload.UpLoadListener;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.api.FaceApible;
import com.telririo.explore.bean.AncestryCompositionBean;
import com.telririo.explore.bean.RsmStringBean;
import com.telririo.explore.dagger.ExploreModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * When mIView is null, most callbacks fall back to a warning toast instead of a view call, so
 * failures stay visible after the view is gone.
 */
public class FacePresenter extends BasePresenter<IView<BaseBean>, ExploreModel> {
    /**
     * Request codes attached to results before updateData, so the view can route a share link or
     * an upload result among other BaseBean updates.
     */
    public static final int SHARE_FACE_CODE = 10099;
    public static final int UPDATE_FACE_CODE = 10100;
    /**
     * Read only by the average callbacks; once it is true, later onNext and onError for that
     * request are dropped without a view call or toast.
     */
    private boolean isStop; // 暂停

    public FacePresenter(IView<BaseBean> view, ExploreModel model) {
        super(view, model);
    }

    /*
     * @Description 上传人脸相片
     * @Parames faceData       人脸数据（json）
     *           bean          人脸图片
     */
    public void uploadFaceImg(String faceData, File bean) {
        // Built from the non-CDN base URL rather than a CDN one.
        String url = AppConfigManager.getInstance().getAppConfig().getBaseUrlNonCdn() + "/api/app/face/upload_face_image/";
        //创建一个Map
        Map<String, RequestBody> requestBodyMap = new ArrayMap<>();
        // The face JSON travels as its own part named face_data, and the image file goes as a
        // separate part named face_image.
        requestBodyMap.put("face_data", RequestBody.create(MediaType.parse("application/json"), faceData));
        // Each terminal upload state (stop, cancel, error) maps to a showError with its own
        // message, and completion is parsed here on the callback.
        NetManager.getInstance().upLoad(url, requestBodyMap, "face_image", bean, new UpLoadListener() {
            @Override
            public void onStop(FileInfo info) {
                if (mIView == null) {
                    ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.face_stop_upload));
                    return;
                }
                mIView.showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.stop_upload), null);

            }

            @Override
            public void onComplete(FileInfo info) {
                if (mIView == null) {
                    ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.face_data_error));
                    return;
                }
                // Any exception while reading or parsing the body, including a null body, is
                // caught and leaves commonBean null, which leads to the upload_fail message.
                ResponseBody responseBody = info.getResponseBody();
                Gson gson = new Gson();
                CommonBean commonBean = null;
                try {
                    commonBean = gson.fromJson(responseBody.string(), CommonBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The server's own rsm is replaced by a fresh RsmBean, so the view sees only
                // UPDATE_FACE_CODE and not any payload the server returned there.
                if (commonBean != null) {
                    //上传完成后，新增新的参数作为标记
                    CommonBean.RsmBean rsmBean = new CommonBean.RsmBean();
                    rsmBean.setRequestCode(UPDATE_FACE_CODE);
                    commonBean.setRsm(rsmBean);
                    mIView.updateData(commonBean);
                } else {
                    //提示服务器错误
                    mIView.showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.upload_fail), null);
                }
            }

            @Override
            public void onStart(FileInfo info) {

            }

            @Override
            public void onCancel(FileInfo info) {
                if (mIView == null) {
                    ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.face_cancel_upload));
                    return;
                }
                mIView.showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.cancel_upload), null);
            }

            @Override
            public void onUpdate(FileInfo info) {

            }


            @Override
            public void onError(FileInfo info, String errorInfo) {
                // The error text from the upload layer goes to the view unchanged.
                if (mIView == null) {
                    showErrorToast();
                    return;
                }
                mIView.showError(errorInfo, null);
            }
        });
    }

    /*
     * @Description 人脸数据
     */
    public void getAncestryComposition3(boolean showLoading) {
        // With no view there is no bindLife to attach to, so the request is not sent at all.
        if (mIView == null) {
            showErrorToast();
            return;
        }
        // The loading indicator is optional, so a silent refresh can reuse this call.
        if (showLoading) {
            mIView.showLoading("");
        }
        ExploreApplication.getFaceTimeoutComponent()
                .getManager()
                .getApi(FaceApible.class)
                .getAncestryComposition()
                .subscribeOn(Schedulers.io()) // 访问网络放在子线程
                .compose(mIView.bindLife()) // 将请求绑定进Activity生命周期中
                .observeOn(AndroidSchedulers.mainThread()) // 返回数据在主线程
                .subscribe(new Observer<AncestryCompositionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AncestryCompositionBean bean) {
                        if (mIView == null) {
                            showErrorToast();
                            return;
                        }
                        // A response lacking rsm or its area is treated as a failure and shows the
                        // server's err text; only this success path hides the loading indicator
                        // explicitly.
                        if (bean.getRsm() == null || bean.getRsm().getArea() == null) {
                            mIView.showError(bean.getErr(), null);
                            return;
                        }
                        mIView.hideLoading();
                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            showErrorToast();
                            return;
                        }
                        // Network or parse failures show a generic load_error string rather than
                        // exception details.
                        mIView.showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);// 请求错误处理
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*
     * @Description 平均人脸
     */
    public void average(String sex, JsonObject area) {
        if (mIView == null) {
            showErrorToast();
            return;
        }
        // Cleared on each new request, so a stop from an earlier average call does not mute this
        // one.
        isStop = false;
        // Request body shape: {"sex": sex, "area": area}, with area embedded as the given JSON
        // object.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sex", sex);
        jsonObject.add("area", area);
        ExploreApplication.getFaceTimeoutComponent()
                .getManager()
                .getApi(FaceApible.class)
                .average(jsonObject)
                .subscribeOn(Schedulers.io()) // 访问网络放在子线程
                .compose(mIView.bindLife()) // 将请求绑定进Activity生命周期中
                .observeOn(AndroidSchedulers.mainThread()) // 返回数据在主线程
                .subscribe(new Observer<RsmStringBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RsmStringBean rsmStringBean) {
                        // Checked before the view check, so a stopped request shows neither a view
                        // error nor a toast.
                        if (isStop) {
                            return;
                        }
                        if (mIView == null) {
                            showErrorToast();
                            return;
                        }
                        // errno 为 -3 时仍交给界面处理
                        if (TextUtils.isEmpty(rsmStringBean.getRsm()) && rsmStringBean.getErrno() != -3) {
                            // Reached only when rsm is empty and errno is not -3. For example,
                            // errno -5 shows the generic load_error text, while errno 1 shows the
                            // server's err string.
                            if (rsmStringBean.getErrno() == -5) {
                                mIView.showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);// 请求错误处理
                            } else {
                                mIView.showError(rsmStringBean.getErr(), null);
                            }

                        } else {
                            // Reached when rsm is non-empty (errno is ignored here) or when errno
                            // is -3 even with an empty rsm, so the view must handle a -3 bean
                            // itself.
                            mIView.updateData(rsmStringBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The stop flag also suppresses transport errors, so cancelling
                        // mid-request stays silent.
                        if (isStop) {
                            return;
                        }
                        if (mIView == null) {
                            showErrorToast();
                            return;
                        }
                        mIView.showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);// 请求错误处理

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /*
     * @Description 分享人脸
     */
    public void shareFace() {
        // Unlike the other requests, a missing view returns without a toast, and the callbacks
        // below stay silent too.
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        ExploreApplication.getFaceTimeoutComponent()
                .getManager()
                .getApi(FaceApible.class)
                .shareFace()
                .subscribeOn(Schedulers.io()) // 访问网络放在子线程
                .compose(mIView.bindLife()) // 将请求绑定进Activity生命周期中
                .observeOn(AndroidSchedulers.mainThread()) // 返回数据在主线程
                .subscribe(new Observer<RsmStringBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RsmStringBean rsmStringBean) {
                        if (mIView == null) {
                            return;
                        }
                        // A share succeeds only with a non-empty rsm, presumably the content to
                        // share; an empty one shows the server's err text.
                        if (!TextUtils.isEmpty(rsmStringBean.getRsm())) {
                            mIView.hideLoading();
                            // The code is set on the response bean itself, whereas the upload path
                            // wraps its code in a new RsmBean.
                            rsmStringBean.setRequestCode(SHARE_FACE_CODE);
                            mIView.updateData(rsmStringBean);
                        } else {
                            mIView.showError(rsmStringBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);// 请求错误处理

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Affects only average results; the upload, ancestry and share callbacks never read the flag.
     */
    public void setStop(boolean stop) {
        this.isStop = stop;
    }

    /**
     * Shared fallback when a callback fires with no view attached.
     */
    private void showErrorToast() {
        ToastUtils.showWarnToast(BaseApplication.getInstance().getString(R.string.face_get_data_error));
    }
}
