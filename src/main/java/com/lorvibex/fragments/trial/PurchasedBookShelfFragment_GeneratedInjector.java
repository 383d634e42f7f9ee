/*
 * Declares the single method that injects dependencies into a PurchasedBookShelfFragment.
 */
package com.lorvibex.fragments.trial;

public interface PurchasedBookShelfFragment_GeneratedInjector {
    void injectPurchasedBookShelfFragment(PurchasedBookShelfFragment doubtfulCameraActivity);
}
