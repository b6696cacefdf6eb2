/*
 * Factory for the ListActPresenter that ListActModule provides. get() asks modelProvider for a
 * model on every call and builds a presenter around it. The static providePresenter is the direct
 * path when the model is already at hand, and the activity component uses that path.
 */
package com.telririo.unscramble.dagger.list;

import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.mvp.list.ListActPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListActModule_ProvidePresenterFactory implements Factory<ListActPresenter> {
    private final ListActModule module;

    private final Provider<UnscrambleModel> modelProvider;

    public ListActModule_ProvidePresenterFactory(ListActModule module, Provider<UnscrambleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ListActPresenter get() {
        return providePresenter(module, modelProvider.get());
    }

    public static ListActModule_ProvidePresenterFactory create(ListActModule module, Provider<UnscrambleModel> modelProvider) {
        return new ListActModule_ProvidePresenterFactory(module, modelProvider);
    }

    public static ListActPresenter providePresenter(ListActModule instance, UnscrambleModel model) {
        // Rejects a null presenter from the module with a NullPointerException, so a null is never
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
    }
}
