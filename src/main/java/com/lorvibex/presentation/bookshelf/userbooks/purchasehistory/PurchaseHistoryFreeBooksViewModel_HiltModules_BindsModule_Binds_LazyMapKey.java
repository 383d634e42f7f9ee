/*
 * Holds the class-name string for the lazy class key of the BindsModule map entry, with
 * keepFieldType keeping the ViewModel type referenced.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory;

public final class PurchaseHistoryFreeBooksViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PurchaseHistoryFreeBooksViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryFreeBooksViewModel";
}
