/*
 * Listens for screenshots only while the activity is in the foreground. The listener is started in
 * onResume, stopped in onPause and released in onDestroy.
 */
package com.telririo.commonlibrary;

import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.utils.ScreenShotUtil;

/**
 * 具有截屏监听功能的基类
 *
 */
public abstract class BaseScreenShotActivity<T, P extends BasePresenter>
        extends BaseSlideActivity<T, P> {

    /**
     * Created along with the activity and bound to it.
     */
    private ScreenShotUtil mScreenShotUtil = new ScreenShotUtil(this);

    @Override
    protected void onResume() {
        super.onResume();
        mScreenShotUtil.startScreenShotListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScreenShotUtil.stopScreenShotListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mScreenShotUtil.releaseShotListener();
    }
}
