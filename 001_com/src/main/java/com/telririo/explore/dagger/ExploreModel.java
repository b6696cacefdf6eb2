/*
 * Model layer that hands the given ExploreRepositoryManager to BaseModel and adds no behaviour.
 */
package com.telririo.explore.dagger;

import com.telririo.commonlibrary.mvp.model.BaseModel;

public class ExploreModel extends BaseModel<ExploreRepositoryManager>
{
    public ExploreModel(ExploreRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }
}
