/*
 * Declares a fragment-scoped Dagger component that takes its repository manager from
 * UnscrambleComponent and uses DetailFragModule to inject a CrowdsourcingDetailFragment.
 */
package com.telririo.unscramble.dagger.detail;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.unscramble.dagger.UnscrambleComponent;
import com.telririo.unscramble.mvp.detail.CrowdsourcingDetailFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = UnscrambleComponent.class, modules = DetailFragModule.class)
public interface DetailFragComponent {
    void inject(CrowdsourcingDetailFragment fragment);
}
