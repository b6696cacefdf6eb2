/*
 * Presenter for the main page. Each public method gets an API interface from the model's
 * repository manager and runs the request on the io scheduler. It binds the stream to the view's
 * lifecycle through `bindLife`, then hands the resulting bean to `mIView.updateData` on the main
 * thread. Failures are either logged or turned into a bean carrying an `errno` and `err`, so the
 * view hears back. The red-dot request also syncs `ReddotCacheManager` and posts a sticky
 * `EventBus` event, and the skin download writes the file on io before loading the skin.
 */
package com.telririo.future.main;

import android.content.Context;
import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.bean.ReddotsBean;
import com.telririo.commonlibrary.event.ReddotEvent;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.DeviceUUID;
import com.telririo.commonlibrary.utils.FileUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.TelriRioSDCardLoader;
import com.telririo.future.main.api.HomeApible;
import com.telririo.future.main.api.ReddotApible;
import com.telririo.future.main.api.SkinApible;
import com.telririo.future.main.api.UserApible;
import com.telririo.future.main.bean.AnnouncementNoticeBean;
import com.telririo.future.main.bean.BoardingStatusBean;
import com.telririo.future.main.bean.CheckVersionBean;
import com.telririo.future.main.bean.NotificationsBean;
import com.telririo.future.main.bean.SkinBean;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.report.manager.ReddotCacheManager;
import com.telririo.user.api.MethyApible;
import com.telririo.user.bean.InspectBarCodeParams;
import com.telririo.user.bean.MetyReportInfoBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * All results go through the single `updateData` callback, so the view tells them apart by bean
 * type or, for the policy report, by request code.
 */
public class MainPresenter extends BasePresenter<IView<BaseBean>, MainModel> {

  /**
   * Marks the `CommonBean` results of `reportPrivacyPolicyUpdate`, both success and failure, in
   * `requestCode` and `identityID`.
   */
  public static final int POLICY_UPDATE_CODE = 111;

  public MainPresenter(IView<BaseBean> view,MainModel model) {
    super(view,model);
  }

