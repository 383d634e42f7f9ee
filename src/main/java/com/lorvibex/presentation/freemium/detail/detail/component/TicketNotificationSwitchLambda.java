/*
 * Captures an enabled flag, an int and a click callback. On invoke it forwards them, with the
 * supplied Composer and unboxed int argument, to renderTicketNotificationSwitch and returns its
 * result.
 */
package com.lorvibex.presentation.freemium.detail.detail.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the ticket notification switch
public final class TicketNotificationSwitchLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int self = (Integer) changedArg;

        // The stored changed value goes second and the invoke-time int goes last, so the two ints
        // must not be swapped.
        return TicketNotificationSwitchKt.renderTicketNotificationSwitch(
                enabled,
                changed,
                onClick,
                composer,
                self
        );
    }

    /**
     * Callers pass (enabled, onClick, changed), which places the int last even though the
     * forwarded call takes it second.
     */
    public TicketNotificationSwitchLambda(boolean enabled, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }
}
