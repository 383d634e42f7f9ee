/*
 * Hilt component contract for injecting dependencies into a StoreSearchSuggestionFragment.
 */
package com.lorvibex.presentation.store.search;

public interface StoreSearchSuggestionFragment_GeneratedInjector {
  void injectStoreSearchSuggestionFragment(StoreSearchSuggestionFragment fragment);
}
