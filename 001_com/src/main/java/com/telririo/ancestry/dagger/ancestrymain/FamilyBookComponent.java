/*
 * Declares the activity-scoped component that depends on AncestryComponent and, through
 * FamilyBookModule, supplies the presenter injected into a FamilyBookFragment.
 */
package com.telririo.ancestry.dagger.ancestrymain;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.ancestry.FamilyBookFragment;
import com.telririo.commonlibrary.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AncestryComponent.class, modules = FamilyBookModule.class)
public interface FamilyBookComponent {
    void inject(FamilyBookFragment fragment);
}
