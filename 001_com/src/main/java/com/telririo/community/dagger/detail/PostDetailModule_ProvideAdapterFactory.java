/*
 * Dagger factory for the comment adapter binding. get() and the static provideAdapter both just
 * ask the stored PostDetailModule for an adapter, with no provider inputs.
 */
package com.telririo.community.dagger.detail;

import com.telririo.commonlibrary.mvp.comment.CommentItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostDetailModule_ProvideAdapterFactory implements Factory<CommentItemAdapter> {
  private final PostDetailModule module;

  public PostDetailModule_ProvideAdapterFactory(PostDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentItemAdapter get() {
    return provideAdapter(module);
  }

  public static PostDetailModule_ProvideAdapterFactory create(PostDetailModule module) {
    return new PostDetailModule_ProvideAdapterFactory(module);
  }

  public static CommentItemAdapter provideAdapter(PostDetailModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
