/*
 * Negative-button counterpart of the sign-up click listener: kind 0 sends the click to the
 * fragment's later handler, and any other kind goes to the coin purchase screen's purchase-help
 * handler.
 */
package com.lorvibex.dialog;

import android.content.DialogInterface;

import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity;

/** Routes a dialog click to the handler selected by {@code kind}. */
public final class RequestSignUpNegativeClickDispatcher implements DialogInterface.OnClickListener {

    /**
     * Cast on each click to RequestSignUpDialogFragment for kind 0 or to CoinPurchaseActivity
     * otherwise; a mismatch throws ClassCastException.
     */
    public final Object target;

    public RequestSignUpNegativeClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.kind) {
            case 0:
                RequestSignUpDialogFragment.onLaterClicked((RequestSignUpDialogFragment) this.target, dialog, which);
                break;
            default:
                CoinPurchaseActivity.onProcessPurchaseHelpClicked((CoinPurchaseActivity) this.target, dialog, which);
                break;
        }
    }
}
