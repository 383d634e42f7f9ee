/*
 * Passes its single argument, cast to ComebackMissionDetailEvent, to ignoreEvent and returns what
 * that yields. A non-null argument of another type throws ClassCastException.
 */
package com.lorvibex.presentation.comebackmission.detail;

import kotlin.jvm.functions.Function1;

public final class ComebackMissionDetailEventHandlerOne implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$ComebackMissionDetailScreenKt$1.ignoreEvent(
            (ComebackMissionDetailEvent) obj);
    }
}
