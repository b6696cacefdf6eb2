/*
 * Declares the component that injects BaseUnscrambleListFragment; it takes the repository manager
 * from UnscrambleComponent and builds the model and presenter through ListFragModule.
 */
package com.telririo.unscramble.dagger.list;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.unscramble.dagger.UnscrambleComponent;
import com.telririo.unscramble.mvp.list.BaseUnscrambleListFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = UnscrambleComponent.class,
        modules = ListFragModule.class)
public interface ListFragComponent {
    void inject(BaseUnscrambleListFragment baseUnscrambleListFragment);
}
