/*
 * Presenter for a relations screen that loads relation requests, a paged relation list, a family
 * tree and a list of available cases, and sends accept, reject, send, privacy and remove actions
 * through the RelationApible service taken from the model's repository manager. Each call runs on
 * the IO scheduler, is bound to the view lifecycle through bindLife and delivers on the main
 * thread. A usable response goes to the view's updateData, while errno -1, a null rsm or a result
 * other than 1 goes to showError. Most actions then call getRelationData with only the affected
 * sections enabled. Callbacks recheck mIView because the view can be detached while a request is
 * in flight.
 */
package com.telririo.explore.mvp.relation;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.explore.api.RelationApible;
import com.telririo.explore.bean.AvailableCasesBean;
import com.telririo.explore.bean.FindRelationBean;
import com.telririo.explore.dagger.ExploreModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RelationPresenter extends BasePresenter<IView<BaseBean>, ExploreModel> {

  /**
   * Request codes are stamped onto a response's rsm so the view's single updateData can tell which
   * action produced it. This one is set by both acceptLinkRequest and rejectLinkRequest.
   */
  public static final int REQUEST_REQUEST_CODE = 10002;
  /**
   * Set only by sendLinkRequest on a successful send.
   */
  public static final int SEND_REQUEST_CODE = 10003;
  /**
   * Set only by getAvailableCaseList, and only when it runs without a keyword.
   */
  public static final int COMPARE_REQUEST_CODE = 10008;

  public RelationPresenter(IView<BaseBean> IView, ExploreModel mBaseModel) {
    super(IView, mBaseModel);
  }

  /**
   * Refreshes all three sections: requests, the list's first page and the family tree.
   */
  public void getRelationData(boolean showLaoding) {
    getRelationData(showLaoding, true, true, true);
  }

  /**
   * Builds one API observable per true flag and merges them, so each response reaches updateData
   * on its own as it arrives, with no fixed order between sources. For example, (false, false,
   * true, false) merges only the list call. Callers pass showLaoding false when a spinner is
   * already up, and this call's onComplete then hides it.
   */
  public void getRelationData(boolean showLaoding, boolean refreshRequest, boolean refreshList,
      boolean refreshTree) {
    if (mIView == null) {
      return;
    }
    if (showLaoding) {
      mIView.showLoading("");
    }

    List<Observable<?>> list = new ArrayList<>();
    if (refreshRequest) {
      Observable<?> relationRequest =
          mBaseModel.getRepositoryManager().getApi(
              RelationApible.class).getRelationRequest();
      list.add(relationRequest);
    }

    if (refreshList) {
      Observable<FindRelationBean> relationList = mBaseModel.getRepositoryManager()
          .getApi(RelationApible.class)
          .getRelationList(1, 7);
      list.add(relationList);
    }

    if (refreshTree) {
      Observable<?> familyTreeBean =
          mBaseModel.getRepositoryManager().getApi(
              RelationApible.class)
              .getDnaFamilyTree();
      list.add(familyTreeBean);
    }
    // With every flag false there is nothing to subscribe to, so the spinner shown above must be
    // hidden here or it would stay up.
    if (list.size() == 0) {
      mIView.hideLoading();
      return;
    }
    // mergeArray takes an array, so the mixed-type list is copied into a raw Observable array.
    Observable[] arr = new Observable[list.size()];
    list.toArray(arr);
    Observable.mergeArray(arr)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseBean>() {

          // Records that some source failed, so onComplete leaves the error visible instead of
          // hiding loading. It is reset in onSubscribe for each new subscription.
          private boolean isError;

          @Override
          public void onSubscribe(Disposable d) {
            addDispose(d);
            isError = false;
          }

          @Override
          public void onNext(BaseBean relationBean) {
            if (mIView == null) {
              return;
            }
            // An errno of -1 marks a server-side failure for that one source. The other merged
            // sources keep emitting, and later good responses still reach updateData.
            if (relationBean.getErrno() == -1) {
              isError = true;
              mIView.showError(relationBean.getErr(), null);
              return;
            }
            mIView.updateData(relationBean);
          }

          // Without delayError, merge ends on the first thrown error and drops the remaining
          // sources, so onComplete does not run for this subscription.
          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (mIView == null) {
              return;
            }
            isError = true;
            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error), null);
          }

          // Runs only after every merged source has completed, which is the point where loading
          // can be hidden safely.
          @Override
          public void onComplete() {
            if (mIView != null) {
              if (!isError) {
                mIView.hideLoading();
              }
            }
          }
        });
  }

  /**
   * Loads one page of relations. Loading is hidden only on a good response, and an errno of -1
   * leaves it to showError.
   */
  public void getRelationList(boolean showLaoding, int page, int pageSize) {
    if (mIView == null) {
      return;
    }
    if (showLaoding) {
      mIView.showLoading("");
    }

    mBaseModel.getRepositoryManager().getApi(RelationApible.class)
        .getRelationList(page, pageSize)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<FindRelationBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(FindRelationBean relationBean) {
            if (mIView == null) {
              return;
            }
            if (relationBean.getErrno() == -1) {
              mIView.showError(relationBean.getErr(), null);
              return;
            }
            mIView.hideLoading();
            mIView.updateData(relationBean);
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
   * Searches the cases with the given keyword. A null or empty keyword also counts as no keyword
   * for the request-code tagging below.
   */
  public void getAvailableCaseList(String keywords) {

    if (mIView == null) {
      return;
    }
    mIView.showLoading("");

    mBaseModel.getRepositoryManager().getApi(RelationApible.class)
        .getAvailableCaseList(keywords)
        .subscribeOn(Schedulers.io())
        .compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<AvailableCasesBean>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(AvailableCasesBean availableCasesBean) {
            if (mIView == null) {
              return;
            }
            // A null rsm is treated as a failure because the tagging below dereferences it.
            if (availableCasesBean.getErrno() == -1 || availableCasesBean.getRsm() == null) {
              mIView.showError(availableCasesBean.getErr(), null);
              return;
            }
            mIView.hideLoading();
            // Tags only the unfiltered list with COMPARE_REQUEST_CODE, so the view can tell it
            // apart from a keyword search result.
            if (TextUtils.isEmpty(keywords)) {
              availableCasesBean.getRsm().setRequestCode(COMPARE_REQUEST_CODE);
            }
            mIView.updateData(availableCasesBean);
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
   * Family links are identified by link_id plus connect_unique_id, and other links only by id. The
   * flag picks both the payload and the endpoint.
   */
  public void acceptLinkRequest(int relationID, String unique, boolean isFamily) {

    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    Map<String, Object> map = new ArrayMap<>();
    if (isFamily) {
      map.put("link_id", relationID);
      map.put("connect_unique_id", unique);
    } else {
      map.put("id", relationID);
    }
    Observable<CommonBean> observable;
    if (isFamily) {
      observable =
          mBaseModel.getRepositoryManager().getApi(
              RelationApible.class).acceptFamilyLinkRequest(map);
    } else {
      observable = mBaseModel.getRepositoryManager().getApi(
          RelationApible.class).acceptLinkRequest(map);
    }
    observable.subscribeOn(Schedulers.io())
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
            // Success requires a non-null rsm whose result is exactly 1. Anything else shows the
            // server's err text.
            if (commonBean.getRsm() == null || commonBean.getRsm().getResult() != 1) {
              mIView.showError(commonBean.getErr(), null);
              return;
            }
            commonBean.getRsm().setRequestCode(REQUEST_REQUEST_CODE);
            mIView.updateData(commonBean);
            // The follow-up refresh runs without its own spinner. Its onComplete hides the spinner
            // shown at the start of this method, since this branch never calls hideLoading itself.
            // The family tree is refreshed for a family link, and the list for any other link.
            if (isFamily) {
              getRelationData(false, false, false, true);
            } else {
              getRelationData(false, false, true, false);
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
   * Uses link_id for a family link and id otherwise, with a matching family or plain endpoint.
   */
  public void rejectLinkRequest(int relationId, boolean isFamily) {

    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    Map<String, Object> map = new ArrayMap<>();
    if (isFamily) {
      map.put("link_id", relationId);
    } else {
      map.put("id", relationId);
    }
    Observable<CommonBean> observable;
    if (isFamily) {
      observable =
          mBaseModel.getRepositoryManager().getApi(
              RelationApible.class).rejectFamilyLinkRequest(map);
    } else {
      observable = mBaseModel.getRepositoryManager().getApi(
          RelationApible.class).rejectLinkRequest(map);
    }

    observable.subscribeOn(Schedulers.io())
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
            if (commonBean.getRsm() == null || commonBean.getRsm().getResult() != 1) {
              mIView.showError(commonBean.getErr(), null);
              return;
            }
            commonBean.getRsm().setRequestCode(REQUEST_REQUEST_CODE);
            mIView.updateData(commonBean);
            // A rejected family link needs no refresh, so loading is hidden directly here. A
            // non-family reject reloads the list, and that reload's onComplete hides the spinner.
            if (isFamily) {
              mIView.hideLoading();
            } else {
              getRelationData(false, false, true, false);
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
   * Sends a link request for the given id with a free-text note. On success it tags the response
   * with SEND_REQUEST_CODE and hides loading itself, with no follow-up refresh.
   */
  public void sendLinkRequest(int id, String note) {

    if (mIView == null) {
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
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonBean commonBean) {
            if (mIView == null) {
              return;
            }
            if (commonBean.getRsm() == null || commonBean.getRsm().getResult() != 1) {
              mIView.showError(commonBean.getErr(), null);
              return;
            }
            commonBean.getRsm().setRequestCode(SEND_REQUEST_CODE);
            mIView.hideLoading();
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
   * Always sends enable as 1 for the given unique_id.
   */
  public void setRelationshipPrivacy(String uniqueId) {

    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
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
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(CommonBean commonBean) {
            if (mIView == null) {
              return;
            }
            if (commonBean.getRsm() == null || commonBean.getRsm().getResult() != 1) {
              mIView.showError(commonBean.getErr(), null);
              return;
            }
            // The privacy response itself is never passed to updateData. The view learns of the
            // change only through the refreshed requests and list, whose onComplete also hides the
            // spinner. The family tree is not reloaded.
            getRelationData(false, true, true, false);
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
   * Removes a family link by link_id.
   */
  public void removeFamilyLinkRequest(int linkId) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    Map<String, Object> map = new ArrayMap<>();
    map.put("link_id", linkId);

    Observable<CommonBean> observable =
        mBaseModel.getRepositoryManager().getApi(
            RelationApible.class).removeFamilyLinkRequest(map);
    observable.subscribeOn(Schedulers.io())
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
            if (commonBean.getRsm() == null || commonBean.getRsm().getResult() != 1) {
              mIView.showError(commonBean.getErr(), null);
              return;
            }
            // Only the family tree is reloaded, and its onComplete hides the spinner shown at the
            // start of this method.
            getRelationData(false, false, false, true);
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
