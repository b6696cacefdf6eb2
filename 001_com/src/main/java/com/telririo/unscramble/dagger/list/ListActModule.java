/*
 * Supplies the list activity's model and presenter: provideModel wraps the repository manager in
 * an UnscrambleModel, and providePresenter pairs that model with the activity passed to the
 * constructor. Each call returns a new object.
 */
package com.telririo.unscramble.dagger.list;

import com.telririo.unscramble.dagger.UnscrambleModel;
import com.telririo.unscramble.dagger.UnscrambleRepositoryManager;
import com.telririo.unscramble.mvp.list.ListActPresenter;
import com.telririo.unscramble.mvp.list.UnscrambleListActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ListActModule {

    private UnscrambleListActivity mActivity;

    public ListActModule(UnscrambleListActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public ListActPresenter providePresenter(UnscrambleModel model){
        return new ListActPresenter(mActivity,model);
    }

    @Provides
    public UnscrambleModel provideModel(UnscrambleRepositoryManager manager){
        return new UnscrambleModel(manager);
    }
}
