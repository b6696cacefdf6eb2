/*
 * Sets a HaplogroupDistributionFragment's presenter and adapter from two providers. injectMembers
 * asks each provider on every call. It sets the presenter through the base fragment's injector
 * first, then writes mAdapter.
 */
package com.telririo.ancestry.mvp.haplogroup;

import com.telririo.ancestry.adapter.HaplogroupAdapter;
import com.telririo.commonlibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaplogroupDistributionFragment_MembersInjector implements MembersInjector<HaplogroupDistributionFragment> {
  private final Provider<HaplogroupDistributionPresenter> mPresenterProvider;

  private final Provider<HaplogroupAdapter> mAdapterProvider;

  public HaplogroupDistributionFragment_MembersInjector(
      Provider<HaplogroupDistributionPresenter> mPresenterProvider,
      Provider<HaplogroupAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HaplogroupDistributionFragment> create(
      Provider<HaplogroupDistributionPresenter> mPresenterProvider,
      Provider<HaplogroupAdapter> mAdapterProvider) {
    return new HaplogroupDistributionFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(HaplogroupDistributionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Works because mAdapter is protected and this class is in the same package.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so the adapter can be set on an instance without a provider.
   */
  public static void injectMAdapter(HaplogroupDistributionFragment instance,
      HaplogroupAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
