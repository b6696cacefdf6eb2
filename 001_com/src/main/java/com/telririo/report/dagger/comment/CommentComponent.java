/*
 * Fragment-scoped Dagger component that joins CommentModule bindings with the repository manager
 * from ReportComponent to inject a CommentFragment.
 */
package com.telririo.report.dagger.comment;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.comment.CommentFragment;

import dagger.Component;

@PerFragment
@Component(modules = CommentModule.class, dependencies = ReportComponent.class)
public interface CommentComponent {
    void inject(CommentFragment fragment);
}
