/*
 * Builds the injector for InvoiceActivity. The Builder needs an InvoiceModule and a UserComponent,
 * and build() creates the private implementation only when both are set. Each inject() call chains
 * repository manager, then UserModel, then InvoicePresenter, and hands the presenter to the
 * activity. No instance is kept between calls.
 */
package com.telririo.user.dagger.orderquery;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.query.InvoiceActivity;
import com.telririo.user.mvp.query.InvoicePresenter;

import dagger.internal.Preconditions;

public final class DaggerInvoiceComponent {
  private DaggerInvoiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InvoiceModule invoiceModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder invoiceModule(InvoiceModule invoiceModule) {
      // A null module is refused here, so a null can never reach the requirement check in build().
      this.invoiceModule = Preconditions.checkNotNull(invoiceModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public InvoiceComponent build() {
      // Throws IllegalStateException naming the class if invoiceModule() or userComponent() was
      // never called before build().
      Preconditions.checkBuilderRequirement(invoiceModule, InvoiceModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new InvoiceComponentImpl(invoiceModule, userComponent);
    }
  }

  private static final class InvoiceComponentImpl implements InvoiceComponent {
    private final InvoiceModule invoiceModule;

    private final UserComponent userComponent;

    private final InvoiceComponentImpl invoiceComponentImpl = this;

    private InvoiceComponentImpl(InvoiceModule invoiceModuleParam, UserComponent userComponentParam) {
      this.invoiceModule = invoiceModuleParam;
      this.userComponent = userComponentParam;

    }

    private UserModel userModel() {
      // The manager comes from UserComponent on each call and must not be null, or
      // checkNotNullFromComponent throws before a UserModel is made.
      return InvoiceModule_ProvideUserModelFactory.provideUserModel(invoiceModule,
          Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private InvoicePresenter invoicePresenter() {
      return InvoiceModule_ProvidePresenterFactory.providePresenter(invoiceModule, userModel());
    }

    @Override
    public void inject(InvoiceActivity activity) {
      injectInvoiceActivity(activity);
    }

    private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
      // Every call makes a fresh InvoicePresenter with its own UserModel and assigns it through
      // the shared BaseActivity injector.
      BaseActivity_MembersInjector.injectMPresenter(instance, invoicePresenter());
      return instance;
    }
  }
}
