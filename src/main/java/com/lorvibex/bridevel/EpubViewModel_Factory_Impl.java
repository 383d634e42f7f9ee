/*
 * Adapts EpubViewModel_Factory to the EpubViewModel.Factory interface by forwarding create(bookId)
 * to get(bookId).
 */
package com.lorvibex.bridevel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EpubViewModel_Factory_Impl implements EpubViewModel.Factory {
  private final EpubViewModel_Factory delegateFactory;

  public EpubViewModel_Factory_Impl(EpubViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EpubViewModel create(String bookId) {
    return delegateFactory.get(bookId);
  }

  /**
   * Wraps a single adapter in InstanceFactory, so every get returns that same adapter. The two
   * static methods differ only in the provider type they return.
   */
  public static javax.inject.Provider<EpubViewModel.Factory> create(EpubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EpubViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<EpubViewModel.Factory> createFactoryProvider(
      EpubViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EpubViewModel_Factory_Impl(delegateFactory));
  }
}
