/*
 * Declares the single injection point for UserFragment, combining the repository manager from
 * MainPageComponent with UserModule's model and presenter bindings.
 */
package com.telririo.future.main.dagger.user;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.user.UserFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = MainPageComponent.class, modules = UserModule.class)
public interface UserComponent {

    void inject(UserFragment fragment);
}
