/*
 * Dagger members injector for BaseFragment: injectMembers takes one presenter from the provider
 * and writes it into the fragment's protected mPresenter field.
 */
package com.telririo.commonlibrary;

import com.telririo.commonlibrary.mvp.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T, P extends BasePresenter> implements MembersInjector<BaseFragment<T, P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T, P extends BasePresenter> MembersInjector<BaseFragment<T, P>> create(Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T, P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T, P> instance) {
    // Asks the provider for a presenter on each injection, so whether fragments share one depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T, P extends BasePresenter> void injectMPresenter(BaseFragment<T, P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
