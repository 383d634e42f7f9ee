/*
 * Routes a dialog button click to one of two static retry handlers, passing the captured screen,
 * the captured error and the dialog arguments through unchanged.
 */
package com.lorvibex.fragments.member;

import android.content.DialogInterface;

import com.lorvibex.presentation.menu.LoginStatus;
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity;
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseError;

public final class ClickListenerDispatch implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickListenerDispatch(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 goes to the sign-up handler, and every other value goes to the coin-purchase
        // handler. On that path a target or argument of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                SignUpFragment.retryLoginState((SignUpFragment) this.target, (LoginStatus.Error) this.argument, dialogInterface, i);
                return;
            default:
                CoinPurchaseActivity.onAuthUserRetryClicked((CoinPurchaseActivity) this.target, (CoinPurchaseError.AuthUserError) this.argument, dialogInterface, i);
                return;
        }
    }
}
