/*
 * Stateless Function0 whose invoke returns the result of
 * ComposableSingletons$MedalStatusKt$3.emptyMedalBubbleHelpAction exactly as given.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlin.jvm.functions.Function0;

public final class MedalStatus3Getter
        implements Function0 {

    public MedalStatus3Getter() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MedalStatusKt$3.emptyMedalBubbleHelpAction();
    }
}
