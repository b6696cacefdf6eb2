/*
 * Provides the two bindings an IndexTwo component uses: a UserModel wrapping the repository
 * manager, and an IndexTwoPresenter built from that model and the stored fragment.
 */
package com.telririo.user.dagger.binding;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.binding.IndexTwoFragment;
import com.telririo.user.mvp.binding.IndexTwoPresenter;

import dagger.Provides;

@dagger.Module
public class IndexTwoModule {
    private IndexTwoFragment mFragment;

    public IndexTwoModule(IndexTwoFragment fragment) {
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
    public IndexTwoPresenter provideIndexPresenter(UserModel m) {
        return new IndexTwoPresenter(mFragment, m);
    }
}
