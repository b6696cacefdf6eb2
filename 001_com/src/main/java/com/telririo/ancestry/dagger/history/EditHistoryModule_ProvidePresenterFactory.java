/*
 * Lets callers reach EditHistoryModule.providePresenter as a Provider or through a static method.
 * The Provider asks modelProvider for a model on each get. The static method takes the model as an
 * argument. Both reject a null presenter.
 */
package com.telririo.ancestry.dagger.history;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.history.HistoryEventPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditHistoryModule_ProvidePresenterFactory
    implements Factory<HistoryEventPresenter> {
  private final EditHistoryModule module;

  /**
   * Consulted anew on every get call, and its result is not kept afterwards.
   */
  private final Provider<AncestryModel> modelProvider;

  public EditHistoryModule_ProvidePresenterFactory(EditHistoryModule module,
      Provider<AncestryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryEventPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static EditHistoryModule_ProvidePresenterFactory create(EditHistoryModule module,
      Provider<AncestryModel> modelProvider) {
    return new EditHistoryModule_ProvidePresenterFactory(module, modelProvider);
  }

  /**
   * The component's injection code calls this directly. A null presenter from the module makes
   * checkNotNullFromProvides throw.
   */
  public static HistoryEventPresenter providePresenter(EditHistoryModule instance,
      AncestryModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
