/*
 * Dagger members injector for HistoryEventActivity. injectMembers takes one value from each
 * provider, sets the presenter through the base activity injector and the list adapter through
 * injectMAdapter. The static create and injectMAdapter methods let component code build the
 * injector or set the adapter field directly.
 */
package com.telririo.ancestry.mvp.history;

import com.telririo.ancestry.adapter.HistoryEventListAdapter;
import com.telririo.commonlibrary.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryEventActivity_MembersInjector implements MembersInjector<HistoryEventActivity> {
  private final Provider<HistoryEventPresenter> mPresenterProvider;

  private final Provider<HistoryEventListAdapter> mAdapterProvider;

  public HistoryEventActivity_MembersInjector(Provider<HistoryEventPresenter> mPresenterProvider,
      Provider<HistoryEventListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HistoryEventActivity> create(
      Provider<HistoryEventPresenter> mPresenterProvider,
      Provider<HistoryEventListAdapter> mAdapterProvider) {
    return new HistoryEventActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HistoryEventActivity instance) {
    // The presenter goes through the base class injector because the field lives on BaseActivity;
    // the adapter is set on this class's own protected field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Works by direct field access, which is allowed because mAdapter is protected and this class is
   * in the same package.
   */
  public static void injectMAdapter(HistoryEventActivity instance,
      HistoryEventListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
