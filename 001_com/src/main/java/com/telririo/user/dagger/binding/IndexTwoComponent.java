/*
 * Declares a fragment-scoped component built on IndexTwoModule and UserComponent; its inject
 * method gives an IndexTwoFragment its presenter.
 */
package com.telririo.user.dagger.binding;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.binding.IndexTwoFragment;

import dagger.Component;

@PerFragment
@Component(
        modules = IndexTwoModule.class,
        dependencies = UserComponent.class
)
public interface IndexTwoComponent {
    void inject(IndexTwoFragment fragment);
}
