/*
 * Injects a CommunityFragment's presenter and post adapter, taking a fresh value from each
 * Provider on every injectMembers call.
 */
package com.telririo.future.main.mvp.community;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.community.adapter.PostAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<CommunityFragmentPresenter> mPresenterProvider;

  private final Provider<PostAdapter> mAdapterProvider;

  public CommunityFragment_MembersInjector(
      Provider<CommunityFragmentPresenter> mPresenterProvider,
      Provider<PostAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<CommunityFragmentPresenter> mPresenterProvider,
      Provider<PostAdapter> mAdapterProvider) {
    return new CommunityFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through the base injector;
    // the adapter is assigned directly to the fragment's package-visible field.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(CommunityFragment instance, PostAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
