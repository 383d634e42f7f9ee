/*
 * Entry point that Hilt_StorePopularBooksActivity.inject() reaches by casting its component.
 */
package com.lorvibex.presentation.store.popular;

public interface StorePopularBooksActivity_GeneratedInjector {
  void injectStorePopularBooksActivity(StorePopularBooksActivity storePopularBooksActivity);
}
