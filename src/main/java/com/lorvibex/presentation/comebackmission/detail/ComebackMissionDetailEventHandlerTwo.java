/*
 * Casts the argument to ComebackMissionDetailEvent before calling ignoreEvent and returns its
 * result. A non-null object of another type throws ClassCastException.
 */
package com.lorvibex.presentation.comebackmission.detail;

import kotlin.jvm.functions.Function1;

public final class ComebackMissionDetailEventHandlerTwo implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$ComebackMissionDetailScreenKt$2.ignoreEvent(
            (ComebackMissionDetailEvent) obj);
    }
}
