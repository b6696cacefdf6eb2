/*
 * Supplies the invoice screen's bindings: a UserModel over the repository manager, and an
 * InvoicePresenter bound to the activity passed to the constructor.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.user.dagger.UserModel;
import com.telririo.user.dagger.UserRepositoryManager;
import com.telririo.user.mvp.query.InvoiceActivity;
import com.telririo.user.mvp.query.InvoicePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class InvoiceModule {

    /**
     * Assigned only in the constructor and given to each presenter that providePresenter creates,
     * so a module instance belongs to one activity.
     */
    private InvoiceActivity mActivity;

    public InvoiceModule(InvoiceActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public UserModel provideUserModel(UserRepositoryManager userRepositoryManager) {
        return new UserModel(userRepositoryManager);
    }

    @Provides
    public InvoicePresenter providePresenter(UserModel model) {
        return new InvoicePresenter(mActivity, model);
    }
}
