/*
 * Hands the UnscrambleRepositoryManager to BaseModel, so model subclasses reach this feature's
 * repository through it.
 */
package com.telririo.unscramble.dagger;

import com.telririo.commonlibrary.mvp.model.BaseModel;

public class UnscrambleModel extends BaseModel<UnscrambleRepositoryManager> {

    public UnscrambleModel(UnscrambleRepositoryManager manager) {
        super(manager);
    }
}
