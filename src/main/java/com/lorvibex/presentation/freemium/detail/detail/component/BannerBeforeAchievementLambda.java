/*
 * Wraps one stored Function0 and, when invoked, hands it to one of two click helpers chosen by
 * kind, returning that helper's result.
 */
package com.lorvibex.presentation.freemium.detail.detail.component;

import com.lorvibex.presentation.menu.promotionevents.section.PromotionEventsItemKt;

import kotlin.jvm.functions.Function0;

// Shared lambda body; kind selects which target is invoked
public final class BannerBeforeAchievementLambda implements Function0 {
    /**
     * 0 routes to invokeBannerOnClick, and every other value, negatives included, routes to
     * invokeOnClickedNarrow.
     */
    public final int kind;

    public final Function0 action;

    /**
     * Callers pass the action first and the kind second, so a call such as (onClick, 1) selects
     * the narrow promotion click.
     */
    public BannerBeforeAchievementLambda(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                return BonusMedalBannerBeforeAchievementKt.invokeBannerOnClick(action);
            default:
                return PromotionEventsItemKt.invokeOnClickedNarrow(action);
        }
    }
}
