/*
 * Declares the topics injection graph, scoped @PerFragment, which takes dependencies from
 * ReportComponent and bindings from TopicsModule.
 */
package com.telririo.report.dagger.topics;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.topics.TopicsResultActivity;

import dagger.Component;

@PerFragment
@Component(dependencies = ReportComponent.class, modules = TopicsModule.class)
public interface TopicsComponent {
    void inject(TopicsResultActivity activity);
}
