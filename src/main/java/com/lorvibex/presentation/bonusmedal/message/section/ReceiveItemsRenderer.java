/*
 * Routes invoke(composer, flags) to one of two recompose functions by variant. It passes a stored
 * argument and action, cast to the types that target expects, along with changed, the composer and
 * the unboxed flags.
 */
package com.lorvibex.presentation.bonusmedal.message.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.dailybonus.DailyBonusScreenUiState;
import com.lorvibex.presentation.dailybonus.ReceiveItemsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import action.ActionHolder;
import books.BookList;

// Restart lambda shared by several composables; variant selects which one is recomposed.
public final class ReceiveItemsRenderer implements Function2 {
    public final int variant;
    /**
     * Must be a BookList when variant is 0 and a
     * DailyBonusScreenUiState.DailyBonusItem.PremiumTicket otherwise; the cast happens only at
     * invoke.
     */
    public final Object argument;
    /**
     * Cast to Function2 for variant 0 and to Function0 for any other variant, so the stored object
     * must implement the matching interface.
     */
    public final ActionHolder action;
    public final int changed;

    public ReceiveItemsRenderer(Object argument, ActionHolder action, int changed, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        switch (variant) {
            case 0:
                return PortraitBonusMedalReceiveBooksKt.recomposePortraitBonusMedalReceiveBooks((BookList) this.argument, (Function2) this.action, changed, composer, intValue);
            default:
                return ReceiveItemsScreenKt.recomposePremiumTicket((DailyBonusScreenUiState.DailyBonusItem.PremiumTicket) this.argument, (Function0) this.action, changed, composer, intValue);
        }
    }
}
