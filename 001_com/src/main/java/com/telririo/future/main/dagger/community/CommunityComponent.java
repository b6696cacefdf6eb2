/*
 * Declares the per-fragment injector for CommunityFragment; it fills the fragment from
 * CommunityModule and needs a MainPageComponent, which supplies the repository manager.
 */
package com.telririo.future.main.dagger.community;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.community.CommunityFragment;

import dagger.Component;

@PerFragment
@Component(modules = CommunityModule.class, dependencies = MainPageComponent.class)
public interface CommunityComponent {
    void inject(CommunityFragment fragment);
}
