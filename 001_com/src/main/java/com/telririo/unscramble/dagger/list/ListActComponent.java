/*
 * Declares the activity-level component: it draws the repository manager from UnscrambleComponent,
 * builds the rest through ListActModule, and injects UnscrambleListActivity.
 */
package com.telririo.unscramble.dagger.list;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.unscramble.dagger.UnscrambleComponent;
import com.telririo.unscramble.mvp.list.UnscrambleListActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = UnscrambleComponent.class,
        modules = ListActModule.class)
public interface ListActComponent {
    void inject(UnscrambleListActivity unscrambleListActivity);
}
