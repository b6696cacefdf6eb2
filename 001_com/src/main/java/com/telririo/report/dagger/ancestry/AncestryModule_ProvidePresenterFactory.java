/*
 * Produces an AncestryPresenter for the fragment graph. It reads a ReportModel from its provider
 * and hands it to AncestryModule.providePresenter, which pairs it with the fragment stored in the
 * module. A null presenter raises an exception, and each get creates a new presenter. The static
 * providePresenter skips the provider when a model already exists.
 */
package com.telririo.report.dagger.ancestry;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.ancestry.AncestryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AncestryModule_ProvidePresenterFactory implements Factory<AncestryPresenter> {
    private final AncestryModule module;

    private final Provider<ReportModel> modelProvider;

    public AncestryModule_ProvidePresenterFactory(AncestryModule module,
                                                  Provider<ReportModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AncestryPresenter get() {
        return providePresenter(module, modelProvider.get());
    }

    public static AncestryModule_ProvidePresenterFactory create(AncestryModule module,
                                                                Provider<ReportModel> modelProvider) {
        return new AncestryModule_ProvidePresenterFactory(module, modelProvider);
    }

    public static AncestryPresenter providePresenter(
            AncestryModule instance, ReportModel reportModel) {
        return Preconditions.checkNotNullFromProvides(
                instance.providePresenter(reportModel));
    }
}
