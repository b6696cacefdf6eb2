/*
 * Supplies LogInterceptor instances to Dagger by reading a handler and a level from two providers
 * and passing them to the constructor.
 */
package com.telririo.commonlibrary.interceptor;

import com.telririo.commonlibrary.net.OkHttpGlobalHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LogInterceptor. Each get() builds a new instance from the handler and level
 * the providers return at that moment.
 */
public final class LogInterceptor_Factory implements Factory<LogInterceptor> {
  private final Provider<OkHttpGlobalHandler> handlerProvider;

  private final Provider<LogInterceptor.Level> levelProvider;

  public LogInterceptor_Factory(Provider<OkHttpGlobalHandler> handlerProvider,
      Provider<LogInterceptor.Level> levelProvider) {
    this.handlerProvider = handlerProvider;
    this.levelProvider = levelProvider;
  }

  @Override
  public LogInterceptor get() {
    // Both providers are queried on every call, so whatever scoping they carry decides whether the
    // handler or the level is shared between instances.
    return newInstance(handlerProvider.get(), levelProvider.get());
  }

  public static LogInterceptor_Factory create(Provider<OkHttpGlobalHandler> handlerProvider,
      Provider<LogInterceptor.Level> levelProvider) {
    return new LogInterceptor_Factory(handlerProvider, levelProvider);
  }

  /**
   * Builds an instance directly from the given values, without going through any provider.
   */
  public static LogInterceptor newInstance(OkHttpGlobalHandler handler, LogInterceptor.Level level) {
    return new LogInterceptor(handler, level);
  }
}
