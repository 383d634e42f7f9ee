/*
 * Entry point that Hilt_StorePopularBooksFragment.inject() reaches by casting its component.
 */
package com.lorvibex.presentation.store.popular;

public interface StorePopularBooksFragment_GeneratedInjector {
  void injectStorePopularBooksFragment(StorePopularBooksFragment storePopularBooksFragment);
}
