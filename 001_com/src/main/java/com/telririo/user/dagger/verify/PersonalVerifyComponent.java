/*
 * Declares the Dagger component that fills a PersonalVerifyActivity from PersonalVerifyModule and
 * the bindings UserComponent exposes.
 */
package com.telririo.user.dagger.verify;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.verify.PersonalVerifyActivity;

import dagger.Component;

@PerFragment
@Component(modules = PersonalVerifyModule.class, dependencies = UserComponent.class)
public interface PersonalVerifyComponent {
    void inject(PersonalVerifyActivity activity);
}
