/*
 * Provides MainActivity's presenter and model. The module keeps the activity passed at
 * construction, builds a MainModel around a repository manager, and builds a MainPresenter from
 * that activity and model.
 */
package com.telririo.future.main.dagger.main;

import com.telririo.future.main.MainActivity;
import com.telririo.future.main.MainPresenter;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    private MainActivity mainActivity;

    /**
     * The activity must be supplied before the component is built, because every presenter this
     * module creates refers to it.
     */
    public MainModule(MainActivity cmsActivity) {
        this.mainActivity = cmsActivity;
    }

    @Provides
    public MainPresenter provideMainPresenter(MainModel mainModel) {
        return new MainPresenter(mainActivity, mainModel);
    }

    @Provides
    public MainModel provideMainModel(MainRepositoryManager mainRepositoryManager) {
        return new MainModel(mainRepositoryManager);
    }

}
