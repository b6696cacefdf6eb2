/*
 * Provides the bindings an IndexThree component uses: a UserModel around the repository manager,
 * and an IndexThreePresenter made from that model and the fragment held here.
 */
package com.telririo.user.dagger.binding;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.binding.IndexThreeFragment;
import com.telririo.user.mvp.binding.IndexThreePresenter;

import dagger.Provides;

@dagger.Module
public class IndexThreeModule {
    private IndexThreeFragment mFragment;

    public IndexThreeModule(IndexThreeFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager m) {
        return new UserModel(m);
    }

    /**
     * The presenter always receives the fragment given to the constructor, not the one later
     * passed to inject.
     */
    @Provides
    public IndexThreePresenter provideIndexThreePresenter(UserModel m) {
        return new IndexThreePresenter(mFragment, m);
    }
}
