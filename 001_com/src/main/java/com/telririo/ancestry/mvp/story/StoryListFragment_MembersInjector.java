/*
 * Assigns a StoryListFragment's injected members from three providers. The presenter is set
 * through BaseFragment's injector; the adapter and history header are set by the static helpers
 * here. Each injectMembers call takes a fresh get from every provider. The helpers write the
 * fields directly, which works because the fields are protected and this class shares their
 * package.
 */
package com.telririo.ancestry.mvp.story;

import com.telririo.ancestry.adapter.AncestryStoryListAdapter;
import com.telririo.ancestry.widgets.HistoryHeaderView;
import com.telririo.commonlibrary.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoryListFragment_MembersInjector implements MembersInjector<StoryListFragment> {
  private final Provider<StoryListPresenter> mPresenterProvider;

  private final Provider<AncestryStoryListAdapter> mAdapterProvider;

  private final Provider<HistoryHeaderView> mHistoryHeaderVProvider;

  public StoryListFragment_MembersInjector(Provider<StoryListPresenter> mPresenterProvider,
      Provider<AncestryStoryListAdapter> mAdapterProvider,
      Provider<HistoryHeaderView> mHistoryHeaderVProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mHistoryHeaderVProvider = mHistoryHeaderVProvider;
  }

  /**
   * Factory entry that only forwards the providers to the constructor.
   */
  public static MembersInjector<StoryListFragment> create(
      Provider<StoryListPresenter> mPresenterProvider,
      Provider<AncestryStoryListAdapter> mAdapterProvider,
      Provider<HistoryHeaderView> mHistoryHeaderVProvider) {
    return new StoryListFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mHistoryHeaderVProvider);
  }

  @Override
  public void injectMembers(StoryListFragment instance) {
    // The presenter is set first, through the base injector; the adapter and header follow through
    // the helpers below.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMHistoryHeaderV(instance, mHistoryHeaderVProvider.get());
  }

  public static void injectMAdapter(StoryListFragment instance,
      AncestryStoryListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMHistoryHeaderV(StoryListFragment instance,
      HistoryHeaderView mHistoryHeaderV) {
    instance.mHistoryHeaderV = mHistoryHeaderV;
  }
}
