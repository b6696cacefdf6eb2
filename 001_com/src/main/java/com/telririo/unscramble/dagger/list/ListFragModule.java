/*
 * Provides the list fragment's dependencies: provideModel wraps the repository manager in a new
 * UnscrambleModel, and providePresenter creates a ListFragPresenter from that model and the
 * fragment given to the constructor. The fragment stays fixed for each module instance.
 */
package com.telririo.unscramble.dagger.list;

import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.dagger.UnscrambleRepositoryManager;
import com.telririo.unscramble.mvp.list.BaseUnscrambleListFragment;
import com.telririo.unscramble.mvp.list.ListFragPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ListFragModule {
    private BaseUnscrambleListFragment mFragment;

    public ListFragModule(BaseUnscrambleListFragment mFragment) {
        this.mFragment = mFragment;
    }

    @Provides
    public ListFragPresenter providePresenter(UnscrambleModel model){
        return new ListFragPresenter(mFragment,model);
    }

    @Provides
    public UnscrambleModel provideModel(UnscrambleRepositoryManager manager){
        return new UnscrambleModel(manager);
    }
}
