/*
 * Declares the community injection graph, built on AppComponent plus CommunityModule, which hands
 * out the repository manager.
 */
package com.telririo.community.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@PerApplication
@Component(dependencies = AppComponent.class,
        modules = {CommunityModule.class})
public interface CommunityComponent {

    CommunityRepositoryManager getManager();
}
