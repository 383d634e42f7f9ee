package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory;

import androidx.lifecycle.ViewModel;

public final class PurchaseHistoryFreeBooksViewModel_HiltModules {
  private PurchaseHistoryFreeBooksViewModel_HiltModules() {
  }

  /**
   * Abstract binding of the view model as a ViewModel. It is never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PurchaseHistoryFreeBooksViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true, with no other possible result.
     */
    public static boolean provide() {
      return true;
    }
  }
}
