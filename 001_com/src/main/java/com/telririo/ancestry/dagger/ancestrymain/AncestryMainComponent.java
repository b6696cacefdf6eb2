/*
 * Declares the activity-scoped Dagger component that takes its model from AncestryComponent and
 * fills an AncestryMainActivity's presenter through AncestryMainModule.
 */
package com.telririo.ancestry.dagger.ancestrymain;

import com.telririo.ancestry.dagger.AncestryComponent;
import com.telririo.ancestry.mvp.ancestry.AncestryMainActivity;
import com.telririo.commonlibrary.dagger.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = AncestryComponent.class, modules = AncestryMainModule.class)
public interface AncestryMainComponent {
    void inject(AncestryMainActivity activity);
}
