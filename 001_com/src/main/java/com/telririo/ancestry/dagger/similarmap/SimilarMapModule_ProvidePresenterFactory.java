/*
 * Exposes SimilarMapModule.providePresenter in two forms. A Factory instance resolves the model
 * lazily through its Provider on each get(). The static providePresenter lets a component call the
 * module directly with a model it already holds, as DaggerSimilarMapComponent does.
 */
package com.telririo.ancestry.dagger.similarmap;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.similarmap.SimilarMapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimilarMapModule_ProvidePresenterFactory implements Factory<SimilarMapPresenter> {
  private final SimilarMapModule module;

  private final Provider<AncestryModel> modelProvider;

  public SimilarMapModule_ProvidePresenterFactory(SimilarMapModule module,
      Provider<AncestryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SimilarMapPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static SimilarMapModule_ProvidePresenterFactory create(SimilarMapModule module,
      Provider<AncestryModel> modelProvider) {
    return new SimilarMapModule_ProvidePresenterFactory(module, modelProvider);
  }

  /**
   * If the module method returns null, the result becomes a NullPointerException at this point.
   */
  public static SimilarMapPresenter providePresenter(SimilarMapModule instance,
      AncestryModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
