/*
 * Declares the fragment-scoped component that depends on UserComponent for the repository manager
 * and uses ExchangeModule to inject an ExchangeFragment.
 */
package com.telririo.user.dagger.integral;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.mvp.integral.ExchangeFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = UserComponent.class, modules = ExchangeModule.class)
public interface ExchangeComponent {
    void inject(ExchangeFragment fragment);
}
