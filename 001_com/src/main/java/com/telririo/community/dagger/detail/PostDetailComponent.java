/*
 * Per-activity Dagger component that injects a BasePostActivity using PostDetailModule bindings
 * plus the manager exposed by CommunityComponent.
 */
package com.telririo.community.dagger.detail;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.community.dagger.CommunityComponent;
import com.telririo.community.mvp.detail.BasePostActivity;

import dagger.Component;

@PerActivity
@Component(modules = PostDetailModule.class, dependencies = CommunityComponent.class)
public interface PostDetailComponent {
    void inject(BasePostActivity postDetailActivity);
}
