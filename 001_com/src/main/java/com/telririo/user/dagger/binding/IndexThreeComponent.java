/*
 * Declares a fragment-scoped component built on IndexThreeModule and UserComponent; its inject
 * method supplies an IndexThreeFragment's presenter.
 */
package com.telririo.user.dagger.binding;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.binding.IndexThreeFragment;

import dagger.Component;

@PerFragment
@Component(modules = IndexThreeModule.class,
        dependencies = UserComponent.class)
public interface IndexThreeComponent {
    void inject(IndexThreeFragment fragment);
}
