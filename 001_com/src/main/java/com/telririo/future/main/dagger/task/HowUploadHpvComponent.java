/*
 * Declares one inject method that takes a HowUploadHpvActivity instance.
 */
package com.telririo.future.main.dagger.task;

import com.telririo.future.main.mvp.task.hpv.HowUploadHpvActivity;

public interface HowUploadHpvComponent {
    void inject(HowUploadHpvActivity activity);

}
