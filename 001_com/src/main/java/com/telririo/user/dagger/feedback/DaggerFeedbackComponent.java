/*
 * Builds the wiring that gives a FeedbackActivity its presenter. The Builder collects a
 * FeedbackModule and a parent UserComponent, and build does not succeed until both are set. On
 * inject, the private implementation takes the repository manager from UserComponent and turns it
 * into a UserModel through the module. It turns that model into a FeedbackPresenter and stores the
 * presenter on the activity with the base activity's member injector. Nothing is cached, so every
 * inject call makes a fresh model and presenter.
 */
package com.telririo.user.dagger.feedback;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.user.dagger.UserComponent;
import com.telririo.user.dagger.UserModel;
import com.telririo.user.mvp.feedback.FeedbackActivity;
import com.telririo.user.mvp.feedback.FeedbackPresenter;

import dagger.internal.Preconditions;

public final class DaggerFeedbackComponent {
  private DaggerFeedbackComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private UserComponent userComponent;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // A null module is rejected here with a NullPointerException, before build is reached.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public FeedbackComponent build() {
      // If a setter was never called, build throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      return new FeedbackComponentImpl(feedbackModule, userComponent);
    }
  }

  private static final class FeedbackComponentImpl implements FeedbackComponent {
    private final FeedbackComponentImpl feedbackComponentImpl = this;

    private final FeedbackModule feedbackModule;

    private final UserComponent userComponent;

    private FeedbackComponentImpl(FeedbackModule feedbackModule, UserComponent userComponent) {
      this.feedbackModule = feedbackModule;
      this.userComponent = userComponent;
    }

    private UserModel userModel() {
      // If the parent component returns a null repository manager, this throws
      // NullPointerException instead of passing null into UserModel.
      return FeedbackModule_ProvideModelFactory.provideModel(feedbackModule, Preconditions.checkNotNullFromComponent(userComponent.getRepositoryManager()));
    }

    private FeedbackPresenter feedbackPresenter() {
      return FeedbackModule_ProvidePresenterFactory.providePresenter(feedbackModule, userModel());
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity(feedbackActivity);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, feedbackPresenter());
      return instance;
    }
  }
}
