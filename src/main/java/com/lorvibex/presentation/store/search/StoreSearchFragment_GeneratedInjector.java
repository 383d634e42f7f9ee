/*
 * Hilt component contract for injecting dependencies into a StoreSearchFragment.
 */
package com.lorvibex.presentation.store.search;

public interface StoreSearchFragment_GeneratedInjector {
  void injectStoreSearchFragment(StoreSearchFragment fragment);
}
