/*
 * Declares the injection entry point for CoinPurchaseConfirmationFragment, which
 * Hilt_CoinPurchaseConfirmationFragment.inject calls on the generated component.
 */
package com.lorvibex.fragments.member;

@SuppressWarnings("unchecked")
public interface CoinPurchaseConfirmationFragment_GeneratedInjector {
    public void injectCoinPurchaseConfirmationFragment(CoinPurchaseConfirmationFragment coinPurchaseConfirmationFragment);
}
