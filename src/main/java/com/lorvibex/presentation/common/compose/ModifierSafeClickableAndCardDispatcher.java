/*
 * Holds only a variant and, on invoke, calls one of four no-argument helpers and returns its
 * result. Variant 0 reaches the default safe clickable invoker, 1 and 2 reach the rounded button
 * and daily bonus card helpers, and 3 or any other value reaches the promotion events helper.
 */
package com.lorvibex.presentation.common.compose;

import com.lorvibex.presentation.common.compose.component.RoundedCornerButtonKt;
import com.lorvibex.presentation.dailybonus.section.DailyBonusCardKt;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;

import kotlin.jvm.functions.Function0;

// Shared lambda that runs one of several calls, chosen by variant.
public final class ModifierSafeClickableAndCardDispatcher implements Function0 {
    public final int variant;


    @Override
    public final Object invoke() {
        return switch (variant) {
            case 0 -> ModifierSafeClickableKt.defaultSafeClickableInvoker();
            case 1 -> RoundedCornerButtonKt.previewRoundedCornerButtonNoOp();
            case 2 -> DailyBonusCardKt.invokePreviewDailyBonusCard2Callback();
            default -> PromotionEventsScreenKt.previewNoEventsUnitC();
        };
    }


    public ModifierSafeClickableAndCardDispatcher(final int variant) {
        super();
        this.variant = variant;
    }
}
