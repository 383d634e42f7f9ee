/*
 * Forwards its argument, together with a stored target, to one of two static helpers by kind.
 */
package com.lorvibex.presentation.mission;

import com.lorvibex.presentation.store.top.StoreTopFragment;

import kotlin.jvm.functions.Function1;

public final class MissionLambdaDispatcher implements Function1 {
    public final Object target;
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public MissionLambdaDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke(Object obj) {
        switch (kind) {
            case 0: return MissionDialogScreenKt.i((Integer) obj, (Function1) this.target);
            // Here target must be a StoreTopFragment and the argument a String; in kind 0 they
            // must be a Function1 and an Integer instead.
            default: return StoreTopFragment.k((StoreTopFragment) this.target, (String) obj);
        }
    }
}
