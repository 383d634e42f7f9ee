/*
 * Adapts onNewVolumeEvent to a one-argument Kotlin function. The argument must be a
 * NewVolumeEvent, or the cast throws.
 */
package com.lorvibex.presentation.newvolume;

import kotlin.jvm.functions.Function1;

public final class NewVolumeEventLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$NewVolumeScreenKt$2.onNewVolumeEvent((NewVolumeEvent) obj);
    }
}
