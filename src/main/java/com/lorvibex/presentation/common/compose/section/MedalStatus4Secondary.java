/*
 * Stateless Function0 whose invoke returns the result of
 * ComposableSingletons$MedalStatusKt$4.emptyMedalFirstAction exactly as given.
 */
package com.lorvibex.presentation.common.compose.section;

import kotlin.jvm.functions.Function0;

public final class MedalStatus4Secondary
        implements Function0 {

    public MedalStatus4Secondary() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$MedalStatusKt$4.emptyMedalFirstAction();
    }
}
