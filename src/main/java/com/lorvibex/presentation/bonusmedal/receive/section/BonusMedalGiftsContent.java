/*
 * Captures six arguments for one of two composables and calls that composable when invoked as a
 * Compose content Function2 with a composer and flags. The constructor used decides the code: the
 * String constructor sets 0 for the condition dialog, and the Modifier constructor sets 1 for the
 * gifts content. The fields are typed Object so both argument sets fit, and invoke() casts them
 * back per branch.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsUiState;
import com.lorvibex.presentation.limitedtimegifts.section.LimitedTimeGiftsContentKt;

import i1.w_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusMedalGiftsContent implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int id;
    public final Object first;
    public final Object second;
    public final Function0 callback;
    public final Object extra;
    /**
     * Forwarded together with defaults, in that order, after the captured arguments on every call;
     * neither value is read here.
     */
    public final int changed;
    public final int defaults;

    public BonusMedalGiftsContent(String first, String second, w_2 extra, Function0 callback, int changed, int defaults) {
        this.id = 0;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.id;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        switch (id) {
            case 0:
                return BonusMedalConditionDialogKt.conditionDialogUpdate((String) this.first, (String) this.second, (w_2) this.extra, this.callback, this.changed, this.defaults, composer, intValue);
            default:
                // Only the Modifier constructor sets code 1. So first, second and extra here
                // always hold a Modifier, a LimitedTimeGiftsUiState and a Function0.
                return LimitedTimeGiftsContentKt.rerenderContent((Modifier) this.first, (LimitedTimeGiftsUiState) this.second, this.callback, (Function0) this.extra, this.changed, this.defaults, composer, intValue);
        }
    }

    /**
     * Takes callback before extra, whereas the other constructor takes extra before callback; both
     * store them in the same fields.
     */
    public BonusMedalGiftsContent(Modifier modifier, LimitedTimeGiftsUiState limitedTimeGiftsUiState, Function0 callback, Function0 extra, int changed, int defaults) {
        this.id = 1;
        this.first = modifier;
        this.second = limitedTimeGiftsUiState;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }
}
