/*
 * Adapts ComicsViewModel_Factory to the ComicsViewModel.Factory interface by forwarding create(id)
 * to the delegate's get(id).
 */
package com.lorvibex.presentation.store.bookshelf.comics;

import dagger.internal.InstanceFactory;

public final class ComicsViewModel_Factory_Impl implements ComicsViewModel.Factory {
  private final ComicsViewModel_Factory delegateFactory;

  public ComicsViewModel_Factory_Impl(ComicsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ComicsViewModel create(int assistedId) {
    return delegateFactory.get(assistedId);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, so every get on the returned
   * provider yields that same Impl; they differ only in the provider type they declare.
   */
  public static javax.inject.Provider<ComicsViewModel.Factory> create(
      ComicsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ComicsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ComicsViewModel.Factory> createFactoryProvider(
      ComicsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ComicsViewModel_Factory_Impl(delegateFactory));
  }
}
