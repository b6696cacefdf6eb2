/*
 * Dagger module tied to one BasePostActivity. It supplies a PostDetailPresenter bound to that
 * activity, a CommunityModel wrapping the component's repository manager, and a new
 * CommentItemAdapter on each request.
 */
package com.telririo.community.dagger.detail;

import com.telririo.commonlibrary.mvp.comment.CommentItemAdapter;
import com.telririo.community.dagger.CommunityModel;
import com.telririo.community.dagger.CommunityRepositoryManager;
import com.telririo.community.mvp.detail.BasePostActivity;
import com.telririo.community.mvp.detail.PostDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PostDetailModule {
    private BasePostActivity mActivity;

    public PostDetailModule(BasePostActivity postDetailActivity) {
        this.mActivity = postDetailActivity;
    }

    @Provides
    public PostDetailPresenter providePresenter(CommunityModel model) {
        return new PostDetailPresenter(mActivity, model);
    }

    @Provides
    public CommunityModel provideModel(CommunityRepositoryManager manager) {
        return new CommunityModel(manager);
    }

    /**
     * Needs no dependencies, so the component calls it with only the module instance.
     */
    @Provides
    public CommentItemAdapter provideAdapter() {
        return new CommentItemAdapter();
    }
}
