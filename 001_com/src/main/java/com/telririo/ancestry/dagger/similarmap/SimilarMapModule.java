/*
 * Dagger module that binds the similar-map presenter to the one fragment passed to its
 * constructor, taking the model from the component graph.
 */
package com.telririo.ancestry.dagger.similarmap;

import com.telririo.ancestry.dagger.AncestryModel;
import com.telririo.ancestry.mvp.similarmap.SimilarMapFragment;
import com.telririo.ancestry.mvp.similarmap.SimilarMapPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SimilarMapModule {

  private SimilarMapFragment fragment;

  public SimilarMapModule(SimilarMapFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  public SimilarMapPresenter providePresenter(AncestryModel model) {
    return new SimilarMapPresenter(fragment, model);
  }
}
