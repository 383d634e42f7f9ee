/*
 * Binds a fragment, a helpable and a callback so that a later PurchaseStoreEvent can be routed to
 * PurchaseStoreBookHandler.Companion.onFragmentPurchaseEvent.
 */
package com.lorvibex.presentation.store.common;

import androidx.fragment.app.Fragment;

import e.EventCallback;

import kotlin.jvm.functions.Function1;

public final class PurchaseEventHandler implements Function1 {
    public final Fragment fragment;
    public final PurchaseStoreBookHelpable helpable;
    public final EventCallback callback;

    public PurchaseEventHandler(Fragment fragment, EventCallback callback, PurchaseStoreBookHelpable helpable) {
        this.fragment = fragment;
        this.helpable = helpable;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to PurchaseStoreEvent, so any other type throws ClassCastException.
        // The handler's result is returned unchanged.
        return PurchaseStoreBookHandler.Companion.onFragmentPurchaseEvent(this.fragment, this.helpable, this.callback, (PurchaseStoreEvent) obj);
    }
}
