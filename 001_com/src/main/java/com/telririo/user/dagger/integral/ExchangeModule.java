/*
 * Supplies the exchange screen's objects: a UserModel wrapping the repository manager, and an
 * IntegralPresenter built from that model and the fragment kept from construction.
 */
package com.telririo.user.dagger.integral;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.integral.ExchangeFragment;
import com.telririo.user.mvp.integral.IntegralPresenter;

import dagger.Provides;

@dagger.Module
public class ExchangeModule {
    /**
     * 因为 {@link ExchangeModule} 的创建需要 {@link ExchangeFragment}
     * 所以通过构造函数传进来
     */
    private ExchangeFragment mFragment;

    public ExchangeModule(ExchangeFragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }

    /**
     * Every presenter this module makes is tied to the same fragment that was passed to the
     * constructor.
     */
    @Provides
    public IntegralPresenter providePresenter(UserModel userModel) {
        return new IntegralPresenter(mFragment, userModel);
    }
}
