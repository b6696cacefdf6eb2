/*
 * Base dialog that decides where loading, error and empty states appear: in mEmptyLayout when a
 * subclass has set it and isShowData is false, otherwise in a separate LoadingDialog or a warning
 * toast. The constructor calls the abstract initView before it returns, so fields that a subclass
 * assigns in its own constructor are not yet set while initView runs.
 */
package com.telririo.commonlibrary;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.telririo.commonlibrary.baseadapter.empty.EmptyLayout;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.dialog.LoadingDialog;
import com.telririo.commonlibrary.utils.ToastUtils;

/**
 * 使用Dialog作为父类的Dialog请继承此类
 */
public abstract class BaseDialog extends Dialog {
  protected final Context mContext;
  protected EmptyLayout mEmptyLayout;
  /**
   * When true, loading and error states skip mEmptyLayout even if it exists; showEmptyView ignores
   * this flag.
   */
  private boolean isShowData;
  private LoadingDialog mLoadingDialog;

  public BaseDialog(Context context) {
    this(context, R.style.dialog_default_style);
  }


  public BaseDialog(Context context, int themeResId) {
    super(context, themeResId);
    this.mContext = context;
    // Runs during construction, before any subclass constructor body.
    initView();
  }



  public abstract void initView();


    public void updateData(BaseBean data){

    }

  public void setShowData(boolean isShowData) {
    this.isShowData=isShowData;
  }

  public boolean isShowData() {
    return isShowData;
  }

  public void showLoading(String msg) {
    if (mEmptyLayout != null&&!isShowData) {
      // 0: 加载中
      mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_LOADING);
      mEmptyLayout.setCurStatusText(msg);
    }else{
      showLoadDialog(msg);
    }
  }

  public void  hideLoading() {
    if (mEmptyLayout != null&&!isShowData) {
      // 4: 隐藏
      if (mEmptyLayout.getCurrentStatus() != 4) {
        mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_HIDE);
      }
    }else{
      dismissLoadDialog();
    }
  }

  public void showError(String errorMsg ,EmptyLayout.OnRetryListener listener) {
    // dismissLoadDialog also sets the layout to status 4 before the error status below replaces
    // it.
    dismissLoadDialog();
    if (mEmptyLayout != null&&!isShowData) {
      // 2: 网络错误
      mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_ERROR);
      mEmptyLayout.setCurStatusText(errorMsg);
      // A null listener makes retry call onRetryRequest, which is an empty hook here.
      if(listener!=null){
        mEmptyLayout.setOnRetryListener(listener);
      }else{
        mEmptyLayout.setOnRetryListener(new EmptyLayout.OnRetryListener() {
          @Override
          public void onRetry() {
            onRetryRequest();
          }
        });
      }
    }else{
      ToastUtils.showWarnToast(errorMsg);
    }
  }


  /**
   * code is ignored.
   */
  public void showError(int code,String errorMsg ,EmptyLayout.OnRetryListener listener) {
    showError(errorMsg,listener);
  }

  public void onRetryRequest(){

  }

  public void showLoadDialog(String msg) {
    // Only one LoadingDialog exists at a time; a call while one is held does nothing, even with a
    // different msg.
    if (mContext != null&&mLoadingDialog==null) {
      if(TextUtils.isEmpty(msg)){
        mLoadingDialog=new LoadingDialog(mContext);
      }else{
        mLoadingDialog=new LoadingDialog(mContext,R.style.dialog_default_style);
      }
      mLoadingDialog.setMessage(msg);
      mLoadingDialog.show();
    }
  }

  public void dismissLoadDialog() {
    // Every caller of dismissLoadDialog also hides mEmptyLayout through status 4.
    showEmptyLayout(4);
    if (mLoadingDialog != null) {
      if (mLoadingDialog.isShowing()) {
        mLoadingDialog.dismiss();
      }
      // The reference is cleared even when the dialog was already closed, so showLoadDialog can
      // create another.
      mLoadingDialog=null;
    }
  }

  public void showEmptyView(String msg) {
    dismissLoadDialog();
    if (mEmptyLayout != null){
      // 3: 空数据
      mEmptyLayout.setCurrentStatus(EmptyLayout.STATUS_NO_DATA);
      mEmptyLayout.setCurStatusText(msg);
    }else{
      // Without a layout, an empty message shows nothing at all.
      if(!TextUtils.isEmpty(msg)){
        ToastUtils.showWarnToast(msg);
      }
    }
  }

  protected void showEmptyLayout(int status) {
    if (mEmptyLayout != null){
      mEmptyLayout.setCurrentStatus(status);
    }
  }
}