  /**
   * 获取需要的红点信息
   */
  public void getRedDotsByUid() {
    // Only this request and `getMetyReportInfo` register their `Disposable` with `addDispose`; the
    // others rely on `bindLife` alone.
    mBaseModel.getRepositoryManager().getApi(ReddotApible.class)
      .getReddotsByUid()
      .subscribeOn(Schedulers.io())
      .compose(mIView.bindLife())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<ReddotsBean>() {
        @Override
        public void onSubscribe(Disposable d) {
          addDispose(d);
        }

        @Override
        public void onNext(ReddotsBean bean) {
          // A missing `rsm` is treated as a server error: it is logged and nothing is cached,
          // posted or delivered.
          if (bean.getRsm() == null) {
            LogUtil.i(bean.getErr());
            return;
          }

          // The bean is cached and posted as a sticky event, so subscribers that register later
          // still get the latest red-dot state.
          ReddotCacheManager.getInstance().reddotsBean = bean;
          EventBus.getDefault().postSticky(new ReddotEvent(bean.getRsm()));

          /*
           * 是否需要更新数据
           */
          if (ReddotCacheManager.getInstance().isReddotsNeedUpdate()) {
            // When the cache says an update is due, the server's report object replaces the cached
            // one. A missing or non-object value stores an empty `JsonObject` instead.
            if (bean.getRsm().getReportUpdate() != null && bean.getRsm().getReportUpdate().isJsonObject()) {
              ReddotCacheManager.getInstance().setReportReddotsObj(bean.getRsm().getReportUpdate());
            } else {
              ReddotCacheManager.getInstance().setReportReddotsObj(new JsonObject());
            }
          } else {
            // Otherwise the bean's report field is overwritten with the cached object, so the view
            // sees the cached report state rather than the server's.
            bean.getRsm().setReportUpdate(ReddotCacheManager.getInstance().getReddotsObject());
          }

          mIView.updateData(bean);
        }

        @Override
        public void onError(Throwable e) {
          LogUtil.i(e.toString());
        }

        @Override
        public void onComplete() {
        }
      });
  }

  public void getNotifications() {
    mBaseModel.getRepositoryManager().getApi(ReddotApible.class)
      .getNotifications()
      .subscribeOn(Schedulers.io())
      .compose(mIView.bindLife())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<NotificationsBean>() {

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(NotificationsBean bean) {
          // Drops the result if the view has gone.
          if (mIView == null) {
            return;
          }

          if (bean.getRsm() == null) {
            LogUtil.i(bean.getErr());
            return;
          }
          mIView.updateData(bean);
        }

        @Override
        public void onError(Throwable e) {
          LogUtil.i(e.toString());
        }

        @Override
        public void onComplete() {
        }
      });
  }

  public void getActiveSkin() {
    mBaseModel.getRepositoryManager().getApi(SkinApible.class)
      .getActiveSkin()
      .subscribeOn(Schedulers.io())
      .compose(mIView.bindLife())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<SkinBean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(SkinBean bean) {
          if (mIView == null) {
            return;
          }
          // Only beans with an `rsm` reach the view; responses without one are dropped without
          // logging.
          if (bean.getRsm() != null) {
            mIView.updateData(bean);
          }
        }

        @Override
        public void onError(Throwable e) {
          LogUtil.i(e.toString());
        }

        @Override
        public void onComplete() {
        }
      });
  }

  /**
   * @param url  下载地址
   * @param path 下载到SDCard地址
   * @param name 皮肤包名
   */
  public void downloadSkin(String url, final String path, final String name) {
    mBaseModel.getRepositoryManager().getApi(SkinApible.class)
      .downloadSkin(url)
      .subscribeOn(Schedulers.io())
      .compose(mIView.bindLife())
      .observeOn(Schedulers.io())
      .map(new Function<ResponseBody, Boolean>() {
        @Override
        public Boolean apply(ResponseBody responseBody) throws Exception {
          // The boolean returned by `FileUtil` decides whether the skin is loaded.
          return FileUtil.writeResponseToDisk(responseBody, path);
        }
      })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<Boolean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Boolean isSuccess) {
          // A true result loads the skin by the given name; false does nothing.
          if (isSuccess)
            TelriRioSDCardLoader.loadSDCardSkin(name);
        }

        @Override
        public void onError(Throwable e) {
          LogUtil.i(e.toString());
        }

        @Override
        public void onComplete() {
        }
      });
  }


  public void reportPrivacyPolicyUpdate(Context context) {
    Map<String, String> fields = new ArrayMap<>(4);
    // Sends only the device uuid as the request field.
    fields.put("uuid", DeviceUUID.getDeviceUUID(context));
    mBaseModel.getRepositoryManager().getApi(UserApible.class)
      .reportPrivacyPolicyUpdate(fields)
      .subscribeOn(Schedulers.io())
      .compose(mIView.bindLife())
      .observeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<CommonBean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(CommonBean commonBean) {
          // Both `requestCode` and `identityID` are set to the policy code, so the view can match
          // the result whichever field it reads.
          commonBean.setRequestCode(POLICY_UPDATE_CODE);
          commonBean.identityID = POLICY_UPDATE_CODE;
          mIView.updateData(commonBean);
        }

        @Override
        public void onError(Throwable e) {
          // A failure becomes a synthetic `CommonBean` with `errno` -1 and the exception message,
          // so the view receives a result on both paths.
          CommonBean bean = new CommonBean();
          bean.setRequestCode(POLICY_UPDATE_CODE);
          bean.identityID = POLICY_UPDATE_CODE;
          bean.err = e.getMessage();
          bean.errno = -1;
          mIView.updateData(bean);
        }

        @Override
        public void onComplete() {
        }
      });

  }

  public void getUpdateContent() {
    // Returns early without a view, because the chain below calls `mIView.bindLife()`.
    if (mIView == null) {
      return;
    }
    MainRepositoryManager repositoryManager = mBaseModel.getRepositoryManager();
    repositoryManager.getApi(HomeApible.class).getUpdateContent().subscribeOn(Schedulers.io()).compose(mIView.bindLife())
      .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AnnouncementNoticeBean>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(AnnouncementNoticeBean bean) {
        if (mIView != null) {
          mIView.updateData(bean);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (mIView == null) {
          return;
        }
        // A failure becomes a bean with `errno` -1 and the localized `load_error` text.
        AnnouncementNoticeBean bean = new AnnouncementNoticeBean();
        bean.errno = -1;
        bean.err = BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error);
        mIView.updateData(bean);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  public void getOnBoardingStatus() {
    if (mIView == null) {
      return;
    }

    mBaseModel.getRepositoryManager().getApi(HomeApible.class)
      .getOnBoardingStatus()
      .subscribeOn(Schedulers.io())
      .compose(mIView.bindLife())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<BoardingStatusBean>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(BoardingStatusBean bean) {
          // Unlike the other methods, this passes the inner `RsmBean` to the view rather than the
          // whole bean.
          if (mIView != null && bean.getRsm() != null) {
            BoardingStatusBean.RsmBean rsmBean = bean.getRsm();
            mIView.updateData(rsmBean);
          }
        }

        @Override
        public void onError(Throwable e) {
          // Errors are only printed; the view gets no update.
          e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
      });
  }

  public void checkNewVersion() {
    if (mIView == null) {
      return;
    }

    mBaseModel.getRepositoryManager().getApi(HomeApible.class).checkNewVersion().subscribeOn(Schedulers.io())
      .compose(mIView.bindLife()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CheckVersionBean>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(CheckVersionBean bean) {
        if (mIView != null) {
          mIView.updateData(bean);
        }
      }

      @Override
      public void onError(Throwable e) {
        if (mIView != null) {
          CheckVersionBean bean = new CheckVersionBean();
          // `errno` -100 marks a request failure for the version check, with the exception message
          // as `err`.
          bean.errno = -100;
          bean.err = e.getMessage();
          mIView.updateData(bean);
        }
        e.printStackTrace();
      }

      @Override
      public void onComplete() {

      }
    });

  }
  /**
   * 获取报告信息
   */
  public void getMetyReportInfo(boolean showLoading, InspectBarCodeParams params) {
    // The loading indicator is shown only on request; `hideLoading` is reached only when `rsm` is
    // present.
    if (showLoading) {
      mIView.showLoading("");
    }

    mBaseModel.getRepositoryManager()
      .getApi(MethyApible.class)
      .getMetyReportInfo(params)
      .subscribeOn(Schedulers.io())
      .compose(mIView.bindLife())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<MetyReportInfoBean>() {
        @Override
        public void onSubscribe(Disposable d) {
          addDispose(d);
        }

        @Override
        public void onNext(MetyReportInfoBean metyReportInfoBean) {
          // A missing `rsm` shows the server's error text, and the bean is not delivered to the
          // view.
          if (metyReportInfoBean.getRsm() == null) {
            mIView.showError(metyReportInfoBean.getErr(), null);
            return;
          }

          mIView.hideLoading();

          mIView.updateData(metyReportInfoBean);
        }

        @Override
        public void onError(Throwable e) {
          e.printStackTrace();
          // Any transport or parsing failure shows the generic localized `load_error` message.
          mIView.showError(BaseApplication.getInstance().getString(com.telririo.commonlibrary.R.string.load_error), null);
        }

        @Override
        public void onComplete() {
        }
      });
  }
}
