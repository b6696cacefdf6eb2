/*
 * Offers HistoryEventModule.providePresenter in two forms. The Provider form fetches a model from
 * modelProvider on each get. The static form receives the model from its caller. Both end in a
 * null check on the resulting presenter.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.history.HistoryEventPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryEventModule_ProvidePresenterFactory
    implements Factory<HistoryEventPresenter> {
  private final HistoryEventModule module;

  /**
   * Asked for a model on every get, and the result is never cached in this class.
   */
  private final Provider<AncestryModel> modelProvider;

  public HistoryEventModule_ProvidePresenterFactory(HistoryEventModule module,
      Provider<AncestryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryEventPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static HistoryEventModule_ProvidePresenterFactory create(HistoryEventModule module,
      Provider<AncestryModel> modelProvider) {
    return new HistoryEventModule_ProvidePresenterFactory(module, modelProvider);
  }

  /**
   * Called directly by the component's injection code. checkNotNullFromProvides throws if the
   * module returns null, while the model argument passes through unchecked.
   */
  public static HistoryEventPresenter providePresenter(HistoryEventModule instance,
      AncestryModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
