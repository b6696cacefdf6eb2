/*
 * Declares the per-fragment component: an AncestryComponent is its parent and SimilarMapModule its
 * bindings, and its single inject method fills a SimilarMapFragment.
 */
package com.telririo.ancestry.dagger.similarmap;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.similarmap.SimilarMapFragment;
import com.telririo.commonlibrary.dagger.scope.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AncestryComponent.class, modules = SimilarMapModule.class)
public interface SimilarMapComponent {
  void inject(SimilarMapFragment fragment);
}
