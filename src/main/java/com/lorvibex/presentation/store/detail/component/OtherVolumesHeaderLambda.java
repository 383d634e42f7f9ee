/*
 * Wraps a no-argument callback as a Kotlin Function0 whose invoke returns whatever returnUnit
 * yields.
 */
package com.lorvibex.presentation.store.detail.component;

import kotlin.jvm.functions.Function0;

public final class OtherVolumesHeaderLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$OtherVolumesHeaderKt$1.returnUnit();
    }
}
