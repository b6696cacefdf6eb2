/*
 * Supplies the gene screen's bindings: a MainModel wrapped around the repository manager, and a
 * GenePresenter that joins that model to the fragment captured at construction.
 */
package com.telririo.future.main.dagger.gene;

import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;
import com.telririo.future.main.mvp.gene.GeneHomeFragment;
import com.telririo.future.main.mvp.gene.GenePresenter;

import dagger.Provides;

@dagger.Module
public class GeneModule {
  private final GeneHomeFragment geneHomeFragment;

  public GeneModule(GeneHomeFragment geneHomeFragment) {
    this.geneHomeFragment = geneHomeFragment;
  }

  @Provides
  public GenePresenter providePresenter(MainModel model) {
    // Each call makes a new presenter, but every presenter from one module instance shares the
    // same fragment.
    return new GenePresenter(geneHomeFragment, model);
  }

  @Provides
  public MainModel provideModel(MainRepositoryManager manager) {
    return new MainModel(manager);
  }
}
