/*
 * Drives a person's profile page. It loads the profile summary, follows the user, uploads avatar
 * or background images, loads public user info and medals, and turns a medal list into icon URLs.
 * API calls go through the model's repository manager on the IO scheduler, pass the view's
 * bindLife transformer, and report on the main thread. The two upload methods instead go through
 * NetManager with an UpLoadListener and parse the raw response body with Gson. Every path ends in
 * the shared view's updateData, showError or showEmptyView, so one updateData receives beans of
 * several types.
 */
package com.telririo.future.main.mvp.user;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.PersonCenterBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.config.ConstantUtil;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.net.NetManager;
import com.telririo.commonlibrary.net.download.FileInfo;
import com.telririo.commonlibrary.net.upload.UpLoadListener;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.community.api.PersonApible;
import com.telririo.community.bean.FocusResultBean;
import com.telririo.community.bean.UserOpenInfoBean;
import com.telririo.future.main.api.CommunityApible;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.user.bean.AvatarUploadBean;
import com.telririo.user.mvp.medal.MedalItemBean;
import com.telririo.user.mvp.medal.MedalListBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PersonCenterPresenter extends BasePresenter<IView<BaseBean>, MainModel> {
    public PersonCenterPresenter(IView<BaseBean> IView, MainModel baseModel) {
        super(IView, baseModel);
    }

    /**
     * isNeedLoading also gates hideLoading in onNext, so a silent refresh never touches the
     * loading indicator on success.
     */
    public void getPersonIndex(boolean isNeedLoading, int uid) {
        if (isNeedLoading) {
            mIView.showLoading("");
        }
        mBaseModel.getRepositoryManager().getApi(CommunityApible.class)
                .getPersonIndex(uid)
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
                        // Success needs a non-null rsm. With rsm null, errno -2 shows the empty
                        // view with the err text, and any other errno, such as -1, shows that text
                        // as an error.
                        if (personCenterBean.getRsm() != null) {
                            if (isNeedLoading)
                                mIView.hideLoading();
                            mIView.updateData(personCenterBean);
                        } else {
                            if (personCenterBean.getErrno()==-2)
                                mIView.showEmptyView(personCenterBean.getErr());
                            else
                                mIView.showError(personCenterBean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the generic load_error string.
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 关注个人主页用户
     *
     * @param uid
     */
    public void focusPerson(int uid) {
        // Returns early without a view; otherwise loading is shown unconditionally before the
        // follow request starts.
        if (null == mIView) return;
        mIView.showLoading("");

        mBaseModel.getRepositoryManager().getApi(CommunityApible.class)
                .focusPerson(uid)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FocusResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(FocusResultBean bean) {
                        // A non-null rsm passes the FocusResultBean to the view; otherwise the
                        // server's err text is shown.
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
     * Same flow as uploadHeadImg, except that the upload goes through upLoad_new, which also
     * receives the caller's Context and originUri alongside the file.
     */
    public void uploadHeadImg_new(File input, boolean isHead, Context context, Uri originUri) {
        if (mIView == null) {
            return;
        }
        //上传头像
        String uploadUrl = ConstantUtil.BASE_URL + "api/app/personal/avatar_upload/";
        // isHead picks the endpoint: true keeps the avatar path and false switches to the
        // background-image path; both are appended to ConstantUtil.BASE_URL.
        if (!isHead) {
            //上传背景图片
            uploadUrl = ConstantUtil.BASE_URL + "api/app/personal/top_bg_upload/";
        }
        // Loading is shown in onStart rather than before this call, so it appears once NetManager
        // reports the upload started; progress updates are only logged.
        NetManager.getInstance().upLoad_new(uploadUrl, "aws_upload_file", input, context, originUri, new UpLoadListener() {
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
                // mIView is checked again in the later callbacks because they run after the single
                // null check at the top of the method.
                if (mIView != null) {
                    mIView.showError(BaseApplication.getInstance().getString(R.string.stop_upload), null);
                }
            }

            @Override
            public void onComplete(FileInfo fileInfo) {
                // The raw body is read and parsed here with Gson. A read or parse exception is
                // caught and leaves avatarUpload null, which falls through to the failure branch.
                ResponseBody responseBody = fileInfo.getResponseBody();
                Gson gson = new Gson();
                AvatarUploadBean avatarUpload = null;
                try {
                    String json = responseBody.string();
                    avatarUpload = gson.fromJson(json, AvatarUploadBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mIView != null) {
                    if (avatarUpload != null && avatarUpload.getRsm() != null) {
                        mIView.hideLoading();
                        mIView.updateData(avatarUpload);
                    } else {
                        // Error text prefers the server's err. When the bean is null, or err is
                        // null or empty, the upload_fail string is used, so an unparseable body
                        // shows upload_fail.
                        String errStr = null;
                        if (avatarUpload != null) {
                            errStr = avatarUpload.getErr();
                        }
                        if (errStr == null || errStr.isEmpty()) {
                            errStr = BaseApplication.getInstance().getString(R.string.upload_fail);
                        }
                        mIView.showError(errStr, null);
                    }
                }
            }

            @Override
            public void onCancel(FileInfo fileInfo) {
                LogUtil.i("onCancel");
                if (mIView != null) {
                    mIView.showError(BaseApplication.getInstance().getString(R.string.cancel_upload), null);
                }
            }

            @Override
            public void onError(FileInfo fileInfo, String errMsg) {
                if (mIView != null) {
                    mIView.showError(errMsg, null);
                }
            }
        });
    }


    /**
     * Uploads through NetManager.upLoad with only the file and reports the parsed AvatarUploadBean
     * or an error, using the same callback handling as uploadHeadImg_new.
     */
    public void uploadHeadImg(File input, boolean isHead) {
        if (mIView == null) {
            return;
        }
        //上传头像
        String uploadUrl = ConstantUtil.BASE_URL + "api/app/personal/avatar_upload/";
        if (!isHead) {
            //上传背景图片
            uploadUrl = ConstantUtil.BASE_URL + "api/app/personal/top_bg_upload/";
        }
        NetManager.getInstance().upLoad(uploadUrl, "aws_upload_file", input, new UpLoadListener() {
            @Override
            public void onStart(FileInfo fileInfo) {
                mIView.showLoading("");
            }

            @Override
            public void onUpdate(FileInfo fileInfo) {
                LogUtil.i("progress:" + fileInfo.getProgress());
            }

            // onStop and onCancel each show their own string, stop_upload or cancel_upload, while
            // onError passes the listener's errMsg straight to the view.
            @Override
            public void onStop(FileInfo fileInfo) {
                LogUtil.i("onStop");
                if (mIView != null) {
                    mIView.showError(BaseApplication.getInstance().getString(R.string.stop_upload), null);
                }
            }

            @Override
            public void onComplete(FileInfo fileInfo) {
                ResponseBody responseBody = fileInfo.getResponseBody();
                Gson gson = new Gson();
                AvatarUploadBean avatarUpload = null;
                try {
                    String json = responseBody.string();
                    avatarUpload = gson.fromJson(json, AvatarUploadBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mIView != null) {
                    if (avatarUpload != null && avatarUpload.getRsm() != null) {
                        mIView.hideLoading();
                        mIView.updateData(avatarUpload);
                    } else {
                        String errStr = null;
                        if (avatarUpload != null) {
                            errStr = avatarUpload.getErr();
                        }
                        if (errStr == null || errStr.isEmpty()) {
                            errStr = BaseApplication.getInstance().getString(R.string.upload_fail);
                        }
                        mIView.showError(errStr, null);
                    }
                }
            }

            @Override
            public void onCancel(FileInfo fileInfo) {
                LogUtil.i("onCancel");
                if (mIView != null) {
                    mIView.showError(BaseApplication.getInstance().getString(R.string.cancel_upload), null);
                }
            }

            @Override
            public void onError(FileInfo fileInfo, String errMsg) {
                if (mIView != null) {
                    mIView.showError(errMsg, null);
                }
            }
        });
    }

    public void getUserOpenInfoByUid(int uid) {
        if (mIView == null) return;
        mIView.showLoading("");

        // The request body carries only the uid property; for example, uid 42 becomes {"uid":42}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", uid);


        mBaseModel.getRepositoryManager().getApi(PersonApible.class)
                .getUserOpenInfoByUid(jsonObject)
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
                        // The result arrives asynchronously on the main thread, so the view is
                        // checked again before use.
                        if (mIView == null) return;
                        if (bean.getRsm() != null) {
                            mIView.hideLoading();
                            mIView.updateData(bean);
                        } else {
                            mIView.showError(bean.getErr(), null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mIView == null) return;
                        mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获得勋章列表
     *
     * @param uid
     */
    public void getMedals(int uid) {
        // Loads medals with no loading indicator: the whole MedalListBean goes to the view whether
        // or not rsm is set, and errors are only printed.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", uid);
        mBaseModel.getRepositoryManager().getApi(CommunityApible.class)
                .getMedals(jsonObject)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MedalListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(MedalListBean bean) {
                        if (mIView != null)
                            mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps each medal in rsm, in order, to its small icon URL by passing the medal info's uuid to
     * the app config, and returns an empty list when rsm is null; medalListBean itself must be
     * non-null.
     */
    public List<String> getMedalsUrls(MedalListBean medalListBean) {
        List<String> urls = new ArrayList<>();
        if (null != medalListBean.getRsm()) {
            for (MedalItemBean item : medalListBean.getRsm()) {
                urls.add(AppConfigManager.getInstance().getAppConfig().getMedalSmallIconUrl(item.getInfo().getUuid()));
            }
        }

        return urls;
    }

}
