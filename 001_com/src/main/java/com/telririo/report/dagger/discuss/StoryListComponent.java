/*
 * Declares the fragment-scoped component that fills StoryListFragment, using ReportComponent for
 * the repository manager and StoryListModule for the presenter and model.
 */
package com.telririo.report.dagger.discuss;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.discuss.StoryListFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = ReportComponent.class,
    modules = StoryListModule.class
)
public interface StoryListComponent {
    void inject(StoryListFragment fragment);
}
