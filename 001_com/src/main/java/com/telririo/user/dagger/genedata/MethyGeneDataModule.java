/*
 * Supplies a UserModel over the parent's repository manager and a MethyGeneDataPresenter built
 * around the view passed to the constructor. That view is typed only as IView of BaseBean, so any
 * implementation of it can be supplied.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.genedata.MethyGeneDataPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MethyGeneDataModule {

    /**
     * Public and not final, and provideManager reads it on every call, so each presenter receives
     * whatever view is stored here at that moment.
     */
    public IView<BaseBean> mFragment;

    public MethyGeneDataModule(IView<BaseBean> fragment) {
        mFragment = fragment;
    }

    @Provides
    public UserModel provideModel(UserRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }

    @Provides
    public MethyGeneDataPresenter provideManager(UserModel model) {
        return new MethyGeneDataPresenter(mFragment, model);
    }
}
