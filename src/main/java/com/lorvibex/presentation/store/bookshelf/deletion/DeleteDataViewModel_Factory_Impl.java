package com.lorvibex.presentation.store.bookshelf.deletion;

import Lb.d_2;

import cd.a_2;

/**
 * Implements DeleteDataViewModel.Factory by forwarding create(kind) to the delegate's get(kind).
 */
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
   * Both create methods wrap one new Impl in Lb.b_2; they differ only in return type.
   */
  public static a_2<DeleteDataViewModel.Factory> create(
      DeleteDataViewModel_Factory delegateFactory) {
    return new Lb.b_2<>(new DeleteDataViewModel_Factory_Impl(delegateFactory));
  }

  public static d_2<DeleteDataViewModel.Factory> createFactoryProvider(
      DeleteDataViewModel_Factory delegateFactory) {
    return new Lb.b_2<>(new DeleteDataViewModel_Factory_Impl(delegateFactory));
  }
}
