/*
 * Wraps CommentModule.provideAdapter both as a Factory object and as a static method, so callers
 * can get an adapter with or without a factory instance.
 */
package com.telririo.report.dagger.comment;

import com.telririo.commonlibrary.mvp.comment.CommentItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentModule_ProvideAdapterFactory implements Factory<CommentItemAdapter> {
  private final CommentModule module;

  public CommentModule_ProvideAdapterFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public CommentItemAdapter get() {
    return provideAdapter(module);
  }

  public static CommentModule_ProvideAdapterFactory create(CommentModule module) {
    return new CommentModule_ProvideAdapterFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. The module shown returns a new adapter
   * on each call.
   */
  public static CommentItemAdapter provideAdapter(CommentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter());
  }
}
