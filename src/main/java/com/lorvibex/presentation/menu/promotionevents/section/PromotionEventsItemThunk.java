/*
 * Adapts a no-argument Kotlin function to a call of createMatchParentModifier, and returns that
 * method's result unchanged.
 */
package com.lorvibex.presentation.menu.promotionevents.section;

import kotlin.jvm.functions.Function0;

public final class PromotionEventsItemThunk implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PromotionEventsItemKt$PromotionEventsItem$3$1.createMatchParentModifier();
    }
}
