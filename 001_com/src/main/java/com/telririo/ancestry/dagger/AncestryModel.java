/*
 * Passes the injected AncestryRepositoryManager to BaseModel's constructor and adds nothing
 * further.
 */
package com.telririo.ancestry.dagger;

import com.telririo.commonlibrary.mvp.model.BaseModel;

/**
 * 族谱
 */
public class AncestryModel extends BaseModel<AncestryRepositoryManager> {

    public AncestryModel(AncestryRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
