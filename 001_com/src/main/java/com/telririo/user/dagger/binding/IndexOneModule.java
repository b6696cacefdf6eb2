/*
 * Provides the two bindings an IndexOne component uses: a UserModel wrapping the repository
 * manager, and an IndexOnePresenter built from that model and the stored fragment.
 */
package com.telririo.user.dagger.binding;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.binding.IndexOneFragment;
import com.telririo.user.mvp.binding.IndexOnePresenter;

import dagger.Provides;

@dagger.Module
public class IndexOneModule {
    private IndexOneFragment mFragment;

    public IndexOneModule(IndexOneFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager m) {
        return new UserModel(m);
    }

    /**
     * The presenter refers to the fragment passed to this module's constructor, whichever fragment
     * is later passed to inject.
     */
    @Provides
    public IndexOnePresenter provideIndexPresenter(UserModel m) {
        return new IndexOnePresenter(mFragment, m);
    }
}
