/*
 * Checked exception whose final getMessage just returns the inherited message.
 */
package com.lorvibex.exception;

/**
 * 仮想通貨の購入用例外クラス
 */
public class CoinPurchaseException extends Exception {
    @Override
    public final String getMessage() {
        return super.getMessage();
    }
}
