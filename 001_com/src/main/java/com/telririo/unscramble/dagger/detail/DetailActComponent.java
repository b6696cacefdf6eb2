/*
 * Declares an activity-scoped Dagger component that takes its repository manager from
 * UnscrambleComponent and uses DetailActModule to inject a CrowdsourcingDetailActivity.
 */
package com.telririo.unscramble.dagger.detail;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.unscramble.dagger.UnscrambleComponent;
import com.telririo.unscramble.mvp.detail.CrowdsourcingDetailActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = UnscrambleComponent.class, modules = DetailActModule.class)
public interface DetailActComponent {
    void inject(CrowdsourcingDetailActivity activity);
}
