/*
 * Loads the user's haplogroup result and turns it into four display cards. getHalogroupYReuslt
 * fetches on the io scheduler, reports on the main thread, and checks the view for null before
 * each callback. The view passes the response's rsm back to handleHaplogroupData, which builds
 * four cards in order: haplogroup to surname, surname to haplogroup, haplogroup to native place,
 * native place to haplogroup. The last two start as clones of the first two, so those two must be
 * built first.
 */
package com.telririo.ancestry.mvp.haplogroup;

import android.content.Context;
import android.text.TextUtils;

import com.telririo.ancestry.api.HaplogroupApible;
import com.telririo.ancestry.bean.HaplogroupBean;
import com.telririo.ancestry.bean.HaplogroupListBean;
import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HaplogroupDistributionPresenter extends BasePresenter<IView<BaseBean>, AncestryModel> {

    public HaplogroupDistributionPresenter(IView<BaseBean> IView, AncestryModel baseModel) {
        super(IView, baseModel);
    }

    /**
     * With showLoading true the view's loading state appears first; false leaves progress to the
     * caller, as pull-to-refresh does.
     */
    public void getHalogroupYReuslt(boolean showLoading){
        // Returns without a request when no view is set.
        if (mIView == null) return;
        if (showLoading)
            mIView.showLoading(null);
        mBaseModel.getRepositoryManager().getApi(HaplogroupApible.class)
                .getHaplogroupYResult().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HaplogroupListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HaplogroupListBean bean) {
                if (mIView == null) return;
                // On success, loading is hidden before updateData. Any other errno sends the
                // server's message to showError without calling hideLoading.
                if (bean.getErrno() == BaseBean.SUCCESS) {
                    mIView.hideLoading();
                    mIView.updateData(bean);
                } else {
                    mIView.showError(bean.getErr(),null);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors are logged and the view shows the common library's generic
                // load-error string.
                LogUtil.e(e.getMessage());
                if (mIView != null)
                    mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public List<HaplogroupBean> handleHaplogroupData(Context context, HaplogroupListBean.RsmBean rsmBean){
        // Sized for the four cards, which are added at indices 0 to 3 in build order.
        List<HaplogroupBean> dataList=new ArrayList<>(4);
        HaplogroupListBean.GenedataInfoBean genedataInfo = rsmBean.getGenedataInfo();
        HaplogroupListBean.LastFillInfoBean filleInfo=rsmBean.getLastFillInfo();
        HaplogroupBean haplogroupToSurname=new HaplogroupBean();
        haplogroupToSurname.title=context.getString(com.telririo.ancestry.R.string.haplogroup_surname_title);
        // With no haplogroup the card is closed with a tip and gets no text or lines. Otherwise it
        // is open, marked isNext and filled from ySurname.
        if (TextUtils.isEmpty(rsmBean.getHaplogroupY())){
            haplogroupToSurname.open=false;
            haplogroupToSurname.tip=context.getString(com.telririo.ancestry.R.string.haplogroup_tip1);
        }else {
            haplogroupToSurname.open=true;
            haplogroupToSurname.isNext=true;
            // A noEnoughStatus of 0 copies the part's toast into noDataTip; any other value leaves
            // the tip unset.
            if (rsmBean.getySurname().noEnoughStatus==0){
                haplogroupToSurname.noDataTip=rsmBean.getySurname().noEnoughStatusToast;
            }
            // The format receives the haplogroup from genedataInfo first, then the one from rsm.
            haplogroupToSurname.text=context.getString(com.telririo.ancestry.R.string.haplogroup_surname,genedataInfo.getHaplogroupY(),rsmBean.getHaplogroupY());
            haplogroupToSurname.lines=rsmBean.getySurname().result;
        }

        dataList.add(0,haplogroupToSurname);

        HaplogroupBean surnameToHaplogroup=new HaplogroupBean();
        surnameToHaplogroup.title=context.getString(com.telririo.ancestry.R.string.surname_haplogroup_title);
        // Open whether or not a haplogroup was found.
        surnameToHaplogroup.open=true;
        if (rsmBean.getSurnameY().noEnoughStatus==0){
            surnameToHaplogroup.noDataTip=rsmBean.getSurnameY().noEnoughStatusToast;
        }
        // The filled-in surname supplies both placeholders of the format.
        surnameToHaplogroup.text=context.getString(com.telririo.ancestry.R.string.surname_haplogroup,filleInfo.getSurname(),filleInfo.getSurname());
        surnameToHaplogroup.lines=rsmBean.getSurnameY().result;
        dataList.add(1,surnameToHaplogroup);

        // Cloned from haplogroupToSurname so it inherits that card's open and tip state: with no
        // haplogroup it also stays closed.
        HaplogroupBean haplogroupToNative = haplogroupToSurname.clone();
        haplogroupToNative.title=context.getString(com.telririo.ancestry.R.string.haplogroup_native_title);
        haplogroupToNative.lines=rsmBean.getyNativeProvince().result;
        // Clears the tip copied from haplogroupToSurname so that only this part's own status sets
        // it.
        haplogroupToNative.noDataTip=null;
        if (rsmBean.getyNativeProvince().noEnoughStatus==0){
            haplogroupToNative.noDataTip=rsmBean.getyNativeProvince().noEnoughStatusToast;
        }
        haplogroupToNative.text=context.getString(com.telririo.ancestry.R.string.haplogroup_native_place,genedataInfo.getHaplogroupY(),rsmBean.getHaplogroupY());
        // The clone carries haplogroupToSurname's isNext true, which is turned off here.
        haplogroupToNative.isNext=false;
        dataList.add(2,haplogroupToNative);

        // Cloned from surnameToHaplogroup, so this card is always open as well.
        HaplogroupBean nativeToHaplogroup = surnameToHaplogroup.clone();
        nativeToHaplogroup.title=context.getString(com.telririo.ancestry.R.string.native_haplogroup_title);
        // Resets the tip inherited through the clone of surnameToHaplogroup.
        nativeToHaplogroup.noDataTip=null;
        if (rsmBean.getNativeProvinceY().noEnoughStatus==0){
            nativeToHaplogroup.noDataTip=rsmBean.getNativeProvinceY().noEnoughStatusToast;
        }
        nativeToHaplogroup.lines=rsmBean.getNativeProvinceY().result;
        // The filled-in native province supplies both placeholders.
        nativeToHaplogroup.text=context.getString(com.telririo.ancestry.R.string.native_place_haplogroup,filleInfo.getNativeProvince(),filleInfo.getNativeProvince());
        dataList.add(3,nativeToHaplogroup);

        // Worked example with an empty haplogroupY: card 0 is closed with a tip, card 1 is open,
        // card 2 is closed like card 0, and card 3 is open. With a haplogroup, all four are open
        // and only card 0 has isNext.
        return dataList;
    }
}
