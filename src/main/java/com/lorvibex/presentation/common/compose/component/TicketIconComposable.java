/*
 * Captures a modifier and two ints, then acts as a two-argument function over a Composer and a
 * boxed int. It passes modifier, first, second, composer and the unboxed int to one of two icon
 * helpers.
 */
package com.lorvibex.presentation.common.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.shortvideo.component.VolumeOffIconKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda holder; variant selects which call is forwarded.
public final class TicketIconComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int firstValue;
    public final int secondValue;

    /**
     * All fields are final, so each invoke forwards the same captured values; only the Composer
     * and the int argument change between calls.
     */
    public TicketIconComposable(int firstValue, int secondValue, int variant, Modifier modifier) {
        this.variant = variant;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Modifier modifier = this.modifier;
        int firstValue = this.firstValue;
        int secondValue = this.secondValue;
        // Only 0 selects TicketIconKt; any other variant value goes to VolumeOffIconKt.
        switch (this.variant) {
            case 0:
                Composer ticketComposer = (Composer) composerObject;
                int ticketChanged = ((Integer) changedObject).intValue();
                return TicketIconKt.invokeTicketIcon(modifier, firstValue, secondValue, ticketComposer, ticketChanged);
            default:
                Composer volumeComposer = (Composer) composerObject;
                int volumeChanged = ((Integer) changedObject).intValue();
                return VolumeOffIconKt.invokeVolumeOffIcon(modifier, firstValue, secondValue, volumeComposer, volumeChanged);
        }
    }
}
