/*
 * Holds one untyped argument and a changed value. When invoked with a Composer and a boxed
 * Integer, it forwards all four to one of two composables chosen by classId.
 */
package com.lorvibex.presentation.bonusmedal.dialog;

import androidx.compose.runtime.Composer;

import com.lorvibex.domain.model.freemium.RevenueModelType;
import com.lorvibex.presentation.freemium.detail.detail.component.RevenueModelTypeTagKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BonusMedalDialogTargetContent implements Function2 {

    // Selects which composable this shared class restarts.
    public final int classId;

    /**
     * Its required type depends on classId: a Function0 for 0, and a RevenueModelType for any
     * other value. A mismatch is not caught at construction; it surfaces as ClassCastException
     * only when invoke runs.
     */
    public final Object argument;

    public final int changed;

    public BonusMedalDialogTargetContent(Object argument, int changed, int classId) {
        this.classId = classId;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                return ReceiveFailedDialogKt.ReceiveFailedDialog((Function0) this.argument, this.changed, composer, intValue);
            default:
                return RevenueModelTypeTagKt.RevenueModelTypeTag((RevenueModelType) this.argument, this.changed, composer, intValue);
        }
    }
}
