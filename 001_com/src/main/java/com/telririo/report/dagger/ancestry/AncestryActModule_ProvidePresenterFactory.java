/*
 * Produces an AncestryPresenter by getting a ReportModel from its provider and handing it to
 * AncestryActModule.providePresenter, which pairs it with the activity held by the module. A null
 * presenter raises an exception. Each get builds a new presenter and asks the model provider
 * again. The static providePresenter lets a component supply an already built model directly.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.ancestry.AncestryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AncestryActModule_ProvidePresenterFactory implements Factory<AncestryPresenter> {
    private final AncestryActModule module;

    private final Provider<ReportModel> modelProvider;

    public AncestryActModule_ProvidePresenterFactory(AncestryActModule module,
                                                     Provider<ReportModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AncestryPresenter get() {
        return providePresenter(module, modelProvider.get());
    }

    public static AncestryActModule_ProvidePresenterFactory create(AncestryActModule module,
                                                                   Provider<ReportModel> modelProvider) {
        return new AncestryActModule_ProvidePresenterFactory(module, modelProvider);
    }

    public static AncestryPresenter providePresenter(
            AncestryActModule instance, ReportModel reportModel) {
        return Preconditions.checkNotNullFromProvides(
                instance.providePresenter(reportModel));
    }
}
