/*
 * Assembles the graph for a CommentFragment from a CommentModule and the parent ReportComponent.
 * Once the Builder has both and build succeeds, inject fills two fields on the fragment. One is
 * the base presenter, built from a new ReportModel and the parent's repository manager. The other
 * is the comment adapter from the module. Between calls the component holds only the module and
 * the parent, so each injection creates new objects.
 */
package com.telririo.report.dagger.comment;

import com.telririo.commonlibrary.BaseFragment_MembersInjector;
import com.telririo.commonlibrary.mvp.comment.CommentBasePresenter;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.mvp.comment.CommentFragment;
import com.telririo.report.mvp.comment.CommentFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCommentComponent {
  private DaggerCommentComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommentModule commentModule;

    private ReportComponent reportComponent;

    private Builder() {
    }

    public Builder commentModule(CommentModule commentModule) {
      this.commentModule = Preconditions.checkNotNull(commentModule);
      return this;
    }

    public Builder reportComponent(ReportComponent reportComponent) {
      this.reportComponent = Preconditions.checkNotNull(reportComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. Null arguments are already
     * rejected by the setters themselves.
     */
    public CommentComponent build() {
      Preconditions.checkBuilderRequirement(commentModule, CommentModule.class);
      Preconditions.checkBuilderRequirement(reportComponent, ReportComponent.class);
      return new CommentComponentImpl(commentModule, reportComponent);
    }
  }

  private static final class CommentComponentImpl implements CommentComponent {
    private final CommentModule commentModule;

    private final ReportComponent reportComponent;

    private final CommentComponentImpl commentComponentImpl = this;

    private CommentComponentImpl(CommentModule commentModuleParam,
        ReportComponent reportComponentParam) {
      this.commentModule = commentModuleParam;
      this.reportComponent = reportComponentParam;
    }

    private ReportModel reportModel() {
      return CommentModule_ProvideModelFactory.provideModel(commentModule, Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    private CommentBasePresenter commentBasePresenter() {
      // getManager is called twice per injection, once here and once inside reportModel. Each
      // result must be non-null, or checkNotNullFromComponent throws NullPointerException.
      return CommentModule_ProvidePresenterFactory.providePresenter(commentModule, reportModel(), Preconditions.checkNotNullFromComponent(reportComponent.getManager()));
    }

    @Override
    public void inject(CommentFragment fragment) {
      injectCommentFragment(fragment);
    }

    /**
     * The presenter is set before the adapter. The fragment is returned only for chaining, and
     * inject ignores the return value.
     */
    private CommentFragment injectCommentFragment(CommentFragment instance) {
      BaseFragment_MembersInjector.injectMPresenter(instance, commentBasePresenter());
      CommentFragment_MembersInjector.injectMAdapter(instance, CommentModule_ProvideAdapterFactory.provideAdapter(commentModule));
      return instance;
    }
  }
}
