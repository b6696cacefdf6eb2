/*
 * Supplies the integral screen's objects: a UserModel wrapping the repository manager, and an
 * IntegralPresenter built from that model and the activity kept from construction.
 */
package com.telririo.user.dagger.integral;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.integral.IntegralActivity;
import com.telririo.user.mvp.integral.IntegralPresenter;

import dagger.Provides;

@dagger.Module
public class IntegralModule {
    /**
     * 因为 {@link IntegralModule} 的创建需要 {@link IntegralActivity}
     * 所以通过构造函数传进来
     */
    private IntegralActivity mActivity;

    public IntegralModule(IntegralActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }

    /**
     * ExchangeModule builds this same presenter type from a fragment, while here it is given the
     * activity.
     */
    @Provides
    public IntegralPresenter providePresenter(UserModel userModel) {
        return new IntegralPresenter(mActivity, userModel);
    }
}
