/*
 * Adapts primaryAction to a no-argument Kotlin function and returns whatever that method returns.
 */
package com.lorvibex.presentation.newvolume.component;

import kotlin.jvm.functions.Function0;

public final class NewVolumeItemFirstLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$NewVolumeItemKt$1.primaryAction();
    }
}
