/*
 * Factory that asks ReportModule for the report OkHttpClient on each get, so every call builds a
 * new client unless a caller memoizes it, as the report component does with DoubleCheck. A null
 * client from the module raises NullPointerException.
 */
package com.telririo.report.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ReportModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ReportModule module;

    public ReportModule_ProvideOkHttpClientFactory(ReportModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module);
    }

    public static ReportModule_ProvideOkHttpClientFactory create(ReportModule module) {
        return new ReportModule_ProvideOkHttpClientFactory(module);
    }

    public static OkHttpClient provideOkHttpClient(ReportModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
    }
}
