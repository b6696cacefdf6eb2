/*
 * Declares the single injection entry for GeneralResultActivity. It draws on GeneralModule
 * bindings and on the repository manager that ReportComponent exposes.
 */
package com.telririo.report.dagger.general;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.general.GeneralResultActivity;

import dagger.Component;

@PerFragment
@Component(modules = GeneralModule.class,dependencies = ReportComponent.class)
public interface GeneralComponent {
    void  inject(GeneralResultActivity activity);
}
