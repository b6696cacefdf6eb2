/*
 * Declares the one method that fills an EditNewLinkActivity's dependencies.
 */
package com.telririo.user.dagger.genedata;

import com.telririo.user.mvp.genedata.EditNewLinkActivity;

public interface EditNewLinkComponent {
    void inject(EditNewLinkActivity activity);
}
