/*
 * Provider for KeyModule's key-set entry; it always yields true by delegating to
 * KeyModule.provide.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory;

import dagger.internal.Provider;

public final class PurchaseHistoryFreeBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaseHistoryFreeBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created lazily when InstanceHolder is first loaded, since the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseHistoryFreeBooksViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PurchaseHistoryFreeBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseHistoryFreeBooksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
