/*
 * Declares a fragment-scoped injector. It depends on AncestryComponent for the model and on
 * HaplogroupModule for the presenter and adapter it writes into HaplogroupDistributionFragment.
 */
package com.telririo.ancestry.dagger.haplogroup;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.haplogroup.HaplogroupDistributionFragment;
import com.telririo.commonlibrary.dagger.scope.PerFragment;

import dagger.Component;

@PerFragment
@Component(
        dependencies = AncestryComponent.class,
        modules = {
                HaplogroupModule.class
        }
)
public interface HaplogroupComponent {

    void inject(HaplogroupDistributionFragment fragment);
}
