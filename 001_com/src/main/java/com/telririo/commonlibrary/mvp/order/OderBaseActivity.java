/*
 * Base activity that keeps one fragment visible in a container. It switches by hiding the current
 * fragment and showing or adding the new one, so earlier fragments stay added with their state.
 */
package com.telririo.commonlibrary.mvp.order;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;

public abstract class OderBaseActivity<T, P extends BasePresenter> extends BaseActivity<T, P> {
    protected Fragment mCurrentFragment;//当前Fragment
    /**
     * Stays 0 until a nonzero container id is passed; later adds reuse it when the caller passes
     * 0.
     */
    protected int mFragmentContainerResId = 0;//Fragment容器ResId

    public void addOrReplaceFragment(Fragment fragment, @IdRes int containerResId) {
        if (containerResId != 0) {
            mFragmentContainerResId = containerResId;
        }
        if (fragment == null) {
            return;
        }

        if (mCurrentFragment == null) {
            // The first add uses the containerResId argument as given, not
            // mFragmentContainerResId.
            getSupportFragmentManager().beginTransaction().add(containerResId, fragment).show(fragment).commitAllowingStateLoss();
            mCurrentFragment = fragment;
        } else {
            // Passing the current fragment again changes nothing.
            if (mCurrentFragment != fragment) {
                if (fragment.isAdded()) {
                    // This branch uses commit(), which throws if the activity state is already
                    // saved; the other branches use commitAllowingStateLoss.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .hide(mCurrentFragment)
                            .show(fragment)
                            .commit();
                } else {
                    getSupportFragmentManager().beginTransaction()
                            .hide(mCurrentFragment)
                            .add(mFragmentContainerResId, fragment)
                            .show(fragment)
                            .commitAllowingStateLoss();
                }

                mCurrentFragment = fragment;
            }
        }
    }
}
