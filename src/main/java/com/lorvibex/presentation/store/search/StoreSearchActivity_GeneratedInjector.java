/*
 * Hilt component contract that injects dependencies into a StoreSearchActivity.
 */
package com.lorvibex.presentation.store.search;

public interface StoreSearchActivity_GeneratedInjector {
  void injectStoreSearchActivity(StoreSearchActivity activity);
}
