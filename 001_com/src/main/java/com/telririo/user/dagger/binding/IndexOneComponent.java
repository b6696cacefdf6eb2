/*
 * Declares a fragment-scoped component built on IndexOneModule and UserComponent; its inject
 * method gives an IndexOneFragment its presenter.
 */
package com.telririo.user.dagger.binding;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.binding.IndexOneFragment;

import dagger.Component;

@PerFragment
@Component(
        modules = IndexOneModule.class,
        dependencies = UserComponent.class
)
public interface IndexOneComponent {
    void inject(IndexOneFragment fragment);
}
