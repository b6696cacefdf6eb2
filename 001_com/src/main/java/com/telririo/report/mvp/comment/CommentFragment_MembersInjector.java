/*
 * Dagger members injector for CommentFragment: each injectMembers call takes a fresh instance from
 * each of the two providers, sets the presenter through the base fragment's injector and writes
 * the adapter straight into the protected field.
 */
package com.telririo.report.mvp.comment;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.commonlibrary.mvp.comment.CommentBasePresenter;
import com.telririo.commonlibrary.mvp.comment.CommentItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector  implements MembersInjector<CommentFragment> {
  private final Provider<CommentBasePresenter> mPresenterProvider;

  private final Provider<CommentItemAdapter> mAdapterProvider;

  public CommentFragment_MembersInjector(Provider<CommentBasePresenter> mPresenterProvider,
      Provider<CommentItemAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentBasePresenter> mPresenterProvider,
      Provider<CommentItemAdapter> mAdapterProvider) {
    return new CommentFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public  void injectMembers(CommentFragment instance) {
    // The presenter is assigned before the adapter, and both must be set before initData uses
    // them.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }



  public static void injectMAdapter(CommentFragment instance, CommentItemAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
