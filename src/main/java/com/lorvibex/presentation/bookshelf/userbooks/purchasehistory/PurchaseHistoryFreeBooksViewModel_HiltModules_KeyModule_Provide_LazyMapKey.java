/*
 * Holds the class-name string for the lazy class key of KeyModule's key-set entry, with
 * keepFieldType keeping the ViewModel type referenced.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory;

public final class PurchaseHistoryFreeBooksViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PurchaseHistoryFreeBooksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryFreeBooksViewModel";
}
