/*
 * Declares the single injection entry for BaseGenomeActivity. It uses GenomeModule bindings
 * together with the repository manager that ReportComponent exposes.
 */
package com.telririo.report.dagger.genome;

import com.telririo.commonlibrary.dagger.scope.PerFragment;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.genome.BaseGenomeActivity;

import dagger.Component;

@PerFragment
@Component(modules = GenomeModule.class,dependencies = ReportComponent.class)
public interface GenomeComponent {

    void  inject(BaseGenomeActivity activity);
}
