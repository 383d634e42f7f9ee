/*
 * Contract the fragment component meets so that Hilt_PurchaseComicsFragment.inject() can hand it
 * the fragment.
 */
package com.lorvibex.presentation.store.bookshelf.purchase;

public interface PurchaseComicsFragment_GeneratedInjector {
  void injectPurchaseComicsFragment(PurchaseComicsFragment fragment);
}
