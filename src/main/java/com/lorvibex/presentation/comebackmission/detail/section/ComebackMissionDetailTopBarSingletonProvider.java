/*
 * Holds no state; each invoke returns whatever
 * ComposableSingletons$ComebackMissionDetailTopBarKt$1.a returns.
 */
package com.lorvibex.presentation.comebackmission.detail.section;

import kotlin.jvm.functions.Function0;

public final class ComebackMissionDetailTopBarSingletonProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ComebackMissionDetailTopBarKt$1.a();
    }
}
