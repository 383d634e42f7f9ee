/*
 * Hilt component contract that injects dependencies into a
 * StoreSearchResultKeywordCandidateFragment.
 */
package com.lorvibex.presentation.store.search;

public interface StoreSearchResultKeywordCandidateFragment_GeneratedInjector {
  void injectStoreSearchResultKeywordCandidateFragment(StoreSearchResultKeywordCandidateFragment fragment);
}
