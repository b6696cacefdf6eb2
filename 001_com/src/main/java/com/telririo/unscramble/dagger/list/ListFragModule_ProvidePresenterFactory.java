/*
 * Factory for the ListFragPresenter that ListFragModule provides. get() takes a model from
 * modelProvider and builds a presenter around it on every call. The static providePresenter skips
 * the Provider when a model is already built, and the fragment component uses it that way.
 */
package com.telririo.unscramble.dagger.list;

import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.mvp.list.ListFragPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListFragModule_ProvidePresenterFactory implements Factory<ListFragPresenter> {
    private final ListFragModule module;

    private final Provider<UnscrambleModel> modelProvider;

    public ListFragModule_ProvidePresenterFactory(ListFragModule module, Provider<UnscrambleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ListFragPresenter get() {
        return providePresenter(module, modelProvider.get());
    }

    public static ListFragModule_ProvidePresenterFactory create(ListFragModule module, Provider<UnscrambleModel> modelProvider) {
        return new ListFragModule_ProvidePresenterFactory(module, modelProvider);
    }

    public static ListFragPresenter providePresenter(ListFragModule instance, UnscrambleModel model) {
        // A null presenter from the module throws a NullPointerException rather than being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
    }
}
