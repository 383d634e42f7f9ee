/*
 * Hilt component contract for injecting dependencies into a StoreSearchResultFragment.
 */
package com.lorvibex.presentation.store.search;

public interface StoreSearchResultFragment_GeneratedInjector {
  void injectStoreSearchResultFragment(StoreSearchResultFragment fragment);
}
