/*
 * Bundles a Function0 callback with a changed value. Given a Composer and a boxed Integer, it
 * forwards all four to one of two composables picked by classId.
 */
package com.lorvibex.presentation.bonusmedal.message;

import androidx.compose.runtime.Composer;

import com.lorvibex.presentation.newusermission.achieve.section.DetailButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusMedalMessageSwitchContent implements Function2 {

    // Selects which composable this shared class restarts.
    public final int classId;
    public final Function0 callback;
    public final int changed;

    /**
     * The constructor takes changed, classId, callback in that order, which differs from the field
     * order, so argument order at call sites matters.
     */
    public BonusMedalMessageSwitchContent(int changed, int classId, Function0 callback) {
        this.classId = classId;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // 0 selects messageScreenContent. Every other value selects the newusermission
        // DetailButtonEntry, so a wrong id renders the button instead of throwing.
        switch (classId) {
            case 0:
                return BonusMedalMessageScreenKt.messageScreenContent(this.callback, this.changed, composer, intValue);
            default:
                return DetailButtonKt.DetailButtonEntry(this.callback, this.changed, composer, intValue);
        }
    }
}
