/*
 * Wraps HelpModule.providePresenter as a Factory of HelpPresenter. Each get() call takes a
 * UserModel from its provider and forwards it to the static providePresenter. DaggerHelpComponent
 * uses that static method directly with a model it has built itself.
 */
package com.telririo.user.dagger.help;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.help.HelpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvidePresenterFactory implements Factory<HelpPresenter> {
    private final HelpModule module;

    private final Provider<UserModel> userModelProvider;

    public HelpModule_ProvidePresenterFactory(HelpModule module,
                                              Provider<UserModel> userModelProvider) {
        this.module = module;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public HelpPresenter get() {
        return providePresenter(module, userModelProvider.get());
    }

    public static HelpModule_ProvidePresenterFactory create(HelpModule module,
                                                            Provider<UserModel> userModelProvider) {
        return new HelpModule_ProvidePresenterFactory(module, userModelProvider);
    }

    public static HelpPresenter providePresenter(HelpModule instance, UserModel userModel) {
        // The presenter is built around the activity the module was constructed with. A null
        // result is rejected with an exception.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(userModel));
    }
}
