/*
 * Builds the injector for NoticeRelationActivity. A Builder collects a NoticeRelationModule and a
 * UserComponent, and build() checks that both were given before it creates the private
 * implementation. inject() then gives the activity a new NoticePresenter. That presenter is made
 * on every call from a new UserModel, which wraps the repository manager taken from the
 * UserComponent. Nothing is cached between calls.
 */
package com.telririo.user.dagger.notice;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.letter.NoticePresenter;
import com.telririo.user.mvp.letter.NoticeRelationActivity;

import dagger.internal.Preconditions;

public final class DaggerNoticeRelationComponent {
  private DaggerNoticeRelationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NoticeRelationModule noticeRelationModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder noticeRelationModule(NoticeRelationModule noticeRelationModule) {
      // checkNotNull rejects a null module at once, so build() only has to catch a setter that was
      // never called.
      this.noticeRelationModule = Preconditions.checkNotNull(noticeRelationModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public NoticeRelationComponent build() {
      // Both setters must run before build(). If one was skipped, checkBuilderRequirement throws
      // an IllegalStateException that names the missing class.
      Preconditions.checkBuilderRequirement(noticeRelationModule, NoticeRelationModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new NoticeRelationComponentImpl(noticeRelationModule, userComponent);
    }
  }

  private static final class NoticeRelationComponentImpl implements NoticeRelationComponent {
    private final NoticeRelationModule noticeRelationModule;

    private final UserComponent userComponent;

    private final NoticeRelationComponentImpl noticeRelationComponentImpl = this;

    private NoticeRelationComponentImpl(NoticeRelationModule noticeRelationModuleParam,
        UserComponent userComponentParam) {
      this.noticeRelationModule = noticeRelationModuleParam;
      this.userComponent = userComponentParam;

    }

    private UserModel userModel() {
      // The repository manager is read from the parent component on each call.
      // checkNotNullFromComponent throws if it is null, so a bad parent fails here and not inside
      // UserModel.
      return NoticeRelationModule_ProvideModelFactory.provideModel(noticeRelationModule,
          Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private NoticePresenter noticePresenter() {
      return NoticeRelationModule_ProvidePresenterFactory.providePresenter(noticeRelationModule, userModel());
    }

    @Override
    public void inject(NoticeRelationActivity activity) {
      injectNoticeRelationActivity(activity);
    }

    /**
     * The presenter is passed in through BaseActivity_MembersInjector. Injecting the same activity
     * twice builds and assigns a second presenter and model.
     */
    private NoticeRelationActivity injectNoticeRelationActivity(NoticeRelationActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, noticePresenter());
      return instance;
    }
  }
}
