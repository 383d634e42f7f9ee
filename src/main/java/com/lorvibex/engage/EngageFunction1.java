/*
 * Maps one argument through one of two static calls, chosen by the kind given at construction; no
 * receiver is stored.
 */
package com.lorvibex.engage;

import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EngageFunction1 implements Function1<Object, Object> {
    public final int kind;

    public EngageFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 0 expects a Pair, and any other kind expects Unit; any other argument fails with
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                return UtilityKt.remainderPair((Pair) argument);
            }
            default: {
                return BaseStoreBooksViewModel.alwaysFalse((Unit) argument);
            }
        }
    }
}
