/*
 * Adapts DeleteDataViewModel_Factory to the DeleteDataViewModel.Factory interface. create(kind)
 * forwards to the delegate's get(kind), which draws the services from its providers.
 */
package com.lorvibex.presentation.store.bookshelf.deletion;

import dagger.internal.Provider;

public final class DeleteDataViewModel_Factory_Impl implements DeleteDataViewModel.Factory {
  private final DeleteDataViewModel_Factory delegateFactory;

  public DeleteDataViewModel_Factory_Impl(DeleteDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteDataViewModel create(int kind) {
    return delegateFactory.get(kind);
  }

  /**
   * Both create methods wrap one new Impl in dagger.internal.InstanceFactory; they differ only in return type.
   */
  public static javax.inject.Provider<DeleteDataViewModel.Factory> create(
      DeleteDataViewModel_Factory delegateFactory) {
    // The returned provider hands back this one Impl on every get, while each create(kind) call on
    // that Impl still builds a new view model.
    return dagger.internal.InstanceFactory.create(new DeleteDataViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<DeleteDataViewModel.Factory> createFactoryProvider(
      DeleteDataViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new DeleteDataViewModel_Factory_Impl(delegateFactory));
  }
}
