/*
 * Stateless Function0 whose invoke returns the result of
 * ComposableSingletons$MedalStatusKt$2.emptyMedalHelpAction unchanged.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlin.jvm.functions.Function0;

public final class MedalStatus2Getter
        implements Function0 {

    public MedalStatus2Getter() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MedalStatusKt$2.emptyMedalHelpAction();
    }
}
