/*
 * Declares the hook a component implements to inject StoreTopFragment.
 */
package com.lorvibex.presentation.store.top;

public interface StoreTopFragment_GeneratedInjector {
  void injectStoreTopFragment(StoreTopFragment storeTopFragment);
}
