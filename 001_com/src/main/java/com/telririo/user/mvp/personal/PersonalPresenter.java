/*
 * Presenter for the personal-account screens. Each public method builds its request parameters and
 * shows the view's loading state. It then sends one or more calls, through the PersonalApible API
 * from the model's repository manager or, for avatar uploads, through NetManager, and passes the
 * reply to the single IView through updateData or showError. Rx chains run their requests on the
 * io scheduler and deliver results on the Android main thread. Because every success arrives at
 * the same updateData(BaseBean), several replies are tagged with a request code so the view can
 * tell them apart. Logout chains a statistics upload, push-device unregistration and the logout
 * call, in that order.
 */
package com.telririo.user.mvp.personal;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGPushConfig;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.db.StatisticsDAOImpl;
import com.telririo.commonlibrary.db.entity.StatisticsBean;
import com.telririo.commonlibrary.manager.ClickBehaviorManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.net.NetManager;
import com.telririo.commonlibrary.net.download.FileInfo;
import com.telririo.commonlibrary.net.upload.UpLoadListener;
import com.telririo.commonlibrary.utils.GlideCacheUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.user.api.PersonalApible;
import com.telririo.user.bean.AvatarUploadBean;
import com.telririo.user.bean.BindWXBean;
import com.telririo.user.bean.FavoriteBean;
import com.telririo.user.bean.FavoriteItemBean;
import com.telririo.user.bean.LogoutBean;
import com.telririo.user.bean.ProfileSettingParams;
import com.telririo.user.bean.UploadShowBean;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * mIView and mBaseModel come from BasePresenter. Each request method asks mBaseModel for its
 * UserRepositoryManager and gets a PersonalApible from it at call time, so no API instance is
 * stored in a field.
 */
public class PersonalPresenter extends BasePresenter<IView<BaseBean>, UserModel> {
    /**
     * The view receives these codes through setRequestCode on the reply and uses them to tell
     * which request an updateData call answers. For example, a CommonBean tagged 1003 comes from
     * modifyEmailValid, and one tagged 1004 comes from modifyEmailProcess.
     */
    public static final int PROFILE_SETTING_CODE = 1001;
    public static final int GET_SMS_CODE = 1002;
    public static final int EMAIL_VALID_CODE = 1003;
    public static final int EMAIL_PROCESS_CODE = 1004;


    public PersonalPresenter(IView<BaseBean> iView, UserModel userModel) {
        super(iView, userModel);
    }

