/*
 * Dagger Provider for CommentNgWordCheckerImpl with no dependencies: create hands out the single
 * lazily made factory in InstanceHolder, and get builds a fresh checker on each call.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;

public final class CommentNgWordCheckerImpl_Factory implements Provider<CommentNgWordCheckerImpl> {
  @Override
  public CommentNgWordCheckerImpl get() {
    return newInstance();
  }

  public static CommentNgWordCheckerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentNgWordCheckerImpl newInstance() {
    return new CommentNgWordCheckerImpl();
  }

  public static final class InstanceHolder {
    static final CommentNgWordCheckerImpl_Factory INSTANCE = new CommentNgWordCheckerImpl_Factory();

    private InstanceHolder() {}
  }
}
