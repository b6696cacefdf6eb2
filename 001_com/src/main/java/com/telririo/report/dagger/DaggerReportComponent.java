/*
 * Builds the report-level object graph. A builder collects an optional ReportModule, which
 * defaults to a new instance, and a required AppComponent. ReportComponentImpl then wires provider
 * chains so that getManager yields a ReportRepositoryManager built from a Retrofit and a
 * DaoSession. The OkHttpClient, Retrofit and manager providers are wrapped in DoubleCheck, so each
 * is created once per component on first request and then reused. Gson and DaoSession are fetched
 * from AppComponent on every call. initialize must assign providers in dependency order, because
 * each factory captures the provider fields assigned before it.
 */
package com.telririo.report.dagger;

import com.google.gson.Gson;
import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.greendao.DaoSession;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerReportComponent {
    private DaggerReportComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ReportModule reportModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder reportModule(ReportModule reportModule) {
            // checkNotNull rejects a null module at the setter rather than later at build time.
            this.reportModule = Preconditions.checkNotNull(reportModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ReportComponent build() {
            // A skipped module is replaced by a default instance because ReportModule holds no
            // state; only AppComponent is mandatory.
            if (reportModule == null) {
                this.reportModule = new ReportModule();
            }
            // Throws IllegalStateException when appComponent was never set on the builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ReportComponentImpl(reportModule, appComponent);
        }
    }

    private static final class ReportComponentImpl implements ReportComponent {
        private final ReportComponentImpl reportComponentImpl = this;

        private Provider<OkHttpClient> provideOkHttpClientProvider;

        private Provider<Gson> getGsonProvider;

        private Provider<Retrofit> provideRetrofitProvider;

        private Provider<DaoSession> getDaoSessionProvider;

        private Provider<ReportRepositoryManager> provideRepositoryManagerProvider;

        private ReportComponentImpl(ReportModule reportModuleParam,
                                    AppComponent appComponentParam) {

            initialize(reportModuleParam, appComponentParam);

        }

        private void initialize(final ReportModule reportModuleParam,
                                final AppComponent appComponentParam) {
            // DoubleCheck memoizes the factory, so the first get builds the client and every later
            // get returns that same client.
            this.provideOkHttpClientProvider = DoubleCheck
                    .provider(ReportModule_ProvideOkHttpClientFactory.create(reportModuleParam));

            this.getGsonProvider = new GetGsonProvider(appComponentParam);

            // The Retrofit factory captures the client and Gson provider fields as they are now,
            // so those fields must be assigned above this line; otherwise it would hold null.
            this.provideRetrofitProvider =
                    DoubleCheck.provider(ReportModule_ProvideRetrofitFactory
                            .create(reportModuleParam, provideOkHttpClientProvider, getGsonProvider));

            this.getDaoSessionProvider = new GetDaoSessionProvider(appComponentParam);

            // The same ordering rule applies here: the Retrofit and DaoSession providers must
            // already be set before this factory captures them.
            this.provideRepositoryManagerProvider =
                    DoubleCheck.provider(
                            ReportModule_ProvideRepositoryManagerFactory.create(reportModuleParam,
                                    provideRetrofitProvider, getDaoSessionProvider));

        }

        @Override
        public ReportRepositoryManager getManager() {
            // The first call runs the whole chain, client then Retrofit then manager, and later
            // calls return the cached manager.
            return provideRepositoryManagerProvider.get();
        }

        private static final class GetGsonProvider implements Provider<Gson> {
            private final AppComponent appComponent;

            GetGsonProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Gson get() {
                // Not cached here, so each get asks AppComponent again; a null Gson raises
                // NullPointerException instead of being passed on.
                return Preconditions.checkNotNullFromComponent(appComponent.getGson());
            }
        }

        private static final class GetDaoSessionProvider implements Provider<DaoSession> {
            private final AppComponent appComponent;

            GetDaoSessionProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DaoSession get() {
                // As with Gson, every call goes back to AppComponent, and a null session raises
                // NullPointerException.
                return Preconditions.checkNotNullFromComponent(appComponent.getDaoSession());
            }
        }
    }
}
