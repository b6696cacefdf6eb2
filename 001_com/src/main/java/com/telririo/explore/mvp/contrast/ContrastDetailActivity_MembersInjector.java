/*
 * Fills a ContrastDetailActivity's injected fields for Dagger. injectMembers takes one presenter
 * and one adapter from the providers. It sets the presenter through BaseActivity's injector and
 * writes the adapter straight into the protected mAdapter field.
 */
package com.telririo.explore.mvp.contrast;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.explore.adapter.ContrastDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContrastDetailActivity_MembersInjector
    implements MembersInjector<ContrastDetailActivity> {
  private final Provider<ContrastDetailPresenter> mPresenterProvider;

  private final Provider<ContrastDetailAdapter> mAdapterProvider;

  public ContrastDetailActivity_MembersInjector(
      Provider<ContrastDetailPresenter> mPresenterProvider,
      Provider<ContrastDetailAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ContrastDetailActivity> create(
      Provider<ContrastDetailPresenter> mPresenterProvider,
      Provider<ContrastDetailAdapter> mAdapterProvider) {
    return new ContrastDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ContrastDetailActivity instance) {
    // The presenter is set before the adapter, and each injectMembers call asks both providers
    // again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Being in the same package lets this write the protected field directly.
   */
  public static void injectMAdapter(
      ContrastDetailActivity instance, ContrastDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
