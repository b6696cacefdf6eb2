/*
 * Makes AllHistoryEventModule.providePresenter available as a Provider and as a static method. The
 * Provider form asks modelProvider for a model on each get. The static form receives the model
 * from its caller. Both forms throw if the module hands back null.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.history.HistoryEventPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllHistoryEventModule_ProvidePresenterFactory
    implements Factory<HistoryEventPresenter> {
  private final AllHistoryEventModule module;

  /**
   * Read on every get call and not stored, so the model used follows whatever this Provider
   * returns at that moment.
   */
  private final Provider<AncestryModel> modelProvider;

  public AllHistoryEventModule_ProvidePresenterFactory(AllHistoryEventModule module,
      Provider<AncestryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryEventPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static AllHistoryEventModule_ProvidePresenterFactory create(
      AllHistoryEventModule module, Provider<AncestryModel> modelProvider) {
    return new AllHistoryEventModule_ProvidePresenterFactory(module, modelProvider);
  }

  /**
   * The component's injection code calls this directly. checkNotNullFromProvides turns a null
   * presenter from the module into an immediate exception.
   */
  public static HistoryEventPresenter providePresenter(AllHistoryEventModule instance,
      AncestryModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