    /**
     * 保存用户个人资料
     */
    public void profileSetting(ProfileSettingParams params) {
        // Loading is shown before the request is built, and the success branch below clears it
        // before handing over the data.
        mIView.showLoading("");
        UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
        PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
        // subscribeOn(io) moves the network call off the caller's thread, and
        // observeOn(mainThread) puts every Observer callback below on the UI thread, where the
        // view may be touched.
        personalApible.profileSetting(params)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This is the only request in the class that hands its Disposable to
                        // BasePresenter's addDispose. The other observers leave onSubscribe empty.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        // Success here means rsm is present and its result equals 1. A reply with
                        // rsm null, or with a result of 0, goes to showError with the server's err
                        // text.
                        if (commonBean.getRsm() != null &&
                                commonBean.getRsm().getResult() == 1) {
                            mIView.hideLoading();
                            // The tag is set on the rsm object, not on the CommonBean itself,
                            // which the email methods tag further down. The view must read it from
                            // the matching place.
                            commonBean.getRsm().setRequestCode(PROFILE_SETTING_CODE);
                            mIView.updateData(commonBean);
                        } else {
                            mIView.showError(commonBean.err, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may already be gone when a network failure arrives, so a
                        // failure is only shown while mIView is set.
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
     * The three strings are sent unchanged under the keys password, re_password and valid_token.
     * No check is made here that the two passwords match or that the token is non-empty.
     */
    public void modifyPassword(String password, String re_password, String valid_token) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("password", password);
        map.put("re_password", re_password);
        map.put("valid_token", valid_token);
        mIView.showLoading("");
        UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
        PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
        personalApible.modifyPassword(map)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonBean commonBean) {
                        // This uses the same success rule as profileSetting (rsm present and
                        // result 1) but sets no request code, so the view gets an untagged
                        // CommonBean.
                        if (commonBean.getRsm() != null &&
                                commonBean.getRsm().getResult() == 1) {
                            mIView.hideLoading();
                            mIView.updateData(commonBean);
                        } else {
                            mIView.showError(commonBean.err, null);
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
     * 绑定微信
     */
    public void bindWeixin(String code) {
        // The single code value is sent as a map under the key code. An ArrayMap keeps this small
        // parameter set compact.
        Map<String, Object> map = new ArrayMap<>();
        map.put("code", code);
        mIView.showLoading("");
        UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
        PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
        personalApible.bindWeixin(map).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BindWXBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BindWXBean wxbean) {
                        // Success here is judged by errno equal to BaseBean.SUCCESS together with
                        // a non-null rsm, not by rsm's result field as in profileSetting.
                        if (wxbean.getRsm() != null &&
                                wxbean.getErrno() == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(wxbean);
                        } else {
                            mIView.showError(wxbean.err, null);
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

    // 上传头像
    public void uploadHeadImg_new(File file, Context context, Uri proUriPath) {
        // The endpoint is BASE_URL plus the avatar upload path. The file travels under the field
        // name aws_upload_file, and the server response is read in onComplete.
        String url = ConstantUtil.BASE_URL + "api/app/personal/avatar_upload/";
        // This variant also passes the Context and the Uri to upLoad_new. Apart from that call,
        // its listener behaves exactly like the one in uploadHeadImg.
        NetManager.getInstance().upLoad_new(url, "aws_upload_file", file, context, proUriPath, new UpLoadListener() {
            @Override
            public void onStart(FileInfo fileInfo) {
                mIView.showLoading("");
            }

            @Override
            public void onUpdate(FileInfo fileInfo) {
                // Progress updates are only logged. The view keeps the plain loading state shown
                // at onStart.
                LogUtil.i("progress:" + fileInfo.getProgress());
            }

            @Override
            public void onStop(FileInfo fileInfo) {
                LogUtil.i("onStop");
                mIView.showError(BaseApplication.getInstance().getString(R.string.stop_upload), null);
            }

            @Override
            public void onComplete(FileInfo fileInfo) {
                // The upload can finish after the view has detached. In that case the response is
                // dropped without being read.
                if (mIView == null) {
                    return;
                }
                ResponseBody responseBody = fileInfo.getResponseBody();
                AvatarUploadBean uploadBean = null;
                String jsonData = null;
                Gson gson = new Gson();
                // If reading the body or parsing the JSON throws, the exception is printed and
                // uploadBean stays null, which sends the flow to the failure branch below.
                try {
                    jsonData = responseBody.string();
                    uploadBean = gson.fromJson(jsonData, AvatarUploadBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A parsed reply with rsm present counts as success. Its thumb value is passed to
                // GlideCacheUtil.deleteHeadCache on an AsyncTask executor thread, off the UI
                // thread, before the view gets the bean.
                if (uploadBean != null && uploadBean.getRsm() != null) {
                    String thumb = uploadBean.getRsm().getThumb();
                    AsyncTask.execute(() -> GlideCacheUtil.deleteHeadCache(thumb));

                    mIView.hideLoading();
                    mIView.updateData(uploadBean);
                } else {
                    // Worked cases: an unparsable body leaves uploadBean null, so the upload_fail
                    // string is shown. A body with rsm null and err "x" shows "x". A body with rsm
                    // null and an empty err falls back to upload_fail.
                    String errMsg = uploadBean != null ? uploadBean.getErr() : null;
                    if (errMsg == null || errMsg.isEmpty()) {
                        errMsg = BaseApplication.getInstance().getString(R.string.upload_fail);
                    }
                    mIView.showError(errMsg, null);
                }
            }

            @Override
            public void onCancel(FileInfo fileInfo) {
                LogUtil.i("onCancel");
                mIView.showError(BaseApplication.getInstance().getString(R.string.cancel_upload), null);
            }

            @Override
            public void onError(FileInfo fileInfo, String errorMsg) {
                // Transport errors reach the view as the listener's own errorMsg string, not the
                // generic load_error text the Rx requests use.
                if (mIView == null) {
                    return;
                }
                mIView.showError(errorMsg, null);
            }
        });
    }

    /**
     * Same endpoint and field name as uploadHeadImg_new, but NetManager.upLoad receives only the
     * File, with no Context or Uri.
     */
    public void uploadHeadImg(File file) {
        String url = ConstantUtil.BASE_URL + "api/app/personal/avatar_upload/";
        NetManager.getInstance().upLoad(url, "aws_upload_file", file, new UpLoadListener() {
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
                mIView.showError(BaseApplication.getInstance().getString(R.string.stop_upload), null);

            }

            @Override
            public void onComplete(FileInfo fileInfo) {
                // As in the other upload listener, a detached view means the finished response is
                // ignored.
                if (mIView == null) {
                    return;
                }
                ResponseBody responseBody = fileInfo.getResponseBody();
                AvatarUploadBean uploadBean = null;
                String jsonData = null;
                Gson gson = new Gson();
                // A read or parse failure leaves uploadBean null, and the user then sees
                // upload_fail or the server's err text.
                try {
                    jsonData = responseBody.string();
                    uploadBean = gson.fromJson(jsonData, AvatarUploadBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (uploadBean != null && uploadBean.getRsm() != null) {
                    String thumb = uploadBean.getRsm().getThumb();
                    // The thumb is captured in a local variable before the lambda, so the
                    // background cache deletion uses the value from this reply.
                    AsyncTask.execute(() -> GlideCacheUtil.deleteHeadCache(thumb));

                    mIView.hideLoading();
                    mIView.updateData(uploadBean);
                } else {
                    String errMsg = uploadBean != null ? uploadBean.getErr() : null;
                    if (errMsg == null || errMsg.isEmpty()) {
                        errMsg = BaseApplication.getInstance().getString(R.string.upload_fail);
                    }
                    mIView.showError(errMsg, null);
                }
            }

            @Override
            public void onCancel(FileInfo fileInfo) {
                LogUtil.i("onCancel");
                mIView.showError(BaseApplication.getInstance().getString(R.string.cancel_upload), null);
            }

            @Override
            public void onError(FileInfo fileInfo, String errorMsg) {
                if (mIView == null) {
                    return;
                }
                mIView.showError(errorMsg, null);

            }
        });
    }

    // 我的收藏
    public void getFavoriteItems(boolean showLoading) {
        // Returns at once when no view is attached, so no request is sent and no loading state is
        // shown.
        if (mIView == null) {
            return;
        }
        // Passing false lets a caller refresh the list, for example on pull-to-refresh, without
        // the loading indicator. hideLoading is still called on success either way.
        if (showLoading) {
            mIView.showLoading("");
        }
        UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
        PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
        personalApible.getFavoriteItems().subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FavoriteItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FavoriteItemBean itemBean) {
                        if (mIView == null) {
                            return;
                        }
                        mIView.hideLoading();
                        // Any reply is passed straight to the view. No errno or rsm check is made
                        // here, so the view must handle empty or failed payloads itself.
                        mIView.updateData(itemBean);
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
     * Flattens grouped favourites into one list for a single adapter: a header row for each group,
     * followed by that group's entries. Worked example: group A with items a1 and a2, then group B
     * with none, gives [A header, a1, a2, B header], four rows. A null list, or a group whose
     * getItems returns null, throws NullPointerException.
     */
    public List<FavoriteBean> handleFavoriteData(List<FavoriteItemBean.ItemBean> list) {
        List<FavoriteBean> data = new ArrayList<>();
        for (FavoriteItemBean.ItemBean item : list) {
            FavoriteBean header = new FavoriteBean();
            // Only header rows set type explicitly. Entry rows keep FavoriteBean's default type,
            // which is what separates them from headers.
            header.type = FavoriteBean.TYPE_NAME;
            header.name = item.getName();
            header.uniqueId = item.getUniqueId();
            header.masterReport = item.isMasterReport();
            data.add(header);
            List<FavoriteItemBean.ItemBean.FavoriteBean> favoriteData = item.getItems();
            for (FavoriteItemBean.ItemBean.FavoriteBean favorite : favoriteData) {
                FavoriteBean entry = new FavoriteBean();
                entry.title = favorite.getTitle();
                entry.caseId = favorite.getCaseId();
                entry.itemType = favorite.getItemType();
                // Each entry copies its group's uniqueId and name, so a row can be traced to its
                // group without scanning back to the header.
                entry.uniqueId = item.getUniqueId();
                entry.name = item.getName();
                data.add(entry);
            }
        }
        return data;
    }

    // 取消收藏
    public void disconnect(String caseId) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        // The request body is a Gson JsonObject holding only case_id, built directly instead of
        // through the map used by other calls.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("case_id", caseId);
        UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
        PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
        personalApible.discollect(jsonObject).subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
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
                        mIView.hideLoading();
                        // Whatever the server returns is forwarded. The view decides from the
                        // CommonBean whether the item was really removed from the favourites.
                        mIView.updateData(commonBean);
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
     * 退出登录
     */
    public void logout() {
        // Logout does nothing when no view is attached. That includes the click-behaviour upload,
        // because the guard comes first.
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        // ClickBehaviorManager is asked to upload click behaviour with the argument true before
        // the statistics and device steps run.
        ClickBehaviorManager.getINSTANCE().uploadClickBehavior(true);
        unregisterDeviceAndUploadInfo();
    }

    /**
     * Two paths lead to the same logout call. If stored statistics rows exist, the chain is
     * upload, then unregister, then logout; otherwise it is unregister, then logout. Any stage
     * that errors stops the rest of the chain, and the failure reaches the single onError.
     */
    private void unregisterDeviceAndUploadInfo() {
        // A null or empty result skips the upload and takes the else branch straight to device
        // unregistration.
        List<StatisticsBean> datas = StatisticsDAOImpl.getInstance().queryAll();
        if (datas != null && datas.size() > 0) {
            UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
            PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
            // Every stored row is sent in one request as show_behavior_data. The same datas list
            // is reused after the response to delete exactly those rows.
            UploadShowBean uploadShowBean = new UploadShowBean();
            uploadShowBean.show_behavior_data = datas;
            personalApible.updateStatisticsInfo(uploadShowBean)
                    .subscribeOn(Schedulers.io())
                    .flatMap((BaseBean baseBean) -> {
                        // The rows that were sent are deleted only after the upload emits a
                        // response, whatever that response says. If the upload throws instead,
                        // they stay for a later attempt.
                        for (StatisticsBean bean : datas) {
                            StatisticsDAOImpl.getInstance().delete(bean);
                        }
                        // The push SDK's device token for this application and the fixed platform
                        // value android identify which device registration the server should
                        // remove.
                        HashMap<String, String> pms = new HashMap<>();
                        pms.put("platform", "android");
                        pms.put("token", XGPushConfig.getToken(BaseApplication.getInstance()));
                        return personalApible.unregisterDevice(pms);
                    })
                    .compose(mIView.bindLife())
                    .subscribeOn(Schedulers.io())
                    .flatMap((BaseBean baseBean) ->
                            personalApible.logout()
                    )
                    .compose(mIView.bindLife())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LogoutBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(LogoutBean logoutBean) {
                            if (mIView == null) {
                                return;
                            }
                            mIView.hideLoading();
                            // Only the logout reply reaches the view. The statistics and
                            // unregister replies are consumed inside the chain.
                            mIView.updateData(logoutBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mIView == null) {
                                return;
                            }
                            // Loading is cleared before the error is logged and shown, so a
                            // failure at any of the three stages leaves the UI responsive.
                            mIView.hideLoading();
                            if (e != null) {
                                LogUtil.e(e);
                            }
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);

                        }

                        @Override
                        public void onComplete() {
                            // onComplete also clears loading. This covers a stream that completes
                            // without emitting a LogoutBean.
                            if (mIView == null) {
                                return;
                            }
                            mIView.hideLoading();
                        }
                    });
        } else {
            // There are no pending statistics, so the chain starts directly at device
            // unregistration with the same platform and token parameters.
            HashMap<String, String> pms = new HashMap<>();
            pms.put("platform", "android");
            pms.put("token", XGPushConfig.getToken(BaseApplication.getInstance()));
            UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
            PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
            personalApible.unregisterDevice(pms)
                    .compose(mIView.bindLife())
                    .subscribeOn(Schedulers.io())
                    .flatMap((BaseBean baseBean) ->
                            personalApible.logout()
                    )
                    .compose(mIView.bindLife())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LogoutBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(LogoutBean logoutBean) {
                            if (mIView == null) {
                                return;
                            }
                            mIView.hideLoading();
                            mIView.updateData(logoutBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mIView == null) {
                                return;
                            }
                            mIView.hideLoading();
                            if (e != null) {
                                LogUtil.e(e);
                            }
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);

                        }

                        @Override
                        public void onComplete() {
                            if (mIView == null) {
                                return;
                            }
                            mIView.hideLoading();
                        }
                    });
        }
    }

    /**
     * 获取修改邮箱的验证码
     *
     * @param email 邮箱
     */
    public void getModifyEmailCode(String email) {
        // First step of the email change: request a verification code for the given address.
        // modifyEmailValid and then modifyEmailProcess follow, each tagged with its own request
        // code.
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        HashMap<String, Object> pms = new HashMap<>();
        pms.put("email", email);
        UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
        PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
        personalApible.getModifyEmailCode(pms).subscribeOn(Schedulers.io())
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
                        // Success is errno equal to BaseBean.SUCCESS. The tag GET_SMS_CODE goes on
                        // the CommonBean itself, not on rsm as in profileSetting.
                        if (commonBean.errno == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            commonBean.setRequestCode(GET_SMS_CODE);
                            mIView.updateData(commonBean);
                        } else {
                            // On a server-side failure the loading state stays as it is and the
                            // server's err text is shown.
                            mIView.showError(commonBean.err, null);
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
     * 验证验证码
     *
     * @param authCode 验证码
     */
    public void modifyEmailValid(String authCode) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        HashMap<String, Object> pms = new HashMap<>();
        // The code the user entered is sent under auth_code. The server keeps the verification
        // state, because nothing about the previous step is stored in this presenter.
        pms.put("auth_code", authCode);
        UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
        PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
        personalApible.modifyEmailValid(pms).subscribeOn(Schedulers.io())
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
                        if (commonBean.errno == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            // EMAIL_VALID_CODE tells the view that the code was accepted, so it
                            // can move on to asking for the new address.
                            commonBean.setRequestCode(EMAIL_VALID_CODE);
                            mIView.updateData(commonBean);
                        } else {
                            mIView.showError(commonBean.err, null);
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
     * 验证验证码成功后，修改邮箱
     *
     * @param newEmail 新邮箱
     */
    public void modifyEmailProcess(String newEmail) {
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        HashMap<String, Object> pms = new HashMap<>();
        // The new address is sent alone under new_email. The server is expected to link it to the
        // code validated in the previous step.
        pms.put("new_email", newEmail);
        UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
        PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
        personalApible.modifyEmailProcess(pms).subscribeOn(Schedulers.io())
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
                        if (commonBean.errno == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            // EMAIL_PROCESS_CODE marks the last step of the email change in the
                            // view's updateData.
                            commonBean.setRequestCode(EMAIL_PROCESS_CODE);
                            mIView.updateData(commonBean);
                        } else {
                            mIView.showError(commonBean.err, null);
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
     * 修改用户名
     */
    public void modifyUserName(String userName) {
        // Same guard as the other requests: without a view, no request is sent.
        if (mIView == null) {
            return;
        }
        mIView.showLoading("");
        HashMap<String, Object> pms = new HashMap<>();
        pms.put("user_name", userName);
        UserRepositoryManager userRepositoryManager = mBaseModel.getRepositoryManager();
        PersonalApible personalApible = userRepositoryManager.getApi(PersonalApible.class);
        personalApible.modifyUserName(pms).subscribeOn(Schedulers.io())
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
                        // Success is errno equal to BaseBean.SUCCESS, as in the email steps. No
                        // request code is set, so the view receives an untagged CommonBean.
                        if (commonBean.errno == BaseBean.SUCCESS) {
                            mIView.hideLoading();
                            mIView.updateData(commonBean);
                        } else {
                            mIView.showError(commonBean.err, null);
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
