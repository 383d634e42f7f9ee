/*
 * Injection entry point the component implements to fill PurchaseHistoryFreeBooksFragment's
 * fields.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory;

public interface PurchaseHistoryFreeBooksFragment_GeneratedInjector {
  void injectPurchaseHistoryFreeBooksFragment(PurchaseHistoryFreeBooksFragment fragment);
}
