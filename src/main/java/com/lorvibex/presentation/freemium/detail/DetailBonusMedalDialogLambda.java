/*
 * Defers a single callback until invoke is called with no arguments, and a stored variant number
 * chooses which static helper runs. The constructor captures the target and its argument once.
 * invoke casts both to the types the chosen helper takes and returns that helper's result.
 */
package com.lorvibex.presentation.freemium.detail;

import com.lorvibex.presentation.freemium.viewer.FreemiumViewerDialogScreenKt;
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerScreenDialogMessage;
import com.lorvibex.presentation.menu.promotionevents.EventItem;
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import callbacks.ActionHolder;

public final class DetailBonusMedalDialogLambda implements Function0 {
    public final int variant;
    /**
     * Held as ActionHolder but cast to Function2 for variants 0 and 1 and to Function1 otherwise,
     * so a mismatched pairing fails with ClassCastException only when invoke runs.
     */
    public final ActionHolder target;
    public final Object argument;

    public DetailBonusMedalDialogLambda(ActionHolder target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return FreemiumComicDetailDialogScreenKt.dispatchBonusMedalReceiveConfirmAction((Function2) this.target, (FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveConfirm) this.argument);
            case 1:
                return FreemiumViewerDialogScreenKt.dismissNavigateToLoginBonus((Function2) this.target, (FreemiumViewerScreenDialogMessage.NavigateToLoginBonus) this.argument);
            default:
                return PromotionEventsScreenKt.invokeGridItemClick((Function1) this.target, (EventItem) this.argument);
        }
    }
}
