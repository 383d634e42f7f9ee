/*
 * Adapts PreRendererViewModel_Factory to the PreRendererViewModel.Factory interface by forwarding
 * create(bookId) to get(bookId).
 */
package com.lorvibex.bridevel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PreRendererViewModel_Factory_Impl implements PreRendererViewModel.Factory {
  private final PreRendererViewModel_Factory delegateFactory;

  public PreRendererViewModel_Factory_Impl(PreRendererViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PreRendererViewModel create(String bookId) {
    return delegateFactory.get(bookId);
  }

  public static javax.inject.Provider<PreRendererViewModel.Factory> create(
      PreRendererViewModel_Factory delegateFactory) {
    // Wraps a single adapter in InstanceFactory, so every get of the returned provider yields that
    // same adapter.
    return InstanceFactory.create(new PreRendererViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PreRendererViewModel.Factory> createFactoryProvider(
      PreRendererViewModel_Factory delegateFactory) {
    // Works the same way as create and differs only in returning a Dagger Provider type.
    return InstanceFactory.create(new PreRendererViewModel_Factory_Impl(delegateFactory));
  }
}
