/*
 * Fetches family-relation data through RelationApible and hands each response to the single IView
 * supplied at construction. Every public method returns at once when the view is null, runs the
 * request on the IO scheduler, binds it to the view's lifecycle through bindLife, and handles
 * results on the main thread, where the view is checked for null again. For the ancestry request,
 * each person in the returned relation lists gets an inference string before the view sees the
 * bean. Errno -2 on tree responses is never treated as an error, even when rsm is missing.
 */
package com.telririo.explore.mvp.compare;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.explore.api.RelationApible;
import com.telririo.explore.bean.AvailableCasesBean;
import com.telririo.explore.bean.DetailBean;
import com.telririo.explore.bean.FamilyAncestryBean;
import com.telririo.explore.bean.FamilyPersonBean;
import com.telririo.explore.bean.FamilyTreeBean;
import com.telririo.explore.dagger.ExploreModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Feeds comparison screens; all results, including errors, reach the view through updateData or
 * showError.
 */
public class ComparePresenter extends BasePresenter<IView<BaseBean>, ExploreModel> {

  public ComparePresenter(IView<BaseBean> iView,
      ExploreModel exploreModel) {
    super(iView, exploreModel);
  }

  /**
   * Loads a case diff tree. When errno is -2, the bean reaches updateData without hideLoading, so
   * the loading state stays visible.
   */
  public void getCaseDiffResult(String caseId) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    mBaseModel.getRepositoryManager().getApi(RelationApible.class)
        .getCaseDiffResult(caseId).subscribeOn(Schedulers.io()).compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FamilyTreeBean>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(FamilyTreeBean bean) {
        if (mIView == null) {
          return;
        }
        // A missing rsm counts as an error only when errno differs from -2; with rsm null and
        // errno -2, updateData gets a bean whose rsm is null.
        if (bean.getRsm() == null && bean.getErrno() != -2) {
          mIView.showError(bean.getErr(), null);
          return;
        }
        if (bean.getErrno() != -2) {
          mIView.hideLoading();
        }
        mIView.updateData(bean);
      }

