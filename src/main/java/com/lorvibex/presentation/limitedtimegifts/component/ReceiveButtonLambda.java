/*
 * Captures a receive button's modifier, enabled state, click callback and two flag words, and
 * replays them into ReceiveButtonKt.invokeReceiveButton each time it is invoked with a Composer
 * and a boxed Integer.
 */
package com.lorvibex.presentation.limitedtimegifts.component;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReceiveButtonLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int firstFlags;
    public final int secondFlags;

    public ReceiveButtonLambda(
            int firstFlags,
            int secondFlags,
            Modifier modifier,
            Function0 onClick,
            boolean enabled
    ) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The two flag words are split around the call: firstFlags follows the modifier and
        // secondFlags follows the Composer, so swapping them at construction changes what the
        // callee receives.
        return ReceiveButtonKt.invokeReceiveButton(
                this.modifier,
                firstFlags,
                this.enabled,
                this.onClick,
                (Composer) o,
                secondFlags,
                (Integer) o1
        );
    }
}
