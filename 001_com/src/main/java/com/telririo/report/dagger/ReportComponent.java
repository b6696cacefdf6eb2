/*
 * Exposes the per-application ReportRepositoryManager, built from ReportModule bindings plus the
 * Gson and DaoSession from AppComponent.
 */
package com.telririo.report.dagger;

import com.telririo.commonlibrary.dagger.component.AppComponent;
import com.telririo.commonlibrary.dagger.scope.PerApplication;

import dagger.Component;

@PerApplication
@Component(dependencies = AppComponent.class, modules = ReportModule.class)
public interface ReportComponent {
    ReportRepositoryManager getManager();
}
