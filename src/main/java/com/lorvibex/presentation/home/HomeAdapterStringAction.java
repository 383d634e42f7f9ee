/*
 * Wraps one of two string-based callbacks in a Kotlin one-argument function, chosen by kind. Kind
 * 0 passes the string argument to HomeAdapter.openSearchUrl on the captured adapter and returns
 * its result; any other kind returns Unit.
 */
package com.lorvibex.presentation.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.PropertyReceiver;
import ui.PropertySetters;

public final class HomeAdapterStringAction implements Function1 {

    /**
     * Holds a HomeAdapter when kind is 0 and the description String otherwise; a mismatch raises
     * ClassCastException inside invoke.
     */
    public final Object target;
    public final int kind;

    public HomeAdapterStringAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                return HomeAdapter.openSearchUrl((HomeAdapter) this.target, it);
            default:
                // Describes the receiver with the captured text and a fixed role value.
                PropertyReceiver receiver = (PropertyReceiver) obj;
                PropertySetters.setDescription(receiver, (String) this.target);
                PropertySetters.setRole(receiver, 5);
                return Unit.INSTANCE;
        }
    }
}
