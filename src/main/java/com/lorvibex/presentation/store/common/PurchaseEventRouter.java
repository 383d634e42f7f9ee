/*
 * Activity counterpart of the fragment purchase handler. It keeps an activity, a helpable and a
 * callback, and routes each PurchaseStoreEvent to onActivityPurchaseEvent.
 */
package com.lorvibex.presentation.store.common;

import androidx.fragment.app.FragmentActivity;

import e.EventCallback;

import kotlin.jvm.functions.Function1;

public final class PurchaseEventRouter implements Function1 {
    public final FragmentActivity activity;
    public final PurchaseStoreBookHelpable helpable;
    public final EventCallback callback;

    /**
     * Arguments arrive as activity, callback, helpable. They are forwarded in a different order:
     * activity, helpable, callback.
     */
    public PurchaseEventRouter(FragmentActivity activity, EventCallback callback, PurchaseStoreBookHelpable helpable) {
        this.activity = activity;
        this.helpable = helpable;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-PurchaseStoreEvent argument fails the cast and throws.
        return PurchaseStoreBookHandler.Companion.onActivityPurchaseEvent(this.activity, this.helpable, this.callback, (PurchaseStoreEvent) obj);
    }
}
