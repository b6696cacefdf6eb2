/*
 * Dagger member injector for BaseActivity. Each injectMembers call takes one presenter from the
 * provider and assigns it directly to the protected mPresenter field through the static
 * injectMPresenter helper. This works because this class is in the same package as the activity.
 */
package com.telririo.commonlibrary;

import com.telririo.commonlibrary.mvp.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T, P extends BasePresenter> implements MembersInjector<BaseActivity<T,P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T,P extends BasePresenter> MembersInjector<BaseActivity<T,P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T,P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T,P> instance) {
    // Calls get() on every injection, so the provider's scoping decides whether activities share a
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Injects the given value into the {@code mPresenter} field of a {@code BaseActivity<T,P>}
   * instance.
   */
  public static <T,P extends BasePresenter> void injectMPresenter(BaseActivity<T,P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
