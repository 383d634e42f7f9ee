/*
 * Holds a target, an action and a changed value. invoke() passes them, plus the composer and the
 * unboxed flags, to either the bonus-medal header or the dialog close button composable. The code
 * arrives as a constructor argument, so the caller must pair it with a target of the matching
 * type.
 */
package com.lorvibex.presentation.bonusmedal.receive.section;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lorvibex.presentation.bonusmedal.receive.BonusMedalReceiveState;
import com.lorvibex.presentation.common.compose.component.DialogCloseButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusMedalHeaderContent implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int id;
    /**
     * Must be a BonusMedalReceiveState when the code is 0 and a Modifier for any other code; a
     * mismatch throws ClassCastException in invoke().
     */
    public final Object target;
    public final Function0 action;
    public final int changed;

    public BonusMedalHeaderContent(Object target, Function0 action, int changed, int id) {
        this.id = id;
        this.target = target;
        this.action = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.id;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        switch (id) {
            case 0:
                return BonusMedalHeaderKt.bonusMedalHeaderUpdate((BonusMedalReceiveState) this.target, this.action, this.changed, composer, intValue);
            default:
                return DialogCloseButtonKt.invokeDialogCloseButton((Modifier) this.target, this.action, this.changed, composer, intValue);
        }
    }
}
