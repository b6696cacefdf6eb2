/*
 * Fills the injected fields of a ScanResultListActivity from two providers. The presenter goes
 * through the base activity's injector, and the adapter is written straight into the activity's
 * adapter field. Each call to injectMembers asks both providers for a value, so whether instances
 * are shared depends on how the providers are scoped.
 */
package com.telririo.report.mvp.scan;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.report.adapter.ScanResultListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanResultListActivity_MembersInjector implements MembersInjector<ScanResultListActivity> {
    private final Provider<ReportScanPresenter> mPresenterProvider;
    private final Provider<ScanResultListAdapter> adapterProvider;

    public ScanResultListActivity_MembersInjector(Provider<ReportScanPresenter> mPresenterProvider, Provider<ScanResultListAdapter> adapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<ScanResultListActivity> create(Provider<ReportScanPresenter> mPresenterProvider, Provider<ScanResultListAdapter> adapterProvider) {
        return new ScanResultListActivity_MembersInjector(mPresenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(ScanResultListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Static, so a caller can set the adapter without building an injector. Because it assigns the
     * field directly, the activity's adapter field must stay visible to this package.
     */
    public static void injectAdapter(ScanResultListActivity instance, ScanResultListAdapter adapter) {
        instance.adapter = adapter;
    }
}
