/*
 * Builds the objects for HowUploadHpvActivity and injects them. The Builder takes a
 * HowUploadHpvModule and a MainPageComponent, and build() refuses to run until both are set. On
 * inject(), the main page component's repository manager passes through the module's provideModel
 * to give a MainModel. The module's providePresenter then turns that model into an
 * HpvTaskPresenter, which is stored in the activity's presenter field. This activity gets the
 * HpvTaskPresenter type and no other injected members.
 */
package com.telririo.future.main.dagger.task;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.future.main.dagger.MainModel;
import com.telririo.future.main.dagger.MainPageComponent;
import com.telririo.future.main.mvp.task.hpv.HowUploadHpvActivity;
import com.telririo.future.main.mvp.task.hpv.HpvTaskPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerHowUploadHpvComponent {
  private DaggerHowUploadHpvComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private HowUploadHpvModule howUploadHpvModule;

    private MainPageComponent mainPageComponent;

    private Builder() {
    }

    public Builder howUploadHpvModule(HowUploadHpvModule howUploadHpvModule) {
      // Rejects null at the setter so the failure points at the caller.
      this.howUploadHpvModule = Preconditions.checkNotNull(howUploadHpvModule);
      return this;
    }

    public Builder mainPageComponent(MainPageComponent mainPageComponent) {
      this.mainPageComponent = Preconditions.checkNotNull(mainPageComponent);
      return this;
    }

    public HowUploadHpvComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped.
      Preconditions.checkBuilderRequirement(howUploadHpvModule, HowUploadHpvModule.class);
      Preconditions.checkBuilderRequirement(mainPageComponent, MainPageComponent.class);
      return new HowUploadHpvComponentImpl(howUploadHpvModule, mainPageComponent);
    }
  }

  private static final class HowUploadHpvComponentImpl implements HowUploadHpvComponent {
    private final HowUploadHpvModule howUploadHpvModule;

    private final MainPageComponent mainPageComponent;

    private final HowUploadHpvComponentImpl howUploadHpvComponentImpl = this;

    private HowUploadHpvComponentImpl(HowUploadHpvModule howUploadHpvModuleParam,
        MainPageComponent mainPageComponentParam) {
      this.howUploadHpvModule = howUploadHpvModuleParam;
      this.mainPageComponent = mainPageComponentParam;
    }

    private MainModel mainModel() {
      // The repository manager must come back non-null from the parent component or this call
      // throws.
      return HowUploadHpvModule_ProvideModelFactory.provideModel(howUploadHpvModule, Preconditions.checkNotNullFromComponent(mainPageComponent.getRepositoryManager()));
    }

    private HpvTaskPresenter hpvTaskPresenter() {
      // The model is created just before the presenter, inside this call, so each presenter gets
      // its own MainModel.
      return HowUploadHpvModule_ProvidePresenterFactory.providePresenter(howUploadHpvModule, mainModel());
    }

    @Override
    public void inject(HowUploadHpvActivity activity) {
      injectHowUploadHpvActivity(activity);
    }

    private HowUploadHpvActivity injectHowUploadHpvActivity(HowUploadHpvActivity instance) {
      // The presenter is set through BaseActivity's injector; nothing else on the activity is
      // injected.
      BaseActivity_MembersInjector.injectMPresenter(instance, hpvTaskPresenter());
      return instance;
    }
  }
}
