/*
 * Declares an application-scoped injection graph built on AppComponent and AncestryModule that
 * exposes the repository manager and the model.
 */
package com.telririo.ancestry.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@PerApplication
@Component(dependencies = AppComponent.class, modules = AncestryModule.class)
public interface AncestryComponent {
    AncestryRepositoryManager getManager();

    AncestryModel getModel();
}