      @Override
      public void onError(Throwable e) {
        if (mIView == null) {
          return;
        }
        // The Throwable is dropped and a generic load_error string from the common library is
        // shown instead.
        mIView.showError(BaseApplication.getInstance()
            .getString(R.string.load_error), null);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * Same flow as getCaseDiffResult, but the caseId argument is also the key that
   * setFamliyAncestryResult uses to pick each person's value.
   */
  public void getFamliyAncestryResult(String caseId) {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    mBaseModel.getRepositoryManager().getApi(RelationApible.class)
        .getFamliyAncestryResult(caseId).subscribeOn(Schedulers.io()).compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FamilyTreeBean>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(FamilyTreeBean bean) {
        if (mIView == null) {
          return;
        }
        if (bean.getRsm() == null && bean.getErrno() != -2) {
          mIView.showError(bean.getErr(), null);
          return;
        }
        if (bean.getErrno() != -2) {
          mIView.hideLoading();
          setFamliyAncestryResult(bean, caseId);
        }
        mIView.updateData(bean);
      }

      @Override
      public void onError(Throwable e) {
        if (mIView == null) {
          return;
        }
        mIView.showError(BaseApplication.getInstance()
            .getString(R.string.load_error), null);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * Applies the per-person fill to six relation lists in turn; a null familyRelation leaves every
   * person untouched.
   */
  private void setFamliyAncestryResult(FamilyTreeBean bean, String genetic) {
    FamilyTreeBean.FamilyRelationBean relationBeans = bean.getRsm().getFamilyRelation();
    if (relationBeans == null) {
      return;
    }
    setFamliyAncestryResult(relationBeans.getGrandparents(), genetic);
    setFamliyAncestryResult(relationBeans.getParents(), genetic);
    setFamliyAncestryResult(relationBeans.getSiblings(), genetic);
    setFamliyAncestryResult(relationBeans.getBrothersister(), genetic);
    setFamliyAncestryResult(relationBeans.getChildrens(), genetic);
    setFamliyAncestryResult(relationBeans.getFriends(), genetic);
  }

  /**
   * Sets each person's inferenceResult from the key. "y" or "mt" reads that haplogroup entry.
   * "ancient_ancestry_neandertal" formats the Neandertal percentage. Any other key is looked up in
   * the composition's block and area maps. A person with no matching data gets "", so earlier
   * values are overwritten.
   */
  private void setFamliyAncestryResult(List<FamilyPersonBean> relationBeans, String genetic) {
    if (AppUtil.isCollectionEmpty(relationBeans)) {
      return;
    }
    for (FamilyPersonBean bean : relationBeans) {
      String result = "";
      if (TextUtils.equals(genetic, "y") || TextUtils.equals(genetic, "mt")) {
        ArrayMap<String, DetailBean.ParentBean> haplogroupMap = bean.getHaplogroup();
        if (haplogroupMap != null) {
          DetailBean.ParentBean parentBean = haplogroupMap.get(genetic);
          if (parentBean != null) {
            result = parentBean.getHaplogroup();
          }
        }
      } else if (TextUtils.equals(genetic, "ancient_ancestry_neandertal")) {
        FamilyAncestryBean.NeandertalBean neandertalBean = bean.getAncientAncestryNeandertal();
        if (neandertalBean != null) {
          result = MathUitl.getPercent(neandertalBean.getPercentage());
        }
      } else {
        // The ancestryComposition field holds raw JSON; it is parsed only when it is an object, so
        // arrays, primitives and JSON null leave the result empty.
        JsonElement composition = bean.ancestryComposition;
        if (composition != null && composition.isJsonObject()) {
          // A new Gson is built and the JSON parsed once per person inside the loop.
          Gson gson = new Gson();
          FamilyAncestryBean.CompositionBean compositionBean = gson.fromJson(composition,
              FamilyAncestryBean.CompositionBean.class);
          if (compositionBean != null) {
            ArrayMap<String, String> block = compositionBean.getBlock();
            ArrayMap<String, String> area = compositionBean.getArea();
            if (block != null && !TextUtils.isEmpty(block.get(genetic))) {
              result = MathUitl.getPercent(block.get(genetic));
            }
            // Area is checked after block, so it wins when both are non-empty: block {"k":"0.3"}
            // and area {"k":"0.5"} give the result from "0.5".
            if (area != null && !TextUtils.isEmpty(area.get(genetic))) {
              result = MathUitl.getPercent(area.get(genetic));
            }
          }
        }
      }
      bean.setInferenceResult(result);
    }
  }

  /**
   * Requests the case list with an empty string argument.
   */
  public void getAvailableCaseList() {
    if (mIView == null) {
      return;
    }
    mIView.showLoading("");
    mBaseModel.getRepositoryManager().getApi(RelationApible.class)
        .getAvailableCaseList("").subscribeOn(Schedulers.io()).compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AvailableCasesBean>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(AvailableCasesBean bean) {
        if (mIView == null) {
          return;
        }
        // Only errno -1 is an error here; any other errno hides loading and passes the bean on,
        // whether or not it carries data.
        if (bean.getErrno() == -1) {
          mIView.showError(bean.getErr(), null);
          return;
        }
        mIView.hideLoading();
        mIView.updateData(bean);
      }

      @Override
      public void onError(Throwable e) {
        if (mIView == null) {
          return;
        }
        mIView.showError(BaseApplication.getInstance()
            .getString(R.string.load_error), null);
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * Sends the link id as form field link_id. No loading indicator is shown, so the callbacks never
   * hide one.
   */
  public void removeFamilyLinkRequest(int id) {
    if (mIView == null) {
      return;
    }
    Map<String, Object> formData = new ArrayMap<>();
    formData.put("link_id", id);
    mBaseModel.getRepositoryManager().getApi(RelationApible.class)
        .removeFamilyLinkRequest(formData).subscribeOn(Schedulers.io()).compose(mIView.bindLife())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonBean>() {
      @Override
      public void onSubscribe(Disposable d) {

      }

      @Override
      public void onNext(CommonBean bean) {
        if (mIView == null) {
          return;
        }
        // Success requires rsm present with result exactly 1; a missing rsm or any other result
        // shows the server's err text.
        if (bean.getRsm() == null || bean.getRsm().getResult() != 1) {
          mIView.showError(bean.getErr(), null);
          return;
        }
        mIView.updateData(bean);
      }

      @Override
      public void onError(Throwable e) {
        if (mIView == null) {
          return;
        }
        mIView.showError(BaseApplication.getInstance()
            .getString(R.string.load_error), null);
      }

      @Override
      public void onComplete() {

      }
    });
  }
}
