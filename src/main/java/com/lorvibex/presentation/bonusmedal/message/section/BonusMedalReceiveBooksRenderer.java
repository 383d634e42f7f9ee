/*
 * Forwards invoke(composer, flags) to one of four recompose functions chosen by variant. It
 * supplies a stored argument and a stored action, each cast to the type that target expects, plus
 * changed, the composer and the unboxed flags.
 */
package com.lorvibex.presentation.bonusmedal.message.section;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.freemium.detail.detail.component.PromotionPointBackEventsBannerKt;
import com.lorvibex.presentation.freemium.viewer.MissionTaskProgressMessage;
import com.lorvibex.presentation.freemium.viewer.MissionTaskProgressMessageScreenKt;
import com.lorvibex.presentation.store.booklist.StoreTitleDetailScreenKt;
import com.lorvibex.presentation.store.booklist.StoreTitleDetailUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import action.ActionHolder;
import books.BookList;

// Restart lambda shared by several composables; variant selects which one is recomposed.
public final class BonusMedalReceiveBooksRenderer implements Function2 {
    public final int variant;
    /**
     * Its runtime type must match variant: BookList for 0, String for 1,
     * MissionTaskProgressMessage for 2 and StoreTitleDetailUiState for anything else.
     */
    public final Object argument;
    /**
     * Declared as ActionHolder but cast to Function2 for variant 0, Function0 for 1 and 2, and
     * Function1 otherwise. The stored object must also implement the interface its variant needs,
     * or invoke throws ClassCastException.
     */
    public final ActionHolder action;
    public final int changed;

    public BonusMedalReceiveBooksRenderer(Object argument, ActionHolder action, int changed, int variant) {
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
                return LandScapeBonusMedalReceiveBooksKt.recomposeLandScapeBonusMedalReceiveBooks((BookList) this.argument, (Function2) this.action, changed, composer, intValue);
            case 1:
                return PromotionPointBackEventsBannerKt.recomposePromotionPointBackEventsBanner((String) this.argument, (Function0) this.action, changed, composer, intValue);
            case 2:
                return MissionTaskProgressMessageScreenKt.recomposeMissionTaskProgressMessage((MissionTaskProgressMessage) this.argument, (Function0) this.action, changed, composer, intValue);
            // Any variant beyond 2, such as 3 or 7, lands here.
            default:
                return StoreTitleDetailScreenKt.recomposeStoreTitleDetailScreen((StoreTitleDetailUiState) this.argument, (Function1) this.action, changed, composer, intValue);
        }
    }
}
