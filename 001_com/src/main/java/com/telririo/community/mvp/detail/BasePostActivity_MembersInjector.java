/*
 * Implements Dagger's MembersInjector for BasePostActivity. injectMembers asks each provider for
 * an instance on every call, then sets the presenter through BaseActivity_MembersInjector's helper
 * and the adapter through injectMAdapter. The presenter is set first, then the adapter.
 */
package com.telririo.community.mvp.detail;

import com.telririo.commonlibrary.BaseActivity_MembersInjector;
import com.telririo.commonlibrary.mvp.comment.CommentItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePostActivity_MembersInjector
        implements MembersInjector<BasePostActivity> {
    private final Provider<PostDetailPresenter> mPresenterProvider;

    private final Provider<CommentItemAdapter> mAdapterProvider;

    public BasePostActivity_MembersInjector(
            Provider<PostDetailPresenter> mPresenterProvider,
            Provider<CommentItemAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<BasePostActivity> create(
            Provider<PostDetailPresenter> mPresenterProvider,
            Provider<CommentItemAdapter> mAdapterProvider) {
        return new BasePostActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(BasePostActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * The static helper writes the field directly, so mAdapter must be visible to this package.
     */
    public static void injectMAdapter(BasePostActivity instance, CommentItemAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
