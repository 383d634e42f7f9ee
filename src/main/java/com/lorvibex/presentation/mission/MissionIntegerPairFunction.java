/*
 * Forwards two Integer arguments to a static helper and returns its result.
 */
package com.lorvibex.presentation.mission;

import kotlin.jvm.functions.Function2;

public final class MissionIntegerPairFunction implements Function2 {
    @Override public final Object invoke(Object obj, Object obj2) {
        return MissionDialogKt.c((Integer) obj, (Integer) obj2);
    }
}
