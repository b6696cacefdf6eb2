/*
 * Declares one inject method that takes an HpvTaskActivity instance.
 */
package com.telririo.future.main.dagger.task;

import com.telririo.future.main.mvp.task.hpv.HpvTaskActivity;

public interface HpvTaskComponent {
    void inject(HpvTaskActivity activity);

}
