/*
 * Creates a ReportRepositoryManager by pulling a Retrofit and a DaoSession from the injected
 * providers and passing them to ReportModule.provideRepositoryManager. The static create and
 * provideRepositoryManager methods let a component either keep a reusable factory or call the
 * provision directly with arguments it already has. The result is checked, so a null from the
 * module raises an exception instead of propagating.
 */
package com.telririo.report.dagger;

import com.telririo.greendao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportModule_ProvideRepositoryManagerFactory implements Factory<ReportRepositoryManager> {
    private final ReportModule module;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<DaoSession> daoSessionProvider;

    public ReportModule_ProvideRepositoryManagerFactory(ReportModule module,
                                                           Provider<Retrofit> retrofitProvider,
                                                           Provider<DaoSession> daoSessionProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.daoSessionProvider = daoSessionProvider;
    }

    @Override
    public ReportRepositoryManager get() {
        // Retrofit is fetched before DaoSession; in the report component the Retrofit provider is
        // memoized, so only the first call actually builds it.
        return provideRepositoryManager(module, retrofitProvider.get(), daoSessionProvider.get());
    }

    public static ReportModule_ProvideRepositoryManagerFactory create(
            ReportModule module, Provider<Retrofit> retrofitProvider,
            Provider<DaoSession> daoSessionProvider) {
        return new ReportModule_ProvideRepositoryManagerFactory(module, retrofitProvider, daoSessionProvider);
    }

    public static ReportRepositoryManager provideRepositoryManager(
            ReportModule instance, Retrofit retrofit, DaoSession daoSession) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideRepositoryManager(retrofit, daoSession));
    }
}
