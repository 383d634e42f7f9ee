/*
 * Contract through which the fragment component injects a StoreNewBooksFragment's members.
 */
package com.lorvibex.presentation.store.newbooks;

public interface StoreNewBooksFragment_GeneratedInjector {
  void injectStoreNewBooksFragment(StoreNewBooksFragment storeNewBooksFragment);
}
