/*
 * Contract through which the activity component injects a StoreNewBooksActivity's members.
 */
package com.lorvibex.presentation.store.newbooks;

public interface StoreNewBooksActivity_GeneratedInjector {
  void injectStoreNewBooksActivity(StoreNewBooksActivity storeNewBooksActivity);
}
