/*
 * Factory for the UnscrambleModel that ListFragModule provides. Used as a Provider, get() reads a
 * manager from managerProvider and builds a new model on every call. The static provideModel does
 * the same work for callers that already hold the module and a manager.
 */
package com.telririo.unscramble.dagger.list;

import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.dagger.UnscrambleRepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListFragModule_ProvideModelFactory implements Factory<UnscrambleModel> {
    private final ListFragModule module;

    private final Provider<UnscrambleRepositoryManager> managerProvider;

    public ListFragModule_ProvideModelFactory(ListFragModule module, Provider<UnscrambleRepositoryManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public UnscrambleModel get() {
        return provideModel(module, managerProvider.get());
    }

    public static ListFragModule_ProvideModelFactory create(ListFragModule module, Provider<UnscrambleRepositoryManager> managerProvider) {
        return new ListFragModule_ProvideModelFactory(module, managerProvider);
    }

    public static UnscrambleModel provideModel(ListFragModule instance, UnscrambleRepositoryManager manager) {
        // If the module returns null, a NullPointerException is thrown here, so the null never
        // reaches a presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideModel(manager));
    }
}
