/*
 * Dagger injector for DiscussFragment: each call to injectMembers takes a fresh get() from both
 * providers. The presenter is set through the base-class injector, and the adapter is written
 * straight into the fragment's field.
 */
package com.telririo.report.mvp.discuss;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.report.adapter.DiscussAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussFragment_MembersInjector
    implements MembersInjector<DiscussFragment> {
  private final Provider<DiscussPresenter> mPresenterProvider;

  private final Provider<DiscussAdapter> mAdapterProvider;

  public DiscussFragment_MembersInjector(
      Provider<DiscussPresenter> mPresenterProvider, Provider<DiscussAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<DiscussFragment> create(
      Provider<DiscussPresenter> mPresenterProvider, Provider<DiscussAdapter> mAdapterProvider) {
    return new DiscussFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(DiscussFragment instance) {
    // The presenter field belongs to BaseFragment, so its own injector sets it. This happens
    // before the adapter is assigned.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct field assignment works here because mAdapter is protected and this class is in the same
   * package as the fragment.
   */
  public static void injectMAdapter(DiscussFragment instance, DiscussAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
