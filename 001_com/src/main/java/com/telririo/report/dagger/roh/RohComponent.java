/*
 * Declares the per-activity injector for RohHomeActivity. It draws on RohModule and on what
 * ReportComponent exposes.
 */
package com.telririo.report.dagger.roh;

import com.telririo.commonlibrary.dagger.scope.PerActivity;
import com.telririo.report.dagger.ReportComponent;
import com.telririo.report.mvp.roh.RohHomeActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ReportComponent.class, modules = RohModule.class)
public interface RohComponent {
  void inject(RohHomeActivity rohHomeActivity);
}
