/*
 * Kotlin Function0 whose invoke returns the result of
 * ComposableSingletons$OtherVolumesKt$1.returnUnit.
 */
package com.lorvibex.presentation.store.detail.section;

import kotlin.jvm.functions.Function0;

public final class OtherVolumesLambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$OtherVolumesKt$1.returnUnit();
    }
}
