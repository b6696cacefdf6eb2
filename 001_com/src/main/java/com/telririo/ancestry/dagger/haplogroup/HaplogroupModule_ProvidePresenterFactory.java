/*
 * Exposes HaplogroupModule.providePresenter in two forms. One is a Provider whose get pulls a
 * model from modelProvider. The other is a static method that is handed the model directly. Both
 * end in the same null check on the returned presenter.
 */
package com.telririo.ancestry.dagger.haplogroup;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.haplogroup.HaplogroupDistributionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HaplogroupModule_ProvidePresenterFactory
    implements Factory<HaplogroupDistributionPresenter> {
  private final HaplogroupModule module;

  /**
   * Queried anew on every get call, and its result is not kept between calls.
   */
  private final Provider<AncestryModel> modelProvider;

  public HaplogroupModule_ProvidePresenterFactory(HaplogroupModule module,
      Provider<AncestryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HaplogroupDistributionPresenter get() {
    return providePresenter(module, modelProvider.get());
  }

  public static HaplogroupModule_ProvidePresenterFactory create(HaplogroupModule module,
      Provider<AncestryModel> modelProvider) {
    return new HaplogroupModule_ProvidePresenterFactory(module, modelProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null. The model argument itself is not
   * checked here.
   */
  public static HaplogroupDistributionPresenter providePresenter(HaplogroupModule instance,
      AncestryModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(model));
  }
}
