/*
 * Declares the one call through which the component injects a StorePurchaseHistoryActivity.
 */
package com.lorvibex.presentation.menu.purchasehitory;

public interface StorePurchaseHistoryActivity_GeneratedInjector {
    void injectStorePurchaseHistoryActivity(StorePurchaseHistoryActivity activity);
}
