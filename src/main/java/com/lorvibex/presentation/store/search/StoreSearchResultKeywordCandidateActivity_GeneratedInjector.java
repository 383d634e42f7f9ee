/*
 * Hilt component contract that injects dependencies into a
 * StoreSearchResultKeywordCandidateActivity.
 */
package com.lorvibex.presentation.store.search;

public interface StoreSearchResultKeywordCandidateActivity_GeneratedInjector {
  void injectStoreSearchResultKeywordCandidateActivity(StoreSearchResultKeywordCandidateActivity activity);
}
