/*
 * Model that passes the community repository manager on to BaseModel unchanged.
 */
package com.telririo.community.dagger;

import com.telririo.commonlibrary.mvp.model.BaseModel;

public class CommunityModel extends BaseModel<CommunityRepositoryManager> {
    public CommunityModel(CommunityRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
