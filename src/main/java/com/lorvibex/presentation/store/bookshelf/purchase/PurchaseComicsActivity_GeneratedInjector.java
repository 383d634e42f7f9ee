/*
 * Contract the activity component meets so that Hilt_PurchaseComicsActivity.inject() can hand it
 * the activity.
 */
package com.lorvibex.presentation.store.bookshelf.purchase;

public interface PurchaseComicsActivity_GeneratedInjector {
  void injectPurchaseComicsActivity(PurchaseComicsActivity activity);
}
