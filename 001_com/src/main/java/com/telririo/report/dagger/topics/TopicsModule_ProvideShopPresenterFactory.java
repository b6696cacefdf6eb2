/*
 * Wraps TopicsModule.provideShopPresenter in two forms: a Factory that takes a ReportModel from
 * its provider on each get, and a static method that takes a model directly.
 */
package com.telririo.report.dagger.topics;

import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.topics.TopicsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicsModule_ProvideShopPresenterFactory implements Factory<TopicsPresenter> {
    private final TopicsModule module;

    private final Provider<ReportModel> modelProvider;

    public TopicsModule_ProvideShopPresenterFactory(
            TopicsModule module, Provider<ReportModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public TopicsPresenter get() {
        // Each get pulls a model from the provider and builds a new presenter around it.
        return provideShopPresenter(module, modelProvider.get());
    }

    public static TopicsModule_ProvideShopPresenterFactory create(
            TopicsModule module, Provider<ReportModel> modelProvider) {
        return new TopicsModule_ProvideShopPresenterFactory(module, modelProvider);
    }

    public static TopicsPresenter provideShopPresenter(
            TopicsModule instance, ReportModel ReportModel) {
        // A null presenter from the module becomes a NullPointerException here and never reaches
        // the caller.
        return Preconditions.checkNotNullFromProvides(
                instance.provideShopPresenter(ReportModel));
    }
}
